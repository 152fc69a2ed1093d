package unnamed

import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.obdavex.mva.database.AppDatabase_Impl

/**
 * Room opens this database as schema version 207. The two hash strings are compared with the hash
 * stored in the file, so a schema change made without a version bump is detected when the database
 * is opened.
 */
class AppDatabaseOpenDelegate(val database: AppDatabase_Impl) : RoomOpenDelegate(207,"f9b23d14362dd675173c35902145d7d5","033a7efad3231b2df94e916db80b14a9") {
  /**
   * Runs when Room resets the database destructively, and removes every entity table. IF EXISTS
   * lets the reset succeed even when a table was never created or is already gone. Any table added
   * to the schema must also be listed here, or it will keep its old rows and structure across the
   * reset.
   */
  override fun dropAllTables(connection: SQLiteConnection) {
    connection.execSQL("DROP TABLE IF EXISTS `past_events`")
    connection.execSQL("DROP TABLE IF EXISTS `hosting_events`")
    connection.execSQL("DROP TABLE IF EXISTS `events`")
    connection.execSQL("DROP TABLE IF EXISTS `accepted_events`")
    connection.execSQL("DROP TABLE IF EXISTS `categories`")
    connection.execSQL("DROP TABLE IF EXISTS `page_data`")
    connection.execSQL("DROP TABLE IF EXISTS `CategoryEventsCrossRef`")
    connection.execSQL("DROP TABLE IF EXISTS `calendar_events`")
    connection.execSQL("DROP TABLE IF EXISTS `categorized_events`")
    connection.execSQL("DROP TABLE IF EXISTS `Language`")
    connection.execSQL("DROP TABLE IF EXISTS `Profession`")
    connection.execSQL("DROP TABLE IF EXISTS `Page`")
    connection.execSQL("DROP TABLE IF EXISTS `ChannelCategory`")
    connection.execSQL("DROP TABLE IF EXISTS `Channel`")
    connection.execSQL("DROP TABLE IF EXISTS `Series`")
    connection.execSQL("DROP TABLE IF EXISTS `Media`")
    connection.execSQL("DROP TABLE IF EXISTS `PremiumEvent`")
    connection.execSQL("DROP TABLE IF EXISTS `Quest_Section`")
    connection.execSQL("DROP TABLE IF EXISTS `City`")
    connection.execSQL("DROP TABLE IF EXISTS `Quest`")
    connection.execSQL("DROP TABLE IF EXISTS `OVMedia`")
    connection.execSQL("DROP TABLE IF EXISTS `OVSeries`")
    connection.execSQL("DROP TABLE IF EXISTS `guests`")
    connection.execSQL("DROP TABLE IF EXISTS `invited_users`")
    connection.execSQL("DROP TABLE IF EXISTS `attending_users`")
    connection.execSQL("DROP TABLE IF EXISTS `invited_networks`")
    connection.execSQL("DROP TABLE IF EXISTS `MLQuest`")
    connection.execSQL("DROP TABLE IF EXISTS `QuestResource`")
    connection.execSQL("DROP TABLE IF EXISTS `CategoryQuestEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `ComingSoonQuestEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `StandAloneCourseEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `StandAloneCourseConsumptionEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `RemoteKeys`")
    connection.execSQL("DROP TABLE IF EXISTS `RecommendedMeditationEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `OVResource`")
    connection.execSQL("DROP TABLE IF EXISTS `OutcomeQuestEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `OutcomeWithCategoryEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `Notification`")
    connection.execSQL("DROP TABLE IF EXISTS `QuestReminder`")
    connection.execSQL("DROP TABLE IF EXISTS `BlockedUser`")
    connection.execSQL("DROP TABLE IF EXISTS `news_feed`")
    connection.execSQL("DROP TABLE IF EXISTS `post_id`")
    connection.execSQL("DROP TABLE IF EXISTS `users`")
    connection.execSQL("DROP TABLE IF EXISTS `networks`")
    connection.execSQL("DROP TABLE IF EXISTS `comments`")
    connection.execSQL("DROP TABLE IF EXISTS `networks_feed`")
    connection.execSQL("DROP TABLE IF EXISTS `my_networks`")
    connection.execSQL("DROP TABLE IF EXISTS `discover_networks`")
    connection.execSQL("DROP TABLE IF EXISTS `network_details`")
    connection.execSQL("DROP TABLE IF EXISTS `CountryEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `Stories`")
    connection.execSQL("DROP TABLE IF EXISTS `StoriesMeta`")
    connection.execSQL("DROP TABLE IF EXISTS `IntroductionCard`")
    connection.execSQL("DROP TABLE IF EXISTS `CxnPersonEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `FavouriteEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `NearbyCard`")
    connection.execSQL("DROP TABLE IF EXISTS `QuestMeditationsEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `BillingSubscriptionEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `BillingTransactionEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `ChatUserEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `PersonSearchResultEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `ShortsEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `TrackResourceEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `CoachQuest`")
    connection.execSQL("DROP TABLE IF EXISTS `TrendingQuest`")
    connection.execSQL("DROP TABLE IF EXISTS `EnrolledQuestEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `questCategory`")
    connection.execSQL("DROP TABLE IF EXISTS `NewReleaseQuest`")
    connection.execSQL("DROP TABLE IF EXISTS `PremiumQuestEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `YourQuestEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `CompletedQuestEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `RatedMeditationEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `MeditationCategoryEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `MeditationCategoryResourceEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `RecentMeditationEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `OutcomeMeditationEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `eve_responses`")
    connection.execSQL("DROP TABLE IF EXISTS `eve_threads`")
    connection.execSQL("DROP TABLE IF EXISTS `FavouriteCountEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `EveOnboardingGoalEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `EveOnboardingRecommendationEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `ModalityMeditationEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `FeaturedMeditationEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `AuthorEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `AuthorResultsMetadataEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `AuthorProgramEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `AuthorMeditationEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `AuthorDetailsMetadataEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `quest_events`")
    connection.execSQL("DROP TABLE IF EXISTS `MasteryDiscovery`")
    connection.execSQL("DROP TABLE IF EXISTS `PremiumMastery`")
    connection.execSQL("DROP TABLE IF EXISTS `OngoingMastery`")
    connection.execSQL("DROP TABLE IF EXISTS `CompletedMastery`")
    connection.execSQL("DROP TABLE IF EXISTS `PathwayEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `PathwayQuestEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `MasterclassEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `TodaySectionOrderEntity`")
    connection.execSQL("DROP TABLE IF EXISTS `QuoteOfTheDayEntity`")
  }

  /**
   * No extra setup runs after the tables are first created.
   */
  override fun onCreate(connection: SQLiteConnection) {
  }

  override fun onOpen(connection: SQLiteConnection) {
    // SQLite leaves foreign key checks off by default, and the setting lasts only for one
    // connection. It is therefore set on every open; without it, the schema's foreign key
    // constraints would not be enforced.
    connection.execSQL("PRAGMA foreign_keys = ON")
    // Sets up change tracking on this connection so that observers of these tables are notified
    // when their rows change.
    database.internalInitInvalidationTracker(connection)
  }

  override fun onPreMigrate(connection: SQLiteConnection) {
    // Removes the triggers that keep FTS tables in sync, so migration steps that alter or drop
    // those tables are not blocked by them.
    dropFtsSyncTriggers(connection)
  }

  /**
   * No work is needed after migrations finish.
   */
  override fun onPostMigrate(connection: SQLiteConnection) {
  }
}
