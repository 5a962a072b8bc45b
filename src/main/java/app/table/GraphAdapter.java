package app.table;

/**
 * Listens for changes of an EditableGraph. Does nothing unless overridden.
 */
abstract class GraphAdapter {
	public void graphChanged(EditableGraph graph) {
	}
}
