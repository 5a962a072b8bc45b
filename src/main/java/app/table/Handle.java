package app.table;

/**
 * A handle made for a view.
 */
public interface Handle {
}
