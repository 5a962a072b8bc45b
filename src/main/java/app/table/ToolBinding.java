/*
 * Holds components picked by class key from two maps, plus a name.
 */
package app.table;

import java.util.HashMap;
import java.util.Map;

final class ToolBinding {
	final gz document;

	final it editor;

	final h7 tool;

	final lG board;

	final g_ grid;

	final String name;

	public ToolBinding(
		Map diagramComponents,
		Map documentComponents,
		String name) {
		// Document components go in first, so a diagram component with the same key replaces them
		// in merged.
		Map merged = new HashMap();
		merged.putAll(documentComponents);
		merged.putAll(diagramComponents);

		// document and editor may come from either map; tool, board and grid below are read from
		// diagramComponents alone. A missing key leaves the field null, and a value of the wrong
		// type throws ClassCastException. Each key Class is cached in a static field of
		// ToolSupport after its first lookup.
		document =
			(gz) merged.get(ToolSupport.gzClass == null ? ToolSupport.gzClass = ToolSupport.lookupClass("b.b.gz") : ToolSupport.gzClass);
		editor =
			(it) merged.get(ToolSupport.itClass == null ? ToolSupport.itClass = ToolSupport.lookupClass("b.b.it") : ToolSupport.itClass);
		tool =
			(h7) diagramComponents.get(
				ToolSupport.h7Class == null ? ToolSupport.h7Class = ToolSupport.lookupClass("b.b.h7") : ToolSupport.h7Class);
		board =
			(lG) diagramComponents.get(
				ToolSupport.lGClass == null ? ToolSupport.lGClass = ToolSupport.lookupClass("b.b.lG") : ToolSupport.lGClass);
		grid =
			(g_) diagramComponents.get(
				ToolSupport.g_Class == null ? ToolSupport.g_Class = ToolSupport.lookupClass("b.b.g_") : ToolSupport.g_Class);
		this.name = name;
	}
}
