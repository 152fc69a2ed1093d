/*
 * Declares a second Room database holding four entity types, with its own converters and DAO
 * getters, kept apart from the main database. It reaches version 8 through a chain of steps.
 * Hand-written migrations cover 1 to 2, 2 to 3, 3 to 4, 6 to 7 and 7 to 8, and Room-generated auto
 * migrations cover 4 to 5 (with the PostMigrateHook spec) and 5 to 6.
 */
package com.obdavex.mva.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.obdavex.mva.database.entities.MVDataConverter
import com.obdavex.mva.database.entities.cxn.ConnectionsConverters
import com.obdavex.mva.database.entities.download.DownloadLessonDao
import com.obdavex.mva.database.entities.download.DownloadedQuest
import com.obdavex.mva.database.entities.meditation.MeditationsDataConverter
import com.obdavex.mva.database.entities.meditation.dao.DownloadedOVMediaDao
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.quest.QuestConsumptionProgress
import com.obdavex.mva.database.entities.quest.QuestConsumptionProgressDao
import com.obdavex.mva.database.entities.search.RecentSearchDao
import com.obdavex.mva.database.entities.search.RecentSearchEntity
import unnamed.DatabaseMigration
import unnamed.PostMigrateHook

/**
 * Room database that contains entities that needs to persist longer than the duration of
 * user's session, e.g. processes that will take a long time to finish.
 * */
@Database(
    entities = [
        DownloadedOVMedia::class,
        DownloadedQuest::class,
        RecentSearchEntity::class,
        QuestConsumptionProgress::class
    ],
    version = 8,
    exportSchema = true,
    autoMigrations = [
        AutoMigration(from = 4, to = 5, spec = PostMigrateHook::class),
        AutoMigration(from = 5, to = 6)
    ]
)
@TypeConverters(
    MVDataConverter::class,
    MeditationsDataConverter::class,
    ConnectionsConverters::class,
)
abstract class PersistentAppDatabase : RoomDatabase() {
    companion object {
        @JvmField
        var instance: PersistentAppDatabase? = null

        /**
         * exportSchema is true so that Room can compare stored schema files and generate the
         * 4-to-5 and 5-to-6 steps. These manual objects fill the remaining gaps. Each one must be
         * passed to the builder, because a missing step breaks the chain for every file below its
         * target version.
         */
        @JvmField
        val migration1To2 = DatabaseMigration(1, 2, 1)
        @JvmField
        val migration2To3 = DatabaseMigration(2, 3, 2)
        @JvmField
        val migration3To4 = DatabaseMigration(3, 4, 3)
        /**
         * Declared before migration6To7, but the order here has no effect, because Room chains
         * steps by their from and to versions.
         */
        @JvmField
        val migration7To8 = DatabaseMigration(7, 8, 5)
        @JvmField
        val migration6To7 = DatabaseMigration(6, 7, 4)
    }

    abstract fun downloadedOVMediaDao(): DownloadedOVMediaDao
    abstract fun downloadLessonDao(): DownloadLessonDao
    abstract fun recentSearchDao(): RecentSearchDao
    abstract fun questConsumptionProgressDao(): QuestConsumptionProgressDao
}
