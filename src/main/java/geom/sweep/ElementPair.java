/*
 * Pairs an Anchor with a FaceMask in two public, mutable fields.
 */
package geom.sweep;

import geom.layout.FaceMask;

class ElementPair {

  public Anchor anchor;
  public FaceMask mask;

  public ElementPair(Anchor a, FaceMask m) {
    anchor = a;
    mask = m;
  }
}
