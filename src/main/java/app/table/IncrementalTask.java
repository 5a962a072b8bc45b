package app.table;

/**
 * Work done a step at a time.
 */
interface IncrementalTask {
	/**
	 * Returns true once the task is finished.
	 */
	boolean step();
}
