package unnamed

import android.app.Application
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import com.obdavex.mva.database.PersistentAppDatabase

object PersistentDatabaseHelper {
    // Looks the column up in the table's PRAGMA info; a failing query counts as "no column"
    fun tableHasColumn(database: SupportSQLiteDatabase, table: String, column: String): Boolean {
        val db = PersistentAppDatabase.instance
        return try {
            // use closes the cursor on every path, including the early return of true from inside
            // the loop.
            database.query("PRAGMA table_info($table)").use { cursor ->
                while (cursor.moveToNext()) {
                    if (cursor.getString(cursor.getColumnIndexOrThrow("name")) == column) {
                        return true
                    }
                }
                false
            }
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    fun getOrCreateDatabase(application: Application?): PersistentAppDatabase? {
        // Builds only when no instance exists yet and an application is given; with a null
        // application the current instance is returned as it is, which may be null.
        if (PersistentAppDatabase.instance == null && application != null) {
            try {
                PersistentAppDatabase.instance = Room.databaseBuilder(
                    application.applicationContext,
                    PersistentAppDatabase::class.java,
                    "mv_persistent_app.db"
                )
                .addMigrations(
                    PersistentAppDatabase.migration1To2,
                    PersistentAppDatabase.migration2To3,
                    PersistentAppDatabase.migration3To4,
                    PersistentAppDatabase.migration6To7,
                    PersistentAppDatabase.migration7To8
                )
                .build()
            } catch (e: Exception) {
                // A failed build is only logged, so instance stays null and the method returns
                // null.
                e.printStackTrace()
            }
        }
        return PersistentAppDatabase.instance
    }
}
