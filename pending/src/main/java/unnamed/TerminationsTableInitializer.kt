package unnamed

// Case 0 creates the terminations table; any other case builds a migration over the same database.
class TerminationsTableInitializer(private val database: SessionMigration, private val caseIndex: Int) : () -> Any {
    override fun invoke(): Any {
        val migration = this.database
        // Only index 0 runs SQL. Any other index returns a new SessionMigration on the same
        // database.
        return when (this.caseIndex) {
            0 -> {
                // IF NOT EXISTS lets this run again safely once the table exists.
                migration.database.execSQL("CREATE TABLE IF NOT EXISTS terminations_table ( id INTEGER,temporary_server_token TEXT,termination_state TEXT,state TEXT,uuid TEXT DEFAULT NULL)")
                Unit
            }
            else -> SessionMigration(migration.database, 11)
        }
    }
}
