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
            database.query("PRAGMA table_info($table)").use { cursor ->
                while (cursor.moveToNext()) {
                    if (cursor.getString(cursor.getColumnIndexOrThrow("name")) == column) {
                        // Returning from inside use still closes the cursor.
                        return true
                    }
                }
                false
            }
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException, e.g. from getColumnIndexOrThrow, turns into false.
            // Other exceptions propagate.
            false
        }
    }

    fun getOrCreateDatabase(application: Application?): PersistentAppDatabase? {
        // Builds only when there is no instance yet and application is non-null. Otherwise this
        // returns the existing instance, or null.
        if (PersistentAppDatabase.instance == null && application != null) {
            try {
                PersistentAppDatabase.instance = Room.databaseBuilder(
                    application.applicationContext,
                    PersistentAppDatabase::class.java,
                    "mv_persistent_app.db"
                )
                .addMigrations(
                    PersistentAppDatabase.MIGRATION_1_2,
                    PersistentAppDatabase.MIGRATION_2_3,
                    PersistentAppDatabase.MIGRATION_3_4,
                    PersistentAppDatabase.MIGRATION_6_7,
                    PersistentAppDatabase.MIGRATION_7_8
                )
                .build()
            } catch (e: Exception) {
                // A failed build leaves instance null. The caller gets null, and the next call
                // with an application tries again.
                e.printStackTrace()
            }
        }
        return PersistentAppDatabase.instance
    }
}
