/*
 * The callback PageChromeClient calls on every progress change, including the final 100.
 */
package web.bridge;

/**
 * Told how far a page has loaded: the page url and the progress in percent.
 */
public interface ProgressListener2 {

    void onProgress(String url, int progress);
}
