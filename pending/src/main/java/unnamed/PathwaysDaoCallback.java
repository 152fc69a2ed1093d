/*
 * Wraps a PathwaysDao_Impl call on a fixed list as a one-argument function that receives the
 * SQLiteConnection. Mode 0 runs executeListWrite, any other mode runs executeListQuery, and the
 * method's result is returned.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.pathways.PathwaysDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PathwaysDaoCallback implements Function1
{
    public final int mode;
    public final PathwaysDao_Impl dao;
    public final List list;

    public PathwaysDaoCallback(final PathwaysDao_Impl dao, final List list, final int mode){
        this.mode = mode;
        this.dao = dao;
        this.list = list;
    }

    @Override
    public final Object invoke(final Object o){
        // The argument must be a SQLiteConnection, or the cast throws ClassCastException; dao and
        // list are fixed at construction.
        switch (mode) {
            case 0: {
                final List list = this.list;
                final SQLiteConnection connection = (SQLiteConnection)o;
                return PathwaysDao_Impl.executeListWrite(dao, list, connection);
            }
            default: {
                final List list = this.list;
                final SQLiteConnection connection = (SQLiteConnection)o;
                return PathwaysDao_Impl.executeListQuery(dao, list, connection);
            }
        }
    }
}
