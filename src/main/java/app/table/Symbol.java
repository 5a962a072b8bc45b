/*
 * Immutable holder whose toString returns the text given at construction.
 */
package app.table;

final class Symbol {
	private final String text;

	Symbol(String text) {
		this.text = text;
	}

	public String toString() {
		return text;
	}
}
