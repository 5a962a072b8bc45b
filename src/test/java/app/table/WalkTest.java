/*
 * Unit tests for walking a four-node graph (a root r plus a, b and c) with a node grouper, and for
 * how a reset scheduler merges reset requests on the Swing event thread. Each walking step is
 * checked by what it leaves in the grouper's shared marked set and its group, node, edge, task and
 * pending lists.
 */
package app.table;

import static org.junit.Assert.*;

import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.Test;

import b.graph.Edge;
import b.graph.Node;

public class WalkTest {
	/**
	 * JUnit makes a new instance for each test method, so every test starts from a fresh graph
	 * holding only these four nodes.
	 */
	private final EditableGraph graph = new EditableGraph();

	private final Node r = graph.createNode();

	private final Node a = graph.createNode();

	private final Node b = graph.createNode();

	private final Node c = graph.createNode();

	@Test
	public void groupingIteratorWalksTheRootsSuccessors() {
		graph.createEdge(r, a);
		graph.createEdge(r, b);
		graph.createEdge(r, c);
		graph.createEdge(a, r);
		Edge ca = graph.createEdge(c, a);
		NodeGrouper grouper = new NodeGrouper(graph, r.index());

		// One step from r marks its three successors but not r itself. It puts a and b in one
		// group and c in another, and records only the edge c→a.
		assertTrue(new GroupingIterator(grouper).step());

		assertFalse(grouper.marked.get(r.index()));
		assertEquals(3, grouper.marked.cardinality());
		assertEquals(Arrays.asList(new Object[] { Arrays.asList(new Node[] { a, b }), Arrays.asList(new Node[] { c }) }), grouper.groups);
		assertEquals(Arrays.asList(new Node[] { a, b, c }), grouper.nodes);
		assertEquals(Arrays.asList(new Edge[] { ca }), grouper.edges);
		assertTrue(grouper.tasks.isEmpty());
	}

	@Test
	public void pendingNodeIteratorWaitsForPendingWork() {
		Edge ab = graph.createEdge(a, b);
		graph.createEdge(a, c);
		graph.createEdge(r, r);
		NodeGrouper grouper = new NodeGrouper(graph, r.index());
		grouper.marked.set(b.index());
		grouper.marked.set(r.index());
		// While any pending entry exists, the step returns false without recording edges or
		// marking its start node.
		grouper.pending.add(new Object());
		PendingNodeIterator walk = new PendingNodeIterator(grouper, a);

		assertFalse(walk.step());
		assertTrue(grouper.edges.isEmpty());
		assertFalse(grouper.marked.get(a.index()));

		// Once pending is emptied, the same iterator object can retry and complete.
		grouper.pending.clear();
		assertTrue(walk.step());
		// r has only a self-loop, so its walk succeeds without adding an edge, and the edge list
		// stays at just a→b.
		assertTrue(new PendingNodeIterator(grouper, r).step());
		assertEquals(Arrays.asList(new Edge[] { ab }), grouper.edges);
		assertTrue(grouper.marked.get(a.index()));
		assertFalse(grouper.marked.get(c.index()));
	}

	@Test
	public void onlyTheLatestResetRunsAndNoneWhileBusy() throws Exception {
		final int[] resets = new int[1];
		AutoResetController controller = new AutoResetController(new Runnable() {
			public void run() {
				resets[0]++;
			}
		});
		ResetScheduler scheduler = new ResetScheduler(controller);

		scheduler.schedule();
		scheduler.schedule();
		// The empty invokeAndWait returns only after earlier queued Swing events have run, so it
		// acts as a barrier before the count is read.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
		assertEquals(1, resets[0]);

		// While busy, the scheduled reset does not run but stays held as the controller's pending
		// reset.
		controller.setBusy(true);
		scheduler.schedule();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
		assertEquals(1, resets[0]);
		assertNotNull(AutoResetController.getPendingReset(controller));
	}
}
