/*
 * Declares an empty package-private class with no fields or methods.
 */
package geom.sweep;

class UnusedMarker {};
