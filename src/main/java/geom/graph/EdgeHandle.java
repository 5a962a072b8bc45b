package geom.graph;

/**
 * One edge's entry in a NodeList.
 */
public class EdgeHandle {
  final Edge edge;

  EdgeHandle(Edge e) {
    edge = e;
  }
}
