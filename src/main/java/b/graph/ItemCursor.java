package b.graph;

import java.util.Collection;

/**
 * Walks a snapshot of a collection, so removing items while it runs does not disturb it.
 */
public class ItemCursor {
	private final Object[] items;

	private int index;

	public ItemCursor(Collection items) {
		this.items = items.toArray();
	}

	public boolean ok() {
		return index < items.length;
	}

	public Object current() {
		return items[index];
	}

	public void next() {
		index++;
	}
}
