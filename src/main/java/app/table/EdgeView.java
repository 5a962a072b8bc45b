package app.table;

import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;

/**
 * An edge from a source point through its bends to a target point.
 */
public class EdgeView {
	final Point2D source;

	final BendList bends = new BendList();

	final Point2D target;

	Path2D path;

	EdgeView(double sx, double sy, double tx, double ty) {
		source = new Point2D.Double(sx, sy);
		target = new Point2D.Double(tx, ty);
		update();
	}

	private Point2D pointAt(int i) {
		if (i == 0)
			return source;
		else if (i > bends.size())
			return target;

		Bend bend = (Bend) bends.get(i - 1);
		return new Point2D.Double(bend.x, bend.y);
	}

	/**
	 * Rebuilds the path from the source through the bends to the target.
	 */
	void update() {
		PathSegment first = new PathSegment(PathIterator.SEG_MOVETO, new double[] { source.getX(), source.getY() });
		PathSegment last = first;

		for (int i = 1; i <= bends.size() + 1; i++) {
			Point2D p = pointAt(i);
			last.next = new PathSegment(PathIterator.SEG_LINETO, new double[] { p.getX(), p.getY() });
			last = last.next;
		}

		path = new Path2D.Double();
		path.append(new ChainPathIterator(first, PathIterator.WIND_NON_ZERO), false);
	}

	/**
	 * Segment 0 runs from the source to bend 0, segment n from bend n-1 to bend n, the last to the
	 * target. Returns -1 when no segment lies within 2 units of the point.
	 */
	int segmentAt(double x, double y) {
		for (int i = 0; i <= bends.size(); i++) {
			Point2D from = pointAt(i);
			Point2D to = pointAt(i + 1);

			if (Line2D.ptSegDist(from.getX(), from.getY(), to.getX(), to.getY(), x, y) <= 2)
				return i;
		}

		return -1;
	}

	/**
	 * The new bend goes first.
	 */
	Bend createBend(double x, double y) {
		Bend bend = new Bend(this, x, y);
		bends.insertBefore(bend, bends.firstCell());
		update();
		return bend;
	}
}
