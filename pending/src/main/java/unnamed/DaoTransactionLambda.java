/*
 * Wraps one network entity and its DAO as a function that takes an SQLite connection. The variant
 * chosen at construction decides whether the entity is saved or updated on that connection.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworkEntity;
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworksDao_Impl;

import kotlin.jvm.functions.Function1;

public final class DaoTransactionLambda implements Function1 {
    public final int switching_field;
    public final MyNetworksDao_Impl dao;
    public final MyNetworkEntity networkEntity;

    public DaoTransactionLambda(MyNetworksDao_Impl myNetworksDao_Impl, MyNetworkEntity myNetworkEntity, int variant) {
        this.switching_field = variant;
        this.dao = myNetworksDao_Impl;
        this.networkEntity = myNetworkEntity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variant 0 saves the entity, and any other value, such as 1, updates it. The argument
        // must be an SQLiteConnection or the cast throws.
        switch (this.switching_field) {
            case 0:
                MyNetworkEntity myNetworkEntity = this.networkEntity;
                SQLiteConnection it = (SQLiteConnection) obj;
                return MyNetworksDao_Impl.saveNetworkBlock(this.dao, myNetworkEntity, it);
            default:
                MyNetworkEntity updatedEntity = this.networkEntity;
                SQLiteConnection connection = (SQLiteConnection) obj;
                return MyNetworksDao_Impl.updateNetworkBlock(this.dao, updatedEntity, connection);
        }
    }
}
