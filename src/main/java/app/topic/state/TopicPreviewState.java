/*
 * Plain holder of a status code, a label and an enabled flag.
 */
package app.topic.state;

public class TopicPreviewState {
    public int status;
    public String label;
    public boolean enabled;
}
