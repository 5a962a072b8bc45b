package app.table;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import b.graph.Edge;

/**
 * The state of a walk from a root node and what it found. The walks stop while pending holds work.
 */
final class NodeGrouper {
	final EditableGraph graph;

	final int root;

	final List pending = new ArrayList();

	final BitSet marked = new BitSet();

	final List tasks = new ArrayList();

	final List nodes = new ArrayList();

	final List groups = new ArrayList();

	final List edges = new ArrayList();

	NodeGrouper(EditableGraph graph, int root) {
		this.graph = graph;
		this.root = root;
	}

	void visit(Edge edge) {
		edges.add(edge);
	}
}
