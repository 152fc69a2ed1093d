/*
 * A Runnable that removes the launcher's overlay button. Variant 0 then also calls release, and
 * any other variant stops after the removal.
 */
package unnamed;

public final class TaskRunner implements Runnable {
    public final int variant;
    public final ActivityLauncher launcher;

    public TaskRunner(ActivityLauncher activityLauncher, int i) {
        this.variant = i;
        this.launcher = activityLauncher;
    }

    @Override
    public final void run() {
        ActivityLauncher activityLauncher = this.launcher;
        switch (this.variant) {
            case 0:
                // The overlay is removed first, while the launcher has not yet been released.
                activityLauncher.removeOverlayButton();
                activityLauncher.release();
                return;
            default:
                activityLauncher.removeOverlayButton();
                return;
        }
    }
}
