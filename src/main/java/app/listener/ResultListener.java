/*
 * Callback for a result string tagged by task id, plus a completion call.
 */
package app.listener;

public interface ResultListener {
    void onResult(int taskId, String data);
    void onComplete();
}
