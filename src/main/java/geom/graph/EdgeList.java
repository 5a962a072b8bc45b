/*
 * Casts the first and last elements to Coordinates; on an empty list both calls throw
 * IndexOutOfBoundsException.
 */
package geom.graph;

import geom.point.Coordinates;

import java.util.ArrayList;

/**
 * An edge's points in order.
 */
public class EdgeList extends ArrayList {
  public Coordinates start() { return (Coordinates)get(0); }
  public Coordinates end() { return (Coordinates)get(size()-1); }
}
