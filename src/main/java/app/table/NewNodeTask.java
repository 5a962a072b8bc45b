package app.table;

import b.graph.Node;

/**
 * Records a node and finishes at once.
 */
final class NewNodeTask implements IncrementalTask {
	private final NodeGrouper grouper;

	private final Node node;

	NewNodeTask(NodeGrouper grouper, Node node) {
		this.grouper = grouper;
		this.node = node;
	}

	public boolean step() {
		grouper.nodes.add(node);
		return true;
	}
}
