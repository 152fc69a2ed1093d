/*
 * Runs as an ActionHandler after a failed send of a batch of events. It increments the attempt
 * count of each event, reports and deletes events that reached the retry limit, and then records
 * the next allowed call time for the cache key.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class EventRetryTask implements ActionHandler {
    public final RetryTask retryTask;
    public final Iterable events;
    public final CacheKey2 cacheKey;
    public final long waitMillis;

    @Override // unnamed.ActionHandler
    public final Object execute() {
        SqlEventStore eventStore = (SqlEventStore) this.retryTask.eventStore;
        // An empty batch skips all database changes, but the next call time is still set below.
        if (this.events.iterator().hasNext()) {
            // The event ids are joined by toIdList into the IN clause.
            String query = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + SqlEventStore.toIdList(this.events);
            SQLiteDatabase database = eventStore.getDatabase();
            // One transaction covers the increment, the dropped-event report and the delete, so
            // they commit together.
            database.beginTransaction();
            try {
                database.compileStatement(query).execute();
                // events that reached 16 attempts are reported as dropped and then deleted
                Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                        null);
                try {
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String transportName = cursor.getString(1);
                        eventStore.recordDroppedEvents(count, DropReason.MAX_RETRIES_REACHED, transportName);
                    }
                } finally {
                    // The cursor is closed even if recording a drop throws.
                    cursor.close();
                }
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                // If any step before this throws, endTransaction rolls the changes back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        // Next call time is the clock time plus waitMillis. For example, 1000 + 30000 gives 31000.
        long nextCallTime = this.retryTask.clock.getTime() + this.waitMillis;
        eventStore.inTransaction(new NextCallTimeUpdate(nextCallTime, this.cacheKey));
        return null;
    }

    public EventRetryTask(RetryTask retryTask, Iterable iterable, CacheKey2 cacheKey2, long j) {
        this.retryTask = retryTask;
        this.events = iterable;
        this.cacheKey = cacheKey2;
        this.waitMillis = j;
    }
}
