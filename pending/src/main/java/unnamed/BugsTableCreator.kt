/*
 * Runs one database step picked by `branch` and returns either `Unit` or a `DatabaseTask`, typed
 * as `Any` so both results fit `Function0`. Both paths use the same `database.database` handle.
 */
package unnamed

// Branch 0 creates the bugs table; any other branch returns a follow-up database task.
public class BugsTableCreator(
    public val database: SessionMigration,
    public val branch: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (branch) {
            0 -> {
                // `IF NOT EXISTS` makes a repeat run a no-op when `bugs_table` already exists.
                // Because `id` is the TEXT primary key, rows with a duplicate id are rejected.
                database.database.execSQL(
                    "CREATE TABLE IF NOT EXISTS bugs_table ( id TEXT PRIMARY KEY,temporary_server_token TEXT,type TEXT,message TEXT,state TEXT,bug_state TEXT,view_hierarchy TEXT,categories_list TEXT,connection_error TEXT DEFAULT NULL,actionable_consent TEXT DEFAULT NULL,initial_frustrating_experience_id INTEGER,backend_frustrating_experience_id TEXT DEFAULT NULL )",
                )
                return Unit
            }

            else -> return DatabaseTask(database.database, 2)
        }
    }
}
