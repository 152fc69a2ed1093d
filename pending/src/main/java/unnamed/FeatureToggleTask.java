/*
 * Runs one of three toggle actions, chosen by the task id and given the stored flag. Ids 0 and 1
 * forward the flag to two library static methods. Any other id either patches the current cached
 * session, or writes sr_enabled as the integer form of false into session_table and logs any
 * failure.
 */
package unnamed;

import com.instabug.bug.BugReporting;

import com.bitmovin.player.ui.DefaultFullscreenHandler;

import kotlin.Result;
import kotlin.ResultKt;

public final class FeatureToggleTask implements Runnable {

    public final int taskId;

    public final boolean enabled;

    /**
     * The flag comes first and the id second.
     */
    public FeatureToggleTask(boolean enabled, int taskId) {
        this.taskId = taskId;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        boolean enabled = this.enabled;
        switch (taskId) {
            case 0:
                BugReporting.c(enabled);
                return;
            case 1:
                DefaultFullscreenHandler.f(enabled);
                return;
            default:
                CustomIdentity identity = CustomIdentity.INSTANCE;
                // The session is patched only when the flag is true and both an offline store and
                // a current session exist. Otherwise control falls through to the table update
                // below.
                if ((!enabled ? null : identity) != null) {
                    OfflineStore offlineStore = CustomIdentity.getOfflineStore();
                    if (offlineStore != null) {
                        SessionData currentSession = ((DownloadStore) offlineStore).getCurrentSession();
                        if (currentSession != null) {
                            // Builds a copy of the current session, passing the negation of
                            // currentSession.startTime.b() in one argument position, and stores
                            // that copy back through updateSession.
                            SessionData copy = SessionData.copy(currentSession, null, null, null, false, null, null, 0L, null, !currentSession.startTime.b(), null, 14335);
                            ((DownloadStore) CustomIdentity.getOfflineStore()).updateSession(copy);
                            return;
                        }
                    }
                }
                // fails fast if the store is missing
                ((DownloadStore) CustomIdentity.getOfflineStore()).getClass();

                SQLiteDatabase db = LazyHolder4.getInstance2();
                Object result;
                // Any throwable from building or running the update is captured as a failed Result
                // rather than propagated.
                try {
                    Result.Companion companion = Result.i;
                    KeyValueWriter qbWriter = new KeyValueWriter();
                    qbWriter.putInteger(true, ViewVisibilityUtils.booleanToInteger(Boolean.FALSE), "sr_enabled");
                    // Passes null for both trailing arguments of update.
                    result = db.update("session_table", qbWriter, null, null);
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.i;
                    result = ResultKt.createFailure(th);
                }
                // A failed update is logged under the BELMETOR-Core tag and never rethrown.
                Throwable error = Result.a(result);
                if (error != null) {
                    String message = FileUtils3.formatMessage("Error while disabling SR for cached sessions", error);
                    // The error goes out twice, through ViewVisibilityUtils.log at level 0 and
                    // through FlowUtils.logError.
                    ViewVisibilityUtils.log(0, message, error);
                    FlowUtils.logError("BELMETOR-Core", message, error);
                    return;
                } else return;
        }
    }
}
