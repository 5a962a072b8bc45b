/*
 * Runnable that resets the scheduler's controller only if this runnable is still the controller's
 * pending reset and the controller is not busy. It clears the pending marker before calling reset.
 */
package app.table;

class DelayedReset implements Runnable {
	private final ResetScheduler scheduler;

	DelayedReset(ResetScheduler scheduler) {
		this.scheduler = scheduler;
	}

	public void run() {
		Object pending = AutoResetController.getPendingReset(ResetScheduler.getController(scheduler));

		// only the most recently scheduled reset may run
		if (pending == this && !AutoResetController.isBusy(ResetScheduler.getController(scheduler))) {
			AutoResetController.setPendingReset(ResetScheduler.getController(scheduler), null);

			ResetScheduler.getController(scheduler).reset();
		}
	}
}
