/*
 * Runs one of three actions on a shared ActionTarget, chosen by the classId fixed at construction.
 * Id 0 cancels pending work and schedules again, and id 1 starts the document activity. Any other
 * id reschedules only when the feature state is ENABLED and a target activity exists. Otherwise it
 * posts a DeferredRunnable built from this runnable to the UI thread.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final int classId;
    public final ActionTarget target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                this.target.cancelPending();
                this.target.schedule();
                return;
            case 1:
                this.target.startDocumentActivity();
                return;
            default:
                // Both conditions must hold. Clearing pendingTask between cancelPending and
                // schedule lets schedule start with no pending task recorded.
                if ((FeatureState) FeatureConfig.getInstance().state == FeatureState.ENABLED && CoreSettings.getTargetActivity() != null) {
                    this.target.cancelPending();
                    this.target.pendingTask = null;
                    this.target.schedule();
                } else {
                    UiThread.post(new DeferredRunnable(this, 4));
                }
                return;
        }
    }

    public ActionRunnable(ActionTarget actionTarget, int i) {
        this.classId = i;
        this.target = actionTarget;
    }
}
