/*
 * Builds the cycle a→b→c→a, cuts part of it to the clipboard, then bends a straight edge by
 * routing three points onto it. Finally it registers two configurations that share one handler map
 * and applies one of them to the edge. Counts are printed after each stage.
 */
package app.table;

import java.awt.event.ActionEvent;
import java.util.Map;

import b.graph.Edge;
import b.graph.Node;

/**
 * Cuts part of a graph, routes bends onto an edge and applies a configuration to it.
 */
public class Example {
	public static void main(String[] args) {
		DefaultFactory factory = new DefaultFactory();
		EditableGraph graph = (EditableGraph) factory.createGraph(null);
		Node a = factory.createNode(graph, null);
		Node b = factory.createNode(graph, null);
		Node c = factory.createNode(graph, null);
		Edge ab = factory.createEdge(graph, a, b, null);
		Edge bc = factory.createEdge(graph, b, c, null);
		factory.createEdge(graph, c, a, null);

		ClipboardSupport clipboard = new ClipboardSupport(graph);
		CutAction cut = new CutAction(clipboard);
		graph.setSelected(a, true);
		graph.setSelected(b, true);
		graph.setSelected(ab, true);
		graph.setSelected(bc, true);
		System.out.println("before cut: " + graph.nodes.size() + " nodes, " + graph.edges.size() + " edges");
		// Of the selected edges only ab has both ends selected, so the clipboard should get 2
		// nodes and 1 edge. Removing a and b also takes away all three edges, which leaves only c.
		cut.actionPerformed(new ActionEvent(graph, ActionEvent.ACTION_PERFORMED, "cut"));
		System.out.println("after cut: " + graph.nodes.size() + " nodes, " + graph.edges.size() + " edges");
		System.out.println("clipboard: " + clipboard.contents.nodes.size() + " nodes, " + clipboard.contents.edges.size() + " edges");

		ConfigurableEdge edge = new ConfigurableEdge(0, 0, 100, 0);
		DefaultRouter router = new DefaultRouter();
		// All three points lie on the straight edge, so each bend lands on the segment it hits and
		// the printout runs 20, 50, 80 whatever the call order.
		router.route(edge, edge.bends, 50, 0);
		router.route(edge, edge.bends, 80, 0);
		router.route(edge, edge.bends, 20, 0);
		for (int i = 0; i < edge.bends.size(); i++) {
			Bend bend = (Bend) edge.bends.get(i);
			System.out.println("bend " + i + ": (" + bend.x + ", " + bend.y + ")");
		}

		ConfigRegistry registry = new ConfigRegistry();
		Map handlers = registry.defaultHandlers();
		// Both names get the same map, so either configuration could be applied to the edge.
		registry.register("plain", handlers);
		registry.register("routed", handlers);
		registry.applyTo(edge, "routed");
		System.out.println("configurations: " + registry.getNames() + ", edge uses " + ConfigurableEdge.getConfiguration(edge).name);
	}
}
