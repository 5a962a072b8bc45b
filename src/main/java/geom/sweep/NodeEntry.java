/*
 * Keeps per-node sweep state: the node, an id, incoming and outgoing edge lists, a pending node
 * list, an edge collection and a point. addEdge puts each edge into both lists and returns the
 * handle from the outgoing list, and addLink later hands such a handle back to that list. Fields
 * can be set through the instance setters or through the static helpers at the end.
 */
package geom.sweep;

import geom.graph.Edge;
import geom.graph.EdgeHandle;
import geom.graph.Node;
import geom.graph.NodeCursor;
import geom.graph.NodeList;
import geom.layout.Graph;
import geom.point.Coordinates;
import app.table.BitKey;

import java.util.Collection;

class NodeEntry {

  private final Node node;
  private final Object id;
  private final NodeList incoming;
  private final NodeList outgoing;
  private final NodeList pending;
  private Collection edgeSet;
  private Coordinates point;

  NodeEntry(Node n, Object o) {
    node = n;
    id = o;
    pending = new NodeList();
    edgeSet = null;
    point = null;

    incoming = new NodeList();
    outgoing = new NodeList();
  }

  Object getId() {return id;}
  Node getNode() {return node;}
  NodeList getPending() {return pending;}
  Collection getEdgeSet() {return edgeSet;}
  Coordinates getPoint() { return point; }

  void setPoint(Coordinates c) {point = c;}


  NodeCursor incomingCursor() { return incoming.cursor(); }
  NodeCursor outgoingCursor() { return outgoing.cursor(); }

  NodeList getOutgoing() {return outgoing;}
  Edge lastOutgoing() {return outgoing.last();}

  /**
   * Sorts both lists with the one comparator.
   */
  void sortBoth(java.util.Comparator c) {
    incoming.sort(c);
    outgoing.sort(c);
  }

  EdgeHandle addEdge(Edge e) {
    incoming.add(e);
    return outgoing.addHandle(e);
  }

  void addLink(EdgeHandle h) {
    outgoing.link(h);
  }

  /**
   * Compares a copy of each incoming edge's point with the point of the last incoming edge. When
   * Settings.mode is 0 it returns false at the first difference and true if all points match;
   * otherwise it returns the result of the first comparison.
   */
  boolean hasUniformPoints() {
    int mode = Settings.mode;
    Graph graph = (Graph)node.getGraph();
    boolean same = true;
    Coordinates last = Points.copy(graph.pointOf(incoming.last()));
    for(NodeCursor c = incoming.cursor(); c.ok(); c.next()) {
      same = last.equals(Points.copy(graph.pointOf(c.current())));
      if(mode !=0) return same; else if(!same) return false;
    }
    return same;
  }

  private static final long KEY = BitKey.of(-1577742907840075490L,5599843574469611817L,null).mix(253847496839744L);
  /**
   * Prints as "[node=... id=...]".
   */
  public String toString() {
    long key = KEY ^ 0x1f39f62d75caL;
    return new StringBuffer().
      append("[node=")
      .append(node)
      .append(" id=")
      .append(id)
      .append("]").
      toString();
  }

  /**
   * Each helper sets its field and returns the value just stored.
   */
  static Coordinates setPointOf(NodeEntry e, Coordinates c) { return e.point = c; }
  static NodeList pendingOf(NodeEntry e) {return e.pending;}
  static Collection setEdgeSetOf(NodeEntry e, Collection c) {return e.edgeSet = c;}
}
