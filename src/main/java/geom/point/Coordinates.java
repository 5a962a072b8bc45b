package geom.point;

import java.awt.geom.Point2D;

/**
 * A point, equal to another by value.
 */
public class Coordinates extends Point2D.Double {
  public Coordinates(double x, double y) {
    super(x, y);
  }
}
