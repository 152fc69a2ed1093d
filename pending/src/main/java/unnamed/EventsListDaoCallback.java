/*
 * Adapts one event and its DAO into a one-argument function over an SQLiteConnection, choosing the
 * DAO's insert, update or delete by kind.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.cxn.entities.list.EventsListDao_Impl;
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity;

import kotlin.jvm.functions.Function1;

public final class EventsListDaoCallback implements Function1 {
    public final int kind;
    public final EventsListDao_Impl dao;
    public final EventEntity event;

    public EventsListDaoCallback(EventsListDao_Impl eventsListDao_Impl, EventEntity eventEntity, int i) {
        this.kind = i;
        this.dao = eventsListDao_Impl;
        this.event = eventEntity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 inserts, 1 updates and any other value deletes; an argument that is not an
        // SQLiteConnection fails the cast with ClassCastException, and the DAO's result is
        // returned as is.
        switch (this.kind) {
            case 0:
                return EventsListDao_Impl.insertEvent(this.dao, this.event, (SQLiteConnection) obj);
            case 1:
                return EventsListDao_Impl.updateEvent(this.dao, this.event, (SQLiteConnection) obj);
            default:
                return EventsListDao_Impl.deleteEvent(this.dao, this.event, (SQLiteConnection) obj);
        }
    }
}
