package geom.util;

/**
 * Marks a type that orders objects.
 */
public interface Orderable {
}
