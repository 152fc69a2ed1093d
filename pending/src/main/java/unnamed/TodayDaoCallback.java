/*
 * Adapts a list of items and its DAO into a one-argument function over an SQLiteConnection: kind 0
 * inserts the items, any other kind updates them, and the DAO's result is returned unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.quest.TodayDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TodayDaoCallback implements Function1 {
    public final int kind;
    public final TodayDao_Impl dao;
    public final List items;

    public TodayDaoCallback(TodayDao_Impl todayDao_Impl, List list, int i) {
        this.kind = i;
        this.dao = todayDao_Impl;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // An argument that is not an SQLiteConnection fails the cast with
                // ClassCastException.
                return TodayDao_Impl.insertItems(this.dao, this.items, (SQLiteConnection) obj);
            default:
                return TodayDao_Impl.updateItems(this.dao, this.items, (SQLiteConnection) obj);
        }
    }
}
