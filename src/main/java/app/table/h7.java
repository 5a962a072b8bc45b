package app.table;

/**
 * A handler type; callers hand in its instances.
 */
interface h7 {
}
