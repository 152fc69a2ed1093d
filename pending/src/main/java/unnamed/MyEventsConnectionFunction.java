/*
 * Function1 that runs one of four MyEventsDao_Impl queries on an SQLite connection, passing the
 * captured key and DAO. The id chosen at construction fixes which query runs each time it is
 * invoked.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.cxn.entities.my.MyEventsDao_Impl;

import kotlin.jvm.functions.Function1;

public final class MyEventsConnectionFunction implements Function1 {
    public final int id;

    public final String key;

    public final MyEventsDao_Impl dao;

    /**
     * Parameters come in the order key, DAO, id, which differs from the order the fields are
     * assigned.
     */
    public MyEventsConnectionFunction(String value, MyEventsDao_Impl daoImpl, int id) {
        this.id = id;
        this.key = value;
        this.dao = daoImpl;
    }

    @Override
    public final Object invoke(Object connection) {
        int id = this.id;
        String key = this.key;
        MyEventsDao_Impl dao = this.dao;
        // The argument must be an SQLiteConnection, or the cast throws ClassCastException.
        SQLiteConnection query = (SQLiteConnection) connection;

        // Ids 0, 1 and 2 pick query, lookup and selection; any other id runs runFetch.
        switch (id) {
            case 0:
                return MyEventsDao_Impl.runQuery(key, dao, query);
            case 1:
                return MyEventsDao_Impl.runLookup(key, dao, query);
            case 2:
                return MyEventsDao_Impl.runSelection(key, dao, query);
            default:
                return MyEventsDao_Impl.runFetch(key, dao, query);
        }
    }
}
