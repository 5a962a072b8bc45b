/*
 * Accepts an edge when the BoolMap is true for its source node or its target node.
 */
package geom.sweep;

import geom.graph.BoolMap;
import geom.graph.Edge;
import geom.util.Predicate;

class EndpointFilter implements Predicate {
  private final BoolMap boolMap;

  EndpointFilter(BoolMap m) {
    boolMap = m;
  }

  public boolean accept(Object o) {
    Edge e = (Edge)o;
    return boolMap.getBool(e.from()) || boolMap.getBool(e.to());
  }
}
