package app.table;

/**
 * Paints edges and nodes.
 */
interface Painter {
}
