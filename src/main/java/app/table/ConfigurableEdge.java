package app.table;

/**
 * An edge that carries a Configuration, with the class keys that configurations are read by.
 */
public class ConfigurableEdge extends EdgeView {
	static Class cmClass;

	static Class ajClass;

	static Class jfClass;

	static Class jPClass;

	static Class d7Class;

	static Class dtClass;

	static Class jdClass;

	static Class tClass;

	static Class eGClass;

	static Class ivClass;

	static Class kJClass;

	static Class gPClass;

	static Class l6Class;

	static Class iCClass;

	static Class jIClass;

	static Class jlClass;

	private Configuration configuration;

	ConfigurableEdge(double sx, double sy, double tx, double ty) {
		super(sx, sy, tx, ty);
	}

	static Configuration getConfiguration(ConfigurableEdge edge) {
		return edge.configuration;
	}

	static void setConfiguration(ConfigurableEdge edge, Configuration configuration) {
		edge.configuration = configuration;
	}

	/**
	 * Loads the simple name after the last '.' from this package, whatever package the name gives.
	 */
	static Class lookupClass(String name) {
		String own = ConfigurableEdge.class.getName();

		try {
			return Class.forName(own.substring(0, own.lastIndexOf('.')) + name.substring(name.lastIndexOf('.')));
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
