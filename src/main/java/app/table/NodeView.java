package app.table;

/**
 * A node drawn as a rectangle from its location.
 */
public class NodeView extends MovableItem {
	final double width;

	final double height;

	NodeView(double x, double y, double width, double height) {
		setLocation(x, y);
		this.width = width;
		this.height = height;
	}
}
