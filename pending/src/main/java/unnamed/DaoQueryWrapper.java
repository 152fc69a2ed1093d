/*
 * Defers one of two MeditationCategoryDao_Impl insert helpers until a SQLiteConnection is
 * supplied, then passes the stored DAO and list through with it.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.obdavex.mva.database.entities.meditation.dao.MeditationCategoryDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DaoQueryWrapper implements Function1 {
    public final int switchIndex;
    public final MeditationCategoryDao_Impl dao;
    public final List ids;

    public DaoQueryWrapper(
            MeditationCategoryDao_Impl dao1, List ids, int primaryConstructorSwitch) {
        this.switchIndex = primaryConstructorSwitch;
        dao = dao1;
        this.ids = ids;
    }

    @Override
    public Object invoke(Object obj) {
        // Index 0 inserts the list as resources; any other index, not only 1, inserts it as
        // categories.
        switch (this.switchIndex) {
            case 0:
                // The argument must be a SQLiteConnection, or the cast throws.
                SQLiteConnection connection = (SQLiteConnection) obj;


                return MeditationCategoryDao_Impl.insertResources(dao, this.ids, connection);
            default:
                SQLiteConnection connection2 = (SQLiteConnection) obj;


                return MeditationCategoryDao_Impl.insertCategories(dao, this.ids, connection2);
        }
    }
}
