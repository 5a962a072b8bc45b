package b.geom;

/**
 * Receives a new x or y coordinate.
 */
public interface CoordinateListener {
	void setX(double x);

	void setY(double y);
}
