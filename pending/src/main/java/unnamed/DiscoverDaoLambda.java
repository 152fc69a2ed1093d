/*
 * Packages one of nine DiscoverDao_Impl query helpers as a Function1 over an SQLiteConnection, so
 * the query runs later, once a connection is supplied. Every call passes the stored integer
 * parameter and the DAO along with the connection.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.quest.DiscoverDao_Impl;

import kotlin.jvm.functions.Function1;

public final class DiscoverDaoLambda implements Function1 { public final int action; public final int parameter; public final DiscoverDao_Impl dao;
    /**
     * The argument order differs from the field order: i is the query parameter and i2 is the
     * action. For example, new DiscoverDaoLambda(20, dao, 4) runs queryMLQuests with 20.
     */
    public DiscoverDaoLambda(int i, DiscoverDao_Impl discoverDao_Impl, int i2) { this.action = i2; this.parameter = i; this.dao = discoverDao_Impl; }
    /**
     * The argument is cast to SQLiteConnection, so any other type fails with ClassCastException.
     * Codes 0 to 7 pick their listed query, and every other value, negative or above 7, reaches
     * queryMasteryDiscoveryItems.
     */
    @Override
    public final Object invoke(Object obj) { switch (this.action) { case 0: return DiscoverDao_Impl.queryComingSoonQuests(this.parameter, this.dao, (SQLiteConnection) obj); case 1: return DiscoverDao_Impl.queryCompletedQuests(this.parameter, this.dao, (SQLiteConnection) obj); case 2: return DiscoverDao_Impl.queryOngoingMasteries(this.parameter, this.dao, (SQLiteConnection) obj); case 3: return DiscoverDao_Impl.queryPremiumMasteries(this.parameter, this.dao, (SQLiteConnection) obj); case 4: return DiscoverDao_Impl.queryMLQuests(this.parameter, this.dao, (SQLiteConnection) obj); case 5: return DiscoverDao_Impl.queryNewReleaseQuests(this.parameter, this.dao, (SQLiteConnection) obj); case 6: return DiscoverDao_Impl.queryEnrolledQuests(this.parameter, this.dao, (SQLiteConnection) obj); case 7: return DiscoverDao_Impl.queryCompletedMasteries(this.parameter, this.dao, (SQLiteConnection) obj); default: return DiscoverDao_Impl.queryMasteryDiscoveryItems(this.parameter, this.dao, (SQLiteConnection) obj); } }
}
