package geom.sweep;

/**
 * Where an ElementPair's mask is anchored.
 */
class Anchor {
}
