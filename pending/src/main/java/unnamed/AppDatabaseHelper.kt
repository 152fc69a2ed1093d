/*
 * Runs three separate SQLite schemas through one open helper, choosing what every lifecycle
 * callback does from kind: 0 is the core schema built by CoreDatabaseSchema, 1 is the schema owned
 * by BelmetorUtils and MigrationRunner, and any other value is the bug, hang, termination and
 * session schema created inline here. onConfigure turns on foreign key enforcement before any
 * create or migrate step runs. For kind 0, both upgrade and downgrade run migrateSchema, then
 * CoreDatabaseMigrations, then CoreDatabaseSchema.createTables. The other kinds wipe their tables
 * when a migration cannot be completed.
 */
package unnamed

import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Open helper shared by several databases; [kind] selects the schema it manages.
 */
class AppDatabaseHelper(
    context: Context,
    name: String?,
    factory: SQLiteDatabase.CursorFactory?,
    version: Int,
    @JvmField val kind: Int
) : SQLiteOpenHelper(context, name, factory, version) {

    /**
     * SQLiteOpenHelper calls this before onCreate, onUpgrade and onDowngrade, so the ON DELETE
     * CASCADE clauses below are enforced from the first statement; all three branches do the same
     * thing.
     */
    override fun onConfigure(db: SQLiteDatabase?) {
        when (kind) {
            0 -> {
                super.onConfigure(db)
                db!!.setForeignKeyConstraintsEnabled(true)
            }

            1 -> {
                super.onConfigure(db)
                db?.setForeignKeyConstraintsEnabled(true)
            }

            else -> {
                super.onConfigure(db)
                db!!.setForeignKeyConstraintsEnabled(true)
            }
        }
    }

    /**
     * Runs only when the database file has no version yet; every statement uses IF NOT EXISTS, so
     * running it again leaves existing tables untouched.
     */
    override fun onCreate(db: SQLiteDatabase) {
        when (kind) {
            0 -> CoreDatabaseSchema.createTables(db)
            1 -> BelmetorUtils.createTables(db)
            else -> {
                db.execSQL("CREATE TABLE IF NOT EXISTS bugs_table ( id TEXT PRIMARY KEY,temporary_server_token TEXT,type TEXT,message TEXT,state TEXT,bug_state TEXT,view_hierarchy TEXT,categories_list TEXT,connection_error TEXT DEFAULT NULL,actionable_consent TEXT DEFAULT NULL,initial_frustrating_experience_id INTEGER,backend_frustrating_experience_id TEXT DEFAULT NULL )")
                // session_experiment_table and session_features_flags_table hold at most one row
                // per session_serial, because that column is UNIQUE, and their rows are deleted
                // with the matching session_table row through ON DELETE CASCADE.
                SqlExecutor.execAll(
                    db,
                    "CREATE TABLE IF NOT EXISTS fatal_hangs_table ( id TEXT,temporary_server_token TEXT,message TEXT,fatal_hang_state TEXT,state TEXT,main_thread_details TEXT,threads_details TEXT,last_activity TEXT,uuid TEXT DEFAULT NULL)",
                    "CREATE TABLE IF NOT EXISTS terminations_table ( id INTEGER,temporary_server_token TEXT,termination_state TEXT,state TEXT,uuid TEXT DEFAULT NULL)",
                    "CREATE TABLE IF NOT EXISTS session_table ( session_serial INTEGER PRIMARY KEY AUTOINCREMENT,session_id TEXT,foreground_start_time INTEGER,background_start_time INTEGER,nano_start_time INTEGER,duration INTEGER,user_attributes TEXT,user_events TEXT,user_email TEXT,uuid TEXT,user_name TEXT,os TEXT,app_token TEXT,device TEXT,sdk_version TEXT,app_version TEXT,users_page_enabled INTEGER,v2_session_sent INTEGER,sync_status TEXT,production_usage TEXT,session_random_id INTEGER,locale TEXT,screen_size TEXT,stitching_state TEXT,rating_dialog_detection TEXT,sr_enabled INTEGER DEFAULT  0,sr_evaluated INTEGER DEFAULT  1 )",
                    "CREATE TABLE IF NOT EXISTS session_experiment_table ( id INTEGER PRIMARY KEY AUTOINCREMENT,experiment_array TEXT,session_serial INTEGER UNIQUE ,experiments_dropped_count INTEGER, CONSTRAINT session_serial_foreign_key FOREIGN KEY (session_serial) REFERENCES session_table(session_serial) ON DELETE CASCADE )"
                )
                // Because features_flags declares UNIQUE (features_flags_key) ON CONFLICT IGNORE,
                // an insert of a key that already exists is silently dropped, so the first stored
                // value is kept.
                SqlExecutor.execAll(
                    db,
                    "CREATE TABLE IF NOT EXISTS session_incident ( id INTEGER,session_id TEXT,incident_id TEXT,incident_type TEXT,validation_status INTEGER DEFAULT 0 )",
                    "CREATE TABLE IF NOT EXISTS session_replay_metadata ( suuid TEXT,start_time INTEGER,partial_id INTEGER,status TEXT )",
                    "CREATE TABLE IF NOT EXISTS features_flags ( features_flags_id INTEGER PRIMARY KEY  AUTOINCREMENT ,features_flags_key TEXT NOT NULL,features_flags_value TEXT NULL , UNIQUE (features_flags_key) ON CONFLICT IGNORE);",
                    "CREATE TABLE IF NOT EXISTS session_features_flags_table ( id INTEGER PRIMARY KEY  AUTOINCREMENT ,session_serial INTEGER UNIQUE ,features_flags_array TEXT, CONSTRAINT session_serial_foreign_key FOREIGN KEY (session_serial) REFERENCES session_table(session_serial) ON DELETE CASCADE);"
                )
            }
        }
    }

    /**
     * Overriding this stops SQLiteOpenHelper from throwing when the stored version is newer. For
     * kind 0, migrateSchema is called with newVersion below oldVersion, so it skips every column
     * migration and only drops the log tables and recreates the schema.
     */
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        when (kind) {
            0 -> {
                migrateSchema(db, oldVersion, newVersion)
                CoreDatabaseMigrations.downgrade(db, oldVersion, newVersion)
                CoreDatabaseSchema.createTables(db)
            }

            1 -> BelmetorUtils.runDestructiveMigration(db)
            else -> CrashDatabaseCleaner(db).dropAll()
        }
    }

    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        when (kind) {
            0 -> {
                migrateSchema(db!!, oldVersion, newVersion)
                CoreDatabaseMigrations.upgrade(db, oldVersion, newVersion)
                CoreDatabaseSchema.createTables(db)
            }

            1 -> {
                if (db != null) {
                    // runCatching captures any Throwable, including Errors. On failure the schema
                    // is rebuilt destructively first and the error is reported afterwards, so
                    // opening the database still succeeds without the old data.
                    runCatching { MigrationRunner(db, 1).migrate(oldVersion) }
                        .exceptionOrNull()
                        ?.let { throwable ->
                            BelmetorUtils.runDestructiveMigration(db)
                            ErrorReporter.error(0, "Couldn't run migration on DB version $oldVersion", throwable)
                        }
                }
            }

            else -> {
                if (db != null) {
                    try {
                        // Unlike the kind 1 branch, only Exception is caught here. An Error thrown
                        // by the migration escapes, and the tables are not dropped.
                        CrashMigrationRunner(db, 8).migrate(oldVersion)
                    } catch (e: Exception) {
                        CrashDatabaseCleaner(db).dropAll()
                        ErrorReporter.error(0, "Couldn't run migration on DB version $oldVersion", e)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Mutable static slot that nothing in this class assigns or reads; it stays null until
         * other code sets it.
         */
        @JvmField
        var instance: AppDatabaseHelper? = null

        /**
         * Each DROP uses IF EXISTS, so it does not fail when a table is already gone; it discards
         * all user, attribute, interaction and survey rows.
         */
        @JvmStatic
        fun dropUserTables(db: SQLiteDatabase) {
            SqlExecutor.execAll(
                db,
                "DROP TABLE IF EXISTS surveys_table",
                "DROP TABLE IF EXISTS user_interaction",
                "DROP TABLE IF EXISTS user_attributes_table",
                "DROP TABLE IF EXISTS user"
            )
        }

        /**
         * Applies the known column migrations, dropping the affected tables where a
         * migration is not possible, then drops the log tables and recreates the schema.
         */
        @JvmStatic
        fun migrateSchema(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            // Column migrations run only on an upgrade. On a downgrade or an equal version,
            // control goes straight to the drops and recreate at the end.
            if (newVersion > oldVersion) {
                // Example: old 15 to new 17 adds shown_at here, and then matches none of the
                // user-table cases below. Old 12 to new 17 adds shown_at here and then last_seen
                // and type below.
                if (newVersion > 16 && oldVersion <= 16) {
                    try {
                        db.execSQL("ALTER TABLE announcement_table ADD COLUMN shown_at  INTEGER DEFAULT 0")
                    } catch (e: SQLException) {
                        // An SQLException from the ALTER, for example a missing table or a column
                        // that already exists, leads to both announcement tables being dropped
                        // instead of left half-migrated.
                        db.execSQL("DROP TABLE IF EXISTS announcement_table")
                        db.execSQL("DROP TABLE IF EXISTS announcement_assets_table")
                        SdkLogger.error("Migration of schema v. 16 failed with the error: ${e.message}")
                    }
                }
                if (newVersion >= 15) {
                    // No migration path exists from versions below 12, so the user and
                    // announcement tables are dropped outright. Versions 13 and 15 and above fall
                    // through unchanged.
                    if (oldVersion < 12) {
                        dropUserTables(db)
                        db.execSQL("DROP TABLE IF EXISTS announcement_table")
                        db.execSQL("DROP TABLE IF EXISTS announcement_assets_table")
                    } else if (oldVersion == 12) {
                        try {
                            // Both ALTERs share one try block. If the second fails after the first
                            // succeeded, the catch drops the user tables anyway, so no
                            // half-altered user table remains.
                            db.execSQL("ALTER TABLE user ADD COLUMN last_seen  INTEGER DEFAULT 0")
                            db.execSQL("ALTER TABLE user_attributes_table ADD COLUMN type  INTEGER DEFAULT 0")
                        } catch (e: SQLException) {
                            dropUserTables(db)
                            db.execSQL("DROP TABLE IF EXISTS announcement_table")
                            db.execSQL("DROP TABLE IF EXISTS announcement_assets_table")
                            SdkLogger.error("Migration of schema v. 12 failed with the error: ${e.message}")
                        }
                    } else if (oldVersion == 14) {
                        try {
                            db.execSQL("ALTER TABLE user_attributes_table ADD COLUMN type  INTEGER DEFAULT 0")
                        } catch (e: SQLException) {
                            dropUserTables(db)
                            db.execSQL("DROP TABLE IF EXISTS announcement_table")
                            db.execSQL("DROP TABLE IF EXISTS announcement_assets_table")
                            SdkLogger.error("Migration of schema v. 14 failed with the error: ${e.message}")
                        }
                    }
                }
            }
            // This runs on every call, whether upgrade or downgrade, and discards all rows of
            // these log tables and of feature_requests_table before the schema is recreated.
            SqlExecutor.execAll(
                db,
                "DROP TABLE IF EXISTS instabug_logs",
                "DROP TABLE IF EXISTS user_events_logs",
                "DROP TABLE IF EXISTS sdk_event",
                "DROP TABLE IF EXISTS sdk_api"
            )
            db.execSQL("DROP TABLE IF EXISTS feature_requests_table")
            CoreDatabaseSchema.createTables(db)
        }
    }
}
