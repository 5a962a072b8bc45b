/*
 * Pairs a coordinate with a value and orders entries by coordinate alone through
 * NumberUtil.compare, so entries at the same coordinate compare as 0 whatever their values. Both
 * fields are final, and toString prints them inside braces.
 */
package geom.sweep;

import app.table.BitKey;
import geom.util.NumberUtil;

class SweepEntry implements Comparable {

  final double coordinate;
  final double value;

  private SweepEntry(double coordinate, double value) {
    this.coordinate = coordinate;
    this.value = value;
  }

  public int compareTo(Object o) {
    SweepEntry e = (SweepEntry)o;
    return NumberUtil.compare(coordinate, e.coordinate);
  }

  private static final long KEY = BitKey.of(-447595528845871889L,29215288104129644L,null).mix(265628565054681L);
  public String toString() {
    long key = KEY ^ 0x29f2b923e8c8L;
    return new StringBuffer()
      .append("SweepEntry{coordinate=")
      .append(coordinate)
          .append(", value=")
      .append(value)
          .append('}')
          .toString();
  }
}
