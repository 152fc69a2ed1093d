/*
 * Declares the main Room database. The @Database annotation lists every table class Room builds a
 * schema for, and @TypeConverters supplies conversions for column types SQLite cannot store
 * directly. One abstract getter per DAO lets Room generate the concrete subclass that hands out
 * query objects. A single instance is kept in a mutable companion field that getInstance only
 * reads, so whatever builds the database must store it there before callers ask for it. Any schema
 * change to a listed entity has to be paired with a version change and a matching migration.
 */
package com.obdavex.mva.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.obdavex.mva.database.entities.MVDataConverter
import com.obdavex.mva.database.entities.SavedItem
import com.obdavex.mva.database.entities.assets.MediaDao
import com.obdavex.mva.database.entities.author.AuthorDetailsMetadataEntity
import com.obdavex.mva.database.entities.author.AuthorEntity
import com.obdavex.mva.database.entities.author.AuthorMeditationEntity
import com.obdavex.mva.database.entities.author.AuthorProgramEntity
import com.obdavex.mva.database.entities.author.AuthorResultsMetadataEntity
import com.obdavex.mva.database.entities.author.AuthorsDao
import com.obdavex.mva.database.entities.billing.BillingDao
import com.obdavex.mva.database.entities.billing.BillingSubscriptionEntity
import com.obdavex.mva.database.entities.billing.BillingTransactionEntity
import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.database.entities.channel.ChannelDao
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.database.entities.channel.SeriesDao
import com.obdavex.mva.database.entities.chat.ChatUserEntity
import com.obdavex.mva.database.entities.chat.ChatUsersDao
import com.obdavex.mva.database.entities.community.newsfeed.PostDao
import com.obdavex.mva.database.entities.community.newsfeed.PostEntity
import com.obdavex.mva.database.entities.community.newsfeed.PostIdEntity
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentEntity
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentsDao
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworkEntity
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworksDao
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UserEntity
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao
import com.obdavex.mva.database.entities.community.newsfeed.networks.NetworksFeedDao
import com.obdavex.mva.database.entities.community.newsfeed.networks.NetworksFeedEntity
import com.obdavex.mva.database.entities.countries.CountryDao
import com.obdavex.mva.database.entities.countries.CountryEntity
import com.obdavex.mva.database.entities.course.StandAloneCourseConsumptionEntity
import com.obdavex.mva.database.entities.course.StandAloneCourseEntity
import com.obdavex.mva.database.entities.course.StandAloneCoursesDao
import com.obdavex.mva.database.entities.cxn.ConnectionsConverters
import com.obdavex.mva.database.entities.cxn.entities.calendar.CalendarDao
import com.obdavex.mva.database.entities.cxn.entities.calendar.CalendarEventEntity
import com.obdavex.mva.database.entities.cxn.entities.discover.CategoryEventsCrossRef
import com.obdavex.mva.database.entities.cxn.entities.discover.DiscoverEventsDao
import com.obdavex.mva.database.entities.cxn.entities.discover.EventCategoryEntity
import com.obdavex.mva.database.entities.cxn.entities.guests.AttendingGuestEntity
import com.obdavex.mva.database.entities.cxn.entities.guests.AttendingGuestsDao
import com.obdavex.mva.database.entities.cxn.entities.guests.InvitedGuestEntity
import com.obdavex.mva.database.entities.cxn.entities.guests.InvitedGuestsDao
import com.obdavex.mva.database.entities.cxn.entities.list.EventsListDao
import com.obdavex.mva.database.entities.cxn.entities.list.EventsListEntity
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao
import com.obdavex.mva.database.entities.cxn.entities.main.GuestEntity
import com.obdavex.mva.database.entities.cxn.entities.main.GuestsDao
import com.obdavex.mva.database.entities.cxn.entities.main.MyEventsCategoryDao
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.cxn.entities.my.AcceptedEventEntity
import com.obdavex.mva.database.entities.cxn.entities.my.MyEventsDao
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.myevents.HostingEventsEntity
import com.obdavex.mva.database.entities.cxn.entities.myevents.PastEventsEntity
import com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworkEntity
import com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworksDao
import com.obdavex.mva.database.entities.cxn.entities.network.InvitedNetworkEntity
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworkEntity
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworksDao
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsDao
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsEntity
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkListDao
import com.obdavex.mva.database.entities.dao.QuestResourceDao
import com.obdavex.mva.database.entities.eve.EveDataConverter
import com.obdavex.mva.database.entities.eve.EveResponseEntity
import com.obdavex.mva.database.entities.eve.EveThreadEntity
import com.obdavex.mva.database.entities.event.PremiumEventDao
import com.obdavex.mva.database.entities.event.PremiumEventEntity
import com.obdavex.mva.database.entities.favourites.FavouriteCountEntity
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.database.entities.favourites.FavouritesDao
import com.obdavex.mva.database.entities.introduction.IntroductionCardDao
import com.obdavex.mva.database.entities.introduction.IntroductionDataConverter
import com.obdavex.mva.database.entities.introduction.IntroductionEntity
import com.obdavex.mva.database.entities.masterclass.MasterclassDao
import com.obdavex.mva.database.entities.masterclass.MasterclassEntity
import com.obdavex.mva.database.entities.meditation.MeditationsDataConverter
import com.obdavex.mva.database.entities.meditation.dao.MeditationCategoryDao
import com.obdavex.mva.database.entities.meditation.dao.MeditationRecommendationDao
import com.obdavex.mva.database.entities.meditation.dao.ModalityMeditationsDao
import com.obdavex.mva.database.entities.meditation.dao.OVMediaDao
import com.obdavex.mva.database.entities.meditation.dao.OVSeriesDao
import com.obdavex.mva.database.entities.meditation.dao.OutcomeMeditationsDao
import com.obdavex.mva.database.entities.meditation.dao.QuestMeditationsDao
import com.obdavex.mva.database.entities.meditation.dao.RatedMeditationsDao
import com.obdavex.mva.database.entities.meditation.dao.RecentMeditationsDao
import com.obdavex.mva.database.entities.meditation.dao.TrackResourceDao
import com.obdavex.mva.database.entities.meditation.entities.FeaturedMeditationEntity
import com.obdavex.mva.database.entities.meditation.entities.MeditationCategoryEntity
import com.obdavex.mva.database.entities.meditation.entities.MeditationCategoryResourceEntity
import com.obdavex.mva.database.entities.meditation.entities.ModalityMeditationEntity
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVResource
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.database.entities.meditation.entities.OutcomeMeditationEntity
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import com.obdavex.mva.database.entities.meditation.entities.RatedMeditationEntity
import com.obdavex.mva.database.entities.meditation.entities.RecentMeditationEntity
import com.obdavex.mva.database.entities.meditation.entities.RecommendedMeditationEntity
import com.obdavex.mva.database.entities.meditation.entities.TrackResourceEntity
import com.obdavex.mva.database.entities.notification.NotificationDao
import com.obdavex.mva.database.entities.notification.NotificationsDataConverter
import com.obdavex.mva.database.entities.notification.entities.Notification
import com.obdavex.mva.database.entities.onboarding.EveOnboardingDao
import com.obdavex.mva.database.entities.onboarding.EveOnboardingGoalEntity
import com.obdavex.mva.database.entities.onboarding.EveOnboardingRecommendationEntity
import com.obdavex.mva.database.entities.onramp.OnRampDao
import com.obdavex.mva.database.entities.onramp.OutcomeWithCategoryEntity
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.pathways.PathwayEntity
import com.obdavex.mva.database.entities.pathways.PathwayQuestEntity
import com.obdavex.mva.database.entities.pathways.PathwaysDao
import com.obdavex.mva.database.entities.peoplenearby.NearbyCard
import com.obdavex.mva.database.entities.peoplenearby.PeopleNearbyDao
import com.obdavex.mva.database.entities.person.PersonDao
import com.obdavex.mva.database.entities.person.PersonDataConverter
import com.obdavex.mva.database.entities.person.PersonEntity
import com.obdavex.mva.database.entities.person.PersonSearchResultDao
import com.obdavex.mva.database.entities.profile.city.CityDao
import com.obdavex.mva.database.entities.profile.city.CityEntity
import com.obdavex.mva.database.entities.profile.language.LanguageDao
import com.obdavex.mva.database.entities.profile.language.LanguageEntity
import com.obdavex.mva.database.entities.profile.profession.ProfessionDao
import com.obdavex.mva.database.entities.profile.profession.ProfessionEntity
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUserDao
import com.obdavex.mva.database.entities.quest.CategoryQuestEntity
import com.obdavex.mva.database.entities.quest.CoachQuest
import com.obdavex.mva.database.entities.quest.ComingSoonQuestEntity
import com.obdavex.mva.database.entities.quest.CompletedMasteryEntity
import com.obdavex.mva.database.entities.quest.CompletedQuestEntity
import com.obdavex.mva.database.entities.quest.DiscoverDao
import com.obdavex.mva.database.entities.quest.EnrolledQuestEntity
import com.obdavex.mva.database.entities.quest.MLQuestEntity
import com.obdavex.mva.database.entities.quest.MasteryDiscoveryEntity
import com.obdavex.mva.database.entities.quest.NewReleaseQuestEntity
import com.obdavex.mva.database.entities.quest.OngoingMasteryEntity
import com.obdavex.mva.database.entities.quest.OutcomeQuestEntity
import com.obdavex.mva.database.entities.quest.PremiumMasteryEntity
import com.obdavex.mva.database.entities.quest.PremiumQuestEntity
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestCategoryEntity
import com.obdavex.mva.database.entities.quest.QuestEventEntity
import com.obdavex.mva.database.entities.quest.QuestResourceEntity
import com.obdavex.mva.database.entities.quest.TodayDao
import com.obdavex.mva.database.entities.quest.TrendingQuestEntity
import com.obdavex.mva.database.entities.quest.YourQuestEntity
import com.obdavex.mva.database.entities.reminders.QuestReminder
import com.obdavex.mva.database.entities.reminders.QuestReminderDao
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.database.entities.shorts.ShortsDao
import com.obdavex.mva.database.entities.shorts.ShortsEntity
import com.obdavex.mva.database.entities.stories.StoriesDao
import com.obdavex.mva.database.entities.stories.StoriesEntity
import com.obdavex.mva.database.entities.stories.StoriesMetaDao
import com.obdavex.mva.database.entities.stories.StoriesMetaEntity
import com.obdavex.mva.database.entities.today.QuoteOfTheDayEntity
import com.obdavex.mva.database.entities.today.TodaySectionOrderEntity
import unnamed.DatabaseMigration

/**
 * Every class listed here becomes a table. Room checks at compile time that DAO queries refer only
 * to tables and columns these classes define, so an entity that a DAO uses but that is left out of
 * this list breaks the build. Nested classes such as ChannelsEntity.Channel, ChannelsEntity.Series
 * and ChannelsEntity.Media each count as a separate table. Room stores a hash of the resulting
 * schema in the database file. Adding, removing or altering any entity while leaving version at
 * 493 makes Room throw when it opens an existing file, because the stored hash no longer matches.
 */
@Database(
    entities = [
        PastEventsEntity::class,
        HostingEventsEntity::class,
        EventEntity::class,
        AcceptedEventEntity::class,
        EventCategoryEntity::class,
        PageEntity::class,
        CategoryEventsCrossRef::class,
        CalendarEventEntity::class,
        EventsListEntity::class,
        LanguageEntity::class,
        ProfessionEntity::class,
        Page::class,
        ChannelCategory::class,
        ChannelsEntity.Channel::class,
        ChannelsEntity.Series::class,
        ChannelsEntity.Media::class,
        PremiumEventEntity::class,
        Section::class,
        CityEntity::class,
        Quest::class,
        OVMedia::class,
        OVSeries::class,
        GuestEntity::class,
        InvitedGuestEntity::class,
        AttendingGuestEntity::class,
        InvitedNetworkEntity::class,
        MLQuestEntity::class,
        QuestResourceEntity::class,
        CategoryQuestEntity::class,
        ComingSoonQuestEntity::class,
        StandAloneCourseEntity::class,
        StandAloneCourseConsumptionEntity::class,
        RemoteKeys::class,
        RecommendedMeditationEntity::class,
        OVResource::class,
        OutcomeQuestEntity::class,
        OutcomeWithCategoryEntity::class,
        Notification::class,
        QuestReminder::class,
        BlockedUser::class,
        PostEntity::class,
        PostIdEntity::class,
        UserEntity::class,
        NetworkEntity::class,
        CommentEntity::class,
        NetworksFeedEntity::class,
        MyNetworkEntity::class,
        DiscoverNetworkEntity::class,
        NetworkDetailsEntity::class,
        CountryEntity::class,
        StoriesEntity::class,
        StoriesMetaEntity::class,
        IntroductionEntity.IntroductionCard::class,
        PersonEntity.CxnPersonEntity::class,
        FavouriteEntity::class,
        NearbyCard::class,
        QuestMeditationsEntity::class,
        BillingSubscriptionEntity::class,
        BillingTransactionEntity::class,
        ChatUserEntity::class,
        PersonEntity.PersonSearchResultEntity::class,
        ShortsEntity::class,
        TrackResourceEntity::class,
        CoachQuest::class,
        TrendingQuestEntity::class,
        EnrolledQuestEntity::class,
        QuestCategoryEntity::class,
        NewReleaseQuestEntity::class,
        PremiumQuestEntity::class,
        YourQuestEntity::class,
        CompletedQuestEntity::class,
        RatedMeditationEntity::class,
        MeditationCategoryEntity::class,
        MeditationCategoryResourceEntity::class,
        RecentMeditationEntity::class,
        OutcomeMeditationEntity::class,
        EveResponseEntity::class,
        EveThreadEntity::class,
        FavouriteCountEntity::class,
        EveOnboardingGoalEntity::class,
        EveOnboardingRecommendationEntity::class,
        ModalityMeditationEntity::class,
        FeaturedMeditationEntity::class,
        AuthorEntity::class,
        AuthorResultsMetadataEntity::class,
        AuthorProgramEntity::class,
        AuthorMeditationEntity::class,
        AuthorDetailsMetadataEntity::class,
        QuestEventEntity::class,
        MasteryDiscoveryEntity::class,
        PremiumMasteryEntity::class,
        OngoingMasteryEntity::class,
        CompletedMasteryEntity::class,
        PathwayEntity::class,
        PathwayQuestEntity::class,
        MasterclassEntity::class,
        TodaySectionOrderEntity::class,
        QuoteOfTheDayEntity::class,
        SavedItem::class
    ],
    version = 493,
    exportSchema = false
)
/**
 * Converters declared at database level apply to every entity and DAO in this database. Room picks
 * a converter by matching parameter and return types. If two of these classes define the same
 * conversion, the build fails on the conflict, and so does a column type that none of them
 * converts.
 */
@TypeConverters(
    MVDataConverter::class,
    MeditationsDataConverter::class,
    NotificationsDataConverter::class,
    ConnectionsConverters::class,
    IntroductionDataConverter::class,
    PersonDataConverter::class,
    EveDataConverter::class
)
/**
 * Abstract so that Room's annotation processor can generate the implementing subclass, which is
 * created through Room's database builder rather than a constructor. Because exportSchema is
 * false, no schema file is written, so upgrades need hand-written migration objects like the one
 * in the companion; Room's auto migrations need exported schema files to compare. For example,
 * adding a column to CityEntity means raising the version to 494 and giving the builder a
 * 493-to-494 step. Otherwise files already at 493 cannot be opened.
 */
abstract class AppDatabase : RoomDatabase() {
    // Room does not read these members on its own. The migration only takes effect if it is passed
    // to the database builder, and instance stays null until some code assigns it.
    companion object {
        @JvmField
        var instance: AppDatabase? = null

        /**
         * Returns the field as it is, without building or waiting for a database. The result is
         * null until the instance has been stored, so callers must check it or use safe calls
         * before reaching for any DAO.
         */
        fun getInstance(): AppDatabase? = instance

        /**
         * This is the only migration declared in this class, and it covers the single step from
         * 465 to 466. Room runs migrations only along an unbroken chain of from/to steps that
         * leads from the stored version up to 493. This one is used only when an upgrade path
         * passes through 465.
         */
        @JvmField
        val migration465To466 = DatabaseMigration(465, 466, 0)
    }

    // Room's generated subclass implements each of these getters and returns a DAO bound to this
    // database. The getters are not part of the schema hash, so adding, removing or reordering
    // them needs no version change. Only the entity list and the version decide what an existing
    // file must match.
    abstract fun eventsDao(): EventsDao
    abstract fun pagesDao(): PagesDao
    abstract fun professionDao(): ProfessionDao
    abstract fun languageDao(): LanguageDao
    abstract fun myEventsDao(): MyEventsDao
    abstract fun eventsListDao(): EventsListDao
    abstract fun calendarDao(): CalendarDao
    // Page.IDao is declared inside the entity class rather than as a standalone type, as are
    // ChannelCategory.IDao, Section.IDao, Quest.IDao and SavedItem.IDao below. Room handles these
    // getters the same way as those returning top-level DAO types.
    abstract fun pageDao(): Page.IDao
    abstract fun discoverEventsDao(): DiscoverEventsDao
    abstract fun myEventsCategoryDao(): MyEventsCategoryDao
    abstract fun channelCategoryDao(): ChannelCategory.IDao
    abstract fun channelDao(): ChannelDao
    abstract fun mediaDao(): MediaDao
    abstract fun seriesDao(): SeriesDao
    abstract fun sectionDao(): Section.IDao
    abstract fun cityDao(): CityDao
    abstract fun personDao(): PersonDao
    abstract fun premiumEventDao(): PremiumEventDao
    abstract fun questDao(): Quest.IDao
    abstract fun ovMediaDao(): OVMediaDao
    abstract fun ovSeriesDao(): OVSeriesDao
    abstract fun attendingGuestsDao(): AttendingGuestsDao
    abstract fun invitedGuestsDao(): InvitedGuestsDao
    abstract fun guestsDao(): GuestsDao
    abstract fun notificationDao(): NotificationDao
    abstract fun discoverDao(): DiscoverDao
    abstract fun questResourceDao(): QuestResourceDao
    abstract fun trackResourceDao(): TrackResourceDao
    abstract fun commentsDao(): CommentsDao
    abstract fun meditationCategoryDao(): MeditationCategoryDao
    abstract fun meditationRecommendationDao(): MeditationRecommendationDao
    abstract fun outcomeMeditationsDao(): OutcomeMeditationsDao
    abstract fun modalityMeditationsDao(): ModalityMeditationsDao
    abstract fun masterclassDao(): MasterclassDao
    abstract fun remoteKeysDao(): RemoteKeysDao
    abstract fun onRampDao(): OnRampDao
    abstract fun questReminderDao(): QuestReminderDao
    abstract fun blockedUserDao(): BlockedUserDao
    abstract fun postDao(): PostDao
    abstract fun networksDao(): NetworksDao
    abstract fun usersDao(): UsersDao
    abstract fun networksFeedDao(): NetworksFeedDao
    abstract fun myNetworksDao(): MyNetworksDao
    abstract fun discoverNetworksDao(): DiscoverNetworksDao
    abstract fun standAloneCoursesDao(): StandAloneCoursesDao
    abstract fun networkListDao(): NetworkListDao
    abstract fun networkDetailsDao(): NetworkDetailsDao
    abstract fun countryDao(): CountryDao
    abstract fun storiesDao(): StoriesDao
    abstract fun introductionCardDao(): IntroductionCardDao
    abstract fun authorsDao(): AuthorsDao
    abstract fun storiesMetaDao(): StoriesMetaDao
    abstract fun favouritesDao(): FavouritesDao
    abstract fun personSearchResultDao(): PersonSearchResultDao
    abstract fun questMeditationsDao(): QuestMeditationsDao
    abstract fun billingDao(): BillingDao
    abstract fun chatUsersDao(): ChatUsersDao
    abstract fun shortsDao(): ShortsDao
    abstract fun todayDao(): TodayDao
    abstract fun peopleNearbyDao(): PeopleNearbyDao
    abstract fun recentMeditationsDao(): RecentMeditationsDao
    abstract fun ratedMeditationsDao(): RatedMeditationsDao
    abstract fun eveOnboardingDao(): EveOnboardingDao
    abstract fun pathwaysDao(): PathwaysDao
    abstract fun savedItemDao(): SavedItem.IDao
}
