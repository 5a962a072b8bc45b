package geom.graph;

import java.util.HashMap;

public class BoolMap extends HashMap {
  /**
   * True only for Boolean.TRUE.
   */
  public boolean getBool(Object key) {
    return Boolean.TRUE.equals(get(key));
  }
}
