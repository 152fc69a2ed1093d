/*
 * Adapts a call on MyEventsDao_Impl into a Function1 over a SQLiteConnection, capturing the ids
 * string, the already-selected event list and the DAO at construction, with classId choosing the
 * static method to call.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.cxn.entities.my.MyEventsDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DaoLambda implements Function1 {
    /**
     * Chooses the static method in invoke; the constructor takes it as its last argument, not its
     * first.
     */
    public final int classId;
    public final List alreadySelectedEvent;
    public final MyEventsDao_Impl dao;
    public final String ids;


    public DaoLambda(String ids, List alreadySelectedEvent, MyEventsDao_Impl myEventsDaoImpl, int classId) {
        this.classId = classId;
        this.ids = ids;
        this.alreadySelectedEvent = alreadySelectedEvent;
        this.dao = myEventsDaoImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 calls p and 1 calls h; every other value, negatives included, falls to y. The argument
        // is cast to SQLiteConnection, so any other type throws ClassCastException.
        switch (classId) {
            case 0:
                return MyEventsDao_Impl.p(ids, alreadySelectedEvent, dao, (SQLiteConnection) obj);
            case 1:
                return MyEventsDao_Impl.h(ids, alreadySelectedEvent, dao, (SQLiteConnection) obj);
            default:
                return MyEventsDao_Impl.y(ids, alreadySelectedEvent, dao, (SQLiteConnection) obj);
        }
    }
}
