/*
 * Binds a RoomRawQuery to one of two generated paging helpers so the query can later run on a
 * given SQLite connection. kind 0 selects the BlockedUserDao_Impl helper; any other value selects
 * the PersonSearchResultDao_Impl one.
 */
package unnamed;

import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.person.PersonSearchResultDao_Impl$getPaginatedItems$1;
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUserDao_Impl$getPaginatedItems$1;

import kotlin.jvm.functions.Function1;

public final class DaoQueryMapper implements Function1 {
    public final int kind;
    public final RoomRawQuery query;

    public DaoQueryMapper(RoomRawQuery roomRawQuery, int kind) {
        this.kind = kind;
        this.query = roomRawQuery;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BlockedUserDao_Impl$getPaginatedItems$1.convertRowsWithConnection(this.query, (SQLiteConnection) obj);
            default:
                return PersonSearchResultDao_Impl$getPaginatedItems$1.runConvertRows(this.query, (SQLiteConnection) obj);
        }
    }
}
