/*
 * One class with two separate roles that share payload and value. As a DatabaseFunction, it
 * upserts next_request_ms for a backend name and priority in transport_contexts. As a ListenerSet
 * event, it passes an androidx EventTime and a long to a DefaultAnalyticsCollector helper. The
 * constructor used decides which role works, because each method casts payload to its own type.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class TransportContextWriter implements ListenerSet.Event, DatabaseFunction {
    public final Object payload;
    public final long value;

    /**
     * Use this constructor only for apply. Its arguments are in the reverse order of the event
     * constructor's.
     */
    public TransportContextWriter(long nextRequestMs, CacheKey2 transportContext) {
        this.payload = transportContext;
        this.value = nextRequestMs;
    }

    @Override // unnamed.DatabaseFunction
    public final Object apply(Object object) {
        String[] strArr = new String[2];
        CacheKey2 cacheKey = (CacheKey2) this.payload;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) object;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(this.value));
        // The where-args hold the backend name and the priority mapped to an int, turned into text
        // for the ? placeholders.
        String str = strArr[0] = cacheKey.name;
        Priority attributes = cacheKey.attributes;
        strArr[1] = String.valueOf(PriorityMapper.toInt(attributes));
        // Tries an update first. When no row matched (a count below 1), the key columns are added
        // and a new row is inserted. Both paths return null.
        if (sQLiteDatabase.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", strArr) < 1) {
            contentValues.put("backend_name", str);
            contentValues.put("priority", Integer.valueOf(PriorityMapper.toInt(attributes)));
            sQLiteDatabase.insert("transport_contexts", null, contentValues);
            return null;
        }
        return null;
    }

    @Override
    public final void invoke(Object object) {
        // payload must be an EventTime here, so this works only on objects built with the second
        // constructor.
        DefaultAnalyticsCollector.k0((AnalyticsListener.EventTime) this.payload, this.value, (AnalyticsListener) object);
    }

    public TransportContextWriter(AnalyticsListener.EventTime eventTime, long value) {
        this.payload = eventTime;
        this.value = value;
    }
}
