package app.table;

import java.awt.Graphics2D;

final class DrawingPainter implements Painter {
	private final Renderer renderer;

	DrawingPainter(Renderer renderer) {
		this.renderer = renderer;
	}

	/**
	 * The component index is ignored, so every call goes to the same renderer.
	 */
	public void paintEdge(Graphics2D g, int component, EdgeView graph) {
		renderer.paintEdge(g, graph);
	}

	public void paintNode(Graphics2D g, int component, NodeView content) {
		renderer.paintNode(g, content);
	}
}
