/*
 * copy returns a new Coordinates equal to the argument by value, never the same object.
 */
package geom.sweep;

import geom.point.Coordinates;

final class Points {
  private Points() {}

  static Coordinates copy(Coordinates c) {
    return new Coordinates(c.x, c.y);
  }
}
