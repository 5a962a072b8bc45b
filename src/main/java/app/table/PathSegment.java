package app.table;

/**
 * One segment of a path, a PathIterator.SEG_* type with its coordinates, and the next one.
 */
final class PathSegment {
	private final int type;

	private final double[] coords;

	PathSegment next;

	PathSegment(int type, double[] coords) {
		this.type = type;
		this.coords = coords;
	}

	int floatSegment(float[] out) {
		for (int i = 0; i < coords.length; i++)
			out[i] = (float) coords[i];

		return type;
	}

	int doubleSegment(double[] out) {
		System.arraycopy(coords, 0, out, 0, coords.length);
		return type;
	}
}
