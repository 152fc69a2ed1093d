/*
 * Wraps a write of feed items into a function over a SQLiteConnection. The DAO and the item list
 * are captured at construction. invoke passes them, together with the connection, to one of four
 * static NetworksFeedDao_Impl methods picked by kind.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.community.newsfeed.networks.NetworksFeedDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NetworksFeedQuery implements Function1 {

    /**
     * Values 0 to 2 each choose their own method, and any other value uses putFeedItems.
     */
    public final int kind;
    public final NetworksFeedDao_Impl dao;
    public final List items;

    public NetworksFeedQuery(NetworksFeedDao_Impl networksFeedDao_Impl, List list, int i) {
        this.kind = i;
        this.dao = networksFeedDao_Impl;
        this.items = list;
    }

    /**
     * obj must be a SQLiteConnection; the chosen method's return value is passed back unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return NetworksFeedDao_Impl.saveFeedItems(this.dao, this.items, (SQLiteConnection) obj);
            case 1:
                return NetworksFeedDao_Impl.writeFeedItems(this.dao, this.items, (SQLiteConnection) obj);
            case 2:
                return NetworksFeedDao_Impl.storeFeedItems(this.dao, this.items, (SQLiteConnection) obj);
            default:
                return NetworksFeedDao_Impl.putFeedItems(this.dao, this.items, (SQLiteConnection) obj);
        }
    }
}
