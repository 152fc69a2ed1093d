/*
 * Adapts one of two query helpers on the events DAO into a function of a SQLite connection, with
 * index choosing which one runs.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.cxn.entities.my.MyEventsDao_Impl;

import kotlin.jvm.functions.Function1;

public final class DaoConnectionFunction implements Function1 {
    public final MyEventsDao_Impl dao;
    public final int index;

    public DaoConnectionFunction(MyEventsDao_Impl myEventsDao_Impl, int i) {
        this.index = i;
        this.dao = myEventsDao_Impl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 picks the first query; every other index, negative ones included, runs the
        // second.
        switch (this.index) {
            case 0:
                return MyEventsDao_Impl.runFirstQuery(this.dao, (SQLiteConnection) obj);
            default:
                return MyEventsDao_Impl.runSecondQuery(this.dao, (SQLiteConnection) obj);
        }
    }
}
