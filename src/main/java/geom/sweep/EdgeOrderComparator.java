/*
 * Orders two edges that meet at a given node, judging each by the end of its point list that
 * touches the node. For each edge it takes the point at the node and the next point, plus a third
 * point when the edge has more than two. It then notes whether the first step is mostly horizontal
 * and whether the third point turns back past the second. Straight edges are ranked against each
 * other by their cross coordinate and placed around bent edges by that turn, while bent edges are
 * ranked by how far their first step runs from the node.
 */
package geom.sweep;

import geom.graph.Edge;
import geom.graph.EdgeList;
import geom.graph.GraphContext;
import geom.graph.Node;
import geom.layout.Graph;
import geom.point.Coordinates;

class EdgeOrderComparator implements java.util.Comparator { //order of two edges at node
  private static final double EPSILON = 1e-7;

  Graph graph;
  Node node;

  public EdgeOrderComparator(Graph g, Node n) {
    graph = g;
    node = n;
  }

  public int compare(Object o1, Object o2) {
    int mode = Settings.mode;
    Edge e1 = (Edge)o1;
    Edge e2 = (Edge)o2;
    boolean out1 = node == e1.from();
    boolean out2 = node == e2.from();

    EdgeList l1 = graph.endpointsOf(e1);
    boolean linear1 = (l1.size() == 2);
    // Outgoing edges are read from the front of the point list and incoming ones from the back, so
    // each edge needs at least two points.
    Coordinates loc1 = (Coordinates)l1.get(out1 ? 0 : l1.size()-1);
    Coordinates next1 = (Coordinates)l1.get(out1 ? 1 : l1.size()-2);
    boolean horizontal1 = isHorizontalStep(loc1, next1);

    boolean far1 = false;
    if(!linear1) {
      Coordinates third1 = (Coordinates)l1.get(out1 ? 2 : l1.size()-3);
      far1 = isBeyond(loc1, next1, third1);
    }

    EdgeList l2 = graph.endpointsOf(e2);
    boolean linear2 = (l2.size() == 2);
    Coordinates loc2 = (Coordinates)l2.get(out2 ? 0 : l2.size()-1);
    Coordinates next2 = (Coordinates)l2.get(out2 ? 1 : l2.size()-2);
    boolean horizontal2 = isHorizontalStep(loc2, next2);

    boolean far2 = false;
    if(!linear2) {
      Coordinates third2 = (Coordinates)l2.get(out2 ? 2 : l2.size()-3);
      far2 = isBeyond(loc2, next2, third2);
    }

    if(linear1 && linear2) {
      // A horizontal and a vertical straight edge compare as equal.
      if(horizontal1 != horizontal2) return 0;

      // Example: two horizontal straight edges at y 3 and y 5 give -1.
      double p1 = horizontal1 ? loc1.y : loc1.x;
      double p2 = horizontal2 ? loc2.y : loc2.x;
      return p1 < p2 ? -1 : (p1 > p2 ? 1 : 0);
    }

    //test for linear edges
    if(linear1) {
      // A straight edge sorts after a bent edge that turns back, and before one that does not.
      if(far2) return 1;
      else return  -1;
    }
    if(linear2) {
      if(far1) return -1;
      else return 1;
    }

    if(far1 && !far2) return -1;
    if(!far1 && far2) return 1;

    //order by the distance of the second point from the node
    double d1 = sideDistance(next1,horizontal1);
    double d2 = sideDistance(next2,horizontal2);
    // Turned-back edges rise with distance and the others fall: distances 2 and 5 on edges without
    // a turn give 1.
    if(far1) return d1 < d2 ? -1 : (d1 > d2 ? 1 : 0);
    if(d2 < d1) return -1;
    if(d2 > d1) return 1;
    if(mode != 0) GraphContext.counter++;
    return 0;
  }

  private final double sideDistance(Coordinates loc, boolean horizontal) {
    return horizontal
      ? Math.abs(loc.x - graph.xOf(node))
      : Math.abs(loc.y - graph.yOf(node));
  }

  /**
   * For a mostly horizontal first step, true when the third point's y is at or below the second's;
   * otherwise the same test is made on x.
   */
  private final boolean isBeyond(Coordinates loc1, Coordinates loc2, Coordinates loc3) {
    if(Math.abs(loc1.y - loc2.y) < Math.abs(loc1.x - loc2.x))
      return loc3.y <= loc2.y;
    else
      return loc3.x <= loc2.x;
  }

  /**
   * Equal x and y spans count as vertical.
   */
  private final boolean isHorizontalStep(Coordinates loc1, Coordinates loc2) {
    return Math.abs(loc1.y - loc2.y) < Math.abs(loc1.x - loc2.x);
  }
}
