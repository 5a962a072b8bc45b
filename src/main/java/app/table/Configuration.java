/*
 * Holds one handler per handler type under a fixed name; every handler field stays null until a
 * caller assigns it.
 */
package app.table;

/**
 * A named set of handlers.
 */
final class Configuration {
	final String name;

	cm cmImpl;

	aj ajImpl;

	jf jfImpl;

	jP jPImpl;

	d7 d7Impl;

	dt pathCalculator;

	jd jdImpl;

	t tImpl;

	eG eGImpl;

	iv ivImpl;

	kJ bendHandler;

	gP gPImpl;

	l6 l6Impl;

	iC iCImpl;

	jI jIImpl;

	jl jlImpl;

	Configuration(String name) {
		this.name = name;
	}
}
