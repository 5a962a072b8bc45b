/*
 * Unit tests for sweep helpers over a layout graph. They cover ordering the edges at a node,
 * ordering intervals by type, position and label, merging, reading and copying the per-edge side
 * lists of face masks, node entries, and an endpoint filter. Most tests build edges with the edge
 * helper, which hangs each new edge off the shared node n.
 */
package geom.sweep;

import static org.junit.Assert.*;

import geom.graph.BoolMap;
import geom.graph.Edge;
import geom.graph.EdgeHandle;
import geom.graph.Node;
import geom.layout.FaceMask;
import geom.layout.Graph;
import geom.layout.Tracer;
import geom.point.Coordinates;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

public class SweepTest {
  private final Graph g = new Graph();
  private final Node n = new Node(g);

  /**
   * Builds an edge from n to a fresh node and appends each (x, y) pair of xy to that edge's
   * endpoint list. An empty array gives an edge with no points, and an odd length runs past the
   * array end.
   */
  private Edge edge(double[] xy) {
    Edge e = new Edge(n, new Node(g));
    for(int i = 0; i < xy.length; i += 2) g.endpointsOf(e).add(new Coordinates(xy[i], xy[i+1]));
    return e;
  }

  @Test
  public void edgeOrderComparatorOrdersEdgesAtANode() {
    g.setCenter(n, 0, 0);
    EdgeOrderComparator order = new EdgeOrderComparator(g, n);
    Edge low = edge(new double[] {0,1, 10,1});
    Edge high = edge(new double[] {0,3, 10,3});
    Edge up = edge(new double[] {0,0, 0,10});
    Edge near = edge(new double[] {0,0, 10,0, 10,10});
    Edge far = edge(new double[] {0,0, 5,0, 5,10});
    Edge back = edge(new double[] {0,0, 10,0, 10,-10});
    Edge incoming = new Edge(new Node(g), n);
    g.endpointsOf(incoming).add(new Coordinates(0, 9));
    g.endpointsOf(incoming).add(new Coordinates(2, 5));

    // With n at the origin, low (y=1) sorts before high (y=3), and low and up compare equal. Among
    // edges that turn after running along the x axis, back (turning to y=-10) comes first, then
    // near (turning at x=10), then far (turning at x=5).
    assertEquals(-1, order.compare(low, high));
    assertEquals(1, order.compare(high, low));
    assertEquals(0, order.compare(low, up));
    assertEquals(1, order.compare(incoming, up));
    assertEquals(-1, order.compare(low, near));
    assertEquals(1, order.compare(low, back));
    assertEquals(-1, order.compare(back, near));
    assertEquals(-1, order.compare(near, far));
    assertEquals(1, order.compare(far, near));

    NodeEntry entry = new NodeEntry(n, "n");
    entry.addEdge(far);
    entry.addEdge(near);
    entry.addEdge(low);
    // Sorting the entry with this order puts low first and far last among the outgoing edges,
    // whatever order they were added in.
    entry.sortBoth(order);
    assertSame(low, entry.getOutgoing().get(0));
    assertSame(far, entry.lastOutgoing());
  }

  @Test
  public void intervalComparatorOrdersEachType() {
    IntervalComparator order = new IntervalComparator(Collections.reverseOrder());
    byte[] types = {0, 1, 2, 3};
    // For the nested pair (2,5) inside (1,8), types 0, 2 and 3 put the inner interval first, and
    // type 1 puts it after.
    int[] expected = {-1, 1, -1, -1};

    // Type decides before position: the type-0 interval at (5,6) precedes the type-1 interval at
    // (1,2).
    assertEquals(-1, order.compare(new Interval(5, 6, (byte)0, null), new Interval(1, 2, (byte)1, null)));
    for(int i = 0; i < types.length; i++) {
      assertEquals(expected[i], order.compare(new Interval(2, 5, types[i], null), new Interval(1, 8, types[i], null)));
      assertEquals(-expected[i], order.compare(new Interval(1, 8, types[i], null), new Interval(2, 5, types[i], null)));
    }
    // With equal starts, type 1 puts the shorter interval first and type 2 the longer.
    assertEquals(-1, order.compare(new Interval(1, 4, (byte)1, null), new Interval(1, 6, (byte)1, null)));
    assertEquals(1, order.compare(new Interval(1, 4, (byte)2, null), new Interval(1, 6, (byte)2, null)));
    assertEquals(-1, order.compare(new Interval(1, 2, (byte)0, null), new Interval(3, 4, (byte)0, null)));
    // The reversed label order puts "b" before "a" for type 0, while type 3 gives the opposite
    // sign. A null label comparator makes such intervals compare equal.
    assertEquals(-1, order.compare(new Interval(1, 2, (byte)0, "b"), new Interval(1, 2, (byte)0, "a")));
    assertEquals(1, order.compare(new Interval(1, 2, (byte)3, "b"), new Interval(1, 2, (byte)3, "a")));
    assertEquals(0, new IntervalComparator(null).compare(new Interval(1, 2, (byte)3, "b"), new Interval(1, 2, (byte)3, "a")));
  }

  /**
   * Wraps a mask in a mutable list, or returns an empty list for null, so mergeSides can change
   * either side.
   */
  private static List masks(FaceMask m) {
    List l = new ArrayList();
    if(m != null) l.add(m);
    return l;
  }

  @Test
  public void mergeSidesSplitsSharedSides() {
    Edge e = edge(new double[0]);
    List c1 = masks(FaceMask.at(3, 4, 1, 7));
    List c2 = masks(FaceMask.ofBits(1));
    // After merging, the first side keeps bit 1 along with its point x=3 and extra 7, and the
    // second side ends with bits 4.
    SegmentUtil.mergeSides(g, e, c1, c2);
    FaceMask fm1 = (FaceMask)c1.get(0);
    assertEquals(1, fm1.bits());
    assertEquals(4, ((FaceMask)c2.get(0)).bits());
    assertTrue(fm1.hasPoint());
    assertEquals(3, fm1.x(), 0);
    assertEquals(7, fm1.extra());

    List empty = masks(null);
    c2 = masks(FaceMask.ofBits(1));
    // When the first side is empty, a mask with bits 14 is added to it and the second side keeps
    // 1.
    SegmentUtil.mergeSides(g, e, empty, c2);
    assertEquals(14, ((FaceMask)empty.get(0)).bits());
    assertEquals(1, ((FaceMask)c2.get(0)).bits());

    // For an inactive edge, the merge leaves both lists as they were, including the empty one.
    e.setActive(false);
    c1 = masks(FaceMask.ofBits(1));
    c2 = masks(null);
    SegmentUtil.mergeSides(g, e, c1, c2);
    assertEquals(1, ((FaceMask)c1.get(0)).bits());
    assertTrue(c2.isEmpty());
  }

  @Test
  public void sideCollectionsAreReadAndCopied() {
    Edge e = edge(new double[0]);
    // With no side map registered, both the getter and the copier return null.
    assertNull(SegmentUtil.getSideCollection(g, e, true));
    assertNull(SegmentUtil.copySideCollection(g, e, true));

    BoolMap sides = new BoolMap();
    List held = masks(FaceMask.ofBits(2));
    sides.put(e, held);
    // Registering under FaceMask.BACKWARD makes this map the one read when the forward flag is
    // false.
    g.addMap(FaceMask.BACKWARD, sides);
    assertSame(held, SegmentUtil.getSideCollection(g, e, false));
    // The copy is a separate collection: clearing it leaves the held list with its one mask.
    Collection copy = SegmentUtil.copySideCollection(g, e, false);
    copy.clear();
    assertEquals(1, held.size());
  }

  @Test
  public void collectAdjacentAddsTheTracersMask() {
    Edge e = edge(new double[] {1,2, 5,6});
    assertNull(SegmentUtil.collectAdjacent(g, e, null, true));

    BoolMap starts = new BoolMap();
    starts.put(e, new Tracer(5, false));
    g.addMap(Tracer.START, starts);
    BoolMap ends = new BoolMap();
    ends.put(e, new Tracer(2, true));
    g.addMap(Tracer.END, ends);

    // With a start tracer of 5 and an end tracer of 2, the forward call yields bits 5 with no
    // point. The backward call yields bits 2 with a point at the edge's last coordinate (5,6).
    Collection c = SegmentUtil.collectAdjacent(g, e, null, true);
    FaceMask fm = (FaceMask)c.iterator().next();
    assertEquals(5, fm.bits());
    assertFalse(fm.hasPoint());

    fm = (FaceMask)SegmentUtil.collectAdjacent(g, e, masks(null), false).iterator().next();
    assertEquals(2, fm.bits());
    assertTrue(fm.hasPoint());
    assertEquals(5, fm.x(), 0);
    assertEquals(6, fm.y(), 0);
  }

  @Test
  public void nodeEntryKeepsEdgesAndTellsUniformPoints() {
    NodeEntry entry = new NodeEntry(n, "id");
    Edge e1 = edge(new double[] {0,0, 3,3});
    Edge e2 = edge(new double[] {1,0, 3,3});
    // Re-adding the handle through addLink makes a third outgoing entry and puts e1 last.
    EdgeHandle h = entry.addEdge(e1);
    entry.addEdge(e2);
    // Both edges end at (3,3), and the entry reports uniform points. A later edge ending at (4,3)
    // makes it false.
    assertTrue(entry.hasUniformPoints());

    entry.addLink(h);
    assertSame(e1, entry.lastOutgoing());
    assertEquals(3, entry.getOutgoing().size());

    entry.addEdge(edge(new double[] {0,0, 4,3}));
    assertFalse(entry.hasUniformPoints());
    assertTrue(entry.toString().endsWith(" id=id]"));
    assertEquals("c=1.5/l=2.0", new PointRecord(1.5, 2).toString());
  }

  @Test
  public void endpointFilterAcceptsAMarkedEnd() {
    BoolMap marked = new BoolMap();
    Node m = new Node(g);
    marked.put(m, Boolean.TRUE);
    marked.put(n, Boolean.FALSE);

    // An edge is accepted when its target is mapped to TRUE, even though its source is FALSE. It
    // is rejected when its target is unmapped.
    assertTrue(new EndpointFilter(marked).accept(new Edge(n, m)));
    assertFalse(new EndpointFilter(marked).accept(new Edge(n, new Node(g))));
  }
}
