package unnamed;

/**
 * Runnable that reports a state code to the listener held in its owner's config: kind 0 sends 2,
 * and any other kind sends 1.
 */
public final class LogRunnable implements Runnable {
    public final int kind;
    public final StateController owner;

    public LogRunnable(StateController stateController, int i) {
        this.kind = i;
        this.owner = stateController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // The owner's config must be a StateConfig; any other type throws a
                // ClassCastException here.
                FlowUtils.notifyState(2, ((StateConfig) this.owner.config).listener);
                break;
            default:
                FlowUtils.notifyState(1, ((StateConfig) this.owner.config).listener);
                break;
        }
    }
}
