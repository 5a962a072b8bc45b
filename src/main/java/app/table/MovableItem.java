/*
 * Keeps x and y as plain doubles; each getLocation call returns a new point, so editing that point
 * moves nothing.
 */
package app.table;

import java.awt.geom.Point2D;

/**
 * An item at a location.
 */
class MovableItem {
	private double x;

	private double y;

	void setLocation(double x, double y) {
		this.x = x;
		this.y = y;
	}

	Point2D getLocation() {
		return new Point2D.Double(x, y);
	}
}
