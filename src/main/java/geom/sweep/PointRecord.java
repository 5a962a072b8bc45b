/*
 * Holds a cost and a length set by the constructor, plus a node and an enabled flag that start as
 * null and false; toString prints "c=<cost>/l=<length>".
 */
package geom.sweep;

import geom.graph.Node;
import app.table.BitKey;

class PointRecord {
  public double cost;
  public double length;
  public Node node;
  public boolean enabled;

  PointRecord(double cost, double length) {
    this.cost = cost;
    this.length = length;
  }

  private static final long KEY = BitKey.of(2842234877429411298L,-2281115864903863058L,null).mix(148619765339649L);
  public String toString() {
    long key = KEY ^ 0x193a9f29b339L;
    return new StringBuffer()
      .append("c=")
      .append(cost)
      .append("/l=")
      .append(length)
      .toString();
  }
}
