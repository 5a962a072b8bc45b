/*
 * A node that only remembers the GraphContext given at construction.
 */
package geom.graph;

public class Node {
  private final GraphContext graph;

  public Node(GraphContext g) {
    graph = g;
  }

  public GraphContext getGraph() {
    return graph;
  }
}
