/*
 * Start and end are stored as given, with no check that start is at most end. The bounds have no
 * instance getters, only the static start(Interval) and end(Interval).
 */
package geom.sweep;

/**
 * Bounds with a type and a value.
 */
class Interval {
  private final double start;
  private final double end;
  private final byte type;
  private final Object value;

  Interval(double start, double end, byte type, Object value) {
    this.start = start;
    this.end = end;
    this.type = type;
    this.value = value;
  }

  byte type() { return type; }
  Object value() { return value; }

  static double start(Interval i) { return i.start; }
  static double end(Interval i) { return i.end; }
}
