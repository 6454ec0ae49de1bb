/*
 * Answers through a shared one-element array and a latch: run stores false, then releases whoever
 * waits on the latch.
 */
package androidx.appcompat.widget;

import java.util.concurrent.CountDownLatch;

/**
 * 询问引擎是否拦截网页跳转；引擎放行所有地址
 */
public final class UrlOverrideCheck implements Runnable {
    private final CountDownLatch latch;
    private final boolean[] result;

    public UrlOverrideCheck(CountDownLatch latch, boolean[] result, int viewTag, String url) {
        this.latch = latch;
        this.result = result;
    }

    @Override
    public void run() {
        // Written before countDown, so a waiter released by the latch reads the answer.
        result[0] = false;
        latch.countDown();
    }
}
