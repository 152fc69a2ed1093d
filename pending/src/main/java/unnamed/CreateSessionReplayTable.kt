/*
 * Case 0 creates the session_replay_metadata table, and any other case returns a new
 * SessionMigration on the same database with 1 as its second argument.
 */
package unnamed

class CreateSessionReplayTable(private val helper: SessionMigration, private val caseIndex: Int) :
    () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                helper.database.execSQL(
                    "CREATE TABLE IF NOT EXISTS session_replay_metadata " +
                            "( suuid TEXT," +
                            "start_time INTEGER," +
                            "partial_id INTEGER," +
                            "status TEXT )"
                )
                Unit
            }

            else -> SessionMigration(helper.database, 1)
        }
    }
}
