package bitmap;

import android.graphics.Bitmap;

import pool.BitmapStore;

/** Told of decoded bitmaps. */
public interface DecodeListener {
    void onBitmapReady(Bitmap bitmap, BitmapStore store);

    void reset();
}
