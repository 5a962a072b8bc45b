package app.table;

/**
 * Objects of this type are used to create handles for views.
 */
public interface HandleFactory {
	/**
	 * Creates and returns a handle for the given view.
	 */
	Handle createHandle(NodeView view);
}
