/*
 * Graph listener that clears the clipboard support on every graphChanged call, whatever graph is
 * passed in.
 */
package app.table;

class ClearListener extends GraphAdapter {
	private final ClipboardSupport clipboard;

	ClearListener(ClipboardSupport clipboard) {
		this.clipboard = clipboard;
	}

	public void graphChanged(EditableGraph graph) {
		clipboard.clear();
	}
}
