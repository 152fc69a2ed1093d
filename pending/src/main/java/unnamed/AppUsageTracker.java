/*
 * Tracks whether the app is being used for the first time on a new day, and starts background sync
 * work. getSessionState asks the store from the ContextStoreProvider whether the current time is a
 * new day. If it is, the method saves the formatted date under "last-used-date", records it and
 * returns GLOBAL; otherwise it returns NONE. triggerSync submits a UsageSyncTask to the executor
 * only when there is at least one registration and the user is unlocked.
 */
package unnamed;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

public final class AppUsageTracker implements UsageReporter, UsageStateSource {
    public final Context context;
    public final Executor executor;
    public final Event3 event3;
    public final Set registrations;
    public final ContextStoreProvider storage;

    public AppUsageTracker(Context context, String name, Set registrations, Event3 event3, Executor executor) {
        this.storage = new ContextStoreProvider(context, name, 1);
        this.registrations = registrations;
        this.executor = executor;
        this.event3 = event3;
        this.context = context;
    }

    /**
     * The method is synchronized on the tracker and also locks the store. That keeps the new-day
     * check and the date write below serialized for all calls made through this tracker.
     */
    public final synchronized UsageState getSessionState() {
        long currentTimeMillis = System.currentTimeMillis();
        UsageDateStore store = (UsageDateStore) this.storage.get();
        boolean newDay;
        synchronized (store) {
            newDay = store.isNewDay(currentTimeMillis);
        }
        if (newDay) {
            synchronized (store) {
                // The date is formatted from a fresh clock read, not from the time checked above,
                // so near midnight the two can fall on different days.
                String string = store.formatDate(System.currentTimeMillis());
                // commit() writes synchronously, so the date is stored before GLOBAL is returned.
                store.preferences.edit().putString("last-used-date", string).commit();
                store.recordDate(string);
            }
            return UsageState.GLOBAL;
        }
        return UsageState.NONE;
    }

    public final void triggerSync() {
        // With no registrations, or with the user still locked, nothing is scheduled. No Task is
        // returned on any path, so callers cannot wait for the sync.
        if (this.registrations.size() <= 0) {
            Tasks.forResult(null);
        } else if (!UserManagerCompat.isUserUnlocked(this.context)) {
            Tasks.forResult(null);
        } else {
            Tasks.call(this.executor, new UsageSyncTask(this, 1));
        }
    }
}
