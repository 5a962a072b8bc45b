/*
 * Both addHandle and link append the edge; addHandle also wraps it in an EdgeHandle, which link
 * can append again later.
 */
package geom.graph;

import java.util.ArrayList;

/**
 * A list of edges.
 */
public class NodeList extends ArrayList {
  public NodeCursor cursor() { return new NodeCursor(this); }
  public Edge last() { return (Edge)get(size()-1); }

  public EdgeHandle addHandle(Edge e) {
    add(e);
    return new EdgeHandle(e);
  }

  public void link(EdgeHandle h) {
    add(h.edge);
  }
}
