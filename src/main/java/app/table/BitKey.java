package app.table;

/**
 * Keeps two numbers and mixes them with a third. It decodes nothing.
 */
public final class BitKey {
	private final long first;

	private final long second;

	private BitKey(long first, long second) {
		this.first = first;
		this.second = second;
	}

	public static BitKey of(long first, long second, Object unused) {
		return new BitKey(first, second);
	}

	public long mix(long v) {
		return first ^ second ^ v;
	}
}
