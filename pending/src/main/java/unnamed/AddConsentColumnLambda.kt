/*
 * Picks an action by mode: 0 adds a nullable actionable_consent text column to bugs_table and
 * returns Unit; any other value returns SessionMigration(database.database, 5).
 */
package unnamed

import kotlin.jvm.internal.Lambda

public final
class AddConsentColumnLambda(private val database: SessionMigration, private val mode: Int) : Lambda<Any?>(0), Function0<Any?> {
    public override fun invoke(): Any? {
            when (mode) {
                0 -> {
                    database.database.execSQL("ALTER TABLE bugs_table ADD COLUMN actionable_consent TEXT DEFAULT NULL")
                    return Unit
                }
                else -> return SessionMigration(database.database, 5)
            }
    }
}
