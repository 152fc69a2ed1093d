/*
 * SQLite cursor factory with two modes chosen at construction. Variant 0 hands cursor creation to
 * a static helper on FrameworkSQLiteDatabase, with the payload as a QueryCallback. Any other value
 * binds the payload, an Object array, to the query before building a plain SQLiteCursor.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class FrameworkCursorFactory implements SQLiteDatabase.CursorFactory {
    // 0 delegates to the framework database, any other value binds the argument array
    public final int variant;
    public final Object payload;

    public FrameworkCursorFactory(Object payload, int variant) {
        this.variant = variant;
        this.payload = payload;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        switch (this.variant) {
            case 0:
                return FrameworkSQLiteDatabase.e((QueryCallback) this.payload, database, driver, editTable, query);
            default:
                // Here the payload must be an Object array, or the cast throws ClassCastException
                // when a cursor is requested.
                LocalStore.bindArgs(query, (Object[]) this.payload);
                return new SQLiteCursor(driver, editTable, query);
        }
    }
}
