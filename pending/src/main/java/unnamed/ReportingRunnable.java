/*
 * Performs one of three reporting steps on a shared ReportingTarget, chosen by action. Actions 0
 * and 1 record a stack trace under one of the target's keys and then set the bug plugin's state.
 * Action 1 also stores the current time as the last prompt timestamp. Any other action opens the
 * reporting screen from the dialog host and then calls b on that host.
 */
package unnamed;

import com.instabug.bug.BugPlugin;
import com.instabug.bug.proactivereporting.ui.ProactiveReportingDialogActivity;
import com.instabug.bug.view.reporting.ReportingContainerActivity;
import android.content.Context;
import android.content.Intent;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ReportingRunnable implements Runnable {
    public final int action;
    public final ReportingTarget target;

    public ReportingRunnable(ReportingTarget reportingTarget, int i) {
        this.action = i;
        this.target = reportingTarget;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                ReportingTarget reportingTarget = this.target;
                CurrentActivityState.recordStackTrace(reportingTarget.primaryKey);
                // The registry lookup may return null or another plugin type; only a BugPlugin
                // gets its state set, and otherwise the step is skipped.
                FeaturePlugin plugin = PluginRegistry.getPlugin(BugPlugin.class);
                FeaturePlugin bugPlugin;
                if (plugin instanceof BugPlugin) {
                    bugPlugin = (BugPlugin) plugin;
                } else {
                    bugPlugin = null;
                }
                if (bugPlugin != null) {
                    bugPlugin.setState(0);
                }
                return;
            }
            case 1: {
                ReportingTarget reportingTarget = this.target;
                CurrentActivityState.recordStackTrace(reportingTarget.secondaryKey);
                ReportingSettings settings = ReportingSettings.INSTANCE;
                long currentTimeMillis = System.currentTimeMillis();
                // Writes the current time in epoch milliseconds through the settings object's
                // delegated property at index 4.
                ReportingSettings.lastPromptTimestamp.setValue(settings, ReportingSettings.delegatedProperties[4], currentTimeMillis);
                FeaturePlugin plugin = PluginRegistry.getPlugin(BugPlugin.class);
                FeaturePlugin bugPlugin;
                if (plugin instanceof BugPlugin) {
                    bugPlugin = (BugPlugin) plugin;
                } else {
                    bugPlugin = null;
                }
                if (bugPlugin != null) {
                    bugPlugin.setState(1);
                }
                return;
            }
            default: {
                ActivityHolder holder = this.target;
                // The host is held weakly and may already be collected, so the reference and its
                // referent are each checked before use.
                Reference weakReference = (WeakReference) holder.hostRef;
                if (weakReference != null) {
                    ReportingDialogHost host = (ReportingDialogHost) weakReference.get();
                    if (host != null) {
                        Context context = (ProactiveReportingDialogActivity) host;
                        Intent intent = new Intent(context, ReportingContainerActivity.class);
                        intent.putExtra("com.instabug.library.process", 164);
                        // Starts the container in a new task without a transition animation, and
                        // the extra carries a fixed process code.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        context.startActivity(intent);
                    }
                }
                // Reads the reference again rather than reusing host, so b runs only if the host
                // is still reachable after the launch.
                Reference weakReference2 = (WeakReference) holder.hostRef;
                if (weakReference2 != null) {
                    ReportingDialogHost host2 = (ReportingDialogHost) weakReference2.get();
                    if (host2 != null) {
                        ((ProactiveReportingDialogActivity) host2).b();
                    }
                }
                return;
            }
        }
    }
}
