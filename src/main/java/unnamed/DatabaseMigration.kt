/*
 * Holds several Room migrations in one class and picks the schema change by the version field, not
 * by the start and end versions given to Migration. The SQLiteConnection overload handles only
 * version 6, and the SupportSQLiteDatabase overload handles 0 to 5. Every other value falls
 * through to the superclass for that overload. Cases 0, 2, 3 and 5 call
 * PersistentDatabaseHelper.tableHasColumn before each ALTER, so running them on a table that
 * already has the column adds nothing.
 */
package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

class DatabaseMigration(
    startVersion: Int,
    endVersion: Int,
    val version: Int
) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        when (this.version) {
            6 -> {
                // SQLite needs a non-null default to add a NOT NULL column, and existing rows get
                // 0.0. There is no column check here, so RecentSearch must not already have
                // rating, or the ALTER fails.
                val sql = "ALTER TABLE `RecentSearch` ADD COLUMN `rating` REAL NOT NULL DEFAULT 0"
                connection.execSQL(sql)
            }
            else -> super.migrate(connection)
        }
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        when (this.version) {
            0 -> {
                // Each pair is a column name and its SQL type. All are nullable TEXT, so existing
                // ShortsEntity rows read null for them.
                val columnsToAdd = arrayOf(
                    Pair("ctaText", "TEXT"),
                    Pair("ctaUrl", "TEXT"),
                    Pair("ctaTargetType", "TEXT"),
                    Pair("ctaTargetId", "TEXT"),
                    Pair("ctaTargetName", "TEXT"),
                    Pair("ctaTargetCoverUrl", "TEXT"),
                    Pair("ctaTargetAuthorName", "TEXT"),
                    Pair("ctaTargetAuthorAvatar", "TEXT"),
                    Pair("ctaPageQuestId", "TEXT"),
                    Pair("ctaPageQuestName", "TEXT"),
                    Pair("ctaPageType", "TEXT"),
                    Pair("ctaSeriesChannelId", "TEXT"),
                    Pair("ctaTargetExternalUrl", "TEXT"),
                )

                for ((columnName, columnType) in columnsToAdd) {
                    // Because of the check, if only some of these columns exist already, only the
                    // missing ones are added.
                    if (!PersistentDatabaseHelper.tableHasColumn(database, "ShortsEntity", columnName)) {
                        val alterQuery =
                            "ALTER TABLE ShortsEntity ADD COLUMN $columnName $columnType"
                        database.execSQL(alterQuery)
                    }
                }
            }

            1 -> {
                // IF NOT EXISTS leaves an existing RecentSearch untouched, even if its columns
                // differ. The key (id, type) allows each id once per type.
                database.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS RecentSearch(
                     id TEXT NOT NULL,
                     title TEXT NOT NULL,
                     thumbnailUrl TEXT NOT NULL,
                      author TEXT,
                     comingSoon INTEGER NOT NULL DEFAULT 0,
                     type TEXT NOT NULL,
                        createdAt INTEGER NOT NULL,
                        PRIMARY KEY (id, type)
                  )
                    """
                )
            }

            2 -> {
                if (!PersistentDatabaseHelper.tableHasColumn(
                        database,
                        "DownloadedOVMedia",
                        "questId"
                    )
                ) {
                    // Existing rows get questId 0. The column is not NOT NULL, so later inserts
                    // may still store null.
                    database.execSQL("ALTER TABLE DownloadedOVMedia ADD COLUMN questId INTEGER DEFAULT 0")
                }

                if (!PersistentDatabaseHelper.tableHasColumn(
                        database,
                        "DownloadedOVMedia",
                        "questName"
                    )
                ) {
                    database.execSQL("ALTER TABLE DownloadedOVMedia ADD COLUMN questName TEXT DEFAULT ''")
                }
                // Keyed by questId, so it holds one row per quest. insertedAt and lastVisitedAt
                // default to 0.
                database.execSQL(
                    """
            CREATE TABLE IF NOT EXISTS DownloadedQuest (
                questId INTEGER PRIMARY KEY NOT NULL,
                name TEXT NOT NULL,
                authorId INTEGER NOT NULL,
                authorName TEXT NOT NULL,
                coverAsset TEXT,
                owned INTEGER,
                questEnrolledAt TEXT,
                questLanguage TEXT,
                questType TEXT,
                questSettings TEXT,
                coverUrl TEXT,
                currentRelease TEXT,
                community TEXT,
                membershipQuest INTEGER,
                lessons TEXT NOT NULL,
                insertedAt INTEGER NOT NULL DEFAULT 0,
                lastVisitedAt INTEGER NOT NULL DEFAULT 0
            )
            """
                )

                // The autoincrement id lets several rows share the same questId, pageId and
                // taskId.
                database.execSQL(
                    """
            CREATE TABLE IF NOT EXISTS QuestConsumptionProgress (
                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                questId INTEGER NOT NULL DEFAULT 0,
                pageId INTEGER NOT NULL DEFAULT 0,
                taskId INTEGER NOT NULL DEFAULT 0,
                type TEXT NOT NULL
            )
            """
                )
            }

            3 -> {
                if (!PersistentDatabaseHelper.tableHasColumn(
                        database,
                        "QuestConsumptionProgress",
                        "completedAt"
                    )
                ) {
                    // NOT NULL needs the default, so existing rows get an empty string.
                    database.execSQL("ALTER TABLE QuestConsumptionProgress ADD COLUMN completedAt TEXT  NOT NULL DEFAULT ''")
                }
            }

            4 -> {
                // author becomes a NOT NULL authors column and comingSoon is dropped, so the table
                // is rebuilt: create, copy, drop, rename. The order matters. Dropping before
                // copying would lose the rows, and renaming before dropping would clash with the
                // existing RecentSearch name.
                val createNewTableSql = """CREATE TABLE RecentSearch_new (
    id TEXT NOT NULL,
    title TEXT NOT NULL,
    thumbnailUrl TEXT NOT NULL,
    authors TEXT NOT NULL,
    type TEXT NOT NULL,
    createdAt INTEGER NOT NULL,
    rating REAL NOT NULL DEFAULT 0,
    duration INTEGER NOT NULL DEFAULT 0,
    PRIMARY KEY(id, type)
)"""
                database.execSQL(createNewTableSql)

                // The SELECT reads rating and duration, so the old table must already have both,
                // or the copy fails. In the CASE, author 'Ann Lee, Bo Chen' becomes ["Ann Lee","Bo
                // Chen"] and null or '' becomes []. Only the exact separator ', ' splits, so 'A,B'
                // stays one element.
                val copyDataSql = """INSERT INTO RecentSearch_new (
    id, title, thumbnailUrl, authors, type, createdAt, rating, duration
)
SELECT
    id,
    title,
    thumbnailUrl,
    CASE
        WHEN author IS NULL OR author = '' THEN '[]'
        ELSE
            '["' || REPLACE(author, ', ', '","') || '"]'
    END,
    type,
    createdAt,
    rating,
    duration
FROM RecentSearch"""
                database.execSQL(copyDataSql)

                database.execSQL("DROP TABLE RecentSearch")

                database.execSQL("ALTER TABLE RecentSearch_new RENAME TO RecentSearch")
            }

            5 -> {
                if (!PersistentDatabaseHelper.tableHasColumn(
                        database,
                        "DownloadedOVMedia",
                        "downloadedViaAudioModuleV2"
                    )
                ) {
                    // NOT NULL DEFAULT 0 sets the flag to 0 on every existing download.
                    database.execSQL("ALTER TABLE DownloadedOVMedia ADD COLUMN downloadedViaAudioModuleV2 INTEGER NOT NULL DEFAULT 0")
                }
            }

            else -> super.migrate(database)
        }
    }
}
