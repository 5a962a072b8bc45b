/*
 * Keeps named Configuration objects, each holding one handler per key class, and applies them to
 * ConfigurableEdge instances. Handlers arrive as a map keyed by Class. register copies the known
 * keys into fields of a new Configuration, lookup maps a Class back to that same field, and
 * applyTo installs a configuration on an edge and refreshes it. Each key Class is resolved on
 * first use and cached in a static field of ConfigurableEdge, which all of these methods share.
 */
package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ConfigRegistry {
	/**
	 * Fallback configuration whose router and path calculator are set by the constructor. It is
	 * never put into configs, so lookup and applyTo cannot reach it by the name DEFAULT unless
	 * that name is registered separately.
	 */
	private final Configuration defaultSettings =
		new Configuration("DEFAULT");

	/**
	 * Registered configurations keyed by name; registering a name that already exists replaces the
	 * earlier entry.
	 */
	Map configs = new HashMap();

	/**
	 * Read-only live view of the registered names: later register and unregister calls show
	 * through it, but callers cannot change it.
	 */
	Set names = Collections.unmodifiableSet(configs.keySet());

	ConfigRegistry() {
		defaultSettings.bendHandler = new DefaultRouter();
		defaultSettings.pathCalculator = new DefaultPathCalculator();
	}

	/**
	 * Builds a fresh map holding only the two handlers that register requires. As a result,
	 * register(name, defaultHandlers()) succeeds and leaves every other handler field null.
	 */
	public Map defaultHandlers() {
		Map result = new HashMap();
		result.put(
			ConfigurableEdge.kJClass == null ? ConfigurableEdge.kJClass = ConfigurableEdge.lookupClass("b.b.kJ") : ConfigurableEdge.kJClass,
			new DefaultRouter());
		result.put(
			ConfigurableEdge.dtClass == null ? ConfigurableEdge.dtClass = ConfigurableEdge.lookupClass("b.b.dt") : ConfigurableEdge.dtClass,
			new DefaultPathCalculator());
		return result;
	}

	/**
	 * Reads each handler by its key class, and keys the map holds beyond these are ignored. An
	 * absent key leaves that field null, and a value of the wrong type fails with
	 * ClassCastException at its cast.
	 */
	public void register(String name, Map handlers) {
		Configuration p =
			new Configuration(name);
		p.cmImpl =
			(cm) handlers.get(
				ConfigurableEdge.cmClass == null ? ConfigurableEdge.cmClass = ConfigurableEdge.lookupClass("b.b.cm") : ConfigurableEdge.cmClass);
		p.ajImpl =
			(aj) handlers.get(
				ConfigurableEdge.ajClass == null ? ConfigurableEdge.ajClass = ConfigurableEdge.lookupClass("b.b.aj") : ConfigurableEdge.ajClass);
		p.jfImpl =
			(jf) handlers.get(
				ConfigurableEdge.jfClass == null ? ConfigurableEdge.jfClass = ConfigurableEdge.lookupClass("b.b.jf") : ConfigurableEdge.jfClass);
		p.jPImpl =
			(jP) handlers.get(
				ConfigurableEdge.jPClass == null ? ConfigurableEdge.jPClass = ConfigurableEdge.lookupClass("b.b.jP") : ConfigurableEdge.jPClass);
		p.d7Impl =
			(d7) handlers.get(
				ConfigurableEdge.d7Class == null ? ConfigurableEdge.d7Class = ConfigurableEdge.lookupClass("b.b.d7") : ConfigurableEdge.d7Class);
		p.pathCalculator =
			(dt) handlers.get(
				ConfigurableEdge.dtClass == null ? ConfigurableEdge.dtClass = ConfigurableEdge.lookupClass("b.b.dt") : ConfigurableEdge.dtClass);
		p.jdImpl =
			(jd) handlers.get(
				ConfigurableEdge.jdClass == null ? ConfigurableEdge.jdClass = ConfigurableEdge.lookupClass("b.b.jd") : ConfigurableEdge.jdClass);
		p.tImpl =
			(t) handlers.get(
				ConfigurableEdge.tClass == null ? ConfigurableEdge.tClass = ConfigurableEdge.lookupClass("b.b.t") : ConfigurableEdge.tClass);
		p.eGImpl =
			(eG) handlers.get(
				ConfigurableEdge.eGClass == null ? ConfigurableEdge.eGClass = ConfigurableEdge.lookupClass("b.b.eG") : ConfigurableEdge.eGClass);
		p.ivImpl =
			(iv) handlers.get(
				ConfigurableEdge.ivClass == null ? ConfigurableEdge.ivClass = ConfigurableEdge.lookupClass("b.b.iv") : ConfigurableEdge.ivClass);
		p.bendHandler =
			(kJ) handlers.get(
				ConfigurableEdge.kJClass == null ? ConfigurableEdge.kJClass = ConfigurableEdge.lookupClass("b.b.kJ") : ConfigurableEdge.kJClass);
		p.gPImpl =
			(gP) handlers.get(
				ConfigurableEdge.gPClass == null ? ConfigurableEdge.gPClass = ConfigurableEdge.lookupClass("b.b.gP") : ConfigurableEdge.gPClass);
		p.l6Impl =
			(l6) handlers.get(
				ConfigurableEdge.l6Class == null ? ConfigurableEdge.l6Class = ConfigurableEdge.lookupClass("b.b.l6") : ConfigurableEdge.l6Class);
		p.iCImpl =
			(iC) handlers.get(
				ConfigurableEdge.iCClass == null ? ConfigurableEdge.iCClass = ConfigurableEdge.lookupClass("b.b.iC") : ConfigurableEdge.iCClass);
		p.jIImpl =
			(jI) handlers.get(
				ConfigurableEdge.jIClass == null ? ConfigurableEdge.jIClass = ConfigurableEdge.lookupClass("b.b.jI") : ConfigurableEdge.jIClass);
		p.jlImpl =
			(jl) handlers.get(
				ConfigurableEdge.jlClass == null ? ConfigurableEdge.jlClass = ConfigurableEdge.lookupClass("b.b.jl") : ConfigurableEdge.jlClass);

		// The two required checks, like the casts, run before the put, so any failure leaves
		// configs unchanged.
		if (p.pathCalculator == null)
			throw new IllegalArgumentException("Need PathCalculator instance!");
		if (p.bendHandler == null)
			throw new IllegalArgumentException("Need BendHandler instance!");

		configs.put(name, p);
	}

	/**
	 * Returns the handler stored for request in the named configuration, with the dt key giving
	 * pathCalculator and kJ giving bendHandler. Classes are compared by identity, so only the
	 * exact key class matches. An unknown name and an unrecognised class both return null.
	 */
	public Object lookup(String name, Class request) {
		Configuration c = (Configuration) configs.get(name);

		if (c == null)
			return null;
		else if (request == (ConfigurableEdge.cmClass == null ? ConfigurableEdge.cmClass = ConfigurableEdge.lookupClass("b.b.cm") : ConfigurableEdge.cmClass))
			return c.cmImpl;
		else if (request == (ConfigurableEdge.ajClass == null ? ConfigurableEdge.ajClass = ConfigurableEdge.lookupClass("b.b.aj") : ConfigurableEdge.ajClass))
			return c.ajImpl;
		else if (request == (ConfigurableEdge.jfClass == null ? ConfigurableEdge.jfClass = ConfigurableEdge.lookupClass("b.b.jf") : ConfigurableEdge.jfClass))
			return c.jfImpl;
		else if (request == (ConfigurableEdge.jPClass == null ? ConfigurableEdge.jPClass = ConfigurableEdge.lookupClass("b.b.jP") : ConfigurableEdge.jPClass))
			return c.jPImpl;
		else if (request == (ConfigurableEdge.d7Class == null ? ConfigurableEdge.d7Class = ConfigurableEdge.lookupClass("b.b.d7") : ConfigurableEdge.d7Class))
			return c.d7Impl;
		else if (request == (ConfigurableEdge.dtClass == null ? ConfigurableEdge.dtClass = ConfigurableEdge.lookupClass("b.b.dt") : ConfigurableEdge.dtClass))
			return c.pathCalculator;
		else if (request == (ConfigurableEdge.jdClass == null ? ConfigurableEdge.jdClass = ConfigurableEdge.lookupClass("b.b.jd") : ConfigurableEdge.jdClass))
			return c.jdImpl;
		else if (request == (ConfigurableEdge.tClass == null ? ConfigurableEdge.tClass = ConfigurableEdge.lookupClass("b.b.t") : ConfigurableEdge.tClass))
			return c.tImpl;
		else if (request == (ConfigurableEdge.eGClass == null ? ConfigurableEdge.eGClass = ConfigurableEdge.lookupClass("b.b.eG") : ConfigurableEdge.eGClass))
			return c.eGImpl;
		else if (request == (ConfigurableEdge.ivClass == null ? ConfigurableEdge.ivClass = ConfigurableEdge.lookupClass("b.b.iv") : ConfigurableEdge.ivClass))
			return c.ivImpl;
		else if (request == (ConfigurableEdge.kJClass == null ? ConfigurableEdge.kJClass = ConfigurableEdge.lookupClass("b.b.kJ") : ConfigurableEdge.kJClass))
			return c.bendHandler;
		else if (request == (ConfigurableEdge.gPClass == null ? ConfigurableEdge.gPClass = ConfigurableEdge.lookupClass("b.b.gP") : ConfigurableEdge.gPClass))
			return c.gPImpl;
		else if (request == (ConfigurableEdge.l6Class == null ? ConfigurableEdge.l6Class = ConfigurableEdge.lookupClass("b.b.l6") : ConfigurableEdge.l6Class))
			return c.l6Impl;
		else if (request == (ConfigurableEdge.iCClass == null ? ConfigurableEdge.iCClass = ConfigurableEdge.lookupClass("b.b.iC") : ConfigurableEdge.iCClass))
			return c.iCImpl;
		else if (request == (ConfigurableEdge.jIClass == null ? ConfigurableEdge.jIClass = ConfigurableEdge.lookupClass("b.b.jI") : ConfigurableEdge.jIClass))
			return c.jIImpl;
		else if (request == (ConfigurableEdge.jlClass == null ? ConfigurableEdge.jlClass = ConfigurableEdge.lookupClass("b.b.jl") : ConfigurableEdge.jlClass))
			return c.jlImpl;
		else
			return null;
	}

	Configuration getDefaultSettings() {
		return defaultSettings;
	}

	/**
	 * Installs the named configuration on edge, lets its iCImpl handler (if set) configure the
	 * edge, then calls edge.update. An unknown name throws IllegalArgumentException. Applying a
	 * name the edge already carries returns early, so configure and update run only when the
	 * configuration actually changes.
	 */
	public void applyTo(ConfigurableEdge edge, String name) {
		Configuration config = (Configuration) configs.get(name);

		if (config == null)
			throw new IllegalArgumentException();
		else if (ConfigurableEdge.getConfiguration(edge) == config)
			return;
		else {
			ConfigurableEdge.setConfiguration(edge, config);

			// The handler is read back through getConfiguration after the set, so configure sees
			// the edge already carrying the new configuration.
			if (ConfigurableEdge.getConfiguration(edge).iCImpl != null) {
				ConfigurableEdge.getConfiguration(edge).iCImpl.configure(edge);
			}

			edge.update();
		}
	}

	/**
	 * Returns the same live view object on every call.
	 */
	public Set getNames() {
		return names;
	}

	/**
	 * Only removes the map entry, and a missing name is ignored. Edges that were already given
	 * this configuration are not changed by this call.
	 */
	public void unregister(String name) {
		configs.remove(name);
	}
}
