/*
 * Turns single-coordinate updates into setLocation calls on a movable item, reading the item's
 * current location to keep the other coordinate unchanged.
 */
package app.table;

import b.geom.CoordinateListener;

final class CoordinateBinder implements CoordinateListener {
	private final MovableItem canvas;

	CoordinateBinder(MovableItem canvas) {
		this.canvas = canvas;
	}

	public void setX(double x) {
		canvas.setLocation(x, canvas.getLocation().getY());
	}

	public void setY(double y) {
		canvas.setLocation(canvas.getLocation().getX(), y);
	}
}
