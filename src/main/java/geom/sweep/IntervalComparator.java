/*
 * Orders Interval objects by their type byte first, then within a type by nesting and start
 * position. For intervals with identical bounds it lets the optional delegate compare their
 * values, or returns 0 when no delegate is set. Types 0 and 3 put a contained interval before its
 * container, type 1 puts it after, and type 2 flips every result of type 1. Any other type
 * compares as equal.
 */
package geom.sweep;

import geom.util.NumberUtil;
import geom.util.Orderable;

import java.util.Comparator;

class IntervalComparator implements Comparator, Orderable {
  private Comparator delegate;

  public IntervalComparator(Comparator c) {
    delegate = c;
  }

  public int compare(Object o1, Object o2) {
    Interval i1 = (Interval)o1;
    Interval i2 = (Interval)o2;
    byte type1 = i1.type();
    byte type2 = i2.type();
    if(type1 != type2) {
      return NumberUtil.compare(type1, type2);
    }

    switch(type1) {
      // Containment is inclusive here: [2,5] against [1,6] gives -1, and intervals that are not
      // nested fall back to the smaller start first.
      case 0 : {
        if(Interval.start(i1) == Interval.start(i2)
           && Interval.end(i1) == Interval.end(i2)) {
          return delegate != null
            ? delegate.compare(i1.value(), i2.value())
            : 0;
        }
        if(Interval.start(i1) >= Interval.start(i2)
           && Interval.end(i1) <= Interval.end(i2)
        ) return -1;
        if(Interval.start(i2) >= Interval.start(i1)
           && Interval.end(i2) <= Interval.end(i1)
        ) return 1;
        if(Interval.start(i1) < Interval.start(i2)) return -1;
        if(Interval.start(i2) < Interval.start(i1)) return 1;
        return 0;
      }
      case 1 : {
        if(Interval.start(i1) == Interval.start(i2)
           && Interval.end(i1) == Interval.end(i2)) {
          return delegate != null
            ? delegate.compare(i1.value(), i2.value())
            : 0;
        }
        // Only strict nesting counts: [2,5] inside [1,6] gives 1.
        if(Interval.start(i1) > Interval.start(i2)
           && Interval.end(i1) < Interval.end(i2)
        ) return 1;
        if(Interval.start(i2) > Interval.start(i1)
           && Interval.end(i2) < Interval.end(i1)
        ) return -1;
        // With a shared start the interval that ends first goes first; with a shared end the one
        // that starts first goes first.
        if(Interval.start(i2) == Interval.start(i1)) {
          return Interval.end(i1) < Interval.end(i2) ? -1 : 1;
        }
        if(Interval.end(i2) == Interval.end(i1)) {
          return Interval.start(i1) < Interval.start(i2) ? -1 : 1;
        }
        if(Interval.start(i1) < Interval.start(i2)) return -1;
        if(Interval.start(i2) < Interval.start(i1)) return  1;
        return 0;
      }
      case 2 : {
        if(Interval.start(i1) == Interval.start(i2)
           && Interval.end(i1) == Interval.end(i2)) {
          return delegate != null
            ? delegate.compare(i1.value(), i2.value())
            : 0;
        }
        // Each branch of type 1 with its sign flipped, so [2,5] inside [1,6] gives -1.
        if(Interval.start(i1) > Interval.start(i2)
           && Interval.end(i1) < Interval.end(i2)
        ) return -1;
        if(Interval.start(i2) > Interval.start(i1)
           && Interval.end(i2) < Interval.end(i1)
        ) return 1;
        if(Interval.start(i2) == Interval.start(i1)) {
          return Interval.end(i1) < Interval.end(i2) ? 1 : -1;
        }
        if(Interval.end(i2) == Interval.end(i1)) {
          return Interval.start(i1) < Interval.start(i2) ? 1 : -1;
        }
        if(Interval.start(i1) < Interval.start(i2)) return 1;
        if(Interval.start(i2) < Interval.start(i1)) return  -1;
        return 0;
      }
      case 3 : {
        if(Interval.start(i1) == Interval.start(i2)
           && Interval.end(i1) == Interval.end(i2)) {
          // The arguments are swapped, so intervals with equal bounds sort in the delegate's
          // reverse order.
          return delegate != null
            ? delegate.compare(i2.value(), i1.value())
            : 0;
        }
        if(Interval.start(i1) >= Interval.start(i2)
           && Interval.end(i1) <= Interval.end(i2)
        ) return -1;
        if(Interval.start(i2) >= Interval.start(i1)
           && Interval.end(i2) <= Interval.end(i1)
        ) return 1;
        if(Interval.start(i1) < Interval.start(i2)) return -1;
        if(Interval.start(i2) < Interval.start(i1)) return 1;
        return 0;
      }
    }

    return 0;
  }
}
