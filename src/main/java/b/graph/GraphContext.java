package b.graph;

/**
 * Makes the nodes and edges of one graph.
 */
public interface GraphContext {
	Node createNode();

	Edge createEdge(Node source, Node target);
}
