package app.table;

/**
 * The path calculator of the default handlers.
 */
class DefaultPathCalculator implements dt {
}
