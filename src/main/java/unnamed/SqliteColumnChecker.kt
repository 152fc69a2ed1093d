package unnamed

import android.database.sqlite.SQLiteDatabase

internal object SqliteColumnChecker {

    fun SQLiteDatabase.columnExists(table: String, column: String): Boolean = runCatching {
        var columnExists = false
        // Quotes in the table name are doubled so it stays a single SQL string literal
        val query = "PRAGMA table_info('%s')".format(table.replace("'", "''"))

        rawQuery(query, null)?.use { cursor ->
            columnExists = with(cursor) {
                // If there are no rows, getString throws here and runCatching turns that into
                // false.
                moveToFirst()

                // This is an exact, case-sensitive match against each column name.
                while (getString(getColumnIndexOrThrow("name")) != column) {
                    val isNotPastLastRow = moveToNext()
                    if (!isNotPastLastRow) return@with false
                }

                true
            }
        }
        columnExists
    }.getOrElse { false }
}
