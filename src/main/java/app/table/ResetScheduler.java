package app.table;

import javax.swing.SwingUtilities;

/**
 * Schedules delayed resets of a controller on the event thread.
 */
class ResetScheduler {
	private final AutoResetController controller;

	ResetScheduler(AutoResetController controller) {
		this.controller = controller;
	}

	static AutoResetController getController(ResetScheduler scheduler) {
		return scheduler.controller;
	}

	/**
	 * The new reset replaces any pending one.
	 */
	void schedule() {
		DelayedReset reset = new DelayedReset(this);
		AutoResetController.setPendingReset(controller, reset);
		SwingUtilities.invokeLater(reset);
	}
}
