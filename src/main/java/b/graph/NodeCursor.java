/*
 * Casts ItemCursor's current item to Edge; a non-edge item makes edge() throw ClassCastException.
 */
package b.graph;

import java.util.Collection;

/**
 * A cursor over edges.
 */
public class NodeCursor extends ItemCursor {
	public NodeCursor(Collection edges) {
		super(edges);
	}

	public Edge edge() {
		return (Edge) current();
	}
}
