/*
 * One-argument function that holds a PostDao_Impl and a PostEntity. When invoked with an
 * SQLiteConnection, it passes all three to one of six static PostDao_Impl members, chosen by type:
 * 0 goes to g, 1 to a, 2 to b, 3 to i, 4 to n, and any other value to d. That member's result is
 * returned unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.community.newsfeed.PostDao_Impl;
import com.obdavex.mva.database.entities.community.newsfeed.PostEntity;

import kotlin.jvm.functions.Function1;

public final class PostDaoFunction implements Function1 {
    public final int type;
    public final PostDao_Impl dao;
    public final PostEntity entity;

    public PostDaoFunction(PostDao_Impl dao, PostEntity entity, int type) {
        this.type = type;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object object) {
        // type is fixed at construction, so each instance always reaches the same DAO member.
        switch (type) {
            case 0: {
                PostEntity entity = this.entity;
                // The argument must be an SQLiteConnection. Anything else fails with
                // ClassCastException before the DAO is called.
                SQLiteConnection connection = (SQLiteConnection) object;
                return PostDao_Impl.g(dao, entity, connection);
            }
            case 1: {
                PostEntity entity = this.entity;
                SQLiteConnection connection = (SQLiteConnection) object;
                return PostDao_Impl.a(dao, entity, connection);
            }
            case 2: {
                PostEntity entity = this.entity;
                SQLiteConnection connection = (SQLiteConnection) object;
                return PostDao_Impl.b(dao, entity, connection);
            }
            case 3: {
                PostEntity entity = this.entity;
                SQLiteConnection connection = (SQLiteConnection) object;
                return PostDao_Impl.i(dao, entity, connection);
            }
            case 4: {
                PostEntity entity = this.entity;
                SQLiteConnection connection = (SQLiteConnection) object;
                return PostDao_Impl.n(dao, entity, connection);
            }
            // Every type outside 0–4, including negative values, ends up here.
            default: {
                PostEntity entity = this.entity;
                SQLiteConnection connection = (SQLiteConnection) object;
                return PostDao_Impl.d(dao, entity, connection);
            }
        }
    }
}
