/*
 * Runs one of three favourites DAO helpers, all bound to the same tab, chosen by mode. Mode 0
 * queries the last favourite index and mode 1 deletes the tab's favourites, both on a SQLite
 * connection. Any other mode binds the tab into a prepared statement, so the argument type depends
 * on mode.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.obdavex.mva.database.entities.favourites.FavouriteEntity;
import com.obdavex.mva.database.entities.favourites.FavouritesDao_Impl;

import kotlin.jvm.functions.Function1;

public final class FavouritesConnectionLambda implements Function1 {
    public final int mode;
    public final FavouritesDao_Impl dao;
    public final FavouriteEntity.Tab tab;

    public FavouritesConnectionLambda(FavouritesDao_Impl dao, FavouriteEntity.Tab tab, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.tab = tab;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.mode) {
            case 0:
                FavouriteEntity.Tab tab = this.tab;
                SQLiteConnection connection = (SQLiteConnection) argument;
                return FavouritesDao_Impl.queryLastFavouriteIndex(this.dao, tab, connection);
            case 1:
                FavouriteEntity.Tab tab2 = this.tab;
                SQLiteConnection connection2 = (SQLiteConnection) argument;
                return FavouritesDao_Impl.deleteFavouritesByTab(this.dao, tab2, connection2);
            default:
                FavouriteEntity.Tab tab3 = this.tab;
                // This branch expects a statement rather than a connection; passing a connection
                // throws ClassCastException.
                SQLiteStatement stmt = (SQLiteStatement) argument;
                return FavouritesDao_Impl.bindTabArgument(this.dao, tab3, stmt);
        }
    }
}
