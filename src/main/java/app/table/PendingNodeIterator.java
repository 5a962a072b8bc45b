/*
 * Incremental task that steps through one node's edges and passes each non-self-loop edge whose
 * target is already marked to the walker's visit. It pauses whenever walker.pending is non-empty,
 * and marks the node once its edges are used up.
 */
package app.table;

import b.graph.Edge;
import b.graph.Node;
import b.graph.NodeCursor;

final class PendingNodeIterator implements IncrementalTask {
	private final NodeGrouper walker;

	private final Node node;

	private final NodeCursor cursor;

	PendingNodeIterator(NodeGrouper walker, Node node) {
		this.walker = walker;
		this.node = node;
		cursor = node.edges();
	}

	public boolean step() {
		while (cursor.ok() && walker.pending.isEmpty()) {
			Edge e = cursor.edge();

			if (!e.isSelfLoop() && walker.marked.get(e.target().index()))
				walker.visit(e);

			cursor.next();
		}

		boolean edgesLeft = cursor.ok();

		if (!edgesLeft)
			walker.marked.set(node.index());

		return !edgesLeft;
	}
}
