/*
 * Start, stop, resume and pause callbacks; onResume2 alone defaults to doing nothing.
 */
package app.listener;

public interface LifecycleListener {
    void onStart2();
    void onStop2();
    default void onResume2() {}
    void onPause2();
}
