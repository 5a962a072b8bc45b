package app.table;

import java.util.List;

/**
 * Records a group and finishes at once.
 */
final class PropertyTask implements IncrementalTask {
	private final NodeGrouper grouper;

	private final List group;

	PropertyTask(NodeGrouper grouper, List group) {
		this.grouper = grouper;
		this.group = group;
	}

	public boolean step() {
		grouper.groups.add(group);
		return true;
	}
}
