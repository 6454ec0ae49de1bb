package range;

import util.TextFormat;

public final class HttpByteRange {
  public final long rangeStart;
  public final long currentOffset;
  public final long rangeEnd;
  public final long totalLength;
  public final boolean isSuffix;
  public final boolean isPlaceholder;

  /**
   * Builds the only placeholder form: all positions and the total length are zero, and no
   * constructor with arguments sets isPlaceholder.
   */
  public HttpByteRange() {
    this.rangeStart = 0;
    this.currentOffset = 0;
    this.rangeEnd = 0;

    this.totalLength = 0;

    this.isSuffix = false;
    this.isPlaceholder = true;
  }

  public HttpByteRange(long start, long current, long end, long totalLength) {
    // Never a suffix, so the zero-bounds check below cannot fail here.
    this(start, current, end, totalLength, false);
  }

  public HttpByteRange(long start, long current, long end, long totalLength, boolean isSuffix) {
    // A suffix range must keep start and end at zero: start 5 with isSuffix true throws, start 0
    // and end 0 pass.
    if ((start != 0 || end != 0) && isSuffix) throw new IllegalArgumentException();

    this.rangeStart = start;
    this.currentOffset = current;
    this.rangeEnd = end;
    this.totalLength = totalLength;

    this.isSuffix = isSuffix;
    isPlaceholder = false;
  }

  @Override public final String toString() {
    // The bracket shape reads start as inclusive and end as exclusive.
    return TextFormat.format("range[%d, %d) current offset[%d]", rangeStart, rangeEnd, currentOffset);
  }
}
