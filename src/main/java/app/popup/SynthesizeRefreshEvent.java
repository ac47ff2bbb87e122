/*
 * An empty marker event that the material popup posts as sticky on EventBus.
 */
package app.popup;

public class SynthesizeRefreshEvent {
}
