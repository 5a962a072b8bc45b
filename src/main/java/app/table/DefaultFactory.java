/*
 * Graph factory that ignores every choices argument: it makes an EditableGraph and leaves node and
 * edge creation to the given context.
 */
package app.table;

import b.graph.Edge;
import b.graph.GraphContext;
import b.graph.GraphFactory;
import b.graph.Node;

public class DefaultFactory implements GraphFactory {
	public GraphContext createGraph(Object choices) {
		return new EditableGraph();
	}

	public Node createNode(GraphContext context, Object choices) {
		return context.createNode();
	}

	public Edge createEdge(GraphContext context, Node source, Node target, Object choices) {
		return context.createEdge(source, target);
	}
}
