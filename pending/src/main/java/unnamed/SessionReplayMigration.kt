/*
 * Runs one of two steps against a SessionMigration's database, picked by caseNum. Case 0 changes
 * schema and data; any other case returns a new SessionMigration on the same database with 7.
 */
package unnamed

import android.content.ContentValues
import kotlin.jvm.functions.Function0

class SessionReplayMigration(private val migration: SessionMigration, private val caseNum: Int) :
    Function0<Any> {

    override fun invoke(): Any {
        when (caseNum) {
            0 -> {
                val db = migration.database
                // SQLite fills existing rows with the default 1. Running this step again fails
                // because the column then already exists.
                db.execSQL("ALTER TABLE session_table ADD COLUMN sr_evaluated   INTEGER  DEFAULT 1")
                val cv = ContentValues().apply {
                    put("status", "READY_FOR_SYNC")
                }
                // Only rows whose status is OFFLINE become READY_FOR_SYNC; all other rows are left
                // unchanged.
                db.update(
                    "session_replay_metadata",
                    cv,
                    "status = ?",
                    arrayOf("OFFLINE")
                )
                return Unit
            }
            else -> return SessionMigration(migration.database, 7)
        }
    }
}
