package app.table;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import b.graph.Edge;
import b.graph.ItemCursor;
import b.graph.Node;

/**
 * Holds copied items of a graph. Any change of that graph empties it.
 */
class ClipboardSupport {
	private final EditableGraph graph;

	EditableGraph contents;

	ClipboardSupport(EditableGraph graph) {
		this.graph = graph;
		graph.addGraphListener(new ClearListener(this));
	}

	EditableGraph getGraph() {
		return graph;
	}

	boolean isSelectionEmpty() {
		return !graph.selection().ok();
	}

	void addSelectionListener(PropertyChangeListener listener) {
		graph.addPropertyChangeListener(listener);
	}

	/**
	 * Copies the nodes among the items, and the edges among them whose two ends are among them.
	 */
	void copy(EditableGraph source, ItemCursor items) {
		DefaultFactory factory = new DefaultFactory();
		EditableGraph copy = (EditableGraph) factory.createGraph(null);
		Map copies = new HashMap();
		List edges = new ArrayList();

		for (; items.ok(); items.next()) {
			if (items.current() instanceof Node)
				copies.put(items.current(), factory.createNode(copy, null));
			else
				edges.add(items.current());
		}

		for (int i = 0; i < edges.size(); i++) {
			Edge e = (Edge) edges.get(i);

			if (copies.containsKey(e.source()) && copies.containsKey(e.target()))
				factory.createEdge(copy, (Node) copies.get(e.source()), (Node) copies.get(e.target()), null);
		}

		contents = copy;
	}

	void clear() {
		contents = null;
	}
}
