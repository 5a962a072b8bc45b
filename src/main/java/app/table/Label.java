/*
 * Immutable holder whose toString returns the text given at construction.
 */
package app.table;

final class Label {
	private final String text;

	Label(String text) {
		this.text = text;
	}

	public String toString() {
		return text;
	}
}
