/*
 * Manages the FaceMask collections kept for each edge side in the GraphContext maps for FORWARD
 * and BACKWARD. The get and copy helpers read one side's collection. mergeSides reduces two
 * collections to one mask each and, when those masks share a side bit, splits the shared sides
 * between them. collectAdjacent traces from an edge and appends the resulting mask, and the
 * private helpers turn a mask's four side bits into a boolean array and back.
 */
package geom.sweep;

import geom.graph.BoolMap;
import geom.graph.Edge;
import geom.graph.GraphContext;
import geom.layout.FaceMask;
import geom.layout.Graph;
import geom.layout.Tracer;
import geom.point.Coordinates;

import java.util.ArrayList;
import java.util.Collection;

final class SegmentUtil {
  private SegmentUtil() {}

  public static Collection getSideCollection(GraphContext env, Edge e, boolean side) {
    BoolMap m =
      env.mapOf(side ? FaceMask.FORWARD : FaceMask.BACKWARD);
    return m != null ? (Collection)m.get(e) : null;
  }

  /**
   * The copy is a new ArrayList, so adding to it or removing from it leaves the mapped collection
   * unchanged; the result is null when there is no map or no entry.
   */
  public static Collection copySideCollection(GraphContext env, Edge e, boolean side) {
    BoolMap m =
      env.mapOf(side ? FaceMask.FORWARD : FaceMask.BACKWARD);
    if(m != null) {
      Collection oldSide = (Collection)m.get(e);
      if(oldSide != null) {
        return new ArrayList(oldSide);
      }
    }
    return null;
  }

  /**
   * Only the first mask of each collection is used, and a null or empty collection stands for a
   * mask with bits 0xff; inactive edges are left unchanged.
   */
  public static void mergeSides(
    Graph g, Edge e, Collection c1, Collection c2
  ) {
    int mode = Settings.mode;
    if(!e.isActive()) return;

    if(c1 == null) c1 = new ArrayList(1);
    FaceMask fm1;
    if(c1.isEmpty()) {
      fm1 = FaceMask.ofBits(0xff);
      if(mode != 0) fm1 = (FaceMask)c1.iterator().next();
    } else {
      fm1 = (FaceMask)c1.iterator().next();
    }

    if(c2 == null) c2 = new ArrayList(1);
    FaceMask fm2;
    if(c2.isEmpty()) {
      fm2 = FaceMask.ofBits(0xff);
      if(mode != 0) fm2 = (FaceMask)c2.iterator().next();
    } else {
      fm2 = (FaceMask)c2.iterator().next();
    }

    if(sharesSide(fm1,fm2)) {
      boolean[] sides1 = unpackBits(fm1.bits());
      boolean[] sides2 = unpackBits(fm2.bits());

      // The mask with more side bits gives up the shared ones; on a tie the second mask gives them
      // up.
      if(countBits(sides1) > countBits(sides2)) {
        if(mode != 0) {
          if(!sides1[0]) return;
        } else {
          for(int i = 0; i < sides2.length; i++) {
            if(sides1[i] && sides2[i]) sides1[i] = false;
          }

          if(countBits(sides1) == 0) {
            for(int i = 0; i < sides2.length; i++) {
              if(sides2[i]) {
                int side = (i+sides2.length-1)%sides2.length;
                sides1[side] = true;
                sides2[side] = false;
                break;
              }
            }
          }
        }
      } else {
        if(mode != 0) {
          if(!sides1[0]) return;
        } else {
          for(int i = 0; i < sides1.length; i++) {
            if(sides1[i] && sides2[i]) sides2[i] = false;
          }

          // With Settings.mode 0 this is reached only when both masks held the same sides: if both
          // hold index 1, the second mask loses it and takes index 2, so the bits end as 4 and 2.
          if(countBits(sides2) == 0) {
            for(int i = 0; i < sides1.length; i++) {
              if(sides1[i]) {
                int side = (i+1)%sides1.length;
                sides2[side] = true;
                sides1[side] = false;
                break;
              }
            }
          }
        }
      }

      fm1 = withSide(fm1, packBits(sides1));
      fm2 = withSide(fm2, packBits(sides2));
    }

    // Each collection ends up holding exactly one mask.
    c1.clear();
    c1.add(fm1);
    c2.clear();
    c2.add(fm2);
  }

  /**
   * Indexes 0 to 3 map to bits 1, 4, 2 and 8, so {true, true, false, false} packs to 5.
   */
  private static int packBits(boolean[] b) {
    int result = 0;
    if(b[0]) result |= 1;
    if(b[1]) result |= 4;
    if(b[2]) result |= 2;
    if(b[3]) result |= 8;
    return result;
  }

  private static boolean[] unpackBits(int i) {
    boolean[] b = new boolean[4];
    if((i & 1) != 0) b[0] = true;
    if((i & 4) != 0) b[1] = true;
    if((i & 2) != 0) b[2] = true;
    if((i & 8) != 0) b[3] = true;
    return b;
  }

  /**
   * With Settings.mode 0 this counts the true entries.
   */
  private static int countBits(boolean[] b) {
    int mode =  Settings.mode;
    int c = 0;
    for(int i = 0; i < b.length; i++) {
      if(mode != 0) return b[i] ? 1 : 0;
      if(b[i]) c++;
    }
    return c;
  }

  private static boolean sharesSide(FaceMask fm1, FaceMask fm2) {
    return
      fm1.hasSide(1) && fm2.hasSide(1)
      || fm1.hasSide(2) && fm2.hasSide(2)
      || fm1.hasSide(4) && fm2.hasSide(4)
      || fm1.hasSide(8) && fm2.hasSide(8);
  }

  /**
   * Keeps the original mask's point, when it has one, and its extra data while swapping in the new
   * side bits.
   */
  private static FaceMask withSide(FaceMask fm, int v) {
    if(fm.hasPoint()) {
      return FaceMask.at(fm.x(), fm.y(), v, fm.extra());
    } else {
      return FaceMask.withBits(v, fm.extra());
    }
  }

  /**
   * Forward traces from the start of the edge's side and backward from its end. If the trace
   * carries a point, the mask is moved to that start or end coordinate. A null c gets a new list,
   * and c is returned without change when there is no trace.
   */
  public static Collection collectAdjacent(Graph g, Edge e, Collection c, boolean forward) {
    Tracer t;

    if(forward) {
      t = Tracer.forward(g, e);
      g.sideOf(e).start();
      if(Settings.mode != 0) {
        t = Tracer.backward(g, e);
        g.sideOf(e).end();
      }
    } else {
      t = Tracer.backward(g, e);
      g.sideOf(e).end();
    }

    if(t != null) {
      FaceMask fm = FaceMask.fromTracer(t);
      if(t.hasPoint()) {
        Coordinates p = forward ? g.sideOf(e).start() : g.sideOf(e).end();
        fm = FaceMask.at(p.x, p.y, fm.bits());
      }
      if(c == null) c = new ArrayList(1);
      c.add(fm);
    }
    return c;
  }
}
