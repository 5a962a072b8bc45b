/*
 * Swing Cut action that copies the graph's selection to the clipboard support, then removes each
 * selected item inside one beginUpdate/endUpdate bracket and refreshes the views afterwards. Its
 * enabled state follows the clipboard's selectionEmpty property.
 */
package app.table;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;

import b.graph.ItemCursor;

final class CutAction extends AbstractAction implements PropertyChangeListener {
	private final ClipboardSupport clipboard;

	CutAction(ClipboardSupport clipboard) {
		super( "Cut");

		this.clipboard = clipboard;
		// The initial state mirrors the current selection; later changes arrive through
		// propertyChange.
		setEnabled(!clipboard.isSelectionEmpty());
		clipboard.addSelectionListener(this);
	}

	public void actionPerformed(ActionEvent event) {
		EditableGraph graph = clipboard.getGraph();
		graph.beginUpdate();

		clipboard.copy(graph, graph.selection());

		ItemCursor it =
			graph.selection();

		while (it.ok()) {
			graph.remove(it.current());
			it.next();
		}

		graph.endUpdate();

		graph.refreshViews();
	}

	public void propertyChange(PropertyChangeEvent event) {
		// Other property names are ignored; the action is enabled exactly when the new value is
		// FALSE.
		if (event.getPropertyName().equals("selectionEmpty"))
			setEnabled(event.getNewValue().equals(Boolean.FALSE));
	}
}
