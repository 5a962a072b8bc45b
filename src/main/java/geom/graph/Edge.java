package geom.graph;

/**
 * An edge from one node to another, active until set otherwise.
 */
public class Edge {
  private final Node from;
  private final Node to;
  private boolean active = true;

  public Edge(Node from, Node to) {
    this.from = from;
    this.to = to;
  }

  public Node from() { return from; }
  public Node to() { return to; }
  public boolean isActive() { return active; }
  public void setActive(boolean a) { active = a; }
}
