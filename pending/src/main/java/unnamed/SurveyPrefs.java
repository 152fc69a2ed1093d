/*
 * Static helpers for survey settings. They store the last survey fetch time in shared preferences
 * and combine two flags from UserPrefs.appLiveState.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

public abstract class SurveyPrefs {
    /** Seven days, in milliseconds. */
    public static final long FETCH_INTERVAL;

    public static final int version;

    static {
        version = 0;
        FETCH_INTERVAL = TimeUnit.DAYS.toMillis(7L);
    }

    public static void saveLastFetchTime(long timestampMs) {
        // Does nothing when the survey store or its editor is null. apply writes to disk
        // asynchronously.
        if (ConnectedPushManager.getSurveyStore() != null) {
            SharedPreferences.Editor editor = (SharedPreferences.Editor) ConnectedPushManager.getSurveyStore().editor;
            if (editor != null) {
                editor.putLong("survey_last_fetch_time", timestampMs);
                editor.apply();
            }
        }
    }

    public static void clear() {
        UserPrefs.appLiveState();
    }

    public static boolean isEnabled() {
        // Returns true only when appLiveState reports both enabled and allowed.
        return UserPrefs.appLiveState().enabled && UserPrefs.appLiveState().allowed;
    }

    public static void reset() {
        UserPrefs.appLiveState();
    }
}
