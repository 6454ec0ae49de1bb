package grid;

/** A grid of byte cells (like zxing's ByteMatrix), indexed bits[y][x]. */
public final class ByteGrid {
    public final int width;
    public final int height;
    public final byte[][] bits;

    public ByteGrid(int width, int height) {
        this.width = width;
        this.height = height;
        this.bits = new byte[height][width];
    }
}
