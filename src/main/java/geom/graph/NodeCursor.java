/*
 * Reads the list live by index rather than from a snapshot, so edges appended during a walk are
 * still visited.
 */
package geom.graph;

/**
 * Walks a NodeList's edges in order.
 */
public class NodeCursor {
  private final NodeList list;
  private int index;

  NodeCursor(NodeList l) {
    list = l;
  }

  public boolean ok() { return index < list.size(); }
  public void next() { index++; }
  public Edge current() { return (Edge)list.get(index); }
}
