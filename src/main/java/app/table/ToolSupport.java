package app.table;

/**
 * The class keys that ToolBinding reads its components by.
 */
final class ToolSupport {
	static Class gzClass;

	static Class itClass;

	static Class h7Class;

	static Class lGClass;

	static Class g_Class;

	static Class lookupClass(String name) {
		return ConfigurableEdge.lookupClass(name);
	}
}
