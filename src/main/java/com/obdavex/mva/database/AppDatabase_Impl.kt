/*
 * Implements the Room database declared by AppDatabase: it hands out DAO objects, names the tables
 * Room should clear and watch for changes, and reports which type converters each DAO needs. Each
 * DAO sits in a Lazy property whose initialiser asks one of three index-based factories, or for
 * SavedItem a constructor, for an object and casts it to the DAO type, so nothing is built until a
 * getter such as cityDao() first reads .value. One list of 99 table names is written out twice,
 * once for clearAllTables and once for the InvalidationTracker. Room calls the create* and
 * getRequired* overrides while setting the database up, and application code uses the DAO getters
 * once it is built.
 */
package com.obdavex.mva.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.obdavex.mva.database.entities.SavedItem
import com.obdavex.mva.database.entities.SavedItem_IDao_Impl
import com.obdavex.mva.database.entities.assets.MediaDao
import com.obdavex.mva.database.entities.assets.MediaDao_Impl
import com.obdavex.mva.database.entities.author.AuthorsDao
import com.obdavex.mva.database.entities.author.AuthorsDao_Impl
import com.obdavex.mva.database.entities.billing.BillingDao
import com.obdavex.mva.database.entities.billing.BillingDao_Impl
import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.database.entities.channel.ChannelCategory_IDao_Impl
import com.obdavex.mva.database.entities.channel.ChannelDao
import com.obdavex.mva.database.entities.channel.ChannelDao_Impl
import com.obdavex.mva.database.entities.channel.SeriesDao
import com.obdavex.mva.database.entities.channel.SeriesDao_Impl
import com.obdavex.mva.database.entities.chat.ChatUsersDao
import com.obdavex.mva.database.entities.chat.ChatUsersDao_Impl
import com.obdavex.mva.database.entities.community.newsfeed.PostDao
import com.obdavex.mva.database.entities.community.newsfeed.PostDao_Impl
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentsDao
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentsDao_Impl
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworksDao
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworksDao_Impl
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao_Impl
import com.obdavex.mva.database.entities.community.newsfeed.networks.NetworksFeedDao
import com.obdavex.mva.database.entities.community.newsfeed.networks.NetworksFeedDao_Impl
import com.obdavex.mva.database.entities.countries.CountryDao
import com.obdavex.mva.database.entities.countries.CountryDao_Impl
import com.obdavex.mva.database.entities.course.StandAloneCoursesDao
import com.obdavex.mva.database.entities.course.StandAloneCoursesDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.calendar.CalendarDao
import com.obdavex.mva.database.entities.cxn.entities.calendar.CalendarDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.discover.DiscoverEventsDao
import com.obdavex.mva.database.entities.cxn.entities.discover.DiscoverEventsDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.guests.AttendingGuestsDao
import com.obdavex.mva.database.entities.cxn.entities.guests.AttendingGuestsDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.guests.InvitedGuestsDao
import com.obdavex.mva.database.entities.cxn.entities.guests.InvitedGuestsDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.list.EventsListDao
import com.obdavex.mva.database.entities.cxn.entities.list.EventsListDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.main.GuestsDao
import com.obdavex.mva.database.entities.cxn.entities.main.GuestsDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.main.MyEventsCategoryDao
import com.obdavex.mva.database.entities.cxn.entities.main.MyEventsCategoryDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.my.MyEventsDao
import com.obdavex.mva.database.entities.cxn.entities.my.MyEventsDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworksDao
import com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworksDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworksDao
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworksDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsDao
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkListDao
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkListDao_Impl
import com.obdavex.mva.database.entities.dao.QuestResourceDao
import com.obdavex.mva.database.entities.dao.QuestResourceDao_Impl
import com.obdavex.mva.database.entities.eve.EveResponseDao
import com.obdavex.mva.database.entities.eve.EveResponseDao_Impl
import com.obdavex.mva.database.entities.eve.EveThreadDao
import com.obdavex.mva.database.entities.eve.EveThreadDao_Impl
import com.obdavex.mva.database.entities.event.PremiumEventDao
import com.obdavex.mva.database.entities.event.PremiumEventDao_Impl
import com.obdavex.mva.database.entities.favourites.FavouritesDao
import com.obdavex.mva.database.entities.favourites.FavouritesDao_Impl
import com.obdavex.mva.database.entities.introduction.IntroductionCardDao
import com.obdavex.mva.database.entities.introduction.IntroductionCardDao_Impl
import com.obdavex.mva.database.entities.masterclass.MasterclassDao
import com.obdavex.mva.database.entities.masterclass.MasterclassDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.MeditationCategoryDao
import com.obdavex.mva.database.entities.meditation.dao.MeditationCategoryDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.MeditationRecommendationDao
import com.obdavex.mva.database.entities.meditation.dao.MeditationRecommendationDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.ModalityMeditationsDao
import com.obdavex.mva.database.entities.meditation.dao.ModalityMeditationsDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.OVMediaDao
import com.obdavex.mva.database.entities.meditation.dao.OVMediaDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.OVResourceDao
import com.obdavex.mva.database.entities.meditation.dao.OVResourceDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.OVSeriesDao
import com.obdavex.mva.database.entities.meditation.dao.OVSeriesDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.OutcomeMeditationsDao
import com.obdavex.mva.database.entities.meditation.dao.OutcomeMeditationsDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.QuestMeditationsDao
import com.obdavex.mva.database.entities.meditation.dao.QuestMeditationsDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.RatedMeditationsDao
import com.obdavex.mva.database.entities.meditation.dao.RatedMeditationsDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.RecentMeditationsDao
import com.obdavex.mva.database.entities.meditation.dao.RecentMeditationsDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.TrackResourceDao
import com.obdavex.mva.database.entities.meditation.dao.TrackResourceDao_Impl
import com.obdavex.mva.database.entities.notification.NotificationDao
import com.obdavex.mva.database.entities.notification.NotificationDao_Impl
import com.obdavex.mva.database.entities.onboarding.EveOnboardingDao
import com.obdavex.mva.database.entities.onboarding.EveOnboardingDao_Impl
import com.obdavex.mva.database.entities.onramp.OnRampDao
import com.obdavex.mva.database.entities.onramp.OnRampDao_Impl
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.page.Page_IDao_Impl
import com.obdavex.mva.database.entities.pathways.PathwaysDao
import com.obdavex.mva.database.entities.pathways.PathwaysDao_Impl
import com.obdavex.mva.database.entities.peoplenearby.PeopleNearbyDao
import com.obdavex.mva.database.entities.peoplenearby.PeopleNearbyDao_Impl
import com.obdavex.mva.database.entities.person.PersonDao
import com.obdavex.mva.database.entities.person.PersonDao_Impl
import com.obdavex.mva.database.entities.person.PersonSearchResultDao
import com.obdavex.mva.database.entities.person.PersonSearchResultDao_Impl
import com.obdavex.mva.database.entities.profile.city.CityDao
import com.obdavex.mva.database.entities.profile.city.CityDao_Impl
import com.obdavex.mva.database.entities.profile.language.LanguageDao
import com.obdavex.mva.database.entities.profile.language.LanguageDao_Impl
import com.obdavex.mva.database.entities.profile.profession.ProfessionDao
import com.obdavex.mva.database.entities.profile.profession.ProfessionDao_Impl
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUserDao
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUserDao_Impl
import com.obdavex.mva.database.entities.quest.DiscoverDao
import com.obdavex.mva.database.entities.quest.DiscoverDao_Impl
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.Quest_IDao_Impl
import com.obdavex.mva.database.entities.quest.TodayDao
import com.obdavex.mva.database.entities.quest.TodayDao_Impl
import com.obdavex.mva.database.entities.reminders.QuestReminderDao
import com.obdavex.mva.database.entities.reminders.QuestReminderDao_Impl
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao_Impl
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.database.entities.section.Section_IDao_Impl
import com.obdavex.mva.database.entities.shorts.ShortsDao
import com.obdavex.mva.database.entities.shorts.ShortsDao_Impl
import com.obdavex.mva.database.entities.stories.StoriesDao
import com.obdavex.mva.database.entities.stories.StoriesDao_Impl
import com.obdavex.mva.database.entities.stories.StoriesMetaDao
import com.obdavex.mva.database.entities.stories.StoriesMetaDao_Impl
import kotlin.reflect.KClass
import unnamed.AppDatabaseOpenDelegate
import unnamed.AuxiliaryDao
import unnamed.BaseDaoFactory
import unnamed.DaoFactory
import unnamed.ExtraDaoFactory

/**
 * AppDatabase_Impl fills in AppDatabase's DAO getters and Room's setup hooks. The suppressed
 * warnings relate to the `as` casts that turn each factory result into its DAO type. If a factory
 * returns the wrong kind of object for an index, the cast throws ClassCastException the first time
 * that DAO's getter is read, not when the database object is constructed.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "RAW_RUN_BLOCKING", "UNCHECKED_CAST"])
public class AppDatabase_Impl : AppDatabase() {
  // Each factory builds the DAO selected by its index on first access.
  private val questIDao: Lazy<Quest.IDao> = lazy { BaseDaoFactory(this, 0)() as Quest.IDao }

  /**
   * Kotlin's default lazy is synchronized. When two threads call sectionDao() at the same moment,
   * one runs the initialiser and the other waits. Both get the same Section.IDao instance, which
   * is kept for the life of this database object.
   */
  private val sectionIDao: Lazy<Section.IDao> = lazy { BaseDaoFactory(this, 2)() as Section.IDao }

  /**
   * The property and the languageDao() function share a name, which Kotlin allows. Inside that
   * function, languageDao.value resolves to this property and not to a recursive call of the
   * function.
   */
  private val languageDao: Lazy<LanguageDao> = lazy { BaseDaoFactory(this, 14)() as LanguageDao }

  /**
   * If the factory call or the cast throws, Lazy stores nothing and runs the initialiser again on
   * the next cityDao() call. A failure therefore repeats on each access rather than leaving a
   * half-built DAO cached.
   */
  private val cityDao: Lazy<CityDao> = lazy { BaseDaoFactory(this, 26)() as CityDao }

  /**
   * The property is typed as the interface ChannelCategory.IDao, so callers of
   * channelCategoryDao() see only the interface. The object comes from DaoFactory, not from the
   * BaseDaoFactory used by the four properties above.
   */
  private val channelCategoryIDao: Lazy<ChannelCategory.IDao> = lazy { DaoFactory(this, 8)() as ChannelCategory.IDao }

  /**
   * Every factory here is handed this database instance, so each DAO it builds is tied to this
   * AppDatabase_Impl. A second database object gets its own, separate set of DAO objects.
   */
  private val professionDao: Lazy<ProfessionDao> = lazy { DaoFactory(this, 20)() as ProfessionDao }

  /**
   * ExtraDaoFactory covers indices 0 through 7. BaseDaoFactory and DaoFactory each use every index
   * from 0 through 29 exactly once, giving 68 lazy properties; savedItemIDao builds its DAO
   * directly.
   */
  private val pageIDao: Lazy<Page.IDao> = lazy { ExtraDaoFactory(this, 0)() as Page.IDao }

  private val premiumEventDao: Lazy<PremiumEventDao> = lazy { ExtraDaoFactory(this, 1)() as PremiumEventDao }

  private val channelDao: Lazy<ChannelDao> = lazy { ExtraDaoFactory(this, 2)() as ChannelDao }

  private val mediaDao: Lazy<MediaDao> = lazy { ExtraDaoFactory(this, 3)() as MediaDao }

  /**
   * seriesDao takes BaseDaoFactory index 11 even though the properties around it run in
   * ExtraDaoFactory order. Declaration order does not matter, because no initialiser runs until
   * its getter is first read. For example, calling seriesDao() builds only the index 11 DAO and
   * nothing declared before it.
   */
  private val seriesDao: Lazy<SeriesDao> = lazy { BaseDaoFactory(this, 11)() as SeriesDao }

  private val onRampDao: Lazy<OnRampDao> = lazy { BaseDaoFactory(this, 22)() as OnRampDao }

  private val standAloneCoursesDao: Lazy<StandAloneCoursesDao> = lazy { DaoFactory(this, 3)() as StandAloneCoursesDao }

  private val remoteKeysDao: Lazy<RemoteKeysDao> = lazy { DaoFactory(this, 14)() as RemoteKeysDao }

  private val notificationDao: Lazy<NotificationDao> = lazy { DaoFactory(this, 25)() as NotificationDao }

  private val questReminderDao: Lazy<QuestReminderDao> = lazy { ExtraDaoFactory(this, 4)() as QuestReminderDao }

  private val blockedUserDao: Lazy<BlockedUserDao> = lazy { ExtraDaoFactory(this, 5)() as BlockedUserDao }

  private val favouritesDao: Lazy<FavouritesDao> = lazy { ExtraDaoFactory(this, 6)() as FavouritesDao }

  private val billingDao: Lazy<BillingDao> = lazy { ExtraDaoFactory(this, 7)() as BillingDao }

  /**
   * The factory object is created inside the initialiser and this class keeps no reference to it.
   * Only the DAO it returns is stored, so a fresh factory is made for each DAO on its first
   * access.
   */
  private val shortsDao: Lazy<ShortsDao> = lazy { BaseDaoFactory(this, 1)() as ShortsDao }

  private val discoverDao: Lazy<DiscoverDao> = lazy { BaseDaoFactory(this, 3)() as DiscoverDao }

  private val todayDao: Lazy<TodayDao> = lazy { BaseDaoFactory(this, 4)() as TodayDao }

  private val eveOnboardingDao: Lazy<EveOnboardingDao> = lazy { BaseDaoFactory(this, 5)() as EveOnboardingDao }

  private val authorsDao: Lazy<AuthorsDao> = lazy { BaseDaoFactory(this, 6)() as AuthorsDao }

  private val ovMediaDao: Lazy<OVMediaDao> = lazy { BaseDaoFactory(this, 7)() as OVMediaDao }

  private val ovResourceLazy: Lazy<Any> = lazy { BaseDaoFactory(this, 8)() }

  private val ovSeriesDao: Lazy<OVSeriesDao> = lazy { BaseDaoFactory(this, 9)() as OVSeriesDao }

  private val meditationRecommendationDao: Lazy<MeditationRecommendationDao> = lazy { BaseDaoFactory(this, 10)() as MeditationRecommendationDao }

  private val questMeditationsDao: Lazy<QuestMeditationsDao> = lazy { BaseDaoFactory(this, 12)() as QuestMeditationsDao }

  private val ratedMeditationsDao: Lazy<RatedMeditationsDao> = lazy { BaseDaoFactory(this, 13)() as RatedMeditationsDao }

  private val meditationCategoryDao: Lazy<MeditationCategoryDao> = lazy { BaseDaoFactory(this, 15)() as MeditationCategoryDao }

  private val recentMeditationsDao: Lazy<RecentMeditationsDao> = lazy { BaseDaoFactory(this, 16)() as RecentMeditationsDao }

  private val outcomeMeditationsDao: Lazy<OutcomeMeditationsDao> = lazy { BaseDaoFactory(this, 17)() as OutcomeMeditationsDao }

  private val modalityMeditationsDao: Lazy<ModalityMeditationsDao> = lazy { BaseDaoFactory(this, 18)() as ModalityMeditationsDao }

  /**
   * The initialiser captures this but runs only on first access. By then the database object has
   * finished constructing, so the factory never receives a partly built AppDatabase_Impl.
   */
  private val myEventsCategoryDao: Lazy<MyEventsCategoryDao> = lazy { BaseDaoFactory(this, 19)() as MyEventsCategoryDao }

  private val discoverEventsDao: Lazy<DiscoverEventsDao> = lazy { BaseDaoFactory(this, 20)() as DiscoverEventsDao }

  private val eventsDao: Lazy<EventsDao> = lazy { BaseDaoFactory(this, 21)() as EventsDao }

  private val myEventsDao: Lazy<MyEventsDao> = lazy { BaseDaoFactory(this, 23)() as MyEventsDao }

  private val calendarDao: Lazy<CalendarDao> = lazy { BaseDaoFactory(this, 24)() as CalendarDao }

  /**
   * BaseDaoFactory index 25 builds EventsListDao, while DaoFactory index 25 feeds notificationDao.
   * Before reusing a number, check which factory it belongs to.
   */
  private val eventsListDao: Lazy<EventsListDao> = lazy { BaseDaoFactory(this, 25)() as EventsListDao }

  /**
   * BaseDaoFactory index 26 is taken by cityDao near the top of the class. That is why the run of
   * BaseDaoFactory indices here jumps from 25 to 27.
   */
  private val guestsDao: Lazy<GuestsDao> = lazy { BaseDaoFactory(this, 27)() as GuestsDao }

  private val attendingGuestsDao: Lazy<AttendingGuestsDao> = lazy { BaseDaoFactory(this, 28)() as AttendingGuestsDao }

  private val invitedGuestsDao: Lazy<InvitedGuestsDao> = lazy { BaseDaoFactory(this, 29)() as InvitedGuestsDao }

  /**
   * DaoFactory index 0 sits beside BaseDaoFactory index 0 (questIDao) and ExtraDaoFactory index 0
   * (pageIDao). The three zeros select three unrelated DAOs.
   */
  private val networkListDao: Lazy<NetworkListDao> = lazy { DaoFactory(this, 0)() as NetworkListDao }

  private val pagesDao: Lazy<PagesDao> = lazy { DaoFactory(this, 1)() as PagesDao }

  private val questResourceDao: Lazy<QuestResourceDao> = lazy { DaoFactory(this, 2)() as QuestResourceDao }

  private val storiesDao: Lazy<StoriesDao> = lazy { DaoFactory(this, 4)() as StoriesDao }

  private val storiesMetaDao: Lazy<StoriesMetaDao> = lazy { DaoFactory(this, 5)() as StoriesMetaDao }

  private val countryDao: Lazy<CountryDao> = lazy { DaoFactory(this, 6)() as CountryDao }

  private val postDao: Lazy<PostDao> = lazy { DaoFactory(this, 7)() as PostDao }

  private val usersDao: Lazy<UsersDao> = lazy { DaoFactory(this, 9)() as UsersDao }

  private val networksDao: Lazy<NetworksDao> = lazy { DaoFactory(this, 10)() as NetworksDao }

  private val commentsDao: Lazy<CommentsDao> = lazy { DaoFactory(this, 11)() as CommentsDao }

  private val myNetworksDao: Lazy<MyNetworksDao> = lazy { DaoFactory(this, 12)() as MyNetworksDao }

  private val networksFeedDao: Lazy<NetworksFeedDao> = lazy { DaoFactory(this, 13)() as NetworksFeedDao }

  private val discoverNetworksDao: Lazy<DiscoverNetworksDao> = lazy { DaoFactory(this, 15)() as DiscoverNetworksDao }

  private val networkDetailsDao: Lazy<NetworkDetailsDao> = lazy { DaoFactory(this, 16)() as NetworkDetailsDao }

  private val introductionCardDao: Lazy<IntroductionCardDao> = lazy { DaoFactory(this, 17)() as IntroductionCardDao }

  private val personDao: Lazy<PersonDao> = lazy { DaoFactory(this, 18)() as PersonDao }

  private val personSearchResultDao: Lazy<PersonSearchResultDao> = lazy { DaoFactory(this, 19)() as PersonSearchResultDao }

  private val peopleNearbyDao: Lazy<PeopleNearbyDao> = lazy { DaoFactory(this, 21)() as PeopleNearbyDao }

  private val chatUsersDao: Lazy<ChatUsersDao> = lazy { DaoFactory(this, 22)() as ChatUsersDao }

  private val trackResourceDao: Lazy<TrackResourceDao> = lazy { DaoFactory(this, 23)() as TrackResourceDao }

  private val eveResponseLazy: Lazy<Any> = lazy { DaoFactory(this, 24)() }

  private val eveDaoLazy: Lazy<Any> = lazy { DaoFactory(this, 26)() }

  private val onboardingLazy: Lazy<Any> = lazy { DaoFactory(this, 27)() }

  private val pathwaysDao: Lazy<PathwaysDao> = lazy { DaoFactory(this, 28)() as PathwaysDao }

  private val masterclassDao: Lazy<MasterclassDao> = lazy { DaoFactory(this, 29)() as MasterclassDao }

  /**
   * SavedItem's DAO is made by constructing SavedItem_IDao_Impl with this database, so no cast is
   * needed. The declared Lazy<SavedItem.IDao> type only requires that class to implement
   * SavedItem.IDao.
   */
  private val savedItemIDao: Lazy<SavedItem.IDao> = lazy { SavedItem_IDao_Impl(this) }

  /**
   * Deletes the rows of every table named below through Room's performClear. The tables themselves
   * stay in place, and the DAOs already cached in the Lazy properties keep working, so callers can
   * go on using them after a clear.
   */
  public override fun clearAllTables() {
    // The first argument tells Room that some tables have foreign keys, so Room switches
    // enforcement off while it deletes and back on afterwards. Because of that, these names do not
    // need to follow parent-before-child order. A table left off this list of 99 names keeps its
    // rows after a clear.
    super.performClear(true, "past_events", "hosting_events", "events", "accepted_events", "categories", "page_data", "CategoryEventsCrossRef", "calendar_events", "categorized_events", "Language", "Profession", "Page", "ChannelCategory", "Channel", "Series", "Media", "PremiumEvent", "Quest_Section", "City", "Quest", "OVMedia", "OVSeries", "guests", "invited_users", "attending_users", "invited_networks", "MLQuest", "QuestResource", "CategoryQuestEntity", "ComingSoonQuestEntity", "StandAloneCourseEntity", "StandAloneCourseConsumptionEntity", "RemoteKeys", "RecommendedMeditationEntity", "OVResource", "OutcomeQuestEntity", "OutcomeWithCategoryEntity", "Notification", "QuestReminder", "BlockedUser", "news_feed", "post_id", "users", "networks", "comments", "networks_feed", "my_networks", "discover_networks", "network_details", "CountryEntity", "Stories", "StoriesMeta", "IntroductionCard", "CxnPersonEntity", "FavouriteEntity", "NearbyCard", "QuestMeditationsEntity", "BillingSubscriptionEntity", "BillingTransactionEntity", "ChatUserEntity", "PersonSearchResultEntity", "ShortsEntity", "TrackResourceEntity", "CoachQuest", "TrendingQuest", "EnrolledQuestEntity", "questCategory", "NewReleaseQuest", "PremiumQuestEntity", "YourQuestEntity", "CompletedQuestEntity", "RatedMeditationEntity", "MeditationCategoryEntity", "MeditationCategoryResourceEntity", "RecentMeditationEntity", "OutcomeMeditationEntity", "eve_responses", "eve_threads", "FavouriteCountEntity", "EveOnboardingGoalEntity", "EveOnboardingRecommendationEntity", "ModalityMeditationEntity", "FeaturedMeditationEntity", "AuthorEntity", "AuthorResultsMetadataEntity", "AuthorProgramEntity", "AuthorMeditationEntity", "AuthorDetailsMetadataEntity", "quest_events", "MasteryDiscovery", "PremiumMastery", "OngoingMastery", "CompletedMastery", "PathwayEntity", "PathwayQuestEntity", "MasterclassEntity", "TodaySectionOrderEntity", "QuoteOfTheDayEntity", "SavedItem")
  }

  /**
   * Returns a new empty list on each call, so this class adds no automatic migrations. Any path
   * from one schema version to another has to come from migrations given to the database builder.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> = mutableListOf()

  /**
   * Room builds this tracker during database setup. After a write commits, the tracker marks which
   * of the listed tables changed and notifies the observers registered on those tables. This is
   * what makes observable DAO queries run again.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // Left empty, so no table's changes are reported under another table's name. Each listed table
    // signals changes only for itself.
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // Left empty, so no view names are mapped to the tables they read from.
    val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // These 99 names match those in clearAllTables name for name and in the same order. A table
    // left off this list is not watched, so queries observing it would not refresh after inserts
    // or deletes. Keeping the two lists in step means every cleared table is also watched.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "past_events", "hosting_events", "events", "accepted_events", "categories", "page_data", "CategoryEventsCrossRef", "calendar_events", "categorized_events", "Language", "Profession", "Page", "ChannelCategory", "Channel", "Series", "Media", "PremiumEvent", "Quest_Section", "City", "Quest", "OVMedia", "OVSeries", "guests", "invited_users", "attending_users", "invited_networks", "MLQuest", "QuestResource", "CategoryQuestEntity", "ComingSoonQuestEntity", "StandAloneCourseEntity", "StandAloneCourseConsumptionEntity", "RemoteKeys", "RecommendedMeditationEntity", "OVResource", "OutcomeQuestEntity", "OutcomeWithCategoryEntity", "Notification", "QuestReminder", "BlockedUser", "news_feed", "post_id", "users", "networks", "comments", "networks_feed", "my_networks", "discover_networks", "network_details", "CountryEntity", "Stories", "StoriesMeta", "IntroductionCard", "CxnPersonEntity", "FavouriteEntity", "NearbyCard", "QuestMeditationsEntity", "BillingSubscriptionEntity", "BillingTransactionEntity", "ChatUserEntity", "PersonSearchResultEntity", "ShortsEntity", "TrackResourceEntity", "CoachQuest", "TrendingQuest", "EnrolledQuestEntity", "questCategory", "NewReleaseQuest", "PremiumQuestEntity", "YourQuestEntity", "CompletedQuestEntity", "RatedMeditationEntity", "MeditationCategoryEntity", "MeditationCategoryResourceEntity", "RecentMeditationEntity", "OutcomeMeditationEntity", "eve_responses", "eve_threads", "FavouriteCountEntity", "EveOnboardingGoalEntity", "EveOnboardingRecommendationEntity", "ModalityMeditationEntity", "FeaturedMeditationEntity", "AuthorEntity", "AuthorResultsMetadataEntity", "AuthorProgramEntity", "AuthorMeditationEntity", "AuthorDetailsMetadataEntity", "quest_events", "MasteryDiscovery", "PremiumMastery", "OngoingMastery", "CompletedMastery", "PathwayEntity", "PathwayQuestEntity", "MasterclassEntity", "TodaySectionOrderEntity", "QuoteOfTheDayEntity", "SavedItem")
  }

  /**
   * Room calls this while initialising and uses the returned AppDatabaseOpenDelegate, built around
   * this database, for the work done when the database file is created or opened.
   */
  public override fun createOpenDelegate(): RoomOpenDelegateMarker = AppDatabaseOpenDelegate(this)

  /**
   * Returns an empty set, matching createAutoMigrations. With no automatic migrations there are no
   * AutoMigrationSpec classes the builder has to supply.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  /**
   * Room uses this map to confirm that every converter a DAO needs has been supplied. It is keyed
   * by DAO interface and holds one entry for each of the 69 lazy DAO properties.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // No key is put twice, so every put below adds a new entry rather than replacing an earlier
    // one.
    val typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    typeConvertersMap.put(Quest.IDao::class, Quest_IDao_Impl.getRequiredConverters())
    typeConvertersMap.put(Section.IDao::class, Section_IDao_Impl.getRequiredConverters())
    typeConvertersMap.put(LanguageDao::class, LanguageDao_Impl.getRequiredConverters())
    typeConvertersMap.put(CityDao::class, CityDao_Impl.getRequiredConverters())
    typeConvertersMap.put(ChannelCategory.IDao::class, ChannelCategory_IDao_Impl.getRequiredConverters())
    typeConvertersMap.put(ProfessionDao::class, ProfessionDao_Impl.getRequiredConverters())
    typeConvertersMap.put(Page.IDao::class, Page_IDao_Impl.getRequiredConverters())
    typeConvertersMap.put(PremiumEventDao::class, PremiumEventDao_Impl.getRequiredConverters())
    // ChannelDao_Impl returns Java Class objects, so .map { it.kotlin } turns each one into a
    // KClass to fit List<KClass<*>>. For example, a list of two Class values becomes a list of the
    // two matching KClass values in the same order. Entries without the map already return KClass
    // lists.
    typeConvertersMap.put(ChannelDao::class, ChannelDao_Impl.getRequiredConverters().map { it.kotlin })
    typeConvertersMap.put(MediaDao::class, MediaDao_Impl.getRequiredConverters())
    typeConvertersMap.put(SeriesDao::class, SeriesDao_Impl.getRequiredConverters())
    typeConvertersMap.put(OnRampDao::class, OnRampDao_Impl.getRequiredConverters())
    // requiredConverters is read as a property here, while most neighbouring entries call
    // getRequiredConverters(). Either way the resulting list is stored without conversion, so it
    // must already hold KClass values.
    typeConvertersMap.put(StandAloneCoursesDao::class, StandAloneCoursesDao_Impl.requiredConverters)
    typeConvertersMap.put(RemoteKeysDao::class, RemoteKeysDao_Impl.getRequiredConverters())
    typeConvertersMap.put(NotificationDao::class, NotificationDao_Impl.getRequiredConverters())
    typeConvertersMap.put(QuestReminderDao::class, QuestReminderDao_Impl.getRequiredConverters())
    typeConvertersMap.put(BlockedUserDao::class, BlockedUserDao_Impl.getRequiredConverters())
    typeConvertersMap.put(FavouritesDao::class, FavouritesDao_Impl.getRequiredConverters())
    typeConvertersMap.put(BillingDao::class, BillingDao_Impl.getRequiredConverters())
    typeConvertersMap.put(ShortsDao::class, ShortsDao_Impl.getRequiredConverters())
    typeConvertersMap.put(DiscoverDao::class, DiscoverDao_Impl.getRequiredConverters())
    typeConvertersMap.put(TodayDao::class, TodayDao_Impl.getRequiredConverters())
    typeConvertersMap.put(EveOnboardingDao::class, EveOnboardingDao_Impl.getRequiredConverters())
    typeConvertersMap.put(AuthorsDao::class, AuthorsDao_Impl.getRequiredConverters())
    typeConvertersMap.put(OVMediaDao::class, OVMediaDao_Impl.getRequiredConverters())
    typeConvertersMap.put(OVResourceDao::class, OVResourceDao_Impl.getRequiredConverters())
    typeConvertersMap.put(OVSeriesDao::class, OVSeriesDao_Impl.getRequiredConverters())
    typeConvertersMap.put(MeditationRecommendationDao::class, MeditationRecommendationDao_Impl.getRequiredConverters())
    typeConvertersMap.put(QuestMeditationsDao::class, QuestMeditationsDao_Impl.getRequiredConverters())
    typeConvertersMap.put(RatedMeditationsDao::class, RatedMeditationsDao_Impl.getRequiredConverters())
    typeConvertersMap.put(MeditationCategoryDao::class, MeditationCategoryDao_Impl.getRequiredConverters())
    typeConvertersMap.put(RecentMeditationsDao::class, RecentMeditationsDao_Impl.getRequiredConverters())
    typeConvertersMap.put(OutcomeMeditationsDao::class, OutcomeMeditationsDao_Impl.getRequiredConverters())
    typeConvertersMap.put(ModalityMeditationsDao::class, ModalityMeditationsDao_Impl.getRequiredConverters())
    typeConvertersMap.put(MyEventsCategoryDao::class, MyEventsCategoryDao_Impl.getRequiredConverters().map { it.kotlin })
    typeConvertersMap.put(DiscoverEventsDao::class, DiscoverEventsDao_Impl.getRequiredConverters().map { it.kotlin })
    typeConvertersMap.put(EventsDao::class, EventsDao_Impl.getRequiredConverters().map { it.kotlin })
    typeConvertersMap.put(MyEventsDao::class, MyEventsDao_Impl.getRequiredConverters().map { it.kotlin })
    typeConvertersMap.put(CalendarDao::class, CalendarDao_Impl.getRequiredConverters().map { it.kotlin })
    typeConvertersMap.put(EventsListDao::class, EventsListDao_Impl.getRequiredConverters().map { it.kotlin })
    typeConvertersMap.put(GuestsDao::class, GuestsDao_Impl.getRequiredConverters())
    typeConvertersMap.put(AttendingGuestsDao::class, AttendingGuestsDao_Impl.getRequiredConverters().map { it.kotlin })
    typeConvertersMap.put(InvitedGuestsDao::class, InvitedGuestsDao_Impl.getRequiredConverters().map { it.kotlin })
    typeConvertersMap.put(NetworkListDao::class, NetworkListDao_Impl.getRequiredConverters().map { it.kotlin })
    typeConvertersMap.put(PagesDao::class, PagesDao_Impl.getRequiredConverters())
    typeConvertersMap.put(QuestResourceDao::class, QuestResourceDao_Impl.getRequiredConverters())
    typeConvertersMap.put(StoriesDao::class, StoriesDao_Impl.getRequiredConverters())
    typeConvertersMap.put(StoriesMetaDao::class, StoriesMetaDao_Impl.getRequiredConverters())
    typeConvertersMap.put(CountryDao::class, CountryDao_Impl.getRequiredConverters())
    typeConvertersMap.put(PostDao::class, PostDao_Impl.getRequiredConverters().map { it.kotlin })
    typeConvertersMap.put(UsersDao::class, UsersDao_Impl.getRequiredConverters())
    typeConvertersMap.put(NetworksDao::class, NetworksDao_Impl.getRequiredConverters())
    typeConvertersMap.put(CommentsDao::class, CommentsDao_Impl.getRequiredConverters().map { it.kotlin })
    typeConvertersMap.put(MyNetworksDao::class, MyNetworksDao_Impl.getRequiredConverters())
    typeConvertersMap.put(NetworksFeedDao::class, NetworksFeedDao_Impl.getRequiredConverters().map { it.kotlin })
    typeConvertersMap.put(DiscoverNetworksDao::class, DiscoverNetworksDao_Impl.getRequiredConverters())
    typeConvertersMap.put(NetworkDetailsDao::class, NetworkDetailsDao_Impl.getRequiredConverters())
    typeConvertersMap.put(IntroductionCardDao::class, IntroductionCardDao_Impl.getRequiredConverters())
    typeConvertersMap.put(PersonDao::class, PersonDao_Impl.getRequiredConverters())
    typeConvertersMap.put(PersonSearchResultDao::class, PersonSearchResultDao_Impl.requiredConverters)
    typeConvertersMap.put(PeopleNearbyDao::class, PeopleNearbyDao_Impl.getRequiredConverters())
    typeConvertersMap.put(ChatUsersDao::class, ChatUsersDao_Impl.getRequiredConverters())
    typeConvertersMap.put(TrackResourceDao::class, TrackResourceDao_Impl.getRequiredConverters())
    typeConvertersMap.put(EveThreadDao::class, EveThreadDao_Impl.getRequiredConverters())
    typeConvertersMap.put(EveResponseDao::class, EveResponseDao_Impl.getRequiredConverters())
    // AuxiliaryDao maps to an empty list, so no type converter is required for it and none is
    // checked against the converters given to the builder.
    typeConvertersMap.put(AuxiliaryDao::class, emptyList())
    typeConvertersMap.put(PathwaysDao::class, PathwaysDao_Impl.getRequiredConverters())
    typeConvertersMap.put(MasterclassDao::class, MasterclassDao_Impl.getRequiredConverters())
    // SavedItem_IDao_Impl also returns Class values. They are converted with .map { it.kotlin },
    // like the ChannelDao and events entries above.
    typeConvertersMap.put(SavedItem.IDao::class, SavedItem_IDao_Impl.getRequiredConverters().map { it.kotlin })
    // The mutable map leaves the method as the read-only Map type. Room reads it during setup to
    // match the required converters against those supplied to the builder.
    return typeConvertersMap
  }

  /**
   * Reading .value builds the DAO through BaseDaoFactory(this, 0) on the first call. Every later
   * call returns that same instance, so two calls to questDao() give objects that compare equal
   * with ===.
   */
  public override fun questDao(): Quest.IDao = questIDao.value

  public override fun sectionDao(): Section.IDao = sectionIDao.value

  public override fun languageDao(): LanguageDao = languageDao.value

  public override fun cityDao(): CityDao = cityDao.value

  public override fun channelCategoryDao(): ChannelCategory.IDao = channelCategoryIDao.value

  public override fun professionDao(): ProfessionDao = professionDao.value

  public override fun pageDao(): Page.IDao = pageIDao.value

  public override fun premiumEventDao(): PremiumEventDao = premiumEventDao.value

  public override fun channelDao(): ChannelDao = channelDao.value

  public override fun mediaDao(): MediaDao = mediaDao.value

  public override fun seriesDao(): SeriesDao = seriesDao.value

  public override fun onRampDao(): OnRampDao = onRampDao.value

  public override fun standAloneCoursesDao(): StandAloneCoursesDao = standAloneCoursesDao.value

  public override fun remoteKeysDao(): RemoteKeysDao = remoteKeysDao.value

  public override fun questReminderDao(): QuestReminderDao = questReminderDao.value

  public override fun blockedUserDao(): BlockedUserDao = blockedUserDao.value

  public override fun favouritesDao(): FavouritesDao = favouritesDao.value

  public override fun billingDao(): BillingDao = billingDao.value

  public override fun shortsDao(): ShortsDao = shortsDao.value

  public override fun discoverDao(): DiscoverDao = discoverDao.value

  public override fun todayDao(): TodayDao = todayDao.value

  public override fun eveOnboardingDao(): EveOnboardingDao = eveOnboardingDao.value

  public override fun authorsDao(): AuthorsDao = authorsDao.value

  public override fun ovMediaDao(): OVMediaDao = ovMediaDao.value

  public override fun ovSeriesDao(): OVSeriesDao = ovSeriesDao.value

  public override fun meditationRecommendationDao(): MeditationRecommendationDao = meditationRecommendationDao.value

  public override fun questMeditationsDao(): QuestMeditationsDao = questMeditationsDao.value

  public override fun ratedMeditationsDao(): RatedMeditationsDao = ratedMeditationsDao.value

  public override fun meditationCategoryDao(): MeditationCategoryDao = meditationCategoryDao.value

  public override fun recentMeditationsDao(): RecentMeditationsDao = recentMeditationsDao.value

  public override fun outcomeMeditationsDao(): OutcomeMeditationsDao = outcomeMeditationsDao.value

  public override fun modalityMeditationsDao(): ModalityMeditationsDao = modalityMeditationsDao.value

  public override fun myEventsCategoryDao(): MyEventsCategoryDao = myEventsCategoryDao.value

  public override fun discoverEventsDao(): DiscoverEventsDao = discoverEventsDao.value

  public override fun eventsDao(): EventsDao = eventsDao.value

  public override fun myEventsDao(): MyEventsDao = myEventsDao.value

  public override fun calendarDao(): CalendarDao = calendarDao.value

  public override fun eventsListDao(): EventsListDao = eventsListDao.value

  /**
   * The getters are declared in a different order from the properties; here attendingGuestsDao
   * comes before guestsDao. Only the property each getter reads decides which DAO it returns.
   */
  public override fun attendingGuestsDao(): AttendingGuestsDao = attendingGuestsDao.value

  public override fun invitedGuestsDao(): InvitedGuestsDao = invitedGuestsDao.value

  public override fun guestsDao(): GuestsDao = guestsDao.value

  public override fun notificationDao(): NotificationDao = notificationDao.value

  public override fun networkListDao(): NetworkListDao = networkListDao.value

  public override fun pagesDao(): PagesDao = pagesDao.value

  public override fun questResourceDao(): QuestResourceDao = questResourceDao.value

  public override fun storiesDao(): StoriesDao = storiesDao.value

  public override fun storiesMetaDao(): StoriesMetaDao = storiesMetaDao.value

  public override fun countryDao(): CountryDao = countryDao.value

  public override fun postDao(): PostDao = postDao.value

  public override fun usersDao(): UsersDao = usersDao.value

  public override fun networksDao(): NetworksDao = networksDao.value

  public override fun commentsDao(): CommentsDao = commentsDao.value

  public override fun myNetworksDao(): MyNetworksDao = myNetworksDao.value

  public override fun networksFeedDao(): NetworksFeedDao = networksFeedDao.value

  public override fun discoverNetworksDao(): DiscoverNetworksDao = discoverNetworksDao.value

  public override fun networkDetailsDao(): NetworkDetailsDao = networkDetailsDao.value

  public override fun introductionCardDao(): IntroductionCardDao = introductionCardDao.value

  public override fun personDao(): PersonDao = personDao.value

  public override fun personSearchResultDao(): PersonSearchResultDao = personSearchResultDao.value

  public override fun peopleNearbyDao(): PeopleNearbyDao = peopleNearbyDao.value

  public override fun chatUsersDao(): ChatUsersDao = chatUsersDao.value

  public override fun trackResourceDao(): TrackResourceDao = trackResourceDao.value

  public override fun pathwaysDao(): PathwaysDao = pathwaysDao.value

  public override fun masterclassDao(): MasterclassDao = masterclassDao.value

  /**
   * Returns the instance built directly by SavedItem_IDao_Impl(this) on first access. Unlike the
   * factory-backed getters, no cast runs here, so this getter cannot fail with ClassCastException.
   */
  public override fun savedItemDao(): SavedItem.IDao = savedItemIDao.value

  public companion object {
    @JvmField
    public val schemaVersion: Int = 0
  }
}
