package geom.graph;

import java.util.HashMap;
import java.util.Map;

/**
 * A graph's maps, each under its key.
 */
public class GraphContext {
  public static int counter;

  private final Map maps = new HashMap();

  public void addMap(Object key, BoolMap map) {
    maps.put(key, map);
  }

  /**
   * Returns null for a key with no map.
   */
  public BoolMap mapOf(Object key) {
    return (BoolMap)maps.get(key);
  }
}
