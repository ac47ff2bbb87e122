package app.network.upload;

/**
 * Receives the outcomes of ObsUploadTask and SignedUrlTask on the main thread. Implementors
 * override the callbacks they use; onUploadFailure is the other name of onUploadFailed.
 */
public interface UploadCallback {
    default void onUploadStart(String message) {
    }

    default void onUploadSuccess(Object result, String objKey) {
    }

    default void onUploadFailed(Object result) {
        onUploadFailure(result);
    }

    default void onUploadFailure(Object result) {
    }

    default void onUploadCancel() {
    }

    /**
     * avgSpeedKb is bytes per second divided by 1024 and truncated; absent values arrive as -1.
     */
    default void onUploadProgress(long totalSize, long transferredBytes, long avgSpeedKb, long percent) {
    }

    default void onSignedUrl(String url) {
    }

    default void onSignedUrlFailed() {
    }
}
