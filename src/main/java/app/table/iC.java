package app.table;

/**
 * Configures an edge when a configuration is applied to it.
 */
interface iC {
	void configure(ConfigurableEdge edge);
}
