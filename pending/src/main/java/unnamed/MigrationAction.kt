/*
 * Runs one schema migration step chosen by an integer. Case 0 adds two frustrating-experience
 * columns to bugs_table. Any other value wraps the same database in a new SessionMigration with 6.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class MigrationAction(private val mMigrationDb : SessionMigration, private val MANAGE: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = when (MANAGE) {
        0 -> {
            // Existing rows get 0 for the initial id and NULL for the backend id.
            mMigrationDb.database.execSQL("ALTER TABLE bugs_table ADD COLUMN initial_frustrating_experience_id INTEGER DEFAULT 0")
            mMigrationDb.database.execSQL("ALTER TABLE bugs_table ADD COLUMN backend_frustrating_experience_id TEXT DEFAULT NULL")
            Unit
        }
        else -> SessionMigration(mMigrationDb.database, 6)
    }
}
