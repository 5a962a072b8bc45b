package app.table;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * Draws an edge's path and a node's rectangle.
 */
class Renderer {
	void paintEdge(Graphics2D g, EdgeView edge) {
		g.draw(edge.path);
	}

	void paintNode(Graphics2D g, NodeView node) {
		g.draw(new Rectangle2D.Double(node.getLocation().getX(), node.getLocation().getY(), node.width, node.height));
	}
}
