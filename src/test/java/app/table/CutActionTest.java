/*
 * JUnit builds a new instance for each test method, so each test gets a fresh graph and clipboard.
 * The tests check what a cut leaves behind, that nested updates hold back clipboard clearing, that
 * the enabled state follows only selectionEmpty, and that removing foreign items fires nothing.
 */
package app.table;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;

import org.junit.Test;

import b.graph.Edge;
import b.graph.Node;

public class CutActionTest {
	private final DefaultFactory factory = new DefaultFactory();

	private final EditableGraph graph = (EditableGraph) factory.createGraph(null);

	private final ClipboardSupport clipboard = new ClipboardSupport(graph);

	@Test
	public void cutMovesSelectedNodesAndTheirInnerEdgeToTheClipboard() {
		Node a = factory.createNode(graph, null);
		Node b = factory.createNode(graph, null);
		Node c = factory.createNode(graph, null);
		Edge ab = factory.createEdge(graph, a, b, null);
		Edge bc = factory.createEdge(graph, b, c, null);
		factory.createEdge(graph, c, a, null);
		final int[] repaints = new int[1];
		graph.addView(new Component() {
			public void repaint() {
				repaints[0]++;
			}
		});
		CutAction cut = new CutAction(clipboard);
		graph.setSelected(a, true);
		graph.setSelected(ab, true);
		graph.setSelected(bc, true);
		graph.setSelected(b, true);

		cut.actionPerformed(new ActionEvent(graph, ActionEvent.ACTION_PERFORMED, "cut"));

		// Only c survives. Removing a node takes the edges at both its ends, and every edge here
		// touches a or b, so c's own ca is unlinked too.
		assertEquals(1, graph.nodes.size());
		assertSame(c, graph.nodes.get(0));
		assertEquals(0, graph.edges.size());
		assertFalse(c.edges().ok());
		// Of the selected edges only ab has both ends among the selected nodes, so copy keeps two
		// nodes and one edge.
		assertEquals(2, clipboard.contents.nodes.size());
		assertEquals(1, clipboard.contents.edges.size());
		// One repaint per view for the whole cut, not one for each removed item.
		assertEquals(1, repaints[0]);
		assertFalse(graph.selection().ok());
		assertFalse(cut.isEnabled());
	}

	@Test
	public void changesEmptyTheClipboardOnlyOutsideAnUpdate() {
		factory.createNode(graph, null);
		clipboard.copy(graph, graph.selection());
		// The update count must drop back to 0 before changes fire, so creates at depth 2 and at
		// depth 1 both keep the clipboard.
		graph.beginUpdate();
		graph.beginUpdate();
		factory.createNode(graph, null);
		graph.endUpdate();
		factory.createNode(graph, null);
		graph.endUpdate();
		assertNotNull(clipboard.contents);

		// At depth 0 the graph fires its listeners, and that empties the clipboard.
		factory.createNode(graph, null);
		assertNull(clipboard.contents);
	}

	@Test
	public void actionFollowsSelectionEmpty() {
		Node a = graph.createNode();
		CutAction cut = new CutAction(clipboard);
		assertFalse(cut.isEnabled());

		graph.setSelected(a, true);
		assertTrue(cut.isEnabled());
		// An event for any other property must leave the enabled state alone.
		cut.propertyChange(new PropertyChangeEvent(graph, "other", Boolean.FALSE, Boolean.TRUE));
		assertTrue(cut.isEnabled());
		graph.setSelected(a, false);
		assertFalse(cut.isEnabled());
	}

	@Test
	public void removingAnItemNotInTheGraphChangesNothing() {
		Node a = graph.createNode();
		Edge aa = graph.createEdge(a, a);
		graph.remove(aa);
		EditableGraph other = new EditableGraph();
		Node x = other.createNode();
		clipboard.copy(graph, graph.selection());

		// aa was already removed, and x and its loop belong to another graph, so each remove
		// returns before firing and the copy survives.
		graph.remove(aa);
		graph.remove(x);
		graph.remove(other.createEdge(x, x));

		assertEquals(1, graph.nodes.size());
		assertEquals(0, graph.edges.size());
		assertNotNull(clipboard.contents);
	}
}
