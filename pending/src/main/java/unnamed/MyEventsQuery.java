package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.cxn.entities.my.MyEventsDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MyEventsQuery implements Function1 {
    public final int kind;
    public final MyEventsDao_Impl dao;
    public final List events;

    public MyEventsQuery(MyEventsDao_Impl dao, List events, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.events = events;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        MyEventsDao_Impl dao = this.dao;
        SQLiteConnection connection = (SQLiteConnection) obj;
        List list = this.events;
        switch (kind) {
            case 0:
                return MyEventsDao_Impl.applyList(dao, list, connection);
            case 1:
                return MyEventsDao_Impl.processList(dao, list, connection);
            case 2:
                return MyEventsDao_Impl.handleList(dao, list, connection);
            case 3:
                return MyEventsDao_Impl.executeList(dao, list, connection);
            // Any kind other than 0 to 3, including negative values, runs consumeList.
            default:
                return MyEventsDao_Impl.consumeList(dao, list, connection);
        }
    }
}
