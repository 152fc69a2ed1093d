/*
 * Room's runtime uses this concrete database to create the open delegate, track changes to four
 * tables, clear them, and get the migration list and the type-converter requirements. It hands
 * each DAO implementation this same instance. Those DAOs are built lazily from their accessors and
 * then kept.
 */
package com.obdavex.mva.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.obdavex.mva.database.entities.download.DownloadLessonDao
import com.obdavex.mva.database.entities.download.DownloadLessonDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.DownloadedOVMediaDao
import com.obdavex.mva.database.entities.meditation.dao.DownloadedOVMediaDao_Impl
import com.obdavex.mva.database.entities.quest.QuestConsumptionProgressDao
import com.obdavex.mva.database.entities.quest.QuestConsumptionProgressDao_Impl
import com.obdavex.mva.database.entities.search.RecentSearchDao
import com.obdavex.mva.database.entities.search.RecentSearchDao_Impl
import kotlin.reflect.KClass
import unnamed.DatabaseMigration
import unnamed.PersistentAppDatabaseOpenDelegate
import unnamed.RecentSearchMigration

class PersistentAppDatabase_Impl : PersistentAppDatabase() {

    /**
     * Kotlin's default lazy is synchronized. So this DAO is constructed once, on the first call to
     * its accessor, even if several threads call it at the same time.
     */
    private val recentSearchDao: Lazy<RecentSearchDao> = lazy {
        RecentSearchDao_Impl(this)
    }

    private val downloadedOVMediaDao: Lazy<DownloadedOVMediaDao> = lazy {
        DownloadedOVMediaDao_Impl(this)
    }

    private val downloadLessonDao: Lazy<DownloadLessonDao> = lazy {
        DownloadLessonDao_Impl(this)
    }

    private val questConsumptionProgressDao: Lazy<QuestConsumptionProgressDao> = lazy {
        QuestConsumptionProgressDao_Impl(this)
    }

    override fun createOpenDelegate(): RoomOpenDelegateMarker =
        PersistentAppDatabaseOpenDelegate(this)

    /**
     * Writes to any of these four named tables notify observers. The two empty maps register no
     * shadow-table or view dependencies.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        mutableMapOf<String, String>(),
        mutableMapOf<String, Set<String>>(),
        "DownloadedOVMedia",
        "DownloadedQuest",
        "RecentSearch",
        "QuestConsumptionProgress",
    )

    /**
     * The flag tells Room there are no foreign keys to handle while deleting. Keep this table list
     * equal to the tracker's list so that every tracked table is emptied.
     */
    override fun clearAllTables() = performClear(
        false,
        "DownloadedOVMedia",
        "DownloadedQuest",
        "RecentSearch",
        "QuestConsumptionProgress",
    )

    /**
     * A new list is built on each call and is returned in insertion order. Neither migration reads
     * from autoMigrationSpecs.
     */
    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> {
        val migrations = mutableListOf<Migration>()
        migrations.add(RecentSearchMigration())
        migrations.add(DatabaseMigration(5, 6, 6))
        return migrations
    }

    /**
     * An empty set means Room is asked for no auto-migration spec instances.
     */
    override fun getRequiredAutoMigrationSpecClasses():
        Set<KClass<out AutoMigrationSpec>> = mutableSetOf<KClass<out AutoMigrationSpec>>()

    /**
     * Maps each DAO interface to the converter classes that its implementation reports. Room can
     * then check that those converters were supplied to the builder.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val result = mutableMapOf<KClass<*>, List<KClass<*>>>()
        result.put(DownloadedOVMediaDao::class, DownloadedOVMediaDao_Impl.getRequiredConverters())
        result.put(DownloadLessonDao::class, DownloadLessonDao_Impl.getRequiredConverters())
        result.put(RecentSearchDao::class, RecentSearchDao_Impl.getRequiredConverters())
        result.put(
            QuestConsumptionProgressDao::class,
            QuestConsumptionProgressDao_Impl.getRequiredConverters(),
        )
        return result
    }

    /**
     * Every call returns the same lazily created instance for this database.
     */
    override fun recentSearchDao(): RecentSearchDao = recentSearchDao.value

    override fun downloadedOVMediaDao(): DownloadedOVMediaDao = downloadedOVMediaDao.value

    override fun downloadLessonDao(): DownloadLessonDao = downloadLessonDao.value

    override fun questConsumptionProgressDao(): QuestConsumptionProgressDao =
        questConsumptionProgressDao.value

    public companion object {
        public const val version: Int = 0
    }
}
