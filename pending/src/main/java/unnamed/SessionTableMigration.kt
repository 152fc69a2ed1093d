package unnamed

/**
 * Case 0 adds the sr_enabled column to session_table, defaulting to 1; any other
 * case creates a new [SessionMigration] over the same database.
 */
class SessionTableMigration(
    private val dbHolder: SessionMigration,
    private val caseIndex: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                // Existing rows get 1 for the new column; SQLite rejects the statement if the
                // column already exists.
                dbHolder.database.execSQL(
                    "ALTER TABLE session_table ADD COLUMN sr_enabled  INTEGER DEFAULT 1"
                )
                Unit
            }

            else -> SessionMigration(dbHolder.database, 2)
        }
    }
}
