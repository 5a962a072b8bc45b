package app.table;

/**
 * What a Provider supplies.
 */
public interface Resource {
}
