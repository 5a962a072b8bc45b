/*
 * Masks are made only through the static factories and never change. ofBits and withBits leave the
 * point unset at (0, 0), while both at overloads set it. The extra value is 0 unless given.
 * fromTracer copies only a Tracer's bits and drops its point flag.
 */
package geom.layout;

/**
 * Immutable side bits (1, 4, 2 and 8 are the four sides), an optional point and an extra value.
 */
public final class FaceMask {
  /** The keys of the graph's maps of side collections. */
  public static final Object FORWARD = new Object();
  public static final Object BACKWARD = new Object();

  private final int bits;
  private final boolean point;
  private final double x;
  private final double y;
  private final int extra;

  private FaceMask(int bits, boolean point, double x, double y, int extra) {
    this.bits = bits;
    this.point = point;
    this.x = x;
    this.y = y;
    this.extra = extra;
  }

  public static FaceMask ofBits(int bits) { return withBits(bits, 0); }
  public static FaceMask withBits(int bits, int extra) { return new FaceMask(bits, false, 0, 0, extra); }
  public static FaceMask at(double x, double y, int bits) { return at(x, y, bits, 0); }
  public static FaceMask at(double x, double y, int bits, int extra) { return new FaceMask(bits, true, x, y, extra); }
  public static FaceMask fromTracer(Tracer t) { return ofBits(t.bits); }

  public int bits() { return bits; }
  /**
   * Passes if any given bit is set: on bits 5, hasSide(4) is true, hasSide(2) is false and
   * hasSide(2 | 4) is true.
   */
  public boolean hasSide(int bit) { return (bits & bit) != 0; }
  public boolean hasPoint() { return point; }
  public double x() { return x; }
  public double y() { return y; }
  public int extra() { return extra; }
}
