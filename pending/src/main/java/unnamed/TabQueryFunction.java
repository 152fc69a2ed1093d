/*
 * Function over an SQLiteConnection that runs a trending-quest operation of the DAO for one fixed
 * tab: variant 0 queries and any other variant deletes.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.quest.DiscoverDao_Impl;
import com.obdavex.mva.database.entities.quest.TrendingQuestEntity;

import kotlin.jvm.functions.Function1;

public final class TabQueryFunction implements Function1 {

    public final DiscoverDao_Impl dao;
    public final TrendingQuestEntity.Tab tab;
    public final int variant;

    public TabQueryFunction(DiscoverDao_Impl discoverDao_Impl, TrendingQuestEntity.Tab tab, int i) {
        this.variant = i;
        this.dao = discoverDao_Impl;
        this.tab = tab;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument must be an SQLiteConnection; the DAO helper's result is returned
                // unchanged.
                return DiscoverDao_Impl.queryTrendingQuests(this.dao, this.tab, (SQLiteConnection) obj);
            default:
                return DiscoverDao_Impl.deleteTrendingQuests(this.dao, this.tab, (SQLiteConnection) obj);
        }
    }
}
