package geom.layout;

import geom.graph.Edge;
import geom.graph.EdgeList;
import geom.graph.GraphContext;
import geom.graph.Node;
import geom.point.Coordinates;

import java.util.HashMap;
import java.util.Map;

/**
 * A graph with node centers and edge point lists.
 */
public class Graph extends GraphContext {
  private final Map centers = new HashMap();
  private final Map points = new HashMap();

  public void setCenter(Node n, double x, double y) {
    centers.put(n, new Coordinates(x, y));
  }

  public double xOf(Node n) { return ((Coordinates)centers.get(n)).x; }
  public double yOf(Node n) { return ((Coordinates)centers.get(n)).y; }

  /**
   * The edge's points from from to to. The list is made empty on first use, for the caller to
   * fill.
   */
  public EdgeList endpointsOf(Edge e) {
    EdgeList l = (EdgeList)points.get(e);
    if(l == null) {
      l = new EdgeList();
      points.put(e, l);
    }
    return l;
  }

  public EdgeList sideOf(Object e) {
    return endpointsOf((Edge)e);
  }

  public Coordinates pointOf(Edge e) {
    return endpointsOf(e).end();
  }
}
