package b.graph;

/**
 * A directed edge. It is one of its source's edges until unlink is called.
 */
public class Edge {
	private final Node source;

	private final Node target;

	public Edge(Node source, Node target) {
		this.source = source;
		this.target = target;
		source.edges.add(this);
	}

	public Node source() {
		return source;
	}

	public Node target() {
		return target;
	}

	public boolean isSelfLoop() {
		return source == target;
	}

	public void unlink() {
		source.edges.remove(this);
	}
}
