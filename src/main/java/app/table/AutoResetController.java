package app.table;

/**
 * Runs its action on reset. Holds the reset that may run next, and whether it is busy.
 */
class AutoResetController {
	private final Runnable action;

	private Object pendingReset;

	private boolean busy;

	AutoResetController(Runnable action) {
		this.action = action;
	}

	void reset() {
		action.run();
	}

	void setBusy(boolean busy) {
		this.busy = busy;
	}

	static Object getPendingReset(AutoResetController controller) {
		return controller.pendingReset;
	}

	static void setPendingReset(AutoResetController controller, Object reset) {
		controller.pendingReset = reset;
	}

	static boolean isBusy(AutoResetController controller) {
		return controller.busy;
	}
}
