/*
 * A Point2D.Double with a boolean flag, which the two-argument constructor sets to true.
 */
package geom.sweep;

import java.awt.geom.Point2D;

class FlaggedPoint extends Point2D.Double {
  boolean flag;

  FlaggedPoint(double x,double y) {
    this(x,y,true);
  }

  FlaggedPoint(double x, double y, boolean f) {
    super(x,y);
    this.flag = f;
  }
}
