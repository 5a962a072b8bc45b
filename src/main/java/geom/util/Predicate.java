/*
 * accept reports whether an object passes a test that the implementer defines.
 */
package geom.util;

public interface Predicate {
  boolean accept(Object o);
}
