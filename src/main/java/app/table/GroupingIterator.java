/*
 * Incremental task that walks the successors of the grouper's root node and marks each one. It
 * collects the nodes into groups that end wherever the graph reports a closing node. It queues an
 * edge task and a new-node task per node, and a property task per group, on the grouper's shared
 * task list. A step stops as soon as grouper.pending is non-empty. Tasks that complete on their
 * first step are removed again at once.
 */
package app.table;

import java.util.ArrayList;
import java.util.Iterator;

import b.graph.Node;

final class GroupingIterator implements IncrementalTask {
	private final NodeGrouper grouper;

	private final Iterator iterator;

	private ArrayList group;

	GroupingIterator(NodeGrouper grouper) {
		this.grouper = grouper;
		this.iterator = grouper.graph.successors(grouper.graph.locate(grouper.root));
		this.group = new ArrayList();
	}

	public boolean step() {
		// Counts the tasks queued during this call that are still on the list.
		int newTasks = 0;

		while (iterator.hasNext() && grouper.pending.isEmpty()) {
			Node node = (Node) iterator.next();
			grouper.marked.set(node.index());

			group.add(node);

			if (grouper.graph.closesGroup(node)) {
				if (!group.isEmpty()) {
					grouper.tasks.add(new PropertyTask(grouper, group));
					++newTasks;

					group = new ArrayList();
				}
			}

			PendingNodeIterator delayedEdges =
				new PendingNodeIterator(grouper, node);
			// Indices are kept so that a task which finishes at once can be removed by position.
			// The later index is removed first, so edgeTaskIndex stays valid.
			int edgeTaskIndex = grouper.tasks.size();
			grouper.tasks.add(delayedEdges);
			++newTasks;

			NewNodeTask newNodes = new NewNodeTask(grouper, node);
			int nodeTaskIndex = grouper.tasks.size();
			grouper.tasks.add(newNodes);
			++newTasks;

			// tasks that finish at once are taken off the queue again
			if (newNodes.step()) {
				grouper.tasks.remove(nodeTaskIndex);
				--newTasks;

				// The edge task runs only while nothing is pending, since the walk pauses as soon
				// as pending has entries.
				if (grouper.pending.isEmpty()) {
					if (delayedEdges.step()) {
						grouper.tasks.remove(edgeTaskIndex);

						// If tasks from this call remain, the task now at the end of the list also
						// gets one immediate step.
						if (--newTasks > 0 && grouper.pending.isEmpty()) {
							int last = grouper.tasks.size() - 1;
							IncrementalTask it =
								(IncrementalTask) grouper.tasks.get(last);

							if (it.step()) {
								grouper.tasks.remove(last);
								--newTasks;
							}
						}
					}
				}
			}
		}

		// The last partial group gets its property task once the successors run out.
		if (!iterator.hasNext() && !group.isEmpty()) {
			IncrementalTask properties =
				new PropertyTask(grouper, group);
			int top = grouper.tasks.size();
			grouper.tasks.add(properties);
			++newTasks;

			if (properties.step()) {
				grouper.tasks.remove(top);
				--newTasks;
			}

			group = new ArrayList();
		}

		// Reports done only when the successors are exhausted and every task queued in this call
		// has already finished and been removed.
		return !iterator.hasNext() && newTasks == 0;
	}
}
