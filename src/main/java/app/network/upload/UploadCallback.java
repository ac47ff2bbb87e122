package app.network.upload;

/**
 * Receives the outcomes of ObsUploadTask and SignedUrlTask on the main thread.
 */
public interface UploadCallback {
    void onUploadSuccess(Object result, String objKey);

    void onUploadFailed(Object result);

    /**
     * avgSpeedKb is bytes per second divided by 1024 and truncated; absent values arrive as -1.
     */
    void onUploadProgress(long totalSize, long transferredBytes, long avgSpeedKb, long percent);

    void onSignedUrl(String url);

    void onSignedUrlFailed();
}
