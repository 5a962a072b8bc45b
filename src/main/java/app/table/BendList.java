package app.table;

import java.util.Vector;

/**
 * The bends of one edge in order. A cell is a position in the list.
 */
public class BendList extends Vector {
	int firstCell() {
		return 0;
	}

	int lastCell() {
		return size() - 1;
	}

	int findCell(Bend bend) {
		return indexOf(bend);
	}

	Bend first() {
		return (Bend) firstElement();
	}

	Bend last() {
		return (Bend) lastElement();
	}

	void insertBefore(Bend bend, int cell) {
		insertElementAt(bend, cell);
	}

	void insertAfter(Bend bend, int cell) {
		insertElementAt(bend, cell + 1);
	}
}
