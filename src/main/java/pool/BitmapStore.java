package pool;

/** A pool of bitmaps to reuse. */
public interface BitmapStore {
}
