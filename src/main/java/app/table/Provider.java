package app.table;

/**
 * Supplies an instance on request.
 */
public interface Provider {
	/**
	 * Retrieve the provided instance.
	 *
	 * @return a Resource object.
	 */
	Resource get();
}
