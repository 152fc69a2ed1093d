/*
 * Function that binds a DAO instance and a list of ids. When it is invoked with a SQLite
 * connection, it forwards all three to one of five static DAO methods chosen by index.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.cxn.entities.list.EventsListDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EventsListDaoAction implements Function1 {
    public final int index;
    public final EventsListDao_Impl dao;
    public final List ids;

    public EventsListDaoAction(EventsListDao_Impl eventsListDao_Impl, List list, int i) {
        this.index = i;
        this.dao = eventsListDao_Impl;
        this.ids = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Indexes 0 to 3 each pick their own method, and any other index, including negative ones,
        // falls to s. The argument must be a SQLiteConnection, or the cast throws.
        switch (this.index) {
            case 0:
                return EventsListDao_Impl.v(this.dao, this.ids, (SQLiteConnection) obj);
            case 1:
                return EventsListDao_Impl.c(this.dao, this.ids, (SQLiteConnection) obj);
            case 2:
                return EventsListDao_Impl.j(this.dao, this.ids, (SQLiteConnection) obj);
            case 3:
                return EventsListDao_Impl.n(this.dao, this.ids, (SQLiteConnection) obj);
            default:
                return EventsListDao_Impl.s(this.dao, this.ids, (SQLiteConnection) obj);
        }
    }
}
