/*
 * Lets a singly linked chain of PathSegment nodes be read as a java.awt.geom PathIterator. Each
 * node writes its own coordinates and segment type, next follows the link, and a null node ends
 * the iteration.
 */
package app.table;

import java.awt.geom.PathIterator;

final class ChainPathIterator implements PathIterator {
	private final int windingRule;

	private PathSegment node;

	ChainPathIterator(PathSegment node, int rule) {
		windingRule = rule;
		this.node = node;
	}

	public int currentSegment(float[] coords) {
		return node.floatSegment(coords);
	}

	public int currentSegment(double[] coords) {
		return node.doubleSegment(coords);
	}

	public int getWindingRule() {
		return windingRule;
	}

	public boolean isDone() {
		return node == null;
	}

	public void next() {
		node = node.next;
	}
}
