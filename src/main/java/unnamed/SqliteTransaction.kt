/*
 * Wraps a database handle so that two transactions are equal and hash alike exactly when they wrap
 * equal databases.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase

class SqliteTransaction(val db: SQLiteDatabase) {

    override fun equals(other: Any?): Boolean {
        return other is SqliteTransaction && db == other.db
    }

    override fun hashCode(): Int {
        return db.hashCode()
    }

    override fun toString(): String {
        return "Transaction(db=$db)"
    }
}
