package unnamed

// type 0 runs the column migration, any other type creates the next migration step
class DatabaseMigrationLambda(
    private val database: SessionMigration,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                // Existing rows get NULL. SQLite rejects the statement if the column already
                // exists.
                val sql = "ALTER TABLE bugs_table ADD COLUMN connection_error TEXT DEFAULT NULL"
                database.database.execSQL(sql)
                Unit
            }
            else -> SessionMigration(database.database, 3)
        }
    }
}
