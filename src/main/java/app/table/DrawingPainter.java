/*
 * Painter that hands edge and node painting to a Renderer and drops the component index argument.
 */
package app.table;

import java.awt.Graphics2D;

final class DrawingPainter implements Painter {
	private final Renderer renderer;

	DrawingPainter(Renderer renderer) {
		this.renderer = renderer;
	}

	public void paintEdge(Graphics2D g, int component, EdgeView edge) {
		renderer.paintEdge(g, edge);
	}

	public void paintNode(Graphics2D g, int component, NodeView node) {
		renderer.paintNode(g, node);
	}
}
