/*
 * Runs as a no-argument function whose result depends on mode. Mode 0 creates two tables on the
 * migration's database and returns Unit. Every other mode runs no SQL and returns a new
 * SessionMigration over the same database with 4.
 */
package unnamed

/**
 * Mode 0 creates the feature flag tables; any other mode builds the next session migration.
 */
class FeatureFlagsMigration(
    val migration: SessionMigration,
    val mode: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                // IF NOT EXISTS lets this run again without failing, and ON CONFLICT IGNORE
                // silently drops a row whose key is already stored.
                val createStatement1 = "CREATE TABLE IF NOT EXISTS " +
                        "features_flags ( " +
                        "features_flags_id INTEGER PRIMARY KEY  AUTOINCREMENT ," +
                        "features_flags_key TEXT NOT NULL," +
                        "features_flags_value TEXT NULL , UNIQUE (features_flags_key) ON CONFLICT IGNORE);"

                // Each session_serial may appear at most once, and deleting its session_table row
                // also deletes this row when foreign keys are enforced.
                val createStatement2: String = (
                        "CREATE TABLE IF NOT EXISTS " +
                                "session_features_flags_table ( " +
                                "id INTEGER PRIMARY KEY  AUTOINCREMENT ," +
                                "session_serial INTEGER UNIQUE ," +
                                "features_flags_array TEXT, " +
                                "CONSTRAINT session_serial_foreign_key " +
                                "FOREIGN KEY (session_serial) REFERENCES session_table(session_serial) " +
                                "ON DELETE CASCADE);")
                migration.database.execSQL(createStatement1)
                migration.database.execSQL(createStatement2)
                return Unit
            }
            else -> return SessionMigration(migration.database, 4)
        }
    }
}
