package app.table;

/**
 * A bend of an edge at a fixed position.
 */
public class Bend {
	final EdgeView edge;

	final double x;

	final double y;

	Bend(EdgeView edge, double x, double y) {
		this.edge = edge;
		this.x = x;
		this.y = y;
	}
}
