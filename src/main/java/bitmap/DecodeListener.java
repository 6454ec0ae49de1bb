/*
 * Receives a decoded bitmap together with its BitmapStore, and is told to reset.
 */
package bitmap;

import android.graphics.Bitmap;

import pool.BitmapStore;

public interface DecodeListener {
    void onBitmapReady(Bitmap bitmap, BitmapStore store);

    void reset();
}
