package b.graph;

/**
 * Makes graphs, and nodes and edges in a given graph.
 */
public interface GraphFactory {
	GraphContext createGraph(Object choices);

	Node createNode(GraphContext context, Object choices);

	Edge createEdge(GraphContext context, Node source, Node target, Object choices);
}
