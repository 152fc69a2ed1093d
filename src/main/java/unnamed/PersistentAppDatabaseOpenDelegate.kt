/*
 * Defines the Room schema for the persistent app database: four app tables plus Room's own master
 * table. createAllTables builds the tables and records the identity hash, and dropAllTables
 * removes the four app tables. Before a migration, FTS sync triggers are dropped, and each open
 * initialises the database's invalidation tracker. onValidateSchema builds the expected shape of
 * each table as TableInfo values and compares it with what the open connection reports, stopping
 * at the first table that differs.
 */
package unnamed

import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.obdavex.mva.database.PersistentAppDatabase_Impl

/**
 * Passes schema version 8 and two hashes; the first must equal the hash inserted at the end of
 * createAllTables, since both identify the same schema.
 */
class PersistentAppDatabaseOpenDelegate(
    val database: PersistentAppDatabase_Impl
) : RoomOpenDelegate(
    8,
    "ed132c9dd901441d2130061d68007771",
    "48569a11054b57b63664a7c8055b45c7"
) {
    /**
     * Every statement uses IF NOT EXISTS, so running this on a database that already has some
     * tables creates only the missing ones and leaves existing tables and their columns untouched.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // Each NOT NULL column here must be listed with notNull true in onValidateSchema, and each
        // nullable one with false, or validation reports this table as different.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DownloadedOVMedia` (`id` INTEGER NOT NULL, `globalId` TEXT, `isFavourite` INTEGER NOT NULL, `totalDuration` REAL NOT NULL, `title` TEXT, `description` TEXT, `type` TEXT, `featured` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `channelId` INTEGER NOT NULL, `publishedAt` TEXT NOT NULL, `mediaAsset` TEXT, `coverAsset` TEXT, `tags` TEXT, `isDownloaded` INTEGER NOT NULL, `author` TEXT, `lastQueryTimeStamp` INTEGER NOT NULL, `subtype` TEXT, `supportingResource` TEXT, `secondaryTrack` TEXT, `free` INTEGER NOT NULL, `secondaryTrackId` INTEGER NOT NULL, `primaryDownload` TEXT, `secondaryDownload` TEXT, `downloadedViaAudioModuleV2` INTEGER NOT NULL, `insertedAt` INTEGER NOT NULL, `lastVisitedAt` INTEGER NOT NULL, `questId` INTEGER, `questName` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DownloadedQuest` (`questId` INTEGER NOT NULL, `name` TEXT NOT NULL, `authorId` INTEGER NOT NULL, `authorName` TEXT NOT NULL, `coverAsset` TEXT, `owned` INTEGER, `questEnrolledAt` TEXT, `questLanguage` TEXT, `questType` TEXT, `questSettings` TEXT, `coverUrl` TEXT, `currentRelease` TEXT, `community` TEXT, `membershipQuest` INTEGER, `lessons` TEXT NOT NULL, `insertedAt` INTEGER NOT NULL, `lastVisitedAt` INTEGER NOT NULL, PRIMARY KEY(`questId`))")
        // The key spans id and type, so the same id can be stored once per type; rating and
        // duration default to 0 when an insert leaves them out.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearch` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `authors` TEXT NOT NULL, `type` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `rating` REAL NOT NULL DEFAULT 0, `duration` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`, `type`))")
        // SQLite assigns id on insert, and AUTOINCREMENT keeps it from reusing the id of a deleted
        // row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `QuestConsumptionProgress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `questId` INTEGER NOT NULL, `pageId` INTEGER NOT NULL, `taskId` INTEGER NOT NULL, `type` TEXT NOT NULL, `completedAt` TEXT NOT NULL)")
        // room_master_table keeps a single row, id 42, holding the identity hash; INSERT OR
        // REPLACE overwrites that row rather than adding a second one when this runs again.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ed132c9dd901441d2130061d68007771')")
    }

    /**
     * Drops only the four app tables and keeps room_master_table; IF EXISTS keeps this from
     * failing when a table is already gone.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `DownloadedOVMedia`")
        connection.execSQL("DROP TABLE IF EXISTS `DownloadedQuest`")
        connection.execSQL("DROP TABLE IF EXISTS `RecentSearch`")
        connection.execSQL("DROP TABLE IF EXISTS `QuestConsumptionProgress`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    /**
     * This runs on every open, not only the first, so the invalidation tracker is always
     * initialised against the connection now in use.
     */
    override fun onOpen(connection: SQLiteConnection) {
        database.invalidationTracker.internalInit(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    /**
     * Runs before migrations, so FTS sync triggers are removed before any migration changes the
     * tables.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /**
     * Tables are checked in the same order as createAllTables; the first mismatch returns invalid
     * with the expected and found TableInfo printed together, and later tables are not read.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Column arguments are name, SQL type, notNull, primary key position (0 when not in the
        // key) and default value. For example, id is INTEGER, not null, key position 1, matching
        // `id` INTEGER NOT NULL with PRIMARY KEY(`id`).
        val columnsDownloadedOVMedia = mapOf(
            "id" to TableInfo.Column("id", "INTEGER", true, 1, null, 1),
            "globalId" to TableInfo.Column("globalId", "TEXT", false, 0, null, 1),
            "isFavourite" to TableInfo.Column("isFavourite", "INTEGER", true, 0, null, 1),
            "totalDuration" to TableInfo.Column("totalDuration", "REAL", true, 0, null, 1),
            "title" to TableInfo.Column("title", "TEXT", false, 0, null, 1),
            "description" to TableInfo.Column("description", "TEXT", false, 0, null, 1),
            "type" to TableInfo.Column("type", "TEXT", false, 0, null, 1),
            "featured" to TableInfo.Column("featured", "INTEGER", true, 0, null, 1),
            "seriesId" to TableInfo.Column("seriesId", "INTEGER", true, 0, null, 1),
            "channelId" to TableInfo.Column("channelId", "INTEGER", true, 0, null, 1),
            "publishedAt" to TableInfo.Column("publishedAt", "TEXT", true, 0, null, 1),
            "mediaAsset" to TableInfo.Column("mediaAsset", "TEXT", false, 0, null, 1),
            "coverAsset" to TableInfo.Column("coverAsset", "TEXT", false, 0, null, 1),
            "tags" to TableInfo.Column("tags", "TEXT", false, 0, null, 1),
            "isDownloaded" to TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1),
            "author" to TableInfo.Column("author", "TEXT", false, 0, null, 1),
            "lastQueryTimeStamp" to TableInfo.Column("lastQueryTimeStamp", "INTEGER", true, 0, null, 1),
            "subtype" to TableInfo.Column("subtype", "TEXT", false, 0, null, 1),
            "supportingResource" to TableInfo.Column("supportingResource", "TEXT", false, 0, null, 1),
            "secondaryTrack" to TableInfo.Column("secondaryTrack", "TEXT", false, 0, null, 1),
            "free" to TableInfo.Column("free", "INTEGER", true, 0, null, 1),
            "secondaryTrackId" to TableInfo.Column("secondaryTrackId", "INTEGER", true, 0, null, 1),
            "primaryDownload" to TableInfo.Column("primaryDownload", "TEXT", false, 0, null, 1),
            "secondaryDownload" to TableInfo.Column("secondaryDownload", "TEXT", false, 0, null, 1),
            "downloadedViaAudioModuleV2" to TableInfo.Column("downloadedViaAudioModuleV2", "INTEGER", true, 0, null, 1),
            "insertedAt" to TableInfo.Column("insertedAt", "INTEGER", true, 0, null, 1),
            "lastVisitedAt" to TableInfo.Column("lastVisitedAt", "INTEGER", true, 0, null, 1),
            "questId" to TableInfo.Column("questId", "INTEGER", false, 0, null, 1),
            "questName" to TableInfo.Column("questName", "TEXT", false, 0, null, 1)
        )
        // No foreign keys or indices are expected, matching createAllTables, which declares none
        // for this table.
        val foreignKeysDownloadedOVMedia = emptySet<TableInfo.ForeignKey>()
        val indicesDownloadedOVMedia = emptySet<TableInfo.Index>()
        val infoDownloadedOVMedia = TableInfo("DownloadedOVMedia", columnsDownloadedOVMedia, foreignKeysDownloadedOVMedia, indicesDownloadedOVMedia)
        // Reads the live table's columns, foreign keys and indices from the connection, for
        // comparison with the expected TableInfo.
        val existingDownloadedOVMedia = TableInfo.read(connection, "DownloadedOVMedia")
        if (!(infoDownloadedOVMedia == existingDownloadedOVMedia)) {
            // The message names the table and its entity class, so a failed validation points to
            // the entity whose definition no longer matches the stored table.
            return RoomOpenDelegate.ValidationResult(false, "DownloadedOVMedia(com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia).\n Expected:\n" + infoDownloadedOVMedia + "\n Found:\n" + existingDownloadedOVMedia)
        }
        val columnsDownloadedQuest = mapOf(
            "questId" to TableInfo.Column("questId", "INTEGER", true, 1, null, 1),
            "name" to TableInfo.Column("name", "TEXT", true, 0, null, 1),
            "authorId" to TableInfo.Column("authorId", "INTEGER", true, 0, null, 1),
            "authorName" to TableInfo.Column("authorName", "TEXT", true, 0, null, 1),
            "coverAsset" to TableInfo.Column("coverAsset", "TEXT", false, 0, null, 1),
            "owned" to TableInfo.Column("owned", "INTEGER", false, 0, null, 1),
            "questEnrolledAt" to TableInfo.Column("questEnrolledAt", "TEXT", false, 0, null, 1),
            "questLanguage" to TableInfo.Column("questLanguage", "TEXT", false, 0, null, 1),
            "questType" to TableInfo.Column("questType", "TEXT", false, 0, null, 1),
            "questSettings" to TableInfo.Column("questSettings", "TEXT", false, 0, null, 1),
            "coverUrl" to TableInfo.Column("coverUrl", "TEXT", false, 0, null, 1),
            "currentRelease" to TableInfo.Column("currentRelease", "TEXT", false, 0, null, 1),
            "community" to TableInfo.Column("community", "TEXT", false, 0, null, 1),
            "membershipQuest" to TableInfo.Column("membershipQuest", "INTEGER", false, 0, null, 1),
            "lessons" to TableInfo.Column("lessons", "TEXT", true, 0, null, 1),
            "insertedAt" to TableInfo.Column("insertedAt", "INTEGER", true, 0, null, 1),
            "lastVisitedAt" to TableInfo.Column("lastVisitedAt", "INTEGER", true, 0, null, 1)
        )
        val foreignKeysDownloadedQuest = emptySet<TableInfo.ForeignKey>()
        val indicesDownloadedQuest = emptySet<TableInfo.Index>()
        val infoDownloadedQuest = TableInfo("DownloadedQuest", columnsDownloadedQuest, foreignKeysDownloadedQuest, indicesDownloadedQuest)
        val existingDownloadedQuest = TableInfo.read(connection, "DownloadedQuest")
        if (!(infoDownloadedQuest == existingDownloadedQuest)) {
            return RoomOpenDelegate.ValidationResult(false, "DownloadedQuest(com.obdavex.mva.database.entities.download.DownloadedQuest).\n Expected:\n" + infoDownloadedQuest + "\n Found:\n" + existingDownloadedQuest)
        }
        // type has key position 2 after id at 1, which reproduces PRIMARY KEY(`id`, `type`);
        // rating and duration carry default "0" to match DEFAULT 0 in the CREATE statement.
        val columnsRecentSearch = mapOf(
            "id" to TableInfo.Column("id", "TEXT", true, 1, null, 1),
            "title" to TableInfo.Column("title", "TEXT", true, 0, null, 1),
            "thumbnailUrl" to TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, 1),
            "authors" to TableInfo.Column("authors", "TEXT", true, 0, null, 1),
            "type" to TableInfo.Column("type", "TEXT", true, 2, null, 1),
            "createdAt" to TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1),
            "rating" to TableInfo.Column("rating", "REAL", true, 0, "0", 1),
            "duration" to TableInfo.Column("duration", "INTEGER", true, 0, "0", 1)
        )
        val foreignKeysRecentSearch = emptySet<TableInfo.ForeignKey>()
        val indicesRecentSearch = emptySet<TableInfo.Index>()
        val infoRecentSearch = TableInfo("RecentSearch", columnsRecentSearch, foreignKeysRecentSearch, indicesRecentSearch)
        val existingRecentSearch = TableInfo.read(connection, "RecentSearch")
        if (!(infoRecentSearch == existingRecentSearch)) {
            return RoomOpenDelegate.ValidationResult(false, "RecentSearch(com.obdavex.mva.database.entities.search.RecentSearchEntity).\n Expected:\n" + infoRecentSearch + "\n Found:\n" + existingRecentSearch)
        }
        // id is expected as key position 1 and not null, matching the AUTOINCREMENT primary key
        // declared in createAllTables.
        val columnsQuestConsumptionProgress = mapOf(
            "id" to TableInfo.Column("id", "INTEGER", true, 1, null, 1),
            "questId" to TableInfo.Column("questId", "INTEGER", true, 0, null, 1),
            "pageId" to TableInfo.Column("pageId", "INTEGER", true, 0, null, 1),
            "taskId" to TableInfo.Column("taskId", "INTEGER", true, 0, null, 1),
            "type" to TableInfo.Column("type", "TEXT", true, 0, null, 1),
            "completedAt" to TableInfo.Column("completedAt", "TEXT", true, 0, null, 1)
        )
        val foreignKeysQuestConsumptionProgress = emptySet<TableInfo.ForeignKey>()
        val indicesQuestConsumptionProgress = emptySet<TableInfo.Index>()
        val infoQuestConsumptionProgress = TableInfo("QuestConsumptionProgress", columnsQuestConsumptionProgress, foreignKeysQuestConsumptionProgress, indicesQuestConsumptionProgress)
        val existingQuestConsumptionProgress = TableInfo.read(connection, "QuestConsumptionProgress")
        // Reaching this comparison means the three earlier tables matched, so a valid result with
        // no message comes back only when all four tables agree.
        return if (infoQuestConsumptionProgress == existingQuestConsumptionProgress) {
            RoomOpenDelegate.ValidationResult(true, null)
        } else {
            RoomOpenDelegate.ValidationResult(false, "QuestConsumptionProgress(com.obdavex.mva.database.entities.quest.QuestConsumptionProgress).\n Expected:\n" + infoQuestConsumptionProgress + "\n Found:\n" + existingQuestConsumptionProgress)
        }
    }

}
