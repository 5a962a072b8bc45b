package geom.layout;

import geom.graph.BoolMap;
import geom.graph.Edge;

/**
 * Side bits traced at one end of an edge, with or without a point.
 */
public class Tracer {
  /** The keys of the graph's maps of tracers at the start and at the end of edges. */
  public static final Object START = new Object();
  public static final Object END = new Object();

  final int bits;
  private final boolean point;

  public Tracer(int bits, boolean point) {
    this.bits = bits;
    this.point = point;
  }

  public boolean hasPoint() { return point; }

  public static Tracer forward(Graph g, Edge e) {
    return of(g.mapOf(START), e);
  }

  public static Tracer backward(Graph g, Edge e) {
    return of(g.mapOf(END), e);
  }

  private static Tracer of(BoolMap m, Edge e) {
    return m != null ? (Tracer)m.get(e) : null;
  }
}
