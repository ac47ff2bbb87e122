/*
 * Holds one upload progress snapshot as two byte counts; the fields are public and set once in the
 * constructor.
 */
package com.gallatix.ubanquan.local_bean.progress;

/**
 * Upload progress posted to a handler: bytes sent so far and the total.
 */
public class ProgressMessage {

    public long currentSize;
    public long totalSize;

    /**
     * Both arguments are stored exactly as given, with no checks.
     */
    public ProgressMessage(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }
}
