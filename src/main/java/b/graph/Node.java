package b.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * A node with an index and its outgoing edges in the order they were made.
 */
public class Node {
	private final int index;

	final List edges = new ArrayList();

	public Node(int index) {
		this.index = index;
	}

	public int index() {
		return index;
	}

	public NodeCursor edges() {
		return new NodeCursor(edges);
	}
}
