/*
 * Runs one of three tasks chosen by action: update on the manager for 0, attaching a screen
 * capture registry to the current activity for 1, and reset for any other value.
 */
package unnamed;

import android.app.Activity;

public final class DispatchRunnable9 implements Runnable {
    public final int action;
    public final BugReportingManager manager;

    public DispatchRunnable9(BugReportingManager bugReportingManager, int i) {
        this.action = i;
        this.manager = bugReportingManager;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.manager.update();
                return;
            case 1:
                NativeScreenLoadingStagesValidator screenCaptureRegistry1 = ServiceLocator2.getScreenCaptureRegistry();
                Activity currentActivity2 = ActivityTracker3.instance.getCurrentActivity();
                // Attaching is skipped when no registry is available, no activity is current, or
                // the activity is an ExcludedActivity.
                if (screenCaptureRegistry1 != null) {
                    if (currentActivity2 != null) {
                        if (!(currentActivity2 instanceof ExcludedActivity)) {
                            screenCaptureRegistry1.attachTo(currentActivity2);
                        }
                    }
                }
                return;
            default:
                this.manager.reset();
                return;
        }
    }
}
