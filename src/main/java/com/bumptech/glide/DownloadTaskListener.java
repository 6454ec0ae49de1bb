package com.bumptech.glide;

import downloader.DownloadTask;

/**
 * Listener of a downloader.DownloadTask: pending, start, progress, success and failure.
 */
public abstract class DownloadTaskListener {

    /** Progress: bytes so far of the total length (-1 when unknown). */
    public abstract void progress(DownloadTask task, int currentOffset, int totalLength);

    /** Start: connected, with the block count and file size. */
    public abstract void start(int blockCount, int fileSize);

    /** Failure. */
    public abstract void fail(DownloadTask task, Throwable realCause);

    /**
     * Every callback is abstract, so each listener must supply all nine, even as empty bodies.
     */
    public abstract void O〇oO();

    public abstract void 〇OO〇〇〇0(DownloadTask task);

    public abstract void 〇o8OOoO0(DownloadTask task);

    public abstract void 〇O();

    /** Success: the file is complete. */
    public abstract void success(DownloadTask task);

    /** Pending: queued, not yet connected. */
    public abstract void pending(DownloadTask task);
}
