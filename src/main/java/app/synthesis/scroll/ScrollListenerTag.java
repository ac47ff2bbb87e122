package app.synthesis.scroll;

/**
 * Marks that ObservableScrollView should watch for reaching the bottom; it has no callbacks.
 */
public interface ScrollListenerTag {
}
