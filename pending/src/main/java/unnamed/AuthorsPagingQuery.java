/*
 * Adapts three paginated author queries to one Function1 over a SQLite connection, so one class
 * can serve as the connection callback for each of them. The variant chosen at construction
 * decides which static helper runs. Each helper gets the stored raw query, the DAO and the
 * connection passed to invoke, and its result is returned unchanged.
 */
package unnamed;

import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.author.AuthorsDao_Impl;
import com.obdavex.mva.database.entities.author.AuthorsDao_Impl$getMeditationsPaginated$1;
import com.obdavex.mva.database.entities.author.AuthorsDao_Impl$getPaginated$1;
import com.obdavex.mva.database.entities.author.AuthorsDao_Impl$getProgramsPaginated$1;

import kotlin.jvm.functions.Function1;

public final class AuthorsPagingQuery implements Function1 {
    public final int variant;
    public final RoomRawQuery query;
    public final AuthorsDao_Impl dao;

    public AuthorsPagingQuery(RoomRawQuery roomRawQuery, AuthorsDao_Impl authorsDao_Impl, int i) {
        this.variant = i;
        this.query = roomRawQuery;
        this.dao = authorsDao_Impl;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (this.variant) {
            case 0:
                return AuthorsDao_Impl$getMeditationsPaginated$1.invoke$lambda$1(this.query, this.dao, (SQLiteConnection) connection);
            case 1:
                return AuthorsDao_Impl$getPaginated$1.invoke$lambda$1(this.query, this.dao, (SQLiteConnection) connection);
            // Any variant other than 0 or 1 runs the programs query, so an out-of-range value
            // still runs a query.
            default:
                return AuthorsDao_Impl$getProgramsPaginated$1.invoke$lambda$1(this.query, this.dao, (SQLiteConnection) connection);
        }
    }
}
