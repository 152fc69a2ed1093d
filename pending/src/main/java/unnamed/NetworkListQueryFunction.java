/*
 * Binds a NetworkListDao_Impl and a list of items so that a later call with an SQLiteConnection
 * runs one of two DAO helpers on that connection and returns the result. Variant 0 selects
 * runListStatement and any other value selects runListQuery; the argument must be an
 * SQLiteConnection or the cast throws.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.cxn.entities.network.NetworkListDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NetworkListQueryFunction implements Function1 {
    public final int variant;
    public final NetworkListDao_Impl dao;
    public final List items;

    public NetworkListQueryFunction(NetworkListDao_Impl dao, List items, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object connectionArg) {
        switch (variant) {
            case 0:
                {
                    List items = this.items;
                    SQLiteConnection connection = (SQLiteConnection) connectionArg;
                    // The dao is passed explicitly because the helpers are static methods.
                    return NetworkListDao_Impl.runListStatement(dao, items, connection);
                }
            default:
                {
                    List items = this.items;
                    SQLiteConnection connection = (SQLiteConnection) connectionArg;
                    return NetworkListDao_Impl.runListQuery(dao, items, connection);
                }
        }
    }
}
