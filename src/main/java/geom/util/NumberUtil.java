/*
 * Compares two doubles three ways; a NaN operand gives 0, because both tests fail.
 */
package geom.util;

public final class NumberUtil {
  private NumberUtil() {}

  /**
   * Returns -1, 0 or 1.
   */
  public static int compare(double d1, double d2) {
    return d1 < d2 ? -1 : (d1 > d2 ? 1 : 0);
  }
}
