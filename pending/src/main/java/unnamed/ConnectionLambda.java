/*
 * Wraps one of three database queries as a function of a SQLite connection, chosen by mode. Mode 0
 * queries quests by category through a discover DAO, and mode 1 queries resources through a
 * meditation category DAO. Any other mode queries categories with a Boolean flag. The payload
 * holds the DAO or the flag, and time and index are passed to each query.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.meditation.dao.MeditationCategoryDao_Impl;
import com.obdavex.mva.database.entities.quest.DiscoverDao_Impl;

import kotlin.jvm.functions.Function1;

public final class ConnectionLambda implements Function1 {
    public final int mode;
    public final long time;
    public final Object payload;
    public final int index;

    /**
     * Mode is fixed at 2, so invoke takes the default branch and reads the payload as the Boolean
     * flag.
     */
    public ConnectionLambda(int index, long time, Boolean payload) {
        this.mode = 2;
        this.time = time;
        this.payload = payload;
        this.index = index;
    }

    /**
     * Mode must match the payload type: 0 needs a DiscoverDao_Impl and 1 a
     * MeditationCategoryDao_Impl, or the cast in invoke throws ClassCastException.
     */
    public ConnectionLambda(Object payload, int index, int mode, long time) {
        this.mode = mode;
        this.time = time;
        this.index = index;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        switch (this.mode) {
            case 0:
                DiscoverDao_Impl dao = (DiscoverDao_Impl) this.payload;
                SQLiteConnection sqliteConnection = (SQLiteConnection) connection;
                return DiscoverDao_Impl.queryQuestsByCategory(this.time, this.index, dao, sqliteConnection);
            case 1:
                MeditationCategoryDao_Impl dao2 = (MeditationCategoryDao_Impl) this.payload;
                SQLiteConnection conn1 = (SQLiteConnection) connection;
                return MeditationCategoryDao_Impl.queryResources(this.time, this.index, dao2, conn1);
            default:
                Boolean popular = (Boolean) this.payload;
                // In this branch, index is passed in the language argument position.
                int lang = this.index;
                SQLiteConnection conn2 = (SQLiteConnection) connection;
                return MeditationCategoryDao_Impl.queryCategories(this.time, popular, lang, conn2);
        }
    }
}
