package app.table;

import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import b.graph.Edge;
import b.graph.GraphContext;
import b.graph.ItemCursor;
import b.graph.Node;
import b.graph.NodeCursor;

/**
 * A graph with a selection, listeners and views. Changes made inside an update are not reported.
 */
public class EditableGraph implements GraphContext {
	final List nodes = new ArrayList();

	final List edges = new ArrayList();

	private final List selection = new ArrayList();

	private final List listeners = new ArrayList();

	private final List views = new ArrayList();

	private final PropertyChangeSupport support = new PropertyChangeSupport(this);

	private int nextIndex;

	private int updates;

	/**
	 * Indices are never reused, even after a node is removed.
	 */
	public Node createNode() {
		Node node = new Node(nextIndex++);
		nodes.add(node);
		fireGraphChanged();
		return node;
	}

	public Edge createEdge(Node source, Node target) {
		Edge edge = new Edge(source, target);
		edges.add(edge);
		fireGraphChanged();
		return edge;
	}

	/**
	 * A node goes with the edges at both its ends. An item not in the graph changes nothing.
	 */
	public void remove(Object item) {
		if (edges.contains(item))
			removeEdge((Edge) item);
		else if (nodes.remove(item)) {
			Object[] all = edges.toArray();

			for (int i = 0; i < all.length; i++) {
				Edge e = (Edge) all[i];

				if (e.source() == item || e.target() == item)
					removeEdge(e);
			}

			setSelected(item, false);
		}
		else
			return;

		fireGraphChanged();
	}

	private void removeEdge(Edge edge) {
		edges.remove(edge);
		edge.unlink();
		setSelected(edge, false);
	}

	/**
	 * Fires "selectionEmpty" when the selection turns empty or non-empty.
	 */
	public void setSelected(Object item, boolean selected) {
		boolean wasEmpty = selection.isEmpty();

		selection.remove(item);

		if (selected)
			selection.add(item);

		support.firePropertyChange("selectionEmpty", Boolean.valueOf(wasEmpty), Boolean.valueOf(selection.isEmpty()));
	}

	public ItemCursor selection() {
		return new ItemCursor(selection);
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		support.addPropertyChangeListener(listener);
	}

	public void addGraphListener(GraphAdapter listener) {
		listeners.add(listener);
	}

	public void beginUpdate() {
		updates++;
	}

	public void endUpdate() {
		updates--;
	}

	private void fireGraphChanged() {
		if (updates > 0)
			return;

		for (int i = 0; i < listeners.size(); i++)
			((GraphAdapter) listeners.get(i)).graphChanged(this);
	}

	public void addView(Component view) {
		views.add(view);
	}

	public void refreshViews() {
		for (int i = 0; i < views.size(); i++)
			((Component) views.get(i)).repaint();
	}

	/**
	 * The targets of the node's outgoing edges.
	 */
	Iterator successors(Node node) {
		List result = new ArrayList();

		for (NodeCursor c = node.edges(); c.ok(); c.next())
			result.add(c.edge().target());

		return result.iterator();
	}

	Node locate(int index) {
		for (int i = 0; i < nodes.size(); i++) {
			Node node = (Node) nodes.get(i);

			if (node.index() == index)
				return node;
		}

		return null;
	}

	/**
	 * A node without outgoing edges closes a group.
	 */
	boolean closesGroup(Node node) {
		return !node.edges().ok();
	}
}
