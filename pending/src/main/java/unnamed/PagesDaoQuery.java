/*
 * A function over a SQLite connection that runs one of two page lookups for a fixed key on the
 * captured DAO. Type 0 runs the flow variant, and any other type runs the plain query.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao_Impl;

import kotlin.jvm.functions.Function1;

public final class PagesDaoQuery implements Function1 {
    public final int type;
    public final String pageKey;
    public final PagesDao_Impl dao;

    public PagesDaoQuery(String pageKey, PagesDao_Impl dao, int i) {
        this.type = i;
        this.pageKey = pageKey;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                // The argument must be a SQLiteConnection. Any other type throws
                // ClassCastException here.
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                return PagesDao_Impl.runGetPageFlow(this.pageKey, this.dao, sQLiteConnection);
            }
            default: {
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                return PagesDao_Impl.runGetPageQuery(this.pageKey, this.dao, sQLiteConnection);
            }
        }
    }
}
