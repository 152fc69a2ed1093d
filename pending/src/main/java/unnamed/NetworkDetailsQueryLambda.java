/*
 * Function over an SQLiteConnection that runs one of two NetworkDetailsDao_Impl operations for a
 * fixed key: kind 0 calls queryByKey, and any other value calls executeByKey. The connection is
 * supplied at invoke time, so one instance runs against whichever connection the caller passes.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsDao_Impl;

import kotlin.jvm.functions.Function1;

public final class NetworkDetailsQueryLambda implements Function1 {
    public final int kind;
    public final String key;
    public final NetworkDetailsDao_Impl dao;

    public NetworkDetailsQueryLambda(String str, NetworkDetailsDao_Impl networkDetailsDao_Impl, int kind) {
        this.kind = kind;
        this.key = str;
        this.dao = networkDetailsDao_Impl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return NetworkDetailsDao_Impl.queryByKey(this.key, this.dao, (SQLiteConnection) obj);
            default:
                return NetworkDetailsDao_Impl.executeByKey(this.key, this.dao, (SQLiteConnection) obj);
        }
    }
}
