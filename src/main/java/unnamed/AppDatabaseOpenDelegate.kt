/*
 * Builds, drops and checks the SQLite schema that a Room database opens through, by extending
 * RoomOpenDelegate with one hook for each stage of opening. createAllTables creates the tables,
 * their indices and the room_master_table row that holds the identity hash, and dropAllTables
 * removes the same tables by name. onOpen turns on foreign-key enforcement and hands the
 * connection to the database's invalidation tracker, and onPreMigrate clears full-text-search sync
 * triggers before migrations run. onValidateSchema rebuilds the expected TableInfo of each table,
 * reads the live one from the connection and stops at the first difference; the tables after
 * CoachQuest are checked by validateTables in the companion object. The table lists in these
 * methods have to stay in step, or a freshly built table will not match what validation expects.
 */
package unnamed

import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.obdavex.mva.database.AppDatabase_Impl

// Room open delegate that checks the database schema, table by table, against the expected
// column, key and index layout.
class AppDatabaseOpenDelegate(
  val database: AppDatabase_Impl,
) : RoomOpenDelegate(493, "6090e5e77455a7e961b7383b702a6807", "fa3c4e30f4e88342798ca0a37f0fa42a") {
    
    /**
     * Runs against a fresh database. Each statement uses IF NOT EXISTS, so a table that is already
     * present is kept as it is instead of raising an error, and the last two statements record the
     * identity hash. Tables that reference `events`, `guests` or `Channel` may come before their
     * parent in this list, because SQLite resolves a REFERENCES clause only when rows are written,
     * not when the table is created. The column types, NOT NULL flags and key order here have to
     * match the TableInfo values in onValidateSchema and validateTables, or validation of these
     * same tables fails.
     */
    public override fun createAllTables(connection: SQLiteConnection) {
      // eventId is both the whole primary key and a foreign key to events.id with ON DELETE
      // CASCADE. A row here can therefore exist only for an event that is present in `events`, and
      // with foreign keys enforced, deleting event "e1" from `events` also deletes the past_events
      // row "e1". Because eventId alone is the key, a second insert for the same event conflicts
      // instead of adding a duplicate. creationTime is NOT NULL with no DEFAULT, so an insert has
      // to supply it.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `past_events` (`eventId` TEXT NOT NULL, `creationTime` INTEGER NOT NULL, PRIMARY KEY(`eventId`), FOREIGN KEY(`eventId`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
      // Same two-column shape and cascade rule as past_events, kept in a separate table so that
      // one event id can be marked in both tables at once. ON UPDATE NO ACTION means that, with
      // enforcement on, changing an events.id that a hosting_events row still points at is
      // rejected when the statement finishes, and the new id is not copied into the child row.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `hosting_events` (`eventId` TEXT NOT NULL, `creationTime` INTEGER NOT NULL, PRIMARY KEY(`eventId`), FOREIGN KEY(`eventId`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
      // Parent table for five foreign keys in this schema: past_events, hosting_events,
      // accepted_events, calendar_events and categorized_events all reference events.id. That
      // reference is usable because id is the sole primary key; SQLite accepts only a primary key
      // or a UNIQUE-indexed column as a parent key. Columns declared NOT NULL here, such as
      // insertedAt, startDate, user and questId, are expected with notNull true in
      // onValidateSchema, while timezone, endDate and the other bare TEXT columns may hold NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` TEXT NOT NULL, `timezone` TEXT, `endDate` TEXT, `insertedAt` TEXT NOT NULL, `invitedUsersCount` INTEGER NOT NULL, `acceptedUsersCount` INTEGER NOT NULL, `acceptedUsersAvatars` TEXT NOT NULL, `currentUserStatus` TEXT, `images` TEXT NOT NULL, `eventLocation` TEXT, `startDate` TEXT NOT NULL, `text` TEXT, `title` TEXT, `subtitle` TEXT, `isNew` INTEGER NOT NULL, `premium` TEXT, `isFeatured` INTEGER NOT NULL, `user` TEXT NOT NULL, `conferenceLink` TEXT, `commentsCount` INTEGER NOT NULL, `isDescriptionExpanded` INTEGER NOT NULL, `questName` TEXT NOT NULL, `questId` TEXT NOT NULL, `questWordMarkCoverUrl` TEXT NOT NULL, `squareImageUrl` TEXT NOT NULL, `landscapeImageUrl` TEXT NOT NULL, PRIMARY KEY(`id`))")
      // One row per accepted event id, tied to `events` by the same cascading foreign key as
      // past_events. With foreign keys enforced, inserting an eventId that has no matching
      // events.id fails with a constraint error, so the parent event has to be written first.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `accepted_events` (`eventId` TEXT NOT NULL, `creationTime` INTEGER NOT NULL, PRIMARY KEY(`eventId`), FOREIGN KEY(`eventId`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
      // categories has no foreign keys, and CategoryEventsCrossRef stores categoryId as plain TEXT
      // without a REFERENCES clause to this table. Deleting a category therefore leaves its
      // cross-reference rows in place. title and code both accept NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `title` TEXT, `code` TEXT, PRIMARY KEY(`id`))")
      // type alone is the primary key, so the table holds at most one row for each type value;
      // writing a second row with the same type conflicts with the first. The count, hasNextPage,
      // isLoadingMore and hasPinnedPost columns are INTEGER NOT NULL, and itemIds is NOT NULL
      // TEXT, so an empty list still has to be written as some non-NULL text. Only endCursor may
      // be NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `page_data` (`type` TEXT NOT NULL, `count` INTEGER NOT NULL, `endCursor` TEXT, `hasNextPage` INTEGER NOT NULL, `isLoadingMore` INTEGER NOT NULL, `hasPinnedPost` INTEGER NOT NULL, `itemIds` TEXT NOT NULL, PRIMARY KEY(`type`))")
      // Non-unique index on the same column that already forms the primary key. onValidateSchema
      // expects exactly this name, unique=false and one ascending column, so renaming the index or
      // making it UNIQUE would make validation of page_data fail.
      connection.execSQL("CREATE INDEX IF NOT EXISTS `index_page_data_type` ON `page_data` (`type`)")
      // The composite key (eventId, categoryId) lets one event sit in many categories and one
      // category hold many events, while any pair is stored once: ("e1","c1") and ("e1","c2")
      // coexist, and a second ("e1","c1") conflicts. Neither column references another table, so
      // removing an event from `events` leaves its pairs here.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `CategoryEventsCrossRef` (`eventId` TEXT NOT NULL, `categoryId` TEXT NOT NULL, PRIMARY KEY(`eventId`, `categoryId`))")
      // Another one-row-per-event marker table with a cascading foreign key to events.id. The
      // foreign key is checked only when foreign keys are enforced, which onOpen switches on for
      // each connection it opens.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `calendar_events` (`eventId` TEXT NOT NULL, `creationTime` INTEGER NOT NULL, PRIMARY KEY(`eventId`), FOREIGN KEY(`eventId`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
      // Same layout and cascade as calendar_events. The five event marker tables differ only in
      // name, so a row's meaning comes from which table holds it; an event id may appear in any
      // number of them at the same time.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `categorized_events` (`eventId` TEXT NOT NULL, `creationTime` INTEGER NOT NULL, PRIMARY KEY(`eventId`), FOREIGN KEY(`eventId`) REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
      // id is declared INTEGER and is the only primary-key column, so SQLite treats it as an alias
      // of the rowid even though the key is written as a table constraint. name and code may be
      // NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `Language` (`id` INTEGER NOT NULL, `name` TEXT, `code` TEXT, PRIMARY KEY(`id`))")
      // Two-column lookup table keyed by an INTEGER rowid alias. name is NOT NULL, unlike
      // Language.name, so a profession row cannot be stored without its name.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `Profession` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
      // questId is a plain INTEGER with no foreign key to Quest, so nothing removes these rows
      // when a quest row is deleted. duration is REAL NOT NULL and keeps fractions such as 12.5;
      // tasks, sections, nextPage and previousPage are nullable TEXT, while description is NOT
      // NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `Page` (`id` INTEGER NOT NULL, `questId` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `duration` REAL NOT NULL, `type` TEXT, `locked` INTEGER NOT NULL, `groupName` TEXT, `tasks` TEXT, `completed` INTEGER NOT NULL, `coverAsset` TEXT, `nextPage` TEXT, `previousPage` TEXT, `sections` TEXT, `hasCompleteData` INTEGER NOT NULL, `preview` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `globalId` TEXT, `description` TEXT NOT NULL, `authorNames` TEXT, PRIMARY KEY(`id`))")
      // roomId INTEGER PRIMARY KEY AUTOINCREMENT gives each row a local key that SQLite does not
      // reuse after deletes, tracking the highest value handed out in sqlite_sequence. The
      // separate id column carries the category's own identifier and is made unique by the next
      // statement, so inserting two rows with the same id fails rather than storing a duplicate.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `ChannelCategory` (`roomId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `name` TEXT NOT NULL, `ancestor_id` INTEGER NOT NULL, `ancestor_name` TEXT)")
      // Unique index on ChannelCategory.id. Validation expects this name with unique=true; an
      // existing database whose index is non-unique fails the check on ChannelCategory.
      connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ChannelCategory_id` ON `ChannelCategory` (`id`)")
      // Same local-key pattern as ChannelCategory: roomId is the AUTOINCREMENT primary key and id
      // carries the outside identifier. published_media_count, language and isFullData are NOT
      // NULL, so each insert must supply them.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `Channel` (`roomId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `title` TEXT, `series` TEXT, `latestMedia` TEXT, `community` TEXT, `coverAsset` TEXT, `iconAsset` TEXT, `published_media_count` INTEGER NOT NULL, `language` TEXT NOT NULL, `isFullData` INTEGER NOT NULL)")
      // Needed by the foreign key in Series: SQLite accepts Channel(id) as a parent key only
      // because id has a UNIQUE index, since it is not the primary key. Without this index, writes
      // to Series raise a foreign key mismatch error once enforcement is on.
      connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Channel_id` ON `Channel` (`id`)")
      // Composite key (channelId, id), so the same series id may appear once under each channel.
      // channelId references Channel.id, not Channel.roomId, with ON DELETE CASCADE: deleting the
      // Channel row whose id is 7 deletes all Series rows with channelId 7 when foreign keys are
      // enforced.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `Series` (`channelId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, `media` TEXT, `coverAsset` TEXT, PRIMARY KEY(`channelId`, `id`), FOREIGN KEY(`channelId`) REFERENCES `Channel`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
      // Keyed by an INTEGER rowid alias with no foreign keys, so a media row stands alone.
      // totalDuration is the only NOT NULL column besides id; every other column, including
      // description_html and buttonLink, accepts NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `Media` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `description_html` TEXT, `type` TEXT, `startedAt` TEXT, `endedAt` TEXT, `mediaAsset` TEXT, `coverAsset` TEXT, `mediaContents` TEXT, `lessons` TEXT, `tools` TEXT, `totalDuration` REAL NOT NULL, `channel` TEXT, `author` TEXT, `buttonText` TEXT, `buttonLink` TEXT, PRIMARY KEY(`id`))")
      // eventId is a TEXT primary key with no REFERENCES clause, so these rows are independent of
      // the `events` table even where ids happen to match. participantsImageList, user,
      // wordMarkCoverUrl and invitedNetworks are NOT NULL and need a value on insert.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `PremiumEvent` (`eventId` TEXT NOT NULL, `eventName` TEXT, `subtitle` TEXT, `startDate` TEXT, `endDate` TEXT, `isLatest` INTEGER NOT NULL, `isPublic` INTEGER NOT NULL, `timezoneId` TEXT, `coverImageUrl` TEXT, `participantsImageList` TEXT NOT NULL, `participantsCount` INTEGER NOT NULL, `locationId` TEXT, `userStatus` TEXT, `conferenceLink` TEXT, `location` TEXT, `user` TEXT NOT NULL, `wordMarkCoverUrl` TEXT NOT NULL, `invitedNetworks` TEXT NOT NULL, PRIMARY KEY(`eventId`))")
      // Stored under the name Quest_Section. pageId is a plain INTEGER with no foreign key to
      // Page. backgroundColor is INTEGER NOT NULL, and type, info and currentPosition are also
      // required, while coverAsset, primaryAsset and media may be NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `Quest_Section` (`id` INTEGER NOT NULL, `pageId` INTEGER NOT NULL, `duration` REAL NOT NULL, `type` TEXT NOT NULL, `coverAsset` TEXT, `primaryAsset` TEXT, `currentPosition` INTEGER NOT NULL, `info` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `media` TEXT, PRIMARY KEY(`id`))")
      // cityId is the rowid alias and the other three columns are all NOT NULL, so a city cannot
      // be stored without its name, division and country.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `City` (`cityId` INTEGER NOT NULL, `cityName` TEXT NOT NULL, `divisionName` TEXT NOT NULL, `country` TEXT NOT NULL, PRIMARY KEY(`cityId`))")
      // questId is the INTEGER rowid alias and primary key. Most list-like columns are TEXT, with
      // userProgress, settings, authors, releases, categories, brandPrimaryIdentity and access NOT
      // NULL, while pages, nextRelease and language may be NULL. duration is REAL NOT NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `Quest` (`questId` INTEGER NOT NULL, `globalId` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `owned` INTEGER NOT NULL, `isFavourite` INTEGER NOT NULL, `membership` INTEGER NOT NULL, `community` TEXT, `coverAsset` TEXT, `masterclass` TEXT, `wordmarkAsset` TEXT, `userProgress` TEXT NOT NULL, `settings` TEXT NOT NULL, `pages` TEXT, `authors` TEXT NOT NULL, `releases` TEXT NOT NULL, `nextRelease` TEXT, `description` TEXT, `trailerAsset` TEXT, `trailerCoverAsset` TEXT, `hasCompleteData` INTEGER NOT NULL, `enrollmentsCount` INTEGER NOT NULL, `slug` TEXT, `duration` REAL NOT NULL, `language` TEXT, `delphiAssistant` TEXT, `categories` TEXT NOT NULL, `brandPrimaryIdentity` TEXT NOT NULL, `access` TEXT NOT NULL, PRIMARY KEY(`questId`))")
      // Non-unique index on questId, the column that is already the primary key. Validation
      // expects this exact name with unique=false and an ascending order, so it must be kept as
      // declared for existing databases to pass the Quest check.
      connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Quest_questId` ON `Quest` (`questId`)")
      // id is the INTEGER rowid alias. seriesId and channelId are plain INTEGER NOT NULL columns
      // without foreign keys to OVSeries or Channel. isDownloaded and lastQueryTimeStamp are
      // required INTEGERs, and the remaining TEXT columns, down to landscapeMediaUrl, accept NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `OVMedia` (`id` INTEGER NOT NULL, `globalId` TEXT, `isFavourite` INTEGER NOT NULL, `totalDuration` REAL NOT NULL, `title` TEXT, `description` TEXT, `type` TEXT, `featured` INTEGER NOT NULL, `seriesId` INTEGER NOT NULL, `channelId` INTEGER NOT NULL, `publishedAt` TEXT NOT NULL, `mediaAsset` TEXT, `coverAsset` TEXT, `tags` TEXT, `isDownloaded` INTEGER NOT NULL, `author` TEXT, `lastQueryTimeStamp` INTEGER NOT NULL, `subtype` TEXT, `supportingResource` TEXT, `typename` TEXT, `deliveryFormat` TEXT, `portraitMediaUrl` TEXT, `landscapeMediaUrl` TEXT, PRIMARY KEY(`id`))")
      // Keyed by an INTEGER rowid alias, with channelId NOT NULL but not a foreign key. featured
      // and isSelected are INTEGER NOT NULL; title, description, publishedAt, media and coverAsset
      // accept NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `OVSeries` (`id` INTEGER NOT NULL, `channelId` INTEGER NOT NULL, `title` TEXT, `secondaryCover` TEXT, `description` TEXT, `featured` INTEGER NOT NULL, `publishedAt` TEXT, `media` TEXT, `coverAsset` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))")
      // Parent table for invited_users and attending_users, both of which reference guests.id. id
      // is the TEXT primary key; the other identifier column and isHost are NOT NULL, while the
      // names, avatar, status and profession may be NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `guests` (`id` TEXT NOT NULL, `auth0Id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `avatar` TEXT, `isHost` INTEGER NOT NULL, `primaryStatus` TEXT, `profession` TEXT, PRIMARY KEY(`id`))")
      // guestId is both the primary key and a foreign key to guests.id with ON DELETE CASCADE, so
      // a guest can be marked invited once and the mark goes away when the guest row is deleted
      // with enforcement on. Inserting a guestId absent from guests fails under enforcement.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `invited_users` (`guestId` TEXT NOT NULL, `creationTime` INTEGER NOT NULL, PRIMARY KEY(`guestId`), FOREIGN KEY(`guestId`) REFERENCES `guests`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
      // Same rules as invited_users, kept in its own table, so one guest can be both invited and
      // attending. Both tables lose the guest's row together when it is deleted from guests.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `attending_users` (`guestId` TEXT NOT NULL, `creationTime` INTEGER NOT NULL, PRIMARY KEY(`guestId`), FOREIGN KEY(`guestId`) REFERENCES `guests`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
      // audience is a nullable INTEGER, so a missing count can be stored as NULL rather than 0. id
      // is the TEXT primary key and title and image may be NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `invited_networks` (`id` TEXT NOT NULL, `title` TEXT, `image` TEXT, `audience` INTEGER, PRIMARY KEY(`id`))")
      // `index` is written in backticks because INDEX is an SQL keyword; without quoting, this
      // statement would not parse. The primary key id comes late in the column list, which affects
      // neither key nor validation: the expected TableInfo gives id primary-key position 1
      // wherever it sits.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `MLQuest` (`name` TEXT NOT NULL, `type` TEXT NOT NULL, `lessons` INTEGER NOT NULL, `index` INTEGER NOT NULL, `owned` INTEGER NOT NULL, `mlModel` TEXT NOT NULL, `language` TEXT NOT NULL, `perpetual` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `enrolledAt` TEXT, `id` INTEGER NOT NULL, `wordmarkUrl` TEXT, `headshotUrl` TEXT, `coverAssetUrl` TEXT NOT NULL, `enrollmentsCount` INTEGER NOT NULL, `authors` TEXT NOT NULL, `authorsBannerUrls` TEXT NOT NULL, PRIMARY KEY(`id`))")
      // id is the rowid alias; questId is a plain INTEGER NOT NULL without a foreign key to Quest.
      // All eight columns are NOT NULL, so a resource row needs every value, including description
      // and mediaAsset.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `QuestResource` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `questId` INTEGER NOT NULL, `title` TEXT NOT NULL, `authorName` TEXT NOT NULL, `coverAssetUrl` TEXT NOT NULL, `description` TEXT NOT NULL, `mediaAsset` TEXT NOT NULL, PRIMARY KEY(`id`))")
      // Three-column key (id, categoryId, paginated): the same quest id may be stored once for
      // each category and paginated value, so ("q1", 3, 0) and ("q1", 3, 1) are two rows, while a
      // second ("q1", 3, 0) conflicts. enrolledAt is the only nullable column.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `CategoryQuestEntity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `coverAssetUrl` TEXT NOT NULL, `authors` TEXT NOT NULL, `enrollmentsCount` INTEGER NOT NULL, `type` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `lessons` INTEGER NOT NULL, `completedLessons` INTEGER NOT NULL, `language` TEXT NOT NULL, `categoryLanguage` TEXT NOT NULL, `owned` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `enrolledAt` TEXT, `index` INTEGER NOT NULL, `paginated` INTEGER NOT NULL, PRIMARY KEY(`id`, `categoryId`, `paginated`))")
      // TEXT id is the primary key and every other column, including the quoted `index`, is NOT
      // NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `ComingSoonQuestEntity` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `lessons` INTEGER NOT NULL, `name` TEXT NOT NULL, `language` TEXT NOT NULL, `description` TEXT NOT NULL, `coverAssetUrl` TEXT NOT NULL, `authors` TEXT NOT NULL, PRIMARY KEY(`id`))")
      // Composite key (id, paginated): one course id can appear once per paginated value.
      // coverAsset and productId are nullable; authorId is INTEGER NOT NULL without a foreign key.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `StandAloneCourseEntity` (`id` INTEGER NOT NULL, `paginated` INTEGER NOT NULL, `title` TEXT NOT NULL, `language` TEXT NOT NULL, `coverAsset` TEXT, `type` TEXT NOT NULL, `productId` TEXT, `authorName` TEXT NOT NULL, `authorId` INTEGER NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`id`, `paginated`))")
      // All eight columns are NOT NULL TEXT, so lessons, materials and currentLessonId each need a
      // value even for a course with nothing in them yet.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `StandAloneCourseConsumptionEntity` (`id` TEXT NOT NULL, `author` TEXT NOT NULL, `coverAsset` TEXT NOT NULL, `lessons` TEXT NOT NULL, `materials` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `currentLessonId` TEXT NOT NULL, PRIMARY KEY(`id`))")
      // Composite key (type, dataId) keeps one pair of page keys for each item within each type.
      // prevKey and nextKey may be NULL, so the absence of a neighbouring key is stored as NULL
      // rather than as a value.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `RemoteKeys` (`type` TEXT NOT NULL, `dataId` TEXT NOT NULL, `prevKey` TEXT, `nextKey` TEXT, PRIMARY KEY(`type`, `dataId`))")
      // rating and totalDuration are REAL NOT NULL, unlike several later meditation tables where
      // rating is nullable. durationBucket and typename are required TEXT, while subtype, outcome,
      // coverUrl, backgroundUrl and description may be NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `RecommendedMeditationEntity` (`id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `rating` REAL NOT NULL, `title` TEXT NOT NULL, `author` TEXT NOT NULL, `isFree` INTEGER NOT NULL, `subtype` TEXT, `outcome` TEXT, `coverUrl` TEXT, `backgroundUrl` TEXT, `description` TEXT, `totalDuration` REAL NOT NULL, `durationBucket` TEXT NOT NULL, `typename` TEXT NOT NULL, PRIMARY KEY(`id`))")
      // Keyed by an INTEGER rowid alias; totalDuration is the only other NOT NULL column, so a row
      // with just an id and a duration is valid.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `OVResource` (`id` INTEGER NOT NULL, `globalId` TEXT, `totalDuration` REAL NOT NULL, `title` TEXT, `description` TEXT, `subtype` TEXT, `mediaAsset` TEXT, `coverAsset` TEXT, `tags` TEXT, `author` TEXT, PRIMARY KEY(`id`))")
      // id is the rowid alias and all ten other columns are NOT NULL, including outcome, authors
      // and coverAssetUrl.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `OutcomeQuestEntity` (`id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `name` TEXT NOT NULL, `lessons` INTEGER NOT NULL, `owned` INTEGER NOT NULL, `outcome` TEXT NOT NULL, `language` TEXT NOT NULL, `completed` INTEGER NOT NULL, `authors` TEXT NOT NULL, `enrollmentsCount` INTEGER NOT NULL, `coverAssetUrl` TEXT NOT NULL, PRIMARY KEY(`id`))")
      // Four columns keyed by an INTEGER rowid alias; only categoryName may be NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `OutcomeWithCategoryEntity` (`id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `name` TEXT NOT NULL, `categoryName` TEXT, PRIMARY KEY(`id`))")
      // TEXT id key. isRead and isSeen are separate INTEGER NOT NULL columns, so each needs a
      // value on insert; commentId and parentCommentId are the only nullable columns.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `entityId` TEXT NOT NULL, `entityType` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `isSeen` INTEGER NOT NULL, `author` TEXT NOT NULL, `action` TEXT NOT NULL, `commentId` TEXT, `parentCommentId` TEXT, `text` TEXT NOT NULL, PRIMARY KEY(`id`))")
      // Three INTEGER NOT NULL columns with id as the rowid alias. date is stored as an INTEGER,
      // not TEXT, so its values sort numerically.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `QuestReminder` (`id` INTEGER NOT NULL, `date` INTEGER NOT NULL, `active` INTEGER NOT NULL, PRIMARY KEY(`id`))")
      // TEXT id key plus a NOT NULL user-id column; the name, avatar and profession columns accept
      // NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `BlockedUser` (`id` TEXT NOT NULL, `auth0UserId` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `avatar` TEXT, `profession` TEXT, PRIMARY KEY(`id`))")
      // Parent table for post_id, which references news_feed.id with a cascading delete.
      // reactionsUsersTypes, mentions, userPost and pdfList are NOT NULL TEXT, while images,
      // videos, link, topic and network may be NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `news_feed` (`id` TEXT NOT NULL, `title` TEXT, `pin` TEXT, `commentsCount` INTEGER NOT NULL, `myReaction` TEXT, `reactionsPostCount` INTEGER NOT NULL, `reactionsUsersTypes` TEXT NOT NULL, `text` TEXT, `createDate` TEXT NOT NULL, `images` TEXT, `videos` TEXT, `notifyUsers` INTEGER NOT NULL, `mentions` TEXT NOT NULL, `link` TEXT, `isConnection` INTEGER NOT NULL, `topic` TEXT, `network` TEXT, `userPost` TEXT NOT NULL, `isMyPost` INTEGER NOT NULL, `pdfList` TEXT NOT NULL, `isPinned` INTEGER NOT NULL, PRIMARY KEY(`id`))")
      // postId is the sole key and a foreign key to news_feed.id with ON DELETE CASCADE, so each
      // post is listed here at most once and its entry is removed with the post when foreign keys
      // are enforced.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `post_id` (`postId` TEXT NOT NULL, `creationTime` INTEGER NOT NULL, PRIMARY KEY(`postId`), FOREIGN KEY(`postId`) REFERENCES `news_feed`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
      // lat and long_ are nullable REAL columns, so a user without a location stores NULL in both
      // rather than 0.0. roles is NOT NULL TEXT.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `auth0Id` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `avatar` TEXT, `roles` TEXT NOT NULL, `lat` REAL, `long_` REAL, PRIMARY KEY(`id`))")
      // Three columns with a TEXT id key; image is the only nullable column.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `networks` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT, PRIMARY KEY(`id`))")
      // postId is NOT NULL TEXT but has no foreign key to news_feed, so deleting a post does not
      // remove its comments here. parentId and repliesCursor may be NULL; replies and mentions are
      // required TEXT.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `comments` (`id` TEXT NOT NULL, `postId` TEXT NOT NULL, `insertedAt` TEXT NOT NULL, `myReaction` TEXT, `reactionsCount` INTEGER NOT NULL, `text` TEXT NOT NULL, `user` TEXT NOT NULL, `reactionsUsers` TEXT NOT NULL, `isCanBeDeleted` INTEGER NOT NULL, `parentId` TEXT, `isReply` INTEGER NOT NULL, `replies` TEXT NOT NULL, `repliesToShow` INTEGER NOT NULL, `repliesCursor` TEXT, `hasMoreRepliesToFetch` INTEGER NOT NULL, `mentions` TEXT NOT NULL, PRIMARY KEY(`id`))")
      // TEXT id key, with networkNewPostCounts as an INTEGER NOT NULL count.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `networks_feed` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `image` TEXT, `networkNewPostCounts` INTEGER NOT NULL, PRIMARY KEY(`id`))")
      // TEXT id key; networkImage and contentUpdateAt are the only nullable columns.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `my_networks` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `networkType` TEXT NOT NULL, `networkImage` TEXT, `newPostCount` INTEGER NOT NULL, `contentUpdateAt` TEXT, `isNew` INTEGER NOT NULL, PRIMARY KEY(`id`))")
      // TEXT id key with fourteen columns. description, networkImage and contentUpdateAt accept
      // NULL; the counts, userAvatars and the available and isMember columns are required.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `discover_networks` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `networkTypeCode` TEXT NOT NULL, `networkTypeName` TEXT NOT NULL, `networkImage` TEXT, `newPostCount` INTEGER NOT NULL, `contentUpdateAt` TEXT, `isNew` INTEGER NOT NULL, `topicCount` INTEGER NOT NULL, `description` TEXT, `userAvatars` TEXT NOT NULL, `userCount` INTEGER NOT NULL, `available` INTEGER NOT NULL, `isMember` INTEGER NOT NULL, PRIMARY KEY(`id`))")
      // TEXT id key. members and topics are NOT NULL TEXT; the guideline and support URL columns
      // all accept NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `network_details` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `productType` TEXT NOT NULL, `networkTypeCode` TEXT NOT NULL, `networkTypeName` TEXT NOT NULL, `networkImage` TEXT, `contentUpdateAt` TEXT, `description` TEXT, `eventsCount` INTEGER NOT NULL, `announcementsCount` INTEGER NOT NULL, `userAvatars` TEXT NOT NULL, `userCount` INTEGER NOT NULL, `available` INTEGER NOT NULL, `isMember` INTEGER NOT NULL, `hasPinPostPermission` INTEGER NOT NULL, `isChatAccessEnabled` INTEGER NOT NULL, `members` TEXT NOT NULL, `topics` TEXT NOT NULL, `guidelineUrl` TEXT, `guidelineBannerUrl` TEXT, `supportUrl` TEXT, `supportBannerUrl` TEXT, PRIMARY KEY(`id`))")
      // INTEGER id rowid alias with a NOT NULL name and iso3Code.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `CountryEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `iso3Code` TEXT NOT NULL, PRIMARY KEY(`id`))")
      // id is INTEGER PRIMARY KEY without NOT NULL. Because it is the rowid alias, inserting NULL
      // does not store NULL: SQLite assigns the next free integer instead. Validation therefore
      // expects notNull false for id. countryIso3, countryIso2 and countryName are the required
      // columns.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `Stories` (`id` INTEGER, `platformId` INTEGER NOT NULL, `locale` TEXT, `countryIso3` TEXT NOT NULL, `countryIso2` TEXT NOT NULL, `countryName` TEXT NOT NULL, `title` TEXT, `excerpt` TEXT, `rating` REAL, `review` TEXT, `authorName` TEXT, `authorLocation` TEXT, `authorDesignation` TEXT, `videoUrl` TEXT, `mediaUrl` TEXT, `mediaList` TEXT, PRIMARY KEY(`id`))")
      // INTEGER id key. currentPage, lastPage, perPage and total are nullable INTEGERs;
      // searchedCountry is required.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `StoriesMeta` (`id` INTEGER NOT NULL, `platformId` INTEGER NOT NULL, `currentPage` INTEGER, `lastPage` INTEGER, `perPage` INTEGER, `searchedCountry` TEXT NOT NULL, `total` INTEGER, PRIMARY KEY(`id`))")
      // Keyed by its first TEXT column rather than by id; id is a NOT NULL TEXT column that is not
      // part of the key and has no unique constraint, so two rows may share it.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `IntroductionCard` (`auth0UserId` TEXT NOT NULL, `avatar` TEXT, `firstName` TEXT, `lastName` TEXT, `id` TEXT NOT NULL, `primaryStatus` TEXT, `profession` TEXT, `spokenLanguages` TEXT, `currentCity` TEXT, `model` TEXT, PRIMARY KEY(`auth0UserId`))")
      // Same ten columns and key as IntroductionCard, kept in a separate table, so the same person
      // can be stored in both without the rows affecting each other.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `CxnPersonEntity` (`auth0UserId` TEXT NOT NULL, `avatar` TEXT, `firstName` TEXT, `lastName` TEXT, `id` TEXT NOT NULL, `primaryStatus` TEXT, `profession` TEXT, `spokenLanguages` TEXT, `currentCity` TEXT, `model` TEXT, PRIMARY KEY(`auth0UserId`))")
      // The key is (gid, tab) even though tab is the first column in the list, so the same item
      // gid may be stored once for each tab. Validation mirrors this with gid at key position 1
      // and tab at 2.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `FavouriteEntity` (`tab` TEXT NOT NULL, `pos` INTEGER NOT NULL, `type` TEXT NOT NULL, `id` TEXT NOT NULL, `gid` TEXT NOT NULL, `quest` TEXT, `title` TEXT NOT NULL, `channel` TEXT, `coverUrl` TEXT NOT NULL, `resource` TEXT, `authors` TEXT NOT NULL, `typename` TEXT, `availability` TEXT NOT NULL, `lesson` TEXT, PRIMARY KEY(`gid`, `tab`))")
      // Same ten-column layout and key as IntroductionCard and CxnPersonEntity, in its own table.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `NearbyCard` (`auth0UserId` TEXT NOT NULL, `avatar` TEXT, `firstName` TEXT, `lastName` TEXT, `id` TEXT NOT NULL, `primaryStatus` TEXT, `profession` TEXT, `spokenLanguages` TEXT, `currentCity` TEXT, `model` TEXT, PRIMARY KEY(`auth0UserId`))")
      // INTEGER id key; wordmarkUrl is the only nullable column, and resources is required TEXT.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `QuestMeditationsEntity` (`id` INTEGER NOT NULL, `pos` INTEGER NOT NULL, `name` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `description` TEXT NOT NULL, `wordmarkUrl` TEXT, `resources` TEXT NOT NULL, PRIMARY KEY(`id`))")
      // TEXT id key. nextBilling and frequency are INTEGER NOT NULL; all eight columns are
      // required.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `BillingSubscriptionEntity` (`id` TEXT NOT NULL, `product` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `nextBilling` INTEGER NOT NULL, `source` TEXT NOT NULL, `status` TEXT NOT NULL, `frequency` INTEGER NOT NULL, `payment` TEXT NOT NULL, PRIMARY KEY(`id`))")
      // TEXT id key. refundState, refundLastUpdate, billingAddress and invoiceNumber accept NULL;
      // refundLastUpdate is a nullable INTEGER, so a missing update time is NULL rather than 0.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `BillingTransactionEntity` (`id` TEXT NOT NULL, `date` INTEGER NOT NULL, `status` TEXT NOT NULL, `refundState` TEXT, `refundLastUpdate` INTEGER, `product` TEXT NOT NULL, `recordId` TEXT NOT NULL, `billingAddress` TEXT, `invoiceNumber` TEXT, `source` TEXT NOT NULL, `selfRefundable` INTEGER NOT NULL, `payment` TEXT NOT NULL, PRIMARY KEY(`id`))")
      // Keyed by uid; all five columns are NOT NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `ChatUserEntity` (`uid` TEXT NOT NULL, `fullName` TEXT NOT NULL, `avatar` TEXT NOT NULL, `isOnlinePresence` INTEGER NOT NULL, `chatUserType` TEXT NOT NULL, PRIMARY KEY(`uid`))")
      // Keyed by its first TEXT column; uid, fullName and subtitle are required, while avatar and
      // primaryStatus may be NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `PersonSearchResultEntity` (`auth0UserId` TEXT NOT NULL, `uid` TEXT NOT NULL, `avatar` TEXT, `fullName` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `primaryStatus` TEXT, PRIMARY KEY(`auth0UserId`))")
      // TEXT id key. The thirteen cta-prefixed columns and quest and type are nullable TEXT; the
      // other columns, including viewerReacted and reactionTotalCount, are required.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `ShortsEntity` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `author` TEXT NOT NULL, `coverAssetUrl` TEXT NOT NULL, `mediaAsset` TEXT NOT NULL, `quest` TEXT, `type` TEXT, `title` TEXT NOT NULL, `viewerReacted` INTEGER NOT NULL, `reactionTotalCount` INTEGER NOT NULL, `ctaText` TEXT, `ctaUrl` TEXT, `ctaTargetType` TEXT, `ctaTargetId` TEXT, `ctaTargetName` TEXT, `ctaTargetCoverUrl` TEXT, `ctaTargetAuthorName` TEXT, `ctaTargetAuthorAvatar` TEXT, `ctaPageQuestId` TEXT, `ctaPageQuestName` TEXT, `ctaPageType` TEXT, `ctaSeriesChannelId` TEXT, `ctaTargetExternalUrl` TEXT, PRIMARY KEY(`id`))")
      // Keyed by uniqueId, while resourceId is a NOT NULL column without a unique constraint, so
      // one resource may have many rows here, each with its own timeSpent and occurredAt.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `TrackResourceEntity` (`uniqueId` TEXT NOT NULL, `resourceId` TEXT NOT NULL, `timeSpent` INTEGER NOT NULL, `occurredAt` TEXT NOT NULL, `completionStatus` TEXT NOT NULL, PRIMARY KEY(`uniqueId`))")
      // Composite key (id, section): the same quest id may appear once per section. resumePos is a
      // nullable INTEGER, and progressReleaseId, startedAt and enrolledAt may be NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `CoachQuest` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `coverAsset` TEXT NOT NULL, `enrollmentsCount` INTEGER NOT NULL, `authors` TEXT NOT NULL, `index` INTEGER NOT NULL, `type` TEXT NOT NULL, `progressReleaseId` TEXT, `resumePos` INTEGER, `startedAt` TEXT, `language` TEXT NOT NULL, `duration` REAL NOT NULL, `owned` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, `enrolledAt` TEXT, `perpetual` INTEGER NOT NULL, `section` TEXT NOT NULL, `lessonsCount` INTEGER NOT NULL, PRIMARY KEY(`id`, `section`))")
      // Key (id, tab), so one quest can be ranked once in each tab; validation gives id position 1
      // and tab position 2, although tab comes first in the column list.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `TrendingQuest` (`tab` TEXT NOT NULL, `rank` INTEGER NOT NULL, `id` TEXT NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `lessons` INTEGER NOT NULL, `coverUrl` TEXT NOT NULL, `language` TEXT NOT NULL, `authors` TEXT NOT NULL, `enrollmentsCount` INTEGER NOT NULL, `hasFunnel` INTEGER NOT NULL, PRIMARY KEY(`id`, `tab`))")
      // INTEGER id key; all fifteen columns are NOT NULL, including pageDuration as REAL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `EnrolledQuestEntity` (`id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `type` TEXT NOT NULL, `lessons` INTEGER NOT NULL, `name` TEXT NOT NULL, `language` TEXT NOT NULL, `pageType` TEXT NOT NULL, `mediaType` TEXT NOT NULL, `pagePosition` INTEGER NOT NULL, `pageDuration` REAL NOT NULL, `wordmarkUrl` TEXT NOT NULL, `pageCoverUrl` TEXT NOT NULL, `completedLessons` INTEGER NOT NULL, `authors` TEXT NOT NULL, `hasMeditations` INTEGER NOT NULL, PRIMARY KEY(`id`))")
      // `order` is backticked because ORDER is an SQL keyword. Key (id, language): the same
      // category id is stored once per language, for example (5, "en") and (5, "de").
      connection.execSQL("CREATE TABLE IF NOT EXISTS `questCategory` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `language` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, PRIMARY KEY(`id`, `language`))")
      // Key (id, language), so a quest id repeats once per language. All ten columns are NOT NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `NewReleaseQuest` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `lessons` INTEGER NOT NULL, `language` TEXT NOT NULL, `wordmarkUrl` TEXT NOT NULL, `headshotUrl` TEXT NOT NULL, `authors` TEXT NOT NULL, `authorsBannerUrls` TEXT NOT NULL, PRIMARY KEY(`id`, `language`))")
      // TEXT id key. enrolledAt, the two extra cover URLs, averageRating, brandPrimaryIdentity,
      // targetReleaseId and courseStartedAt may be NULL; averageRating is a nullable REAL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `PremiumQuestEntity` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `lessons` INTEGER NOT NULL, `language` TEXT NOT NULL, `completed` INTEGER NOT NULL, `enrolledAt` TEXT, `coverAssetUrl` TEXT NOT NULL, `textlessCoverAssetUrl` TEXT, `wordmarkAssetUrl` TEXT, `averageRating` REAL, `authors` TEXT NOT NULL, `enrollmentsCount` INTEGER NOT NULL, `brandPrimaryIdentity` TEXT, `targetReleaseId` TEXT, `courseStartedAt` TEXT, PRIMARY KEY(`id`))")
      // Same columns as PremiumQuestEntity up to brandPrimaryIdentity, without targetReleaseId and
      // courseStartedAt.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `YourQuestEntity` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `lessons` INTEGER NOT NULL, `language` TEXT NOT NULL, `completed` INTEGER NOT NULL, `enrolledAt` TEXT, `coverAssetUrl` TEXT NOT NULL, `textlessCoverAssetUrl` TEXT, `wordmarkAssetUrl` TEXT, `averageRating` REAL, `authors` TEXT NOT NULL, `enrollmentsCount` INTEGER NOT NULL, `brandPrimaryIdentity` TEXT, PRIMARY KEY(`id`))")
      // INTEGER id key; enrolledAt is the only nullable column.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `CompletedQuestEntity` (`id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `lessons` INTEGER NOT NULL, `language` TEXT NOT NULL, `enrolledAt` TEXT, `coverAssetUrl` TEXT NOT NULL, `authors` TEXT NOT NULL, `enrollmentsCount` INTEGER NOT NULL, `owned` INTEGER NOT NULL, PRIMARY KEY(`id`))")
      // Three-column key (id, page, type): one meditation id can be stored once per page and type
      // combination. rating is a nullable REAL, so an unrated item stores NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `RatedMeditationEntity` (`id` INTEGER NOT NULL, `pos` INTEGER NOT NULL, `type` TEXT NOT NULL, `page` TEXT NOT NULL, `lang` TEXT NOT NULL, `title` TEXT NOT NULL, `rating` REAL, `author` TEXT NOT NULL, `subtype` TEXT, `typename` TEXT NOT NULL, `coverUrl` TEXT, `totalDuration` REAL NOT NULL, PRIMARY KEY(`id`, `page`, `type`))")
      // id is the key even though pos, title and channelId come first. coverUrl is the only
      // nullable column.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `MeditationCategoryEntity` (`pos` INTEGER NOT NULL, `title` TEXT NOT NULL, `channelId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `coverUrl` TEXT, `featured` INTEGER NOT NULL, PRIMARY KEY(`id`))")
      // Key (id, categoryId): the same meditation may be listed under many categories. categoryId
      // has no foreign key to MeditationCategoryEntity, so its rows do not disappear with a
      // category.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `MeditationCategoryResourceEntity` (`id` INTEGER NOT NULL, `pos` INTEGER NOT NULL, `title` TEXT NOT NULL, `rating` REAL, `author` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `subtype` TEXT, `coverUrl` TEXT NOT NULL, `totalDuration` REAL NOT NULL, `typename` TEXT NOT NULL, PRIMARY KEY(`id`, `categoryId`))")
      // INTEGER id key; subtype and coverUrl may be NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `RecentMeditationEntity` (`id` INTEGER NOT NULL, `pos` INTEGER NOT NULL, `title` TEXT NOT NULL, `author` TEXT NOT NULL, `subtype` TEXT, `coverUrl` TEXT, `totalDuration` REAL NOT NULL, `typename` TEXT NOT NULL, PRIMARY KEY(`id`))")
      // INTEGER id key; rating and coverUrl may be NULL, and isLocked is INTEGER NOT NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `OutcomeMeditationEntity` (`id` INTEGER NOT NULL, `pos` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `rating` REAL, `author` TEXT NOT NULL, `coverUrl` TEXT, `totalDuration` REAL NOT NULL, `isLocked` INTEGER NOT NULL, PRIMARY KEY(`id`))")
      // id is an AUTOINCREMENT key, so SQLite assigns it and does not reuse values from deleted
      // rows. threadId references eve_threads.threadId with ON DELETE CASCADE: deleting thread
      // "t1" removes all its responses when foreign keys are enforced. eve_threads is created on
      // the next line, which is valid since the reference is resolved only when rows are written.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `eve_responses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `threadId` TEXT NOT NULL, `prompt` TEXT NOT NULL, `message` TEXT NOT NULL, `footnote` TEXT, `rankOrder` INTEGER NOT NULL, `responseType` TEXT NOT NULL, `feedbackType` TEXT NOT NULL, `suggestedPrompts` TEXT NOT NULL, `recommendations` TEXT NOT NULL, `urls` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, FOREIGN KEY(`threadId`) REFERENCES `eve_threads`(`threadId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
      // threadId is the primary key, which is what allows eve_responses to use it as a parent key.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `eve_threads` (`threadId` TEXT NOT NULL, `title` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`threadId`))")
      // One row per tab, since tab alone is the key; totalCount is required.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `FavouriteCountEntity` (`tab` TEXT NOT NULL, `totalCount` INTEGER NOT NULL, PRIMARY KEY(`tab`))")
      // TEXT id key; all four columns are NOT NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `EveOnboardingGoalEntity` (`id` TEXT NOT NULL, `pos` INTEGER NOT NULL, `name` TEXT NOT NULL, `reason` TEXT NOT NULL, PRIMARY KEY(`id`))")
      // The column named rowId is the declared primary key. SQLite names are case-insensitive and
      // a declared column called rowid takes over that name, so queries on rowId reach this TEXT
      // column rather than the built-in integer row number.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `EveOnboardingRecommendationEntity` (`pos` INTEGER NOT NULL, `rowId` TEXT NOT NULL, `reason` TEXT NOT NULL, `content` TEXT NOT NULL, `averageRating` REAL NOT NULL, `coverAssetUrl` TEXT NOT NULL, PRIMARY KEY(`rowId`))")
      // Five-column key (id, modality, fSort, fDuration, lang): one meditation is stored once per
      // combination of those four values. Validation gives them positions 1 to 5 in that key
      // order, even though lang comes third in the column list.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `ModalityMeditationEntity` (`id` INTEGER NOT NULL, `pos` INTEGER NOT NULL, `lang` TEXT NOT NULL, `title` TEXT NOT NULL, `rating` REAL, `author` TEXT NOT NULL, `subtype` TEXT, `typename` TEXT NOT NULL, `coverUrl` TEXT, `modality` TEXT NOT NULL, `fSort` TEXT NOT NULL, `totalDuration` REAL NOT NULL, `fDuration` TEXT NOT NULL, PRIMARY KEY(`id`, `modality`, `fSort`, `fDuration`, `lang`))")
      // Key (id, modality), so a meditation may be featured once per modality.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `FeaturedMeditationEntity` (`id` INTEGER NOT NULL, `modality` TEXT NOT NULL, `pos` INTEGER NOT NULL, `title` TEXT NOT NULL, `rating` REAL, `author` TEXT NOT NULL, `subtype` TEXT, `typename` TEXT NOT NULL, `coverUrl` TEXT, `totalDuration` REAL NOT NULL, PRIMARY KEY(`id`, `modality`))")
      // Four-column key (id, fSort, fContentTypes, fCategoryIds): an author is stored once per
      // combination of sort and filters. nameLabelUrl is the only nullable column.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `AuthorEntity` (`id` INTEGER NOT NULL, `pos` INTEGER NOT NULL, `name` TEXT NOT NULL, `headline` TEXT NOT NULL, `fSort` TEXT NOT NULL, `avatarUrl` TEXT NOT NULL, `description` TEXT NOT NULL, `portraitUrl` TEXT NOT NULL, `nameLabelUrl` TEXT, `categories` TEXT NOT NULL, `fCategoryIds` TEXT NOT NULL, `fContentTypes` TEXT NOT NULL, PRIMARY KEY(`id`, `fSort`, `fContentTypes`, `fCategoryIds`))")
      // No id column; the key is (fSort, fContentTypes, fCategoryIds), so there is at most one
      // totalCount per combination of sort and filters.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `AuthorResultsMetadataEntity` (`totalCount` INTEGER NOT NULL, `fSort` TEXT NOT NULL, `fCategoryIds` TEXT NOT NULL, `fContentTypes` TEXT NOT NULL, PRIMARY KEY(`fSort`, `fContentTypes`, `fCategoryIds`))")
      // Five-column key (id, tab, type, authorId, sort). releaseId and enrolledAt are the only
      // nullable columns.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `AuthorProgramEntity` (`pos` INTEGER NOT NULL, `id` TEXT NOT NULL, `sort` TEXT NOT NULL, `name` TEXT NOT NULL, `lessons` INTEGER NOT NULL, `authorId` TEXT NOT NULL, `language` TEXT NOT NULL, `questType` TEXT NOT NULL, `releaseId` TEXT, `selfPaced` INTEGER NOT NULL, `backfilled` INTEGER NOT NULL, `enrolledAt` TEXT, `completedLessons` INTEGER NOT NULL, `coverAssetUrl` TEXT NOT NULL, `authors` TEXT NOT NULL, `enrollmentsCount` INTEGER NOT NULL, `owned` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `tab` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`, `tab`, `type`, `authorId`, `sort`))")
      // Key (id, tab, authorId, sort); rating and coverUrl may be NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `AuthorMeditationEntity` (`id` INTEGER NOT NULL, `pos` INTEGER NOT NULL, `sort` TEXT NOT NULL, `title` TEXT NOT NULL, `rating` REAL, `author` TEXT NOT NULL, `authorId` TEXT NOT NULL, `isSound` INTEGER NOT NULL, `typename` TEXT NOT NULL, `coverUrl` TEXT, `totalDuration` REAL NOT NULL, `tab` TEXT NOT NULL, PRIMARY KEY(`id`, `tab`, `authorId`, `sort`))")
      // TEXT id key with one required counts column.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `AuthorDetailsMetadataEntity` (`id` TEXT NOT NULL, `counts` TEXT NOT NULL, PRIMARY KEY(`id`))")
      // Keyed by questId, not id: id is a nullable TEXT column, so a quest can have a row here
      // with no event id. isLiveNow and lastUpdated are required INTEGERs.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `quest_events` (`questId` TEXT NOT NULL, `id` TEXT, `title` TEXT, `subtitle` TEXT, `startDate` TEXT, `endDate` TEXT, `imageUrl` TEXT, `currentUserStatus` TEXT, `isLiveNow` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, PRIMARY KEY(`questId`))")
      // TEXT id key; averageRating is REAL NOT NULL here. enrolledAt and releaseId are the
      // nullable columns.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `MasteryDiscovery` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `name` TEXT NOT NULL, `coverImageUrl` TEXT NOT NULL, `averageRating` REAL NOT NULL, `lessonsCount` INTEGER NOT NULL, `enrollmentsCount` INTEGER NOT NULL, `authors` TEXT NOT NULL, `outcomes` TEXT NOT NULL, `language` TEXT NOT NULL, `owned` INTEGER NOT NULL, `perpetual` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `enrolledAt` TEXT, `questType` TEXT NOT NULL, `releaseId` TEXT, PRIMARY KEY(`id`))")
      // Same columns, types and nullability as PremiumQuestEntity, in a separate table.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `PremiumMastery` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `lessons` INTEGER NOT NULL, `language` TEXT NOT NULL, `completed` INTEGER NOT NULL, `enrolledAt` TEXT, `coverAssetUrl` TEXT NOT NULL, `textlessCoverAssetUrl` TEXT, `wordmarkAssetUrl` TEXT, `averageRating` REAL, `authors` TEXT NOT NULL, `enrollmentsCount` INTEGER NOT NULL, `brandPrimaryIdentity` TEXT, `targetReleaseId` TEXT, `courseStartedAt` TEXT, PRIMARY KEY(`id`))")
      // Same columns as EnrolledQuestEntity, all NOT NULL, in a separate table.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `OngoingMastery` (`id` INTEGER NOT NULL, `index` INTEGER NOT NULL, `type` TEXT NOT NULL, `lessons` INTEGER NOT NULL, `name` TEXT NOT NULL, `language` TEXT NOT NULL, `pageType` TEXT NOT NULL, `mediaType` TEXT NOT NULL, `pagePosition` INTEGER NOT NULL, `pageDuration` REAL NOT NULL, `wordmarkUrl` TEXT NOT NULL, `pageCoverUrl` TEXT NOT NULL, `completedLessons` INTEGER NOT NULL, `authors` TEXT NOT NULL, `hasMeditations` INTEGER NOT NULL, PRIMARY KEY(`id`))")
      // Same columns as MasteryDiscovery, in a separate table.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `CompletedMastery` (`id` TEXT NOT NULL, `index` INTEGER NOT NULL, `name` TEXT NOT NULL, `coverImageUrl` TEXT NOT NULL, `averageRating` REAL NOT NULL, `lessonsCount` INTEGER NOT NULL, `enrollmentsCount` INTEGER NOT NULL, `authors` TEXT NOT NULL, `outcomes` TEXT NOT NULL, `language` TEXT NOT NULL, `owned` INTEGER NOT NULL, `perpetual` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `enrolledAt` TEXT, `questType` TEXT NOT NULL, `releaseId` TEXT, PRIMARY KEY(`id`))")
      // id is the key although it comes eighth in the column list; all ten columns are NOT NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `PathwayEntity` (`pos` INTEGER NOT NULL, `slug` TEXT NOT NULL, `name` TEXT NOT NULL, `bundle` TEXT NOT NULL, `description` TEXT NOT NULL, `wordmarkUrl` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `id` TEXT NOT NULL, `programs` TEXT NOT NULL, `textlessCoverUrl` TEXT NOT NULL, PRIMARY KEY(`id`))")
      // Key (id, pathwayId), so one quest may be stored once per pathway. averageRating is REAL
      // NOT NULL; enrolledAt, wordmarkUrl and courseStartedAt may be NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `PathwayQuestEntity` (`pos` INTEGER NOT NULL, `id` TEXT NOT NULL, `type` TEXT NOT NULL, `lessons` INTEGER NOT NULL, `name` TEXT NOT NULL, `enrollment` INTEGER NOT NULL, `language` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `completed` INTEGER NOT NULL, `pathwayId` TEXT NOT NULL, `backfilled` INTEGER NOT NULL, `authors` TEXT NOT NULL, `completedLessons` INTEGER NOT NULL, `pathwayName` TEXT NOT NULL, `averageRating` REAL NOT NULL, `enrolledAt` TEXT, `wordmarkUrl` TEXT, `textlessCoverUrl` TEXT NOT NULL, `pages` TEXT NOT NULL, `courseStartedAt` TEXT, PRIMARY KEY(`id`, `pathwayId`))")
      // TEXT id key. totalTime, currentTime and watchProgress are nullable REAL columns;
      // watchStatus is required.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `MasterclassEntity` (`id` TEXT NOT NULL, `pos` INTEGER NOT NULL, `title` TEXT NOT NULL, `questId` TEXT, `totalTime` REAL, `timeslot` TEXT, `currentTime` REAL, `pathwayName` TEXT, `authors` TEXT NOT NULL, `coverAssetUrl` TEXT NOT NULL, `videoAssetId` TEXT, `watchProgress` REAL, `eventOnelinkUrl` TEXT, `watchStatus` TEXT NOT NULL, PRIMARY KEY(`id`))")
      // Keyed by position, so at most one section is stored at each position; writing a second row
      // at position 2 conflicts with the first.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `TodaySectionOrderEntity` (`position` INTEGER NOT NULL, `section` TEXT NOT NULL, `seriesId` TEXT, `promo` TEXT, `seriesTimeOfDay` TEXT, PRIMARY KEY(`position`))")
      // id is the INTEGER key even though it is the last column; text is required.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `QuoteOfTheDayEntity` (`text` TEXT NOT NULL, `backgroundImageUrl` TEXT, `authorId` TEXT, `authorName` TEXT, `authorAvatarUrl` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
      // Keyed by uriString. downloadRef, size and isMarkedForDeletion are INTEGER NOT NULL.
      connection.execSQL("CREATE TABLE IF NOT EXISTS `SavedItem` (`uriString` TEXT NOT NULL, `downloadRef` INTEGER NOT NULL, `size` INTEGER NOT NULL, `downloadLocation` TEXT NOT NULL, `isMarkedForDeletion` INTEGER NOT NULL, PRIMARY KEY(`uriString`))")
      // Room's bookkeeping table, created without backticks and not part of dropAllTables, so the
      // recorded identity hash survives the drop step.
      connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
      // Writes the schema identity hash at the fixed id 42, matching the first hash passed in the
      // class header. INSERT OR REPLACE overwrites a row already at 42, so running this twice
      // leaves one row. Room compares this stored value with the delegate's hash when opening.
      connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6090e5e77455a7e961b7383b702a6807')")
    }

  /**
   * Drops the same tables createAllTables creates, each with IF EXISTS, so a table that is already
   * gone does not stop the rest. room_master_table is not dropped. With foreign keys enforced,
   * dropping a parent such as `events` first performs an implicit delete of its rows, which
   * cascades into child tables still present at that point.
   */
  override fun dropAllTables(connection: SQLiteConnection) {
    // past_events is dropped before `events`, so its rows are gone before the parent's implicit
    // delete runs.
    connection.execSQL("DROP TABLE IF EXISTS `past_events`")
    connection.execSQL("DROP TABLE IF EXISTS `hosting_events`")
    // accepted_events, calendar_events and categorized_events are dropped after this point; if
    // foreign keys are enforced, their rows are deleted by the cascade from this drop first.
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
    // Channel is dropped before Series, which references it; with enforcement on, the implicit
    // delete on Channel cascades into Series before Series itself is dropped.
    connection.execSQL("DROP TABLE IF EXISTS `Channel`")
    connection.execSQL("DROP TABLE IF EXISTS `Series`")
    connection.execSQL("DROP TABLE IF EXISTS `Media`")
    connection.execSQL("DROP TABLE IF EXISTS `PremiumEvent`")
    connection.execSQL("DROP TABLE IF EXISTS `Quest_Section`")
    connection.execSQL("DROP TABLE IF EXISTS `City`")
    connection.execSQL("DROP TABLE IF EXISTS `Quest`")
    connection.execSQL("DROP TABLE IF EXISTS `OVMedia`")
    connection.execSQL("DROP TABLE IF EXISTS `OVSeries`")
    // guests goes before invited_users and attending_users, so under enforcement the cascade
    // clears their rows before they are dropped.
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
    // news_feed is dropped before post_id, its child, under the same cascading rules.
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
    // eve_responses is dropped before its parent eve_threads, so no cascade from the thread table
    // reaches it.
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
    connection.execSQL("DROP TABLE IF EXISTS `SavedItem`")
  }

  /**
   * Left empty: no rows or extra objects are added after the tables are created.
   */
  override fun onCreate(connection: SQLiteConnection) {
  }

  /**
   * Runs each time a connection is opened, after creation or migration; the two steps have to run
   * on every connection because both apply only to the connection they are given.
   */
  override fun onOpen(connection: SQLiteConnection) {
    connection.execSQL("PRAGMA foreign_keys = ON")
    database.invalidationTracker.internalInit(connection)
  }

  /**
   * Called before migrations run against an existing database.
   */
  override fun onPreMigrate(connection: SQLiteConnection) {
    // Removes the triggers Room uses to keep full-text-search tables in sync, so the migration
    // steps run without them.
    dropFtsSyncTriggers(connection)
  }

  /**
   * Left empty: no extra work is done after migrations.
   */
  override fun onPostMigrate(connection: SQLiteConnection) {
  }


  /**
   * Checks each table in the order createAllTables builds them and returns at the first mismatch,
   * so tables after a failing one are not read. For example, if `events` on disk lacked
   * landscapeImageUrl, past_events and hosting_events would pass, and the result would be invalid
   * with a message naming events and showing the expected and found layouts. Tables from
   * TrendingQuest onward are checked by validateTables.
   */
  override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
    // Expected columns for past_events, keyed by column name; mutableMapOf gives an
    // insertion-ordered map, though map equality does not depend on that order.
    val _columnsPastEventsEventEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // Column arguments are name, declared type, notNull, primary-key position, default value and
    // origin: eventId is the first and only key column (1), creationTime is not part of the key
    // (0), and null means no DEFAULT clause is expected.
    _columnsPastEventsEventEntity.put("eventId", TableInfo.Column("eventId", "TEXT", true, 1,
        null, 1))
    _columnsPastEventsEventEntity.put("creationTime", TableInfo.Column("creationTime", "INTEGER",
        true, 0, null, 1))
    val _foreignKeysPastEventsEventEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // ForeignKey arguments are parent table, ON DELETE action, ON UPDATE action, child columns and
    // parent columns, matching the REFERENCES `events`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE
    // clause in createAllTables; a different action on disk fails the check.
    _foreignKeysPastEventsEventEntity.add(TableInfo.ForeignKey("events", "CASCADE", "NO ACTION",
        listOf("eventId"), listOf("id")))
    // Empty set: past_events declares no explicit indices.
    val _indicesPastEventsEventEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    // Expected layout of the table by name, columns, foreign keys and indices; it is compared as a
    // whole against what is read from disk.
    val _infoPastEventsEventEntity: TableInfo = TableInfo("past_events", _columnsPastEventsEventEntity,
        _foreignKeysPastEventsEventEntity, _indicesPastEventsEventEntity)
    // Reads the live table's columns, foreign keys and indices from the connection. A table
    // missing from the file yields no columns, so it fails the comparison below.
    val _existingPastEventsEventEntity: TableInfo =
        read(connection, "past_events")
    // Any difference in name, columns, foreign keys or indices makes the two TableInfo values
    // unequal and ends validation here.
    if (!_infoPastEventsEventEntity.equals(_existingPastEventsEventEntity)) {
      // The message names the table and its entity class, then prints the expected layout after "
      // Expected:" and the one on disk after " Found:", so both can be compared when opening
      // fails.
      return ValidationResult(false,
          "past_events(com.obdavex.mva.database.entities.cxn.entities.myevents.PastEventsEntity).\n"
              + " Expected:\n" + _infoPastEventsEventEntity + "\n" + " Found:\n" +
              _existingPastEventsEventEntity)
    }
    // hosting_events is checked with the same two columns and cascading foreign key as
    // past_events.
    val _columnsHostingEventsEventEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsHostingEventsEventEntity.put("eventId", TableInfo.Column("eventId", "TEXT", true, 1,
        null, 1))
    _columnsHostingEventsEventEntity.put("creationTime", TableInfo.Column("creationTime", "INTEGER",
        true, 0, null, 1))
    val _foreignKeysHostingEventsEventEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // Same foreign key as past_events, again CASCADE on delete and NO ACTION on update.
    _foreignKeysHostingEventsEventEntity.add(TableInfo.ForeignKey("events", "CASCADE", "NO ACTION",
        listOf("eventId"), listOf("id")))
    val _indicesHostingEventsEventEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoHostingEventsEventEntity: TableInfo = TableInfo("hosting_events",
        _columnsHostingEventsEventEntity, _foreignKeysHostingEventsEventEntity,
        _indicesHostingEventsEventEntity)
    val _existingHostingEventsEventEntity: TableInfo = read(connection,
        "hosting_events")
    if (!_infoHostingEventsEventEntity.equals(_existingHostingEventsEventEntity)) {
      return ValidationResult(false,
          "hosting_events(com.obdavex.mva.database.entities.cxn.entities.myevents.HostingEventsEntity).\n"
              + " Expected:\n" + _infoHostingEventsEventEntity + "\n" + " Found:\n" +
              _existingHostingEventsEventEntity)
    }
    // The expected events layout has twenty-six columns; only id has a primary-key position, and
    // nullability follows the NOT NULL marks in createAllTables.
    val _columnsEventEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsEventEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    // timezone is expected nullable (false), matching the bare TEXT declaration in
    // createAllTables.
    _columnsEventEntity.put("timezone", TableInfo.Column("timezone", "TEXT", false, 0, null, 1))
    _columnsEventEntity.put("endDate", TableInfo.Column("endDate", "TEXT", false, 0, null, 1))
    // insertedAt is expected NOT NULL (true); a database where it accepts NULL fails the check.
    _columnsEventEntity.put("insertedAt", TableInfo.Column("insertedAt", "TEXT", true, 0, null, 1))
    _columnsEventEntity.put("invitedUsersCount", TableInfo.Column("invitedUsersCount", "INTEGER",
        true, 0, null, 1))
    _columnsEventEntity.put("acceptedUsersCount", TableInfo.Column("acceptedUsersCount", "INTEGER",
        true, 0, null, 1))
    _columnsEventEntity.put("acceptedUsersAvatars", TableInfo.Column("acceptedUsersAvatars",
        "TEXT", true, 0, null, 1))
    _columnsEventEntity.put("currentUserStatus", TableInfo.Column("currentUserStatus", "TEXT",
        false, 0, null, 1))
    _columnsEventEntity.put("images", TableInfo.Column("images", "TEXT", true, 0, null, 1))
    _columnsEventEntity.put("eventLocation", TableInfo.Column("eventLocation", "TEXT", false, 0,
        null, 1))
    _columnsEventEntity.put("startDate", TableInfo.Column("startDate", "TEXT", true, 0, null, 1))
    _columnsEventEntity.put("text", TableInfo.Column("text", "TEXT", false, 0, null, 1))
    _columnsEventEntity.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
    _columnsEventEntity.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, 1))
    _columnsEventEntity.put("isNew", TableInfo.Column("isNew", "INTEGER", true, 0, null, 1))
    _columnsEventEntity.put("premium", TableInfo.Column("premium", "TEXT", false, 0, null, 1))
    _columnsEventEntity.put("isFeatured", TableInfo.Column("isFeatured", "INTEGER", true, 0, null,
        1))
    _columnsEventEntity.put("user", TableInfo.Column("user", "TEXT", true, 0, null, 1))
    _columnsEventEntity.put("conferenceLink", TableInfo.Column("conferenceLink", "TEXT", false, 0,
        null, 1))
    _columnsEventEntity.put("commentsCount", TableInfo.Column("commentsCount", "INTEGER", true, 0,
        null, 1))
    _columnsEventEntity.put("isDescriptionExpanded", TableInfo.Column("isDescriptionExpanded",
        "INTEGER", true, 0, null, 1))
    _columnsEventEntity.put("questName", TableInfo.Column("questName", "TEXT", true, 0, null, 1))
    _columnsEventEntity.put("questId", TableInfo.Column("questId", "TEXT", true, 0, null, 1))
    _columnsEventEntity.put("questWordMarkCoverUrl", TableInfo.Column("questWordMarkCoverUrl",
        "TEXT", true, 0, null, 1))
    _columnsEventEntity.put("squareImageUrl", TableInfo.Column("squareImageUrl", "TEXT", true, 0,
        null, 1))
    _columnsEventEntity.put("landscapeImageUrl", TableInfo.Column("landscapeImageUrl", "TEXT", true,
        0, null, 1))
    // events has no foreign keys of its own; it is the parent of five others, but that relation is
    // checked on the child tables.
    val _foreignKeysEventEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesEventEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoEventEntity: TableInfo = TableInfo("events", _columnsEventEntity, _foreignKeysEventEntity,
        _indicesEventEntity)
    val _existingEventEntity: TableInfo = read(connection, "events")
    if (!_infoEventEntity.equals(_existingEventEntity)) {
      return ValidationResult(false,
          "events(com.obdavex.mva.database.entities.cxn.entities.main.EventEntity).\n"
              + " Expected:\n" + _infoEventEntity + "\n" + " Found:\n" + _existingEventEntity)
    }
    // accepted_events: same layout as past_events.
    val _columnsAcceptedEventEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsAcceptedEventEntity.put("eventId", TableInfo.Column("eventId", "TEXT", true, 1, null, 1))
    _columnsAcceptedEventEntity.put("creationTime", TableInfo.Column("creationTime", "INTEGER", true,
        0, null, 1))
    val _foreignKeysAcceptedEventEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // Cascading foreign key to events.id, as in the other event marker tables.
    _foreignKeysAcceptedEventEntity.add(TableInfo.ForeignKey("events", "CASCADE", "NO ACTION",
        listOf("eventId"), listOf("id")))
    val _indicesAcceptedEventEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoAcceptedEventEntity: TableInfo = TableInfo("accepted_events", _columnsAcceptedEventEntity,
        _foreignKeysAcceptedEventEntity, _indicesAcceptedEventEntity)
    val _existingAcceptedEventEntity: TableInfo = read(connection,
        "accepted_events")
    if (!_infoAcceptedEventEntity.equals(_existingAcceptedEventEntity)) {
      return ValidationResult(false,
          "accepted_events(com.obdavex.mva.database.entities.cxn.entities.my.AcceptedEventEntity).\n"
              + " Expected:\n" + _infoAcceptedEventEntity + "\n" + " Found:\n" +
              _existingAcceptedEventEntity)
    }
    // categories: three TEXT columns, only id in the key and no foreign keys or indices.
    val _columnsEventCategoryEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsEventCategoryEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    _columnsEventCategoryEntity.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
    _columnsEventCategoryEntity.put("code", TableInfo.Column("code", "TEXT", false, 0, null, 1))
    val _foreignKeysEventCategoryEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesEventCategoryEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoEventCategoryEntity: TableInfo = TableInfo("categories", _columnsEventCategoryEntity,
        _foreignKeysEventCategoryEntity, _indicesEventCategoryEntity)
    val _existingEventCategoryEntity: TableInfo = read(connection,
        "categories")
    if (!_infoEventCategoryEntity.equals(_existingEventCategoryEntity)) {
      return ValidationResult(false,
          "categories(com.obdavex.mva.database.entities.cxn.entities.discover.EventCategoryEntity).\n"
              + " Expected:\n" + _infoEventCategoryEntity + "\n" + " Found:\n" +
              _existingEventCategoryEntity)
    }
    // page_data: type is the single key column at position 1.
    val _columnsPageDataEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsPageDataEntity.put("type", TableInfo.Column("type", "TEXT", true, 1, null, 1))
    _columnsPageDataEntity.put("count", TableInfo.Column("count", "INTEGER", true, 0, null, 1))
    _columnsPageDataEntity.put("endCursor", TableInfo.Column("endCursor", "TEXT", false, 0, null, 1))
    _columnsPageDataEntity.put("hasNextPage", TableInfo.Column("hasNextPage", "INTEGER", true, 0,
        null, 1))
    _columnsPageDataEntity.put("isLoadingMore", TableInfo.Column("isLoadingMore", "INTEGER", true, 0,
        null, 1))
    _columnsPageDataEntity.put("hasPinnedPost", TableInfo.Column("hasPinnedPost", "INTEGER", true, 0,
        null, 1))
    _columnsPageDataEntity.put("itemIds", TableInfo.Column("itemIds", "TEXT", true, 0, null, 1))
    val _foreignKeysPageDataEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesPageDataEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    // Index arguments are name, unique flag, column list and sort orders: "index_page_data_type",
    // not unique, on type ascending, as created by createAllTables.
    _indicesPageDataEntity.add(TableInfo.Index("index_page_data_type", false, listOf("type"),
        listOf("ASC")))
    val _infoPageDataEntity: TableInfo = TableInfo("page_data", _columnsPageDataEntity,
        _foreignKeysPageDataEntity, _indicesPageDataEntity)
    val _existingPageDataEntity: TableInfo = read(connection, "page_data")
    if (!_infoPageDataEntity.equals(_existingPageDataEntity)) {
      return ValidationResult(false,
          "page_data(com.obdavex.mva.database.entities.cxn.entities.my.PageEntity).\n" +
              " Expected:\n" + _infoPageDataEntity + "\n" + " Found:\n" + _existingPageDataEntity)
    }
    // CategoryEventsCrossRef has a two-column key.
    val _columnsCategoryEventsCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsCategoryEventsCrossRef.put("eventId", TableInfo.Column("eventId", "TEXT", true, 1, null,
        1))
    // categoryId at key position 2 after eventId at 1, matching PRIMARY KEY(`eventId`,
    // `categoryId`); swapping the positions would describe a different key and fail the check.
    _columnsCategoryEventsCrossRef.put("categoryId", TableInfo.Column("categoryId", "TEXT", true, 2,
        null, 1))
    val _foreignKeysCategoryEventsCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesCategoryEventsCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoCategoryEventsCrossRef: TableInfo = TableInfo("CategoryEventsCrossRef",
        _columnsCategoryEventsCrossRef, _foreignKeysCategoryEventsCrossRef,
        _indicesCategoryEventsCrossRef)
    val _existingCategoryEventsCrossRef: TableInfo = read(connection,
        "CategoryEventsCrossRef")
    if (!_infoCategoryEventsCrossRef.equals(_existingCategoryEventsCrossRef)) {
      return ValidationResult(false,
          "CategoryEventsCrossRef(com.obdavex.mva.database.entities.cxn.entities.discover.CategoryEventsCrossRef).\n"
              + " Expected:\n" + _infoCategoryEventsCrossRef + "\n" + " Found:\n" +
              _existingCategoryEventsCrossRef)
    }
    // calendar_events: same two columns and cascading foreign key as past_events.
    val _columnsCalendarEventEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsCalendarEventEntity.put("eventId", TableInfo.Column("eventId", "TEXT", true, 1, null, 1))
    _columnsCalendarEventEntity.put("creationTime", TableInfo.Column("creationTime", "INTEGER", true,
        0, null, 1))
    val _foreignKeysCalendarEventEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    _foreignKeysCalendarEventEntity.add(TableInfo.ForeignKey("events", "CASCADE", "NO ACTION",
        listOf("eventId"), listOf("id")))
    val _indicesCalendarEventEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoCalendarEventEntity: TableInfo = TableInfo("calendar_events", _columnsCalendarEventEntity,
        _foreignKeysCalendarEventEntity, _indicesCalendarEventEntity)
    val _existingCalendarEventEntity: TableInfo = read(connection,
        "calendar_events")
    if (!_infoCalendarEventEntity.equals(_existingCalendarEventEntity)) {
      return ValidationResult(false,
          "calendar_events(com.obdavex.mva.database.entities.cxn.entities.calendar.CalendarEventEntity).\n"
              + " Expected:\n" + _infoCalendarEventEntity + "\n" + " Found:\n" +
              _existingCalendarEventEntity)
    }
    // categorized_events: the same two columns, read under the table name categorized_events.
    val _columnsEventsListItemEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsEventsListItemEntity.put("eventId", TableInfo.Column("eventId", "TEXT", true, 1, null, 1))
    _columnsEventsListItemEntity.put("creationTime", TableInfo.Column("creationTime", "INTEGER",
        true, 0, null, 1))
    val _foreignKeysEventsListItemEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    _foreignKeysEventsListItemEntity.add(TableInfo.ForeignKey("events", "CASCADE", "NO ACTION",
        listOf("eventId"), listOf("id")))
    val _indicesEventsListItemEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoEventsListItemEntity: TableInfo = TableInfo("categorized_events",
        _columnsEventsListItemEntity, _foreignKeysEventsListItemEntity,
        _indicesEventsListItemEntity)
    val _existingEventsListItemEntity: TableInfo = read(connection,
        "categorized_events")
    if (!_infoEventsListItemEntity.equals(_existingEventsListItemEntity)) {
      return ValidationResult(false,
          "categorized_events(com.obdavex.mva.database.entities.cxn.entities.list.EventsListEntity).\n"
              + " Expected:\n" + _infoEventsListItemEntity + "\n" + " Found:\n" +
              _existingEventsListItemEntity)
    }
    // Language: id is INTEGER at key position 1; name and code are nullable.
    val _columnsLanguageEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsLanguageEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    _columnsLanguageEntity.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
    _columnsLanguageEntity.put("code", TableInfo.Column("code", "TEXT", false, 0, null, 1))
    val _foreignKeysLanguageEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesLanguageEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoLanguageEntity: TableInfo = TableInfo("Language", _columnsLanguageEntity,
        _foreignKeysLanguageEntity, _indicesLanguageEntity)
    val _existingLanguageEntity: TableInfo = read(connection, "Language")
    if (!_infoLanguageEntity.equals(_existingLanguageEntity)) {
      return ValidationResult(false,
          "Language(com.obdavex.mva.database.entities.profile.language.LanguageEntity).\n" +
              " Expected:\n" + _infoLanguageEntity + "\n" + " Found:\n" + _existingLanguageEntity)
    }
    // Profession: name is expected NOT NULL here.
    val _columnsProfessionEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsProfessionEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    _columnsProfessionEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
    val _foreignKeysProfessionEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesProfessionEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoProfessionEntity: TableInfo = TableInfo("Profession", _columnsProfessionEntity,
        _foreignKeysProfessionEntity, _indicesProfessionEntity)
    val _existingProfessionEntity: TableInfo = read(connection,
        "Profession")
    if (!_infoProfessionEntity.equals(_existingProfessionEntity)) {
      return ValidationResult(false,
          "Profession(com.obdavex.mva.database.entities.profile.profession.ProfessionEntity).\n"
              + " Expected:\n" + _infoProfessionEntity + "\n" + " Found:\n" +
              _existingProfessionEntity)
    }
    // Page: twenty columns with only id in the key.
    val _columnsPage: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsPage.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    _columnsPage.put("questId", TableInfo.Column("questId", "INTEGER", true, 0, null, 1))
    _columnsPage.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
    _columnsPage.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, 1))
    // duration is expected as REAL and NOT NULL.
    _columnsPage.put("duration", TableInfo.Column("duration", "REAL", true, 0, null, 1))
    _columnsPage.put("type", TableInfo.Column("type", "TEXT", false, 0, null, 1))
    _columnsPage.put("locked", TableInfo.Column("locked", "INTEGER", true, 0, null, 1))
    _columnsPage.put("groupName", TableInfo.Column("groupName", "TEXT", false, 0, null, 1))
    _columnsPage.put("tasks", TableInfo.Column("tasks", "TEXT", false, 0, null, 1))
    _columnsPage.put("completed", TableInfo.Column("completed", "INTEGER", true, 0, null, 1))
    _columnsPage.put("coverAsset", TableInfo.Column("coverAsset", "TEXT", false, 0, null, 1))
    _columnsPage.put("nextPage", TableInfo.Column("nextPage", "TEXT", false, 0, null, 1))
    _columnsPage.put("previousPage", TableInfo.Column("previousPage", "TEXT", false, 0, null, 1))
    _columnsPage.put("sections", TableInfo.Column("sections", "TEXT", false, 0, null, 1))
    _columnsPage.put("hasCompleteData", TableInfo.Column("hasCompleteData", "INTEGER", true, 0,
        null, 1))
    _columnsPage.put("preview", TableInfo.Column("preview", "INTEGER", true, 0, null, 1))
    _columnsPage.put("isFavourite", TableInfo.Column("isFavourite", "INTEGER", true, 0, null, 1))
    _columnsPage.put("globalId", TableInfo.Column("globalId", "TEXT", false, 0, null, 1))
    _columnsPage.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
    _columnsPage.put("authorNames", TableInfo.Column("authorNames", "TEXT", false, 0, null, 1))
    val _foreignKeysPage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesPage: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoPage: TableInfo = TableInfo("Page", _columnsPage, _foreignKeysPage, _indicesPage)
    val _existingPage: TableInfo = read(connection, "Page")
    if (!_infoPage.equals(_existingPage)) {
      return ValidationResult(false,
          "Page(com.obdavex.mva.database.entities.page.Page).\n" + " Expected:\n" + _infoPage +
              "\n" + " Found:\n" + _existingPage)
    }
    // ChannelCategory: roomId is the key column, while id is an ordinary NOT NULL column covered
    // by a unique index.
    val _columnsChannelCategory: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsChannelCategory.put("roomId", TableInfo.Column("roomId", "INTEGER", true, 1, null, 1))
    _columnsChannelCategory.put("id", TableInfo.Column("id", "INTEGER", true, 0, null, 1))
    _columnsChannelCategory.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
    _columnsChannelCategory.put("ancestor_id", TableInfo.Column("ancestor_id", "INTEGER", true, 0,
        null, 1))
    _columnsChannelCategory.put("ancestor_name", TableInfo.Column("ancestor_name", "TEXT", false, 0,
        null, 1))
    val _foreignKeysChannelCategory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesChannelCategory: MutableSet<TableInfo.Index> = mutableSetOf()
    // Unique index on id (true), which validation requires so that the table matches the UNIQUE
    // INDEX statement in createAllTables.
    _indicesChannelCategory.add(TableInfo.Index("index_ChannelCategory_id", true, listOf("id"),
        listOf("ASC")))
    val _infoChannelCategory: TableInfo = TableInfo("ChannelCategory", _columnsChannelCategory,
        _foreignKeysChannelCategory, _indicesChannelCategory)
    val _existingChannelCategory: TableInfo = read(connection,
        "ChannelCategory")
    if (!_infoChannelCategory.equals(_existingChannelCategory)) {
      return ValidationResult(false,
          "ChannelCategory(com.obdavex.mva.database.entities.channel.ChannelCategory).\n" +
              " Expected:\n" + _infoChannelCategory + "\n" + " Found:\n" + _existingChannelCategory)
    }
    // Channel: roomId is the key, with id as a NOT NULL column.
    val _columnsChannel: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsChannel.put("roomId", TableInfo.Column("roomId", "INTEGER", true, 1, null, 1))
    _columnsChannel.put("id", TableInfo.Column("id", "INTEGER", true, 0, null, 1))
    _columnsChannel.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
    _columnsChannel.put("series", TableInfo.Column("series", "TEXT", false, 0, null, 1))
    _columnsChannel.put("latestMedia", TableInfo.Column("latestMedia", "TEXT", false, 0, null, 1))
    _columnsChannel.put("community", TableInfo.Column("community", "TEXT", false, 0, null, 1))
    _columnsChannel.put("coverAsset", TableInfo.Column("coverAsset", "TEXT", false, 0, null, 1))
    _columnsChannel.put("iconAsset", TableInfo.Column("iconAsset", "TEXT", false, 0, null, 1))
    _columnsChannel.put("published_media_count", TableInfo.Column("published_media_count", "INTEGER",
        true, 0, null, 1))
    _columnsChannel.put("language", TableInfo.Column("language", "TEXT", true, 0, null, 1))
    _columnsChannel.put("isFullData", TableInfo.Column("isFullData", "INTEGER", true, 0, null, 1))
    val _foreignKeysChannel: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesChannel: MutableSet<TableInfo.Index> = mutableSetOf()
    // Unique index on Channel.id; Series' foreign key relies on it as its parent key.
    _indicesChannel.add(TableInfo.Index("index_Channel_id", true, listOf("id"), listOf("ASC")))
    val _infoChannel: TableInfo = TableInfo("Channel", _columnsChannel, _foreignKeysChannel,
        _indicesChannel)
    val _existingChannel: TableInfo = read(connection, "Channel")
    if (!_infoChannel.equals(_existingChannel)) {
      return ValidationResult(false,
          "Channel(com.obdavex.mva.database.entities.channel.ChannelsEntity.Channel).\n" +
              " Expected:\n" + _infoChannel + "\n" + " Found:\n" + _existingChannel)
    }
    // Series: two-column key with channelId at 1 and id at 2.
    val _columnsSeries: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsSeries.put("channelId", TableInfo.Column("channelId", "INTEGER", true, 1, null, 1))
    _columnsSeries.put("id", TableInfo.Column("id", "INTEGER", true, 2, null, 1))
    _columnsSeries.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
    _columnsSeries.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, 1))
    _columnsSeries.put("media", TableInfo.Column("media", "TEXT", false, 0, null, 1))
    _columnsSeries.put("coverAsset", TableInfo.Column("coverAsset", "TEXT", false, 0, null, 1))
    val _foreignKeysSeries: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // channelId refers to Channel.id with CASCADE on delete and NO ACTION on update.
    _foreignKeysSeries.add(TableInfo.ForeignKey("Channel", "CASCADE", "NO ACTION", listOf("channelId"),
        listOf("id")))
    val _indicesSeries: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoSeries: TableInfo = TableInfo("Series", _columnsSeries, _foreignKeysSeries, _indicesSeries)
    val _existingSeries: TableInfo = read(connection, "Series")
    if (!_infoSeries.equals(_existingSeries)) {
      return ValidationResult(false,
          "Series(com.obdavex.mva.database.entities.channel.ChannelsEntity.Series).\n" +
              " Expected:\n" + _infoSeries + "\n" + " Found:\n" + _existingSeries)
    }
    // Media: seventeen columns, nullable except id and totalDuration.
    val _columnsMedia: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsMedia.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    _columnsMedia.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
    _columnsMedia.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
    _columnsMedia.put("description_html", TableInfo.Column("description_html", "TEXT", false, 0, null,
        1))
    _columnsMedia.put("type", TableInfo.Column("type", "TEXT", false, 0, null, 1))
    _columnsMedia.put("startedAt", TableInfo.Column("startedAt", "TEXT", false, 0, null, 1))
    _columnsMedia.put("endedAt", TableInfo.Column("endedAt", "TEXT", false, 0, null, 1))
    _columnsMedia.put("mediaAsset", TableInfo.Column("mediaAsset", "TEXT", false, 0, null, 1))
    _columnsMedia.put("coverAsset", TableInfo.Column("coverAsset", "TEXT", false, 0, null, 1))
    _columnsMedia.put("mediaContents", TableInfo.Column("mediaContents", "TEXT", false, 0, null, 1))
    _columnsMedia.put("lessons", TableInfo.Column("lessons", "TEXT", false, 0, null, 1))
    _columnsMedia.put("tools", TableInfo.Column("tools", "TEXT", false, 0, null, 1))
    _columnsMedia.put("totalDuration", TableInfo.Column("totalDuration", "REAL", true, 0, null, 1))
    _columnsMedia.put("channel", TableInfo.Column("channel", "TEXT", false, 0, null, 1))
    _columnsMedia.put("author", TableInfo.Column("author", "TEXT", false, 0, null, 1))
    _columnsMedia.put("buttonText", TableInfo.Column("buttonText", "TEXT", false, 0, null, 1))
    _columnsMedia.put("buttonLink", TableInfo.Column("buttonLink", "TEXT", false, 0, null, 1))
    val _foreignKeysMedia: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesMedia: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoMedia: TableInfo = TableInfo("Media", _columnsMedia, _foreignKeysMedia, _indicesMedia)
    val _existingMedia: TableInfo = read(connection, "Media")
    if (!_infoMedia.equals(_existingMedia)) {
      return ValidationResult(false,
          "Media(com.obdavex.mva.database.entities.channel.ChannelsEntity.Media).\n" +
              " Expected:\n" + _infoMedia + "\n" + " Found:\n" + _existingMedia)
    }
    // PremiumEvent: eventId is the key and no foreign keys are expected, so it is checked
    // separately from the `events` family.
    val _columnsPremiumEventEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsPremiumEventEntity.put("eventId", TableInfo.Column("eventId", "TEXT", true, 1, null, 1))
    _columnsPremiumEventEntity.put("eventName", TableInfo.Column("eventName", "TEXT", false, 0, null,
        1))
    _columnsPremiumEventEntity.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null,
        1))
    _columnsPremiumEventEntity.put("startDate", TableInfo.Column("startDate", "TEXT", false, 0, null,
        1))
    _columnsPremiumEventEntity.put("endDate", TableInfo.Column("endDate", "TEXT", false, 0, null, 1))
    _columnsPremiumEventEntity.put("isLatest", TableInfo.Column("isLatest", "INTEGER", true, 0, null,
        1))
    _columnsPremiumEventEntity.put("isPublic", TableInfo.Column("isPublic", "INTEGER", true, 0, null,
        1))
    _columnsPremiumEventEntity.put("timezoneId", TableInfo.Column("timezoneId", "TEXT", false, 0,
        null, 1))
    _columnsPremiumEventEntity.put("coverImageUrl", TableInfo.Column("coverImageUrl", "TEXT", false,
        0, null, 1))
    // participantsImageList is expected NOT NULL.
    _columnsPremiumEventEntity.put("participantsImageList",
        TableInfo.Column("participantsImageList", "TEXT", true, 0, null, 1))
    _columnsPremiumEventEntity.put("participantsCount", TableInfo.Column("participantsCount",
        "INTEGER", true, 0, null, 1))
    _columnsPremiumEventEntity.put("locationId", TableInfo.Column("locationId", "TEXT", false, 0,
        null, 1))
    _columnsPremiumEventEntity.put("userStatus", TableInfo.Column("userStatus", "TEXT", false, 0,
        null, 1))
    _columnsPremiumEventEntity.put("conferenceLink", TableInfo.Column("conferenceLink", "TEXT", false,
        0, null, 1))
    _columnsPremiumEventEntity.put("location", TableInfo.Column("location", "TEXT", false, 0, null, 1))
    _columnsPremiumEventEntity.put("user", TableInfo.Column("user", "TEXT", true, 0, null, 1))
    _columnsPremiumEventEntity.put("wordMarkCoverUrl", TableInfo.Column("wordMarkCoverUrl", "TEXT",
        true, 0, null, 1))
    _columnsPremiumEventEntity.put("invitedNetworks", TableInfo.Column("invitedNetworks", "TEXT", true,
        0, null, 1))
    val _foreignKeysPremiumEventEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesPremiumEventEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoPremiumEventEntity: TableInfo = TableInfo("PremiumEvent", _columnsPremiumEventEntity,
        _foreignKeysPremiumEventEntity, _indicesPremiumEventEntity)
    val _existingPremiumEventEntity: TableInfo = read(connection,
        "PremiumEvent")
    if (!_infoPremiumEventEntity.equals(_existingPremiumEventEntity)) {
      return ValidationResult(false,
          "PremiumEvent(com.obdavex.mva.database.entities.event.PremiumEventEntity).\n" +
              " Expected:\n" + _infoPremiumEventEntity + "\n" + " Found:\n" +
              _existingPremiumEventEntity)
    }
    // Section layout, read from the table named Quest_Section.
    val _columnsSection: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsSection.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    _columnsSection.put("pageId", TableInfo.Column("pageId", "INTEGER", true, 0, null, 1))
    _columnsSection.put("duration", TableInfo.Column("duration", "REAL", true, 0, null, 1))
    _columnsSection.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
    _columnsSection.put("coverAsset", TableInfo.Column("coverAsset", "TEXT", false, 0, null, 1))
    _columnsSection.put("primaryAsset", TableInfo.Column("primaryAsset", "TEXT", false, 0, null, 1))
    _columnsSection.put("currentPosition", TableInfo.Column("currentPosition", "INTEGER", true, 0,
        null, 1))
    _columnsSection.put("info", TableInfo.Column("info", "TEXT", true, 0, null, 1))
    // backgroundColor is expected as INTEGER NOT NULL.
    _columnsSection.put("backgroundColor", TableInfo.Column("backgroundColor", "INTEGER", true, 0,
        null, 1))
    _columnsSection.put("media", TableInfo.Column("media", "TEXT", false, 0, null, 1))
    val _foreignKeysSection: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesSection: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoSection: TableInfo = TableInfo("Quest_Section", _columnsSection, _foreignKeysSection,
        _indicesSection)
    val _existingSection: TableInfo = read(connection,
        "Quest_Section")
    if (!_infoSection.equals(_existingSection)) {
      return ValidationResult(false,
          "Quest_Section(com.obdavex.mva.database.entities.section.Section).\n" + " Expected:\n" +
              _infoSection + "\n" + " Found:\n" + _existingSection)
    }
    // City: four columns, all NOT NULL, keyed by cityId.
    val _columnsCity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsCity.put("cityId", TableInfo.Column("cityId", "INTEGER", true, 1, null, 1))
    _columnsCity.put("cityName", TableInfo.Column("cityName", "TEXT", true, 0, null, 1))
    _columnsCity.put("divisionName", TableInfo.Column("divisionName", "TEXT", true, 0, null, 1))
    _columnsCity.put("country", TableInfo.Column("country", "TEXT", true, 0, null, 1))
    val _foreignKeysCity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesCity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoCity: TableInfo = TableInfo("City", _columnsCity, _foreignKeysCity, _indicesCity)
    val _existingCity: TableInfo = read(connection, "City")
    if (!_infoCity.equals(_existingCity)) {
      return ValidationResult(false,
          "City(com.obdavex.mva.database.entities.profile.city.CityEntity).\n" + " Expected:\n" +
              _infoCity + "\n" + " Found:\n" + _existingCity)
    }
    // Quest: twenty-nine columns keyed by questId.
    val _columnsQuest: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsQuest.put("questId", TableInfo.Column("questId", "INTEGER", true, 1, null, 1))
    _columnsQuest.put("globalId", TableInfo.Column("globalId", "TEXT", true, 0, null, 1))
    _columnsQuest.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
    _columnsQuest.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
    _columnsQuest.put("owned", TableInfo.Column("owned", "INTEGER", true, 0, null, 1))
    _columnsQuest.put("isFavourite", TableInfo.Column("isFavourite", "INTEGER", true, 0, null, 1))
    _columnsQuest.put("membership", TableInfo.Column("membership", "INTEGER", true, 0, null, 1))
    _columnsQuest.put("community", TableInfo.Column("community", "TEXT", false, 0, null, 1))
    _columnsQuest.put("coverAsset", TableInfo.Column("coverAsset", "TEXT", false, 0, null, 1))
    _columnsQuest.put("masterclass", TableInfo.Column("masterclass", "TEXT", false, 0, null, 1))
    _columnsQuest.put("wordmarkAsset", TableInfo.Column("wordmarkAsset", "TEXT", false, 0, null, 1))
    _columnsQuest.put("userProgress", TableInfo.Column("userProgress", "TEXT", true, 0, null, 1))
    _columnsQuest.put("settings", TableInfo.Column("settings", "TEXT", true, 0, null, 1))
    _columnsQuest.put("pages", TableInfo.Column("pages", "TEXT", false, 0, null, 1))
    _columnsQuest.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, 1))
    _columnsQuest.put("releases", TableInfo.Column("releases", "TEXT", true, 0, null, 1))
    _columnsQuest.put("nextRelease", TableInfo.Column("nextRelease", "TEXT", false, 0, null, 1))
    _columnsQuest.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
    _columnsQuest.put("trailerAsset", TableInfo.Column("trailerAsset", "TEXT", false, 0, null, 1))
    _columnsQuest.put("trailerCoverAsset", TableInfo.Column("trailerCoverAsset", "TEXT", false, 0,
        null, 1))
    _columnsQuest.put("hasCompleteData", TableInfo.Column("hasCompleteData", "INTEGER", true, 0,
        null, 1))
    _columnsQuest.put("enrollmentsCount", TableInfo.Column("enrollmentsCount", "INTEGER", true, 0,
        null, 1))
    _columnsQuest.put("slug", TableInfo.Column("slug", "TEXT", false, 0, null, 1))
    _columnsQuest.put("duration", TableInfo.Column("duration", "REAL", true, 0, null, 1))
    _columnsQuest.put("language", TableInfo.Column("language", "TEXT", false, 0, null, 1))
    _columnsQuest.put("delphiAssistant", TableInfo.Column("delphiAssistant", "TEXT", false, 0, null,
        1))
    _columnsQuest.put("categories", TableInfo.Column("categories", "TEXT", true, 0, null, 1))
    _columnsQuest.put("brandPrimaryIdentity", TableInfo.Column("brandPrimaryIdentity", "TEXT", true,
        0, null, 1))
    _columnsQuest.put("access", TableInfo.Column("access", "TEXT", true, 0, null, 1))
    val _foreignKeysQuest: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesQuest: MutableSet<TableInfo.Index> = mutableSetOf()
    // Non-unique ascending index on questId, matching index_Quest_questId in createAllTables.
    _indicesQuest.add(TableInfo.Index("index_Quest_questId", false, listOf("questId"), listOf("ASC")))
    val _infoQuest: TableInfo = TableInfo("Quest", _columnsQuest, _foreignKeysQuest, _indicesQuest)
    val _existingQuest: TableInfo = read(connection, "Quest")
    if (!_infoQuest.equals(_existingQuest)) {
      return ValidationResult(false,
          "Quest(com.obdavex.mva.database.entities.quest.Quest).\n" + " Expected:\n" + _infoQuest +
              "\n" + " Found:\n" + _existingQuest)
    }
    // OVMedia: twenty-three columns with only id in the key.
    val _columnsOVMediaEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsOVMediaEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    _columnsOVMediaEntity.put("globalId", TableInfo.Column("globalId", "TEXT", false, 0, null, 1))
    _columnsOVMediaEntity.put("isFavourite", TableInfo.Column("isFavourite", "INTEGER", true, 0,
        null, 1))
    _columnsOVMediaEntity.put("totalDuration", TableInfo.Column("totalDuration", "REAL", true, 0,
        null, 1))
    _columnsOVMediaEntity.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
    _columnsOVMediaEntity.put("description", TableInfo.Column("description", "TEXT", false, 0, null,
        1))
    _columnsOVMediaEntity.put("type", TableInfo.Column("type", "TEXT", false, 0, null, 1))
    _columnsOVMediaEntity.put("featured", TableInfo.Column("featured", "INTEGER", true, 0, null, 1))
    _columnsOVMediaEntity.put("seriesId", TableInfo.Column("seriesId", "INTEGER", true, 0, null, 1))
    _columnsOVMediaEntity.put("channelId", TableInfo.Column("channelId", "INTEGER", true, 0, null,
        1))
    _columnsOVMediaEntity.put("publishedAt", TableInfo.Column("publishedAt", "TEXT", true, 0, null,
        1))
    _columnsOVMediaEntity.put("mediaAsset", TableInfo.Column("mediaAsset", "TEXT", false, 0, null, 1))
    _columnsOVMediaEntity.put("coverAsset", TableInfo.Column("coverAsset", "TEXT", false, 0, null, 1))
    _columnsOVMediaEntity.put("tags", TableInfo.Column("tags", "TEXT", false, 0, null, 1))
    _columnsOVMediaEntity.put("isDownloaded", TableInfo.Column("isDownloaded", "INTEGER", true, 0,
        null, 1))
    _columnsOVMediaEntity.put("author", TableInfo.Column("author", "TEXT", false, 0, null, 1))
    _columnsOVMediaEntity.put("lastQueryTimeStamp", TableInfo.Column("lastQueryTimeStamp", "INTEGER",
        true, 0, null, 1))
    _columnsOVMediaEntity.put("subtype", TableInfo.Column("subtype", "TEXT", false, 0, null, 1))
    _columnsOVMediaEntity.put("supportingResource", TableInfo.Column("supportingResource", "TEXT",
        false, 0, null, 1))
    _columnsOVMediaEntity.put("typename", TableInfo.Column("typename", "TEXT", false, 0, null, 1))
    _columnsOVMediaEntity.put("deliveryFormat", TableInfo.Column("deliveryFormat", "TEXT", false, 0,
        null, 1))
    _columnsOVMediaEntity.put("portraitMediaUrl", TableInfo.Column("portraitMediaUrl", "TEXT", false,
        0, null, 1))
    _columnsOVMediaEntity.put("landscapeMediaUrl", TableInfo.Column("landscapeMediaUrl", "TEXT", false,
        0, null, 1))
    val _foreignKeysOVMediaEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesOVMediaEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoOVMediaEntity: TableInfo = TableInfo("OVMedia", _columnsOVMediaEntity,
        _foreignKeysOVMediaEntity, _indicesOVMediaEntity)
    val _existingOVMediaEntity: TableInfo = read(connection, "OVMedia")
    if (!_infoOVMediaEntity.equals(_existingOVMediaEntity)) {
      return ValidationResult(false,
          "OVMedia(com.obdavex.mva.database.entities.meditation.entities.OVMedia).\n" +
              " Expected:\n" + _infoOVMediaEntity + "\n" + " Found:\n" + _existingOVMediaEntity)
    }
    // OVSeries: ten columns with id as the key.
    val _columnsOVSeriesEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsOVSeriesEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    _columnsOVSeriesEntity.put("channelId", TableInfo.Column("channelId", "INTEGER", true, 0, null,
        1))
    _columnsOVSeriesEntity.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
    _columnsOVSeriesEntity.put("secondaryCover", TableInfo.Column("secondaryCover", "TEXT", false, 0,
        null, 1))
    _columnsOVSeriesEntity.put("description", TableInfo.Column("description", "TEXT", false, 0, null,
        1))
    _columnsOVSeriesEntity.put("featured", TableInfo.Column("featured", "INTEGER", true, 0, null, 1))
    _columnsOVSeriesEntity.put("publishedAt", TableInfo.Column("publishedAt", "TEXT", false, 0, null,
        1))
    _columnsOVSeriesEntity.put("media", TableInfo.Column("media", "TEXT", false, 0, null, 1))
    _columnsOVSeriesEntity.put("coverAsset", TableInfo.Column("coverAsset", "TEXT", false, 0, null,
        1))
    _columnsOVSeriesEntity.put("isSelected", TableInfo.Column("isSelected", "INTEGER", true, 0, null,
        1))
    val _foreignKeysOVSeriesEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesOVSeriesEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoOVSeriesEntity: TableInfo = TableInfo("OVSeries", _columnsOVSeriesEntity,
        _foreignKeysOVSeriesEntity, _indicesOVSeriesEntity)
    val _existingOVSeriesEntity: TableInfo = read(connection, "OVSeries")
    if (!_infoOVSeriesEntity.equals(_existingOVSeriesEntity)) {
      return ValidationResult(false,
          "OVSeries(com.obdavex.mva.database.entities.meditation.entities.OVSeries).\n" +
              " Expected:\n" + _infoOVSeriesEntity + "\n" + " Found:\n" + _existingOVSeriesEntity)
    }
    // guests: parent of the two guest marker tables; no foreign keys of its own.
    val _columnsGuestEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsGuestEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    _columnsGuestEntity.put("auth0Id", TableInfo.Column("auth0Id", "TEXT", true, 0, null, 1))
    _columnsGuestEntity.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, 1))
    _columnsGuestEntity.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, 1))
    _columnsGuestEntity.put("avatar", TableInfo.Column("avatar", "TEXT", false, 0, null, 1))
    _columnsGuestEntity.put("isHost", TableInfo.Column("isHost", "INTEGER", true, 0, null, 1))
    _columnsGuestEntity.put("primaryStatus", TableInfo.Column("primaryStatus", "TEXT", false, 0, null,
        1))
    _columnsGuestEntity.put("profession", TableInfo.Column("profession", "TEXT", false, 0, null, 1))
    val _foreignKeysGuestEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesGuestEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoGuestEntity: TableInfo = TableInfo("guests", _columnsGuestEntity, _foreignKeysGuestEntity,
        _indicesGuestEntity)
    val _existingGuestEntity: TableInfo = read(connection, "guests")
    if (!_infoGuestEntity.equals(_existingGuestEntity)) {
      return ValidationResult(false,
          "guests(com.obdavex.mva.database.entities.cxn.entities.main.GuestEntity).\n" +
              " Expected:\n" + _infoGuestEntity + "\n" + " Found:\n" + _existingGuestEntity)
    }
    // invited_users: guestId is the key at position 1.
    val _columnsInvitedGuestEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsInvitedGuestEntity.put("guestId", TableInfo.Column("guestId", "TEXT", true, 1, null, 1))
    _columnsInvitedGuestEntity.put("creationTime", TableInfo.Column("creationTime", "INTEGER", true,
        0, null, 1))
    val _foreignKeysInvitedGuestEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // Cascading foreign key from guestId to guests.id.
    _foreignKeysInvitedGuestEntity.add(TableInfo.ForeignKey("guests", "CASCADE", "NO ACTION",
        listOf("guestId"), listOf("id")))
    val _indicesInvitedGuestEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoInvitedGuestEntity: TableInfo = TableInfo("invited_users", _columnsInvitedGuestEntity,
        _foreignKeysInvitedGuestEntity, _indicesInvitedGuestEntity)
    val _existingInvitedGuestEntity: TableInfo = read(connection,
        "invited_users")
    if (!_infoInvitedGuestEntity.equals(_existingInvitedGuestEntity)) {
      return ValidationResult(false,
          "invited_users(com.obdavex.mva.database.entities.cxn.entities.guests.InvitedGuestEntity).\n"
              + " Expected:\n" + _infoInvitedGuestEntity + "\n" + " Found:\n" +
              _existingInvitedGuestEntity)
    }
    // attending_users: same layout and foreign key as invited_users.
    val _columnsAttendingGuestEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsAttendingGuestEntity.put("guestId", TableInfo.Column("guestId", "TEXT", true, 1, null, 1))
    _columnsAttendingGuestEntity.put("creationTime", TableInfo.Column("creationTime", "INTEGER", true,
        0, null, 1))
    val _foreignKeysAttendingGuestEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    _foreignKeysAttendingGuestEntity.add(TableInfo.ForeignKey("guests", "CASCADE", "NO ACTION",
        listOf("guestId"), listOf("id")))
    val _indicesAttendingGuestEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoAttendingGuestEntity: TableInfo = TableInfo("attending_users", _columnsAttendingGuestEntity,
        _foreignKeysAttendingGuestEntity, _indicesAttendingGuestEntity)
    val _existingAttendingGuestEntity: TableInfo = read(connection,
        "attending_users")
    if (!_infoAttendingGuestEntity.equals(_existingAttendingGuestEntity)) {
      return ValidationResult(false,
          "attending_users(com.obdavex.mva.database.entities.cxn.entities.guests.AttendingGuestEntity).\n"
              + " Expected:\n" + _infoAttendingGuestEntity + "\n" + " Found:\n" +
              _existingAttendingGuestEntity)
    }
    // invited_networks: audience is expected as a nullable INTEGER.
    val _columnsInvitedNetworkEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsInvitedNetworkEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    _columnsInvitedNetworkEntity.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
    _columnsInvitedNetworkEntity.put("image", TableInfo.Column("image", "TEXT", false, 0, null, 1))
    _columnsInvitedNetworkEntity.put("audience", TableInfo.Column("audience", "INTEGER", false, 0,
        null, 1))
    val _foreignKeysInvitedNetworkEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesInvitedNetworkEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoInvitedNetworkEntity: TableInfo = TableInfo("invited_networks",
        _columnsInvitedNetworkEntity, _foreignKeysInvitedNetworkEntity,
        _indicesInvitedNetworkEntity)
    val _existingInvitedNetworkEntity: TableInfo = read(connection,
        "invited_networks")
    if (!_infoInvitedNetworkEntity.equals(_existingInvitedNetworkEntity)) {
      return ValidationResult(false,
          "invited_networks(com.obdavex.mva.database.entities.cxn.entities.network.InvitedNetworkEntity).\n"
              + " Expected:\n" + _infoInvitedNetworkEntity + "\n" + " Found:\n" +
              _existingInvitedNetworkEntity)
    }
    // MLQuest: id is given key position 1 although it is put into the map eleventh; only the
    // position value defines the key.
    val _columnsMlQuestEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsMlQuestEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
    _columnsMlQuestEntity.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
    _columnsMlQuestEntity.put("lessons", TableInfo.Column("lessons", "INTEGER", true, 0, null, 1))
    _columnsMlQuestEntity.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, 1))
    _columnsMlQuestEntity.put("owned", TableInfo.Column("owned", "INTEGER", true, 0, null, 1))
    _columnsMlQuestEntity.put("mlModel", TableInfo.Column("mlModel", "TEXT", true, 0, null, 1))
    _columnsMlQuestEntity.put("language", TableInfo.Column("language", "TEXT", true, 0, null, 1))
    _columnsMlQuestEntity.put("perpetual", TableInfo.Column("perpetual", "INTEGER", true, 0, null, 1))
    _columnsMlQuestEntity.put("completed", TableInfo.Column("completed", "INTEGER", true, 0, null, 1))
    _columnsMlQuestEntity.put("enrolledAt", TableInfo.Column("enrolledAt", "TEXT", false, 0, null, 1))
    _columnsMlQuestEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    _columnsMlQuestEntity.put("wordmarkUrl", TableInfo.Column("wordmarkUrl", "TEXT", false, 0, null,
        1))
    _columnsMlQuestEntity.put("headshotUrl", TableInfo.Column("headshotUrl", "TEXT", false, 0, null,
        1))
    _columnsMlQuestEntity.put("coverAssetUrl", TableInfo.Column("coverAssetUrl", "TEXT", true, 0,
        null, 1))
    _columnsMlQuestEntity.put("enrollmentsCount", TableInfo.Column("enrollmentsCount", "INTEGER", true,
        0, null, 1))
    _columnsMlQuestEntity.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, 1))
    _columnsMlQuestEntity.put("authorsBannerUrls", TableInfo.Column("authorsBannerUrls", "TEXT", true,
        0, null, 1))
    val _foreignKeysMlQuestEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesMlQuestEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoMlQuestEntity: TableInfo = TableInfo("MLQuest", _columnsMlQuestEntity,
        _foreignKeysMlQuestEntity, _indicesMlQuestEntity)
    val _existingMlQuestEntity: TableInfo = read(connection, "MLQuest")
    if (!_infoMlQuestEntity.equals(_existingMlQuestEntity)) {
      return ValidationResult(false,
          "MLQuest(com.obdavex.mva.database.entities.quest.MLQuestEntity).\n" + " Expected:\n" +
              _infoMlQuestEntity + "\n" + " Found:\n" + _existingMlQuestEntity)
    }
    // QuestResource: eight NOT NULL columns, keyed by id.
    val _columnsQuestResourceEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsQuestResourceEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    _columnsQuestResourceEntity.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
    _columnsQuestResourceEntity.put("questId", TableInfo.Column("questId", "INTEGER", true, 0, null,
        1))
    _columnsQuestResourceEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
    _columnsQuestResourceEntity.put("authorName", TableInfo.Column("authorName", "TEXT", true, 0,
        null, 1))
    _columnsQuestResourceEntity.put("coverAssetUrl", TableInfo.Column("coverAssetUrl", "TEXT", true,
        0, null, 1))
    _columnsQuestResourceEntity.put("description", TableInfo.Column("description", "TEXT", true, 0,
        null, 1))
    _columnsQuestResourceEntity.put("mediaAsset", TableInfo.Column("mediaAsset", "TEXT", true, 0, null,
        1))
    val _foreignKeysQuestResourceEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesQuestResourceEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoQuestResourceEntity: TableInfo = TableInfo("QuestResource", _columnsQuestResourceEntity,
        _foreignKeysQuestResourceEntity, _indicesQuestResourceEntity)
    val _existingQuestResourceEntity: TableInfo = read(connection,
        "QuestResource")
    if (!_infoQuestResourceEntity.equals(_existingQuestResourceEntity)) {
      return ValidationResult(false,
          "QuestResource(com.obdavex.mva.database.entities.quest.QuestResourceEntity).\n" +
              " Expected:\n" + _infoQuestResourceEntity + "\n" + " Found:\n" +
              _existingQuestResourceEntity)
    }
    // CategoryQuestEntity: three-column key.
    val _columnsCategoryQuestEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsCategoryQuestEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    _columnsCategoryQuestEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
    _columnsCategoryQuestEntity.put("coverAssetUrl", TableInfo.Column("coverAssetUrl", "TEXT", true,
        0, null, 1))
    _columnsCategoryQuestEntity.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, 1))
    _columnsCategoryQuestEntity.put("enrollmentsCount", TableInfo.Column("enrollmentsCount", "INTEGER",
        true, 0, null, 1))
    _columnsCategoryQuestEntity.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
    // categoryId at key position 2.
    _columnsCategoryQuestEntity.put("categoryId", TableInfo.Column("categoryId", "INTEGER", true, 2,
        null, 1))
    _columnsCategoryQuestEntity.put("lessons", TableInfo.Column("lessons", "INTEGER", true, 0, null, 1))
    _columnsCategoryQuestEntity.put("completedLessons", TableInfo.Column("completedLessons", "INTEGER",
        true, 0, null, 1))
    _columnsCategoryQuestEntity.put("language", TableInfo.Column("language", "TEXT", true, 0, null, 1))
    _columnsCategoryQuestEntity.put("categoryLanguage", TableInfo.Column("categoryLanguage", "TEXT",
        true, 0, null, 1))
    _columnsCategoryQuestEntity.put("owned", TableInfo.Column("owned", "INTEGER", true, 0, null, 1))
    _columnsCategoryQuestEntity.put("completed", TableInfo.Column("completed", "INTEGER", true, 0,
        null, 1))
    _columnsCategoryQuestEntity.put("enrolledAt", TableInfo.Column("enrolledAt", "TEXT", false, 0,
        null, 1))
    _columnsCategoryQuestEntity.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, 1))
    // paginated at key position 3, completing the key (id, categoryId, paginated).
    _columnsCategoryQuestEntity.put("paginated", TableInfo.Column("paginated", "INTEGER", true, 3,
        null, 1))
    val _foreignKeysCategoryQuestEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesCategoryQuestEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoCategoryQuestEntity: TableInfo = TableInfo("CategoryQuestEntity", _columnsCategoryQuestEntity,
        _foreignKeysCategoryQuestEntity, _indicesCategoryQuestEntity)
    val _existingCategoryQuestEntity: TableInfo = read(connection,
        "CategoryQuestEntity")
    if (!_infoCategoryQuestEntity.equals(_existingCategoryQuestEntity)) {
      return ValidationResult(false,
          "CategoryQuestEntity(com.obdavex.mva.database.entities.quest.CategoryQuestEntity).\n" +
              " Expected:\n" + _infoCategoryQuestEntity + "\n" + " Found:\n" +
              _existingCategoryQuestEntity)
    }
    // ComingSoonQuestEntity: eight NOT NULL columns keyed by id.
    val _columnsComingSoonQuest: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsComingSoonQuest.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    _columnsComingSoonQuest.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, 1))
    _columnsComingSoonQuest.put("lessons", TableInfo.Column("lessons", "INTEGER", true, 0, null, 1))
    _columnsComingSoonQuest.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
    _columnsComingSoonQuest.put("language", TableInfo.Column("language", "TEXT", true, 0, null, 1))
    _columnsComingSoonQuest.put("description", TableInfo.Column("description", "TEXT", true, 0, null,
        1))
    _columnsComingSoonQuest.put("coverAssetUrl", TableInfo.Column("coverAssetUrl", "TEXT", true, 0,
        null, 1))
    _columnsComingSoonQuest.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, 1))
    val _foreignKeysComingSoonQuest: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesComingSoonQuest: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoComingSoonQuest: TableInfo = TableInfo("ComingSoonQuestEntity", _columnsComingSoonQuest,
        _foreignKeysComingSoonQuest, _indicesComingSoonQuest)
    val _existingComingSoonQuest: TableInfo = read(connection,
        "ComingSoonQuestEntity")
    if (!_infoComingSoonQuest.equals(_existingComingSoonQuest)) {
      return ValidationResult(false,
          "ComingSoonQuestEntity(com.obdavex.mva.database.entities.quest.ComingSoonQuestEntity).\n"
              + " Expected:\n" + _infoComingSoonQuest + "\n" + " Found:\n" +
              _existingComingSoonQuest)
    }
    // StandAloneCourseEntity: key (id, paginated).
    val _columnsStandAloneCourseEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsStandAloneCourseEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    // paginated at key position 2 after id.
    _columnsStandAloneCourseEntity.put("paginated", TableInfo.Column("paginated", "INTEGER", true, 2,
        null, 1))
    _columnsStandAloneCourseEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
    _columnsStandAloneCourseEntity.put("language", TableInfo.Column("language", "TEXT", true, 0, null,
        1))
    _columnsStandAloneCourseEntity.put("coverAsset", TableInfo.Column("coverAsset", "TEXT", false, 0,
        null, 1))
    _columnsStandAloneCourseEntity.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
    _columnsStandAloneCourseEntity.put("productId", TableInfo.Column("productId", "TEXT", false, 0,
        null, 1))
    _columnsStandAloneCourseEntity.put("authorName", TableInfo.Column("authorName", "TEXT", true, 0,
        null, 1))
    _columnsStandAloneCourseEntity.put("authorId", TableInfo.Column("authorId", "INTEGER", true, 0,
        null, 1))
    _columnsStandAloneCourseEntity.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, 1))
    val _foreignKeysStandAloneCourseEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesStandAloneCourseEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoStandAloneCourseEntity: TableInfo = TableInfo("StandAloneCourseEntity",
        _columnsStandAloneCourseEntity, _foreignKeysStandAloneCourseEntity,
        _indicesStandAloneCourseEntity)
    val _existingStandAloneCourseEntity: TableInfo = read(connection,
        "StandAloneCourseEntity")
    if (!_infoStandAloneCourseEntity.equals(_existingStandAloneCourseEntity)) {
      return ValidationResult(false,
          "StandAloneCourseEntity(com.obdavex.mva.database.entities.course.StandAloneCourseEntity).\n"
              + " Expected:\n" + _infoStandAloneCourseEntity + "\n" + " Found:\n" +
              _existingStandAloneCourseEntity)
    }
    // StandAloneCourseConsumptionEntity: all eight TEXT columns are expected NOT NULL.
    val _columnsStandAloneCourseConsumptionEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsStandAloneCourseConsumptionEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null,
        1))
    _columnsStandAloneCourseConsumptionEntity.put("author", TableInfo.Column("author", "TEXT", true, 0,
        null, 1))
    _columnsStandAloneCourseConsumptionEntity.put("coverAsset",
        TableInfo.Column("coverAsset", "TEXT", true, 0, null, 1))
    _columnsStandAloneCourseConsumptionEntity.put("lessons", TableInfo.Column("lessons", "TEXT", true,
        0, null, 1))
    _columnsStandAloneCourseConsumptionEntity.put("materials", TableInfo.Column("materials", "TEXT",
        true, 0, null, 1))
    _columnsStandAloneCourseConsumptionEntity.put("title", TableInfo.Column("title", "TEXT", true, 0,
        null, 1))
    _columnsStandAloneCourseConsumptionEntity.put("type", TableInfo.Column("type", "TEXT", true, 0,
        null, 1))
    _columnsStandAloneCourseConsumptionEntity.put("currentLessonId",
        TableInfo.Column("currentLessonId", "TEXT", true, 0, null, 1))
    val _foreignKeysStandAloneCourseConsumptionEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesStandAloneCourseConsumptionEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoStandAloneCourseConsumptionEntity: TableInfo = TableInfo("StandAloneCourseConsumptionEntity",
        _columnsStandAloneCourseConsumptionEntity, _foreignKeysStandAloneCourseConsumptionEntity,
        _indicesStandAloneCourseConsumptionEntity)
    val _existingStandAloneCourseConsumptionEntity: TableInfo =
        read(connection, "StandAloneCourseConsumptionEntity")
    if (!_infoStandAloneCourseConsumptionEntity.equals(_existingStandAloneCourseConsumptionEntity)) {
      return ValidationResult(false,
          "StandAloneCourseConsumptionEntity(com.obdavex.mva.database.entities.course.StandAloneCourseConsumptionEntity).\n"
              + " Expected:\n" + _infoStandAloneCourseConsumptionEntity + "\n" + " Found:\n" +
              _existingStandAloneCourseConsumptionEntity)
    }
    // RemoteKeys: key (type, dataId) with nullable prevKey and nextKey.
    val _columnsCxnRemoteKeys: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsCxnRemoteKeys.put("type", TableInfo.Column("type", "TEXT", true, 1, null, 1))
    // dataId at key position 2 after type.
    _columnsCxnRemoteKeys.put("dataId", TableInfo.Column("dataId", "TEXT", true, 2, null, 1))
    _columnsCxnRemoteKeys.put("prevKey", TableInfo.Column("prevKey", "TEXT", false, 0, null, 1))
    _columnsCxnRemoteKeys.put("nextKey", TableInfo.Column("nextKey", "TEXT", false, 0, null, 1))
    val _foreignKeysCxnRemoteKeys: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesCxnRemoteKeys: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoCxnRemoteKeys: TableInfo = TableInfo("RemoteKeys", _columnsCxnRemoteKeys,
        _foreignKeysCxnRemoteKeys, _indicesCxnRemoteKeys)
    val _existingCxnRemoteKeys: TableInfo = read(connection, "RemoteKeys")
    if (!_infoCxnRemoteKeys.equals(_existingCxnRemoteKeys)) {
      return ValidationResult(false,
          "RemoteKeys(com.obdavex.mva.database.entities.remotekeys.RemoteKeys).\n" + " Expected:\n" +
              _infoCxnRemoteKeys + "\n" + " Found:\n" + _existingCxnRemoteKeys)
    }
    // RecommendedMeditationEntity: fourteen columns keyed by id.
    val _columnsRecommendedMeditationEntityEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsRecommendedMeditationEntityEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1,
        null, 1))
    _columnsRecommendedMeditationEntityEntity.put("index", TableInfo.Column("index", "INTEGER", true,
        0, null, 1))
    // rating is expected as REAL NOT NULL here.
    _columnsRecommendedMeditationEntityEntity.put("rating", TableInfo.Column("rating", "REAL", true, 0,
        null, 1))
    _columnsRecommendedMeditationEntityEntity.put("title", TableInfo.Column("title", "TEXT", true, 0,
        null, 1))
    _columnsRecommendedMeditationEntityEntity.put("author", TableInfo.Column("author", "TEXT", true, 0,
        null, 1))
    _columnsRecommendedMeditationEntityEntity.put("isFree", TableInfo.Column("isFree", "INTEGER", true,
        0, null, 1))
    _columnsRecommendedMeditationEntityEntity.put("subtype", TableInfo.Column("subtype", "TEXT", false,
        0, null, 1))
    _columnsRecommendedMeditationEntityEntity.put("outcome", TableInfo.Column("outcome", "TEXT", false,
        0, null, 1))
    _columnsRecommendedMeditationEntityEntity.put("coverUrl", TableInfo.Column("coverUrl", "TEXT",
        false, 0, null, 1))
    _columnsRecommendedMeditationEntityEntity.put("backgroundUrl", TableInfo.Column("backgroundUrl",
        "TEXT", false, 0, null, 1))
    _columnsRecommendedMeditationEntityEntity.put("description", TableInfo.Column("description", "TEXT",
        false, 0, null, 1))
    _columnsRecommendedMeditationEntityEntity.put("totalDuration", TableInfo.Column("totalDuration",
        "REAL", true, 0, null, 1))
    _columnsRecommendedMeditationEntityEntity.put("durationBucket", TableInfo.Column("durationBucket",
        "TEXT", true, 0, null, 1))
    _columnsRecommendedMeditationEntityEntity.put("typename", TableInfo.Column("typename", "TEXT",
        true, 0, null, 1))
    val _foreignKeysRecommendedMeditationEntityEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesRecommendedMeditationEntityEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoRecommendedMeditationEntityEntity: TableInfo = TableInfo("RecommendedMeditationEntity",
        _columnsRecommendedMeditationEntityEntity, _foreignKeysRecommendedMeditationEntityEntity,
        _indicesRecommendedMeditationEntityEntity)
    val _existingRecommendedMeditationEntityEntity: TableInfo = read(connection,
        "RecommendedMeditationEntity")
    if (!_infoRecommendedMeditationEntityEntity.equals(_existingRecommendedMeditationEntityEntity)) {
      return ValidationResult(false,
          "RecommendedMeditationEntity(com.obdavex.mva.database.entities.meditation.entities.RecommendedMeditationEntity).\n"
              + " Expected:\n" + _infoRecommendedMeditationEntityEntity + "\n" + " Found:\n" +
              _existingRecommendedMeditationEntityEntity)
    }
    // OVResource: ten columns keyed by id.
    val _columnsOVResourceEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsOVResourceEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    _columnsOVResourceEntity.put("globalId", TableInfo.Column("globalId", "TEXT", false, 0, null, 1))
    _columnsOVResourceEntity.put("totalDuration", TableInfo.Column("totalDuration", "REAL", true, 0,
        null, 1))
    _columnsOVResourceEntity.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
    _columnsOVResourceEntity.put("description", TableInfo.Column("description", "TEXT", false, 0, null,
        1))
    _columnsOVResourceEntity.put("subtype", TableInfo.Column("subtype", "TEXT", false, 0, null, 1))
    _columnsOVResourceEntity.put("mediaAsset", TableInfo.Column("mediaAsset", "TEXT", false, 0, null,
        1))
    _columnsOVResourceEntity.put("coverAsset", TableInfo.Column("coverAsset", "TEXT", false, 0, null,
        1))
    _columnsOVResourceEntity.put("tags", TableInfo.Column("tags", "TEXT", false, 0, null, 1))
    _columnsOVResourceEntity.put("author", TableInfo.Column("author", "TEXT", false, 0, null, 1))
    val _foreignKeysOVResourceEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesOVResourceEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoOVResourceEntity: TableInfo = TableInfo("OVResource", _columnsOVResourceEntity,
        _foreignKeysOVResourceEntity, _indicesOVResourceEntity)
    val _existingOVResourceEntity: TableInfo = read(connection,
        "OVResource")
    if (!_infoOVResourceEntity.equals(_existingOVResourceEntity)) {
      return ValidationResult(false,
          "OVResource(com.obdavex.mva.database.entities.meditation.entities.OVResource).\n" +
              " Expected:\n" + _infoOVResourceEntity + "\n" + " Found:\n" +
              _existingOVResourceEntity)
    }
    // OutcomeQuestEntity: eleven NOT NULL columns.
    val _columnsOutcomeQuestEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsOutcomeQuestEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    _columnsOutcomeQuestEntity.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, 1))
    _columnsOutcomeQuestEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
    _columnsOutcomeQuestEntity.put("lessons", TableInfo.Column("lessons", "INTEGER", true, 0, null, 1))
    _columnsOutcomeQuestEntity.put("owned", TableInfo.Column("owned", "INTEGER", true, 0, null, 1))
    _columnsOutcomeQuestEntity.put("outcome", TableInfo.Column("outcome", "TEXT", true, 0, null, 1))
    _columnsOutcomeQuestEntity.put("language", TableInfo.Column("language", "TEXT", true, 0, null, 1))
    _columnsOutcomeQuestEntity.put("completed", TableInfo.Column("completed", "INTEGER", true, 0,
        null, 1))
    _columnsOutcomeQuestEntity.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, 1))
    _columnsOutcomeQuestEntity.put("enrollmentsCount", TableInfo.Column("enrollmentsCount", "INTEGER",
        true, 0, null, 1))
    _columnsOutcomeQuestEntity.put("coverAssetUrl", TableInfo.Column("coverAssetUrl", "TEXT", true, 0,
        null, 1))
    val _foreignKeysOutcomeQuestEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesOutcomeQuestEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoOutcomeQuestEntity: TableInfo = TableInfo("OutcomeQuestEntity", _columnsOutcomeQuestEntity,
        _foreignKeysOutcomeQuestEntity, _indicesOutcomeQuestEntity)
    val _existingOutcomeQuestEntity: TableInfo = read(connection,
        "OutcomeQuestEntity")
    if (!_infoOutcomeQuestEntity.equals(_existingOutcomeQuestEntity)) {
      return ValidationResult(false,
          "OutcomeQuestEntity(com.obdavex.mva.database.entities.quest.OutcomeQuestEntity).\n" +
              " Expected:\n" + _infoOutcomeQuestEntity + "\n" + " Found:\n" +
              _existingOutcomeQuestEntity)
    }
    // OutcomeWithCategoryEntity: categoryName is the only nullable column.
    val _columnsOutcomeWithCategoryEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsOutcomeWithCategoryEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    _columnsOutcomeWithCategoryEntity.put("index", TableInfo.Column("index", "INTEGER", true, 0, null,
        1))
    _columnsOutcomeWithCategoryEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
    _columnsOutcomeWithCategoryEntity.put("categoryName", TableInfo.Column("categoryName", "TEXT",
        false, 0, null, 1))
    val _foreignKeysOutcomeWithCategoryEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesOutcomeWithCategoryEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoOutcomeWithCategoryEntity: TableInfo = TableInfo("OutcomeWithCategoryEntity",
        _columnsOutcomeWithCategoryEntity, _foreignKeysOutcomeWithCategoryEntity,
        _indicesOutcomeWithCategoryEntity)
    val _existingOutcomeWithCategoryEntity: TableInfo = read(connection,
        "OutcomeWithCategoryEntity")
    if (!_infoOutcomeWithCategoryEntity.equals(_existingOutcomeWithCategoryEntity)) {
      return ValidationResult(false,
          "OutcomeWithCategoryEntity(com.obdavex.mva.database.entities.onramp.OutcomeWithCategoryEntity).\n"
              + " Expected:\n" + _infoOutcomeWithCategoryEntity + "\n" + " Found:\n" +
              _existingOutcomeWithCategoryEntity)
    }
    // Notification: eleven columns keyed by TEXT id.
    val _columnsNotificationEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsNotificationEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    _columnsNotificationEntity.put("timestamp", TableInfo.Column("timestamp", "TEXT", true, 0, null,
        1))
    _columnsNotificationEntity.put("entityId", TableInfo.Column("entityId", "TEXT", true, 0, null, 1))
    _columnsNotificationEntity.put("entityType", TableInfo.Column("entityType", "TEXT", true, 0, null,
        1))
    _columnsNotificationEntity.put("isRead", TableInfo.Column("isRead", "INTEGER", true, 0, null, 1))
    _columnsNotificationEntity.put("isSeen", TableInfo.Column("isSeen", "INTEGER", true, 0, null, 1))
    _columnsNotificationEntity.put("author", TableInfo.Column("author", "TEXT", true, 0, null, 1))
    _columnsNotificationEntity.put("action", TableInfo.Column("action", "TEXT", true, 0, null, 1))
    _columnsNotificationEntity.put("commentId", TableInfo.Column("commentId", "TEXT", false, 0, null,
        1))
    _columnsNotificationEntity.put("parentCommentId", TableInfo.Column("parentCommentId", "TEXT",
        false, 0, null, 1))
    _columnsNotificationEntity.put("text", TableInfo.Column("text", "TEXT", true, 0, null, 1))
    val _foreignKeysNotificationEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesNotificationEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoNotificationEntity: TableInfo = TableInfo("Notification", _columnsNotificationEntity,
        _foreignKeysNotificationEntity, _indicesNotificationEntity)
    val _existingNotificationEntity: TableInfo = read(connection,
        "Notification")
    if (!_infoNotificationEntity.equals(_existingNotificationEntity)) {
      return ValidationResult(false,
          "Notification(com.obdavex.mva.database.entities.notification.entities.Notification).\n" +
              " Expected:\n" + _infoNotificationEntity + "\n" + " Found:\n" +
              _existingNotificationEntity)
    }
    // QuestReminder: three INTEGER NOT NULL columns.
    val _columnsQuestReminderEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsQuestReminderEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    _columnsQuestReminderEntity.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, 1))
    _columnsQuestReminderEntity.put("active", TableInfo.Column("active", "INTEGER", true, 0, null, 1))
    val _foreignKeysQuestReminderEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesQuestReminderEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoQuestReminderEntity: TableInfo = TableInfo("QuestReminder", _columnsQuestReminderEntity,
        _foreignKeysQuestReminderEntity, _indicesQuestReminderEntity)
    val _existingQuestReminderEntity: TableInfo = read(connection,
        "QuestReminder")
    if (!_infoQuestReminderEntity.equals(_existingQuestReminderEntity)) {
      return ValidationResult(false,
          "QuestReminder(com.obdavex.mva.database.entities.reminders.QuestReminder).\n" +
              " Expected:\n" + _infoQuestReminderEntity + "\n" + " Found:\n" +
              _existingQuestReminderEntity)
    }
    // BlockedUser: TEXT id key plus a required user-id column.
    val _columnsBlockedUser: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsBlockedUser.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    _columnsBlockedUser.put("auth0UserId", TableInfo.Column("auth0UserId", "TEXT", true, 0, null, 1))
    _columnsBlockedUser.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, 1))
    _columnsBlockedUser.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, 1))
    _columnsBlockedUser.put("avatar", TableInfo.Column("avatar", "TEXT", false, 0, null, 1))
    _columnsBlockedUser.put("profession", TableInfo.Column("profession", "TEXT", false, 0, null, 1))
    val _foreignKeysBlockedUser: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesBlockedUser: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoBlockedUser: TableInfo = TableInfo("BlockedUser", _columnsBlockedUser, _foreignKeysBlockedUser,
        _indicesBlockedUser)
    val _existingBlockedUser: TableInfo = read(connection, "BlockedUser")
    if (!_infoBlockedUser.equals(_existingBlockedUser)) {
      return ValidationResult(false,
          "BlockedUser(com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser).\n" +
              " Expected:\n" + _infoBlockedUser + "\n" + " Found:\n" + _existingBlockedUser)
    }
    // news_feed layout: twenty-one columns keyed by id.
    val _columnsPostEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsPostEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    _columnsPostEntity.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
    _columnsPostEntity.put("pin", TableInfo.Column("pin", "TEXT", false, 0, null, 1))
    _columnsPostEntity.put("commentsCount", TableInfo.Column("commentsCount", "INTEGER", true, 0, null,
        1))
    _columnsPostEntity.put("myReaction", TableInfo.Column("myReaction", "TEXT", false, 0, null, 1))
    _columnsPostEntity.put("reactionsPostCount", TableInfo.Column("reactionsPostCount", "INTEGER",
        true, 0, null, 1))
    _columnsPostEntity.put("reactionsUsersTypes", TableInfo.Column("reactionsUsersTypes", "TEXT", true,
        0, null, 1))
    _columnsPostEntity.put("text", TableInfo.Column("text", "TEXT", false, 0, null, 1))
    _columnsPostEntity.put("createDate", TableInfo.Column("createDate", "TEXT", true, 0, null, 1))
    _columnsPostEntity.put("images", TableInfo.Column("images", "TEXT", false, 0, null, 1))
    _columnsPostEntity.put("videos", TableInfo.Column("videos", "TEXT", false, 0, null, 1))
    _columnsPostEntity.put("notifyUsers", TableInfo.Column("notifyUsers", "INTEGER", true, 0, null, 1))
    _columnsPostEntity.put("mentions", TableInfo.Column("mentions", "TEXT", true, 0, null, 1))
    _columnsPostEntity.put("link", TableInfo.Column("link", "TEXT", false, 0, null, 1))
    _columnsPostEntity.put("isConnection", TableInfo.Column("isConnection", "INTEGER", true, 0, null,
        1))
    _columnsPostEntity.put("topic", TableInfo.Column("topic", "TEXT", false, 0, null, 1))
    _columnsPostEntity.put("network", TableInfo.Column("network", "TEXT", false, 0, null, 1))
    _columnsPostEntity.put("userPost", TableInfo.Column("userPost", "TEXT", true, 0, null, 1))
    _columnsPostEntity.put("isMyPost", TableInfo.Column("isMyPost", "INTEGER", true, 0, null, 1))
    _columnsPostEntity.put("pdfList", TableInfo.Column("pdfList", "TEXT", true, 0, null, 1))
    _columnsPostEntity.put("isPinned", TableInfo.Column("isPinned", "INTEGER", true, 0, null, 1))
    val _foreignKeysPostEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesPostEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoPostEntity: TableInfo = TableInfo("news_feed", _columnsPostEntity, _foreignKeysPostEntity,
        _indicesPostEntity)
    val _existingPostEntity: TableInfo = read(connection, "news_feed")
    if (!_infoPostEntity.equals(_existingPostEntity)) {
      return ValidationResult(false,
          "news_feed(com.obdavex.mva.database.entities.community.newsfeed.PostEntity).\n" +
              " Expected:\n" + _infoPostEntity + "\n" + " Found:\n" + _existingPostEntity)
    }
    // post_id: postId is the key.
    val _columnsPostIdEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsPostIdEntity.put("postId", TableInfo.Column("postId", "TEXT", true, 1, null, 1))
    _columnsPostIdEntity.put("creationTime", TableInfo.Column("creationTime", "INTEGER", true, 0,
        null, 1))
    val _foreignKeysPostIdEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // Cascading foreign key from postId to news_feed.id.
    _foreignKeysPostIdEntity.add(TableInfo.ForeignKey("news_feed", "CASCADE", "NO ACTION",
        listOf("postId"), listOf("id")))
    val _indicesPostIdEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoPostIdEntity: TableInfo = TableInfo("post_id", _columnsPostIdEntity,
        _foreignKeysPostIdEntity, _indicesPostIdEntity)
    val _existingPostIdEntity: TableInfo = read(connection, "post_id")
    if (!_infoPostIdEntity.equals(_existingPostIdEntity)) {
      return ValidationResult(false,
          "post_id(com.obdavex.mva.database.entities.community.newsfeed.PostIdEntity).\n" +
              " Expected:\n" + _infoPostIdEntity + "\n" + " Found:\n" + _existingPostIdEntity)
    }
    // users: six TEXT columns and two nullable REAL columns.
    val _columnsUserEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsUserEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    _columnsUserEntity.put("auth0Id", TableInfo.Column("auth0Id", "TEXT", true, 0, null, 1))
    _columnsUserEntity.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, 1))
    _columnsUserEntity.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, 1))
    _columnsUserEntity.put("avatar", TableInfo.Column("avatar", "TEXT", false, 0, null, 1))
    _columnsUserEntity.put("roles", TableInfo.Column("roles", "TEXT", true, 0, null, 1))
    // lat and long_ are both REAL and nullable (false).
    _columnsUserEntity.put("lat", TableInfo.Column("lat", "REAL", false, 0, null, 1))
    _columnsUserEntity.put("long_", TableInfo.Column("long_", "REAL", false, 0, null, 1))
    val _foreignKeysUserEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesUserEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoUserEntity: TableInfo = TableInfo("users", _columnsUserEntity, _foreignKeysUserEntity,
        _indicesUserEntity)
    val _existingUserEntity: TableInfo = read(connection, "users")
    if (!_infoUserEntity.equals(_existingUserEntity)) {
      return ValidationResult(false,
          "users(com.obdavex.mva.database.entities.community.newsfeed.createpost.UserEntity).\n" +
              " Expected:\n" + _infoUserEntity + "\n" + " Found:\n" + _existingUserEntity)
    }
    // networks: three columns with nullable image.
    val _columnsNetworkEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsNetworkEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    _columnsNetworkEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
    _columnsNetworkEntity.put("image", TableInfo.Column("image", "TEXT", false, 0, null, 1))
    val _foreignKeysNetworkEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesNetworkEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoNetworkEntity: TableInfo = TableInfo("networks", _columnsNetworkEntity,
        _foreignKeysNetworkEntity, _indicesNetworkEntity)
    val _existingNetworkEntity: TableInfo = read(connection, "networks")
    if (!_infoNetworkEntity.equals(_existingNetworkEntity)) {
      return ValidationResult(false,
          "networks(com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworkEntity).\n"
              + " Expected:\n" + _infoNetworkEntity + "\n" + " Found:\n" + _existingNetworkEntity)
    }
    // comments: sixteen columns keyed by id, with no foreign keys expected.
    val _columnsCommentEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsCommentEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    _columnsCommentEntity.put("postId", TableInfo.Column("postId", "TEXT", true, 0, null, 1))
    _columnsCommentEntity.put("insertedAt", TableInfo.Column("insertedAt", "TEXT", true, 0, null, 1))
    _columnsCommentEntity.put("myReaction", TableInfo.Column("myReaction", "TEXT", false, 0, null, 1))
    _columnsCommentEntity.put("reactionsCount", TableInfo.Column("reactionsCount", "INTEGER", true, 0,
        null, 1))
    _columnsCommentEntity.put("text", TableInfo.Column("text", "TEXT", true, 0, null, 1))
    _columnsCommentEntity.put("user", TableInfo.Column("user", "TEXT", true, 0, null, 1))
    _columnsCommentEntity.put("reactionsUsers", TableInfo.Column("reactionsUsers", "TEXT", true, 0,
        null, 1))
    _columnsCommentEntity.put("isCanBeDeleted", TableInfo.Column("isCanBeDeleted", "INTEGER", true, 0,
        null, 1))
    _columnsCommentEntity.put("parentId", TableInfo.Column("parentId", "TEXT", false, 0, null, 1))
    _columnsCommentEntity.put("isReply", TableInfo.Column("isReply", "INTEGER", true, 0, null, 1))
    _columnsCommentEntity.put("replies", TableInfo.Column("replies", "TEXT", true, 0, null, 1))
    _columnsCommentEntity.put("repliesToShow", TableInfo.Column("repliesToShow", "INTEGER", true, 0,
        null, 1))
    _columnsCommentEntity.put("repliesCursor", TableInfo.Column("repliesCursor", "TEXT", false, 0,
        null, 1))
    _columnsCommentEntity.put("hasMoreRepliesToFetch", TableInfo.Column("hasMoreRepliesToFetch",
        "INTEGER", true, 0, null, 1))
    _columnsCommentEntity.put("mentions", TableInfo.Column("mentions", "TEXT", true, 0, null, 1))
    val _foreignKeysCommentEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesCommentEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoCommentEntity: TableInfo = TableInfo("comments", _columnsCommentEntity,
        _foreignKeysCommentEntity, _indicesCommentEntity)
    val _existingCommentEntity: TableInfo = read(connection, "comments")
    if (!_infoCommentEntity.equals(_existingCommentEntity)) {
      return ValidationResult(false,
          "comments(com.obdavex.mva.database.entities.community.newsfeed.comments.CommentEntity).\n"
              + " Expected:\n" + _infoCommentEntity + "\n" + " Found:\n" + _existingCommentEntity)
    }
    // networks_feed: four columns keyed by id.
    val _columnsNetworksEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsNetworksEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    _columnsNetworksEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
    _columnsNetworksEntity.put("image", TableInfo.Column("image", "TEXT", false, 0, null, 1))
    _columnsNetworksEntity.put("networkNewPostCounts", TableInfo.Column("networkNewPostCounts",
        "INTEGER", true, 0, null, 1))
    val _foreignKeysNetworksEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesNetworksEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoNetworksEntity: TableInfo = TableInfo("networks_feed", _columnsNetworksEntity,
        _foreignKeysNetworksEntity, _indicesNetworksEntity)
    val _existingNetworksEntity: TableInfo = read(connection, "networks_feed")
    if (!_infoNetworksEntity.equals(_existingNetworksEntity)) {
      return ValidationResult(false,
          "networks_feed(com.obdavex.mva.database.entities.community.newsfeed.networks.NetworksFeedEntity).\n"
              + " Expected:\n" + _infoNetworksEntity + "\n" + " Found:\n" + _existingNetworksEntity)
    }
    // my_networks: seven columns keyed by id.
    val _columnsMyNetwork: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsMyNetwork.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    _columnsMyNetwork.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
    _columnsMyNetwork.put("networkType", TableInfo.Column("networkType", "TEXT", true, 0, null, 1))
    _columnsMyNetwork.put("networkImage", TableInfo.Column("networkImage", "TEXT", false, 0, null, 1))
    _columnsMyNetwork.put("newPostCount", TableInfo.Column("newPostCount", "INTEGER", true, 0, null,
        1))
    _columnsMyNetwork.put("contentUpdateAt", TableInfo.Column("contentUpdateAt", "TEXT", false, 0,
        null, 1))
    _columnsMyNetwork.put("isNew", TableInfo.Column("isNew", "INTEGER", true, 0, null, 1))
    val _foreignKeysMyNetwork: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesMyNetwork: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoMyNetwork: TableInfo = TableInfo("my_networks", _columnsMyNetwork, _foreignKeysMyNetwork,
        _indicesMyNetwork)
    val _existingMyNetwork: TableInfo = read(connection, "my_networks")
    if (!_infoMyNetwork.equals(_existingMyNetwork)) {
      return ValidationResult(false,
          "my_networks(com.obdavex.mva.database.entities.cxn.entities.network.MyNetworkEntity).\n" +
              " Expected:\n" + _infoMyNetwork + "\n" + " Found:\n" + _existingMyNetwork)
    }
    // discover_networks: fourteen columns keyed by id.
    val _columnsNetworkEntityEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsNetworkEntityEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    _columnsNetworkEntityEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
    _columnsNetworkEntityEntity.put("networkTypeCode", TableInfo.Column("networkTypeCode", "TEXT",
        true, 0, null, 1))
    _columnsNetworkEntityEntity.put("networkTypeName", TableInfo.Column("networkTypeName", "TEXT",
        true, 0, null, 1))
    _columnsNetworkEntityEntity.put("networkImage", TableInfo.Column("networkImage", "TEXT", false, 0,
        null, 1))
    _columnsNetworkEntityEntity.put("newPostCount", TableInfo.Column("newPostCount", "INTEGER", true,
        0, null, 1))
    _columnsNetworkEntityEntity.put("contentUpdateAt", TableInfo.Column("contentUpdateAt", "TEXT",
        false, 0, null, 1))
    _columnsNetworkEntityEntity.put("isNew", TableInfo.Column("isNew", "INTEGER", true, 0, null, 1))
    _columnsNetworkEntityEntity.put("topicCount", TableInfo.Column("topicCount", "INTEGER", true, 0,
        null, 1))
    _columnsNetworkEntityEntity.put("description", TableInfo.Column("description", "TEXT", false, 0,
        null, 1))
    _columnsNetworkEntityEntity.put("userAvatars", TableInfo.Column("userAvatars", "TEXT", true, 0,
        null, 1))
    _columnsNetworkEntityEntity.put("userCount", TableInfo.Column("userCount", "INTEGER", true, 0, null,
        1))
    _columnsNetworkEntityEntity.put("available", TableInfo.Column("available", "INTEGER", true, 0,
        null, 1))
    _columnsNetworkEntityEntity.put("isMember", TableInfo.Column("isMember", "INTEGER", true, 0, null,
        1))
    val _foreignKeysNetworkEntityEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesNetworkEntityEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoNetworkEntityEntity: TableInfo = TableInfo("discover_networks",
        _columnsNetworkEntityEntity, _foreignKeysNetworkEntityEntity, _indicesNetworkEntityEntity)
    val _existingNetworkEntityEntity: TableInfo = read(connection,
        "discover_networks")
    if (!_infoNetworkEntityEntity.equals(_existingNetworkEntityEntity)) {
      return ValidationResult(false,
          "discover_networks(com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworkEntity).\n"
              + " Expected:\n" + _infoNetworkEntityEntity + "\n" + " Found:\n" +
              _existingNetworkEntityEntity)
    }
    // network_details: twenty-two columns keyed by id.
    val _columnsNetworkDetailEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsNetworkDetailEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    _columnsNetworkDetailEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
    _columnsNetworkDetailEntity.put("productType", TableInfo.Column("productType", "TEXT", true, 0,
        null, 1))
    _columnsNetworkDetailEntity.put("networkTypeCode", TableInfo.Column("networkTypeCode", "TEXT",
        true, 0, null, 1))
    _columnsNetworkDetailEntity.put("networkTypeName", TableInfo.Column("networkTypeName", "TEXT",
        true, 0, null, 1))
    _columnsNetworkDetailEntity.put("networkImage", TableInfo.Column("networkImage", "TEXT", false, 0,
        null, 1))
    _columnsNetworkDetailEntity.put("contentUpdateAt", TableInfo.Column("contentUpdateAt", "TEXT",
        false, 0, null, 1))
    _columnsNetworkDetailEntity.put("description", TableInfo.Column("description", "TEXT", false, 0,
        null, 1))
    _columnsNetworkDetailEntity.put("eventsCount", TableInfo.Column("eventsCount", "INTEGER", true, 0,
        null, 1))
    _columnsNetworkDetailEntity.put("announcementsCount", TableInfo.Column("announcementsCount",
        "INTEGER", true, 0, null, 1))
    _columnsNetworkDetailEntity.put("userAvatars", TableInfo.Column("userAvatars", "TEXT", true, 0,
        null, 1))
    _columnsNetworkDetailEntity.put("userCount", TableInfo.Column("userCount", "INTEGER", true, 0,
        null, 1))
    _columnsNetworkDetailEntity.put("available", TableInfo.Column("available", "INTEGER", true, 0,
        null, 1))
    _columnsNetworkDetailEntity.put("isMember", TableInfo.Column("isMember", "INTEGER", true, 0, null,
        1))
    _columnsNetworkDetailEntity.put("hasPinPostPermission",
        TableInfo.Column("hasPinPostPermission", "INTEGER", true, 0, null, 1))
    _columnsNetworkDetailEntity.put("isChatAccessEnabled",
        TableInfo.Column("isChatAccessEnabled", "INTEGER", true, 0, null, 1))
    _columnsNetworkDetailEntity.put("members", TableInfo.Column("members", "TEXT", true, 0, null, 1))
    _columnsNetworkDetailEntity.put("topics", TableInfo.Column("topics", "TEXT", true, 0, null, 1))
    _columnsNetworkDetailEntity.put("guidelineUrl", TableInfo.Column("guidelineUrl", "TEXT", false, 0,
        null, 1))
    _columnsNetworkDetailEntity.put("guidelineBannerUrl",
        TableInfo.Column("guidelineBannerUrl", "TEXT", false, 0, null, 1))
    _columnsNetworkDetailEntity.put("supportUrl", TableInfo.Column("supportUrl", "TEXT", false, 0,
        null, 1))
    _columnsNetworkDetailEntity.put("supportBannerUrl", TableInfo.Column("supportBannerUrl", "TEXT",
        false, 0, null, 1))
    val _foreignKeysNetworkDetailEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesNetworkDetailEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoNetworkDetailEntity: TableInfo = TableInfo("network_details", _columnsNetworkDetailEntity,
        _foreignKeysNetworkDetailEntity, _indicesNetworkDetailEntity)
    val _existingNetworkDetailEntity: TableInfo = read(connection,
        "network_details")
    if (!_infoNetworkDetailEntity.equals(_existingNetworkDetailEntity)) {
      return ValidationResult(false,
          "network_details(com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsEntity).\n"
              + " Expected:\n" + _infoNetworkDetailEntity + "\n" + " Found:\n" +
              _existingNetworkDetailEntity)
    }
    // CountryEntity: three NOT NULL columns.
    val _columnsCountryEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsCountryEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    _columnsCountryEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
    _columnsCountryEntity.put("iso3Code", TableInfo.Column("iso3Code", "TEXT", true, 0, null, 1))
    val _foreignKeysCountryEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesCountryEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoCountryEntity: TableInfo = TableInfo("CountryEntity", _columnsCountryEntity,
        _foreignKeysCountryEntity, _indicesCountryEntity)
    val _existingCountryEntity: TableInfo = read(connection,
        "CountryEntity")
    if (!_infoCountryEntity.equals(_existingCountryEntity)) {
      return ValidationResult(false,
          "CountryEntity(com.obdavex.mva.database.entities.countries.CountryEntity).\n" +
              " Expected:\n" + _infoCountryEntity + "\n" + " Found:\n" + _existingCountryEntity)
    }
    // Stories: sixteen columns keyed by id.
    val _columnsStoriesEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // id is key position 1 but expected nullable (false), matching the `id` INTEGER declaration
    // without NOT NULL; declaring NOT NULL on disk would fail this check.
    _columnsStoriesEntity.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, 1))
    _columnsStoriesEntity.put("platformId", TableInfo.Column("platformId", "INTEGER", true, 0, null,
        1))
    _columnsStoriesEntity.put("locale", TableInfo.Column("locale", "TEXT", false, 0, null, 1))
    _columnsStoriesEntity.put("countryIso3", TableInfo.Column("countryIso3", "TEXT", true, 0, null, 1))
    _columnsStoriesEntity.put("countryIso2", TableInfo.Column("countryIso2", "TEXT", true, 0, null, 1))
    _columnsStoriesEntity.put("countryName", TableInfo.Column("countryName", "TEXT", true, 0, null, 1))
    _columnsStoriesEntity.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
    _columnsStoriesEntity.put("excerpt", TableInfo.Column("excerpt", "TEXT", false, 0, null, 1))
    _columnsStoriesEntity.put("rating", TableInfo.Column("rating", "REAL", false, 0, null, 1))
    _columnsStoriesEntity.put("review", TableInfo.Column("review", "TEXT", false, 0, null, 1))
    _columnsStoriesEntity.put("authorName", TableInfo.Column("authorName", "TEXT", false, 0, null, 1))
    _columnsStoriesEntity.put("authorLocation", TableInfo.Column("authorLocation", "TEXT", false, 0,
        null, 1))
    _columnsStoriesEntity.put("authorDesignation",
        TableInfo.Column("authorDesignation", "TEXT", false, 0, null, 1))
    _columnsStoriesEntity.put("videoUrl", TableInfo.Column("videoUrl", "TEXT", false, 0, null, 1))
    _columnsStoriesEntity.put("mediaUrl", TableInfo.Column("mediaUrl", "TEXT", false, 0, null, 1))
    _columnsStoriesEntity.put("mediaList", TableInfo.Column("mediaList", "TEXT", false, 0, null, 1))
    val _foreignKeysStoriesEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesStoriesEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoStoriesEntity: TableInfo = TableInfo("Stories", _columnsStoriesEntity,
        _foreignKeysStoriesEntity, _indicesStoriesEntity)
    val _existingStoriesEntity: TableInfo = read(connection,
        "Stories")
    if (!_infoStoriesEntity.equals(_existingStoriesEntity)) {
      return ValidationResult(false,
          "Stories(com.obdavex.mva.database.entities.stories.StoriesEntity).\n" + " Expected:\n" +
              _infoStoriesEntity + "\n" + " Found:\n" + _existingStoriesEntity)
    }
    // StoriesMeta: four of the INTEGER columns are nullable, and id and platformId are required.
    val _columnsStoriesMetaEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsStoriesMetaEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    _columnsStoriesMetaEntity.put("platformId", TableInfo.Column("platformId", "INTEGER", true, 0,
        null, 1))
    _columnsStoriesMetaEntity.put("currentPage", TableInfo.Column("currentPage", "INTEGER", false, 0,
        null, 1))
    _columnsStoriesMetaEntity.put("lastPage", TableInfo.Column("lastPage", "INTEGER", false, 0, null,
        1))
    _columnsStoriesMetaEntity.put("perPage", TableInfo.Column("perPage", "INTEGER", false, 0, null, 1))
    _columnsStoriesMetaEntity.put("searchedCountry", TableInfo.Column("searchedCountry", "TEXT", true,
        0, null, 1))
    _columnsStoriesMetaEntity.put("total", TableInfo.Column("total", "INTEGER", false, 0, null, 1))
    val _foreignKeysStoriesMetaEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesStoriesMetaEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoStoriesMetaEntity: TableInfo = TableInfo("StoriesMeta", _columnsStoriesMetaEntity,
        _foreignKeysStoriesMetaEntity, _indicesStoriesMetaEntity)
    val _existingStoriesMetaEntity: TableInfo = read(connection,
        "StoriesMeta")
    if (!_infoStoriesMetaEntity.equals(_existingStoriesMetaEntity)) {
      return ValidationResult(false,
          "StoriesMeta(com.obdavex.mva.database.entities.stories.StoriesMetaEntity).\n" +
              " Expected:\n" + _infoStoriesMetaEntity + "\n" + " Found:\n" + _existingStoriesMetaEntity)
    }
    // IntroductionCard: the first TEXT column is the key; id is NOT NULL but at position 0.
    val _columnsIntroductionCard: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsIntroductionCard.put("auth0UserId", TableInfo.Column("auth0UserId", "TEXT", true, 1, null,
        1))
    _columnsIntroductionCard.put("avatar", TableInfo.Column("avatar", "TEXT", false, 0, null, 1))
    _columnsIntroductionCard.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, 1))
    _columnsIntroductionCard.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, 1))
    _columnsIntroductionCard.put("id", TableInfo.Column("id", "TEXT", true, 0, null, 1))
    _columnsIntroductionCard.put("primaryStatus", TableInfo.Column("primaryStatus", "TEXT", false, 0,
        null, 1))
    _columnsIntroductionCard.put("profession", TableInfo.Column("profession", "TEXT", false, 0, null,
        1))
    _columnsIntroductionCard.put("spokenLanguages", TableInfo.Column("spokenLanguages", "TEXT", false,
        0, null, 1))
    _columnsIntroductionCard.put("currentCity", TableInfo.Column("currentCity", "TEXT", false, 0, null,
        1))
    _columnsIntroductionCard.put("model", TableInfo.Column("model", "TEXT", false, 0, null, 1))
    val _foreignKeysIntroductionCard: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesIntroductionCard: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoIntroductionCard: TableInfo = TableInfo("IntroductionCard", _columnsIntroductionCard,
        _foreignKeysIntroductionCard, _indicesIntroductionCard)
    val _existingIntroductionCard: TableInfo = read(connection,
        "IntroductionCard")
    if (!_infoIntroductionCard.equals(_existingIntroductionCard)) {
      return ValidationResult(false,
          "IntroductionCard(com.obdavex.mva.database.entities.introduction.IntroductionEntity.IntroductionCard).\n"
              + " Expected:\n" + _infoIntroductionCard + "\n" + " Found:\n" +
              _existingIntroductionCard)
    }
    // CxnPersonEntity: same ten columns and key as IntroductionCard.
    val _columnsCxnPersonEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsCxnPersonEntity.put("auth0UserId", TableInfo.Column("auth0UserId", "TEXT", true, 1, null,
        1))
    _columnsCxnPersonEntity.put("avatar", TableInfo.Column("avatar", "TEXT", false, 0, null, 1))
    _columnsCxnPersonEntity.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, 1))
    _columnsCxnPersonEntity.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, 1))
    _columnsCxnPersonEntity.put("id", TableInfo.Column("id", "TEXT", true, 0, null, 1))
    _columnsCxnPersonEntity.put("primaryStatus", TableInfo.Column("primaryStatus", "TEXT", false, 0,
        null, 1))
    _columnsCxnPersonEntity.put("profession", TableInfo.Column("profession", "TEXT", false, 0, null,
        1))
    _columnsCxnPersonEntity.put("spokenLanguages", TableInfo.Column("spokenLanguages", "TEXT", false,
        0, null, 1))
    _columnsCxnPersonEntity.put("currentCity", TableInfo.Column("currentCity", "TEXT", false, 0, null,
        1))
    _columnsCxnPersonEntity.put("model", TableInfo.Column("model", "TEXT", false, 0, null, 1))
    val _foreignKeysCxnPersonEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesCxnPersonEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoCxnPersonEntity: TableInfo = TableInfo("CxnPersonEntity", _columnsCxnPersonEntity,
        _foreignKeysCxnPersonEntity, _indicesCxnPersonEntity)
    val _existingCxnPersonEntity: TableInfo = read(connection,
        "CxnPersonEntity")
    if (!_infoCxnPersonEntity.equals(_existingCxnPersonEntity)) {
      return ValidationResult(false,
          "CxnPersonEntity(com.obdavex.mva.database.entities.person.PersonEntity.CxnPersonEntity).\n"
              + " Expected:\n" + _infoCxnPersonEntity + "\n" + " Found:\n" + _existingCxnPersonEntity)
    }
    // FavouriteEntity: two-column key whose positions differ from the column order.
    val _columnsFavouriteEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // tab is at key position 2 although it is the first column.
    _columnsFavouriteEntity.put("tab", TableInfo.Column("tab", "TEXT", true, 2, null, 1))
    _columnsFavouriteEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, 1))
    _columnsFavouriteEntity.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
    _columnsFavouriteEntity.put("id", TableInfo.Column("id", "TEXT", true, 0, null, 1))
    // gid at key position 1, so the key reads (gid, tab).
    _columnsFavouriteEntity.put("gid", TableInfo.Column("gid", "TEXT", true, 1, null, 1))
    _columnsFavouriteEntity.put("quest", TableInfo.Column("quest", "TEXT", false, 0, null, 1))
    _columnsFavouriteEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
    _columnsFavouriteEntity.put("channel", TableInfo.Column("channel", "TEXT", false, 0, null, 1))
    _columnsFavouriteEntity.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", true, 0, null, 1))
    _columnsFavouriteEntity.put("resource", TableInfo.Column("resource", "TEXT", false, 0, null, 1))
    _columnsFavouriteEntity.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, 1))
    _columnsFavouriteEntity.put("typename", TableInfo.Column("typename", "TEXT", false, 0, null, 1))
    _columnsFavouriteEntity.put("availability", TableInfo.Column("availability", "TEXT", true, 0, null,
        1))
    _columnsFavouriteEntity.put("lesson", TableInfo.Column("lesson", "TEXT", false, 0, null, 1))
    val _foreignKeysFavouriteEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesFavouriteEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoFavouriteEntity: TableInfo = TableInfo("FavouriteEntity", _columnsFavouriteEntity,
        _foreignKeysFavouriteEntity, _indicesFavouriteEntity)
    val _existingFavouriteEntity: TableInfo = read(connection,
        "FavouriteEntity")
    if (!_infoFavouriteEntity.equals(_existingFavouriteEntity)) {
      return ValidationResult(false,
          "FavouriteEntity(com.obdavex.mva.database.entities.favourites.FavouriteEntity).\n" +
              " Expected:\n" + _infoFavouriteEntity + "\n" + " Found:\n" + _existingFavouriteEntity)
    }
    // NearbyCard: same ten-column layout as IntroductionCard.
    val _columnsNearbyCard: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsNearbyCard.put("auth0UserId", TableInfo.Column("auth0UserId", "TEXT", true, 1, null, 1))
    _columnsNearbyCard.put("avatar", TableInfo.Column("avatar", "TEXT", false, 0, null, 1))
    _columnsNearbyCard.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, 1))
    _columnsNearbyCard.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, 1))
    _columnsNearbyCard.put("id", TableInfo.Column("id", "TEXT", true, 0, null, 1))
    _columnsNearbyCard.put("primaryStatus", TableInfo.Column("primaryStatus", "TEXT", false, 0, null,
        1))
    _columnsNearbyCard.put("profession", TableInfo.Column("profession", "TEXT", false, 0, null, 1))
    _columnsNearbyCard.put("spokenLanguages", TableInfo.Column("spokenLanguages", "TEXT", false, 0,
        null, 1))
    _columnsNearbyCard.put("currentCity", TableInfo.Column("currentCity", "TEXT", false, 0, null, 1))
    _columnsNearbyCard.put("model", TableInfo.Column("model", "TEXT", false, 0, null, 1))
    val _foreignKeysNearbyCard: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesNearbyCard: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoNearbyCard: TableInfo = TableInfo("NearbyCard", _columnsNearbyCard, _foreignKeysNearbyCard,
        _indicesNearbyCard)
    val _existingNearbyCard: TableInfo = read(connection,
        "NearbyCard")
    if (!_infoNearbyCard.equals(_existingNearbyCard)) {
      return ValidationResult(false,
          "NearbyCard(com.obdavex.mva.database.entities.peoplenearby.NearbyCard).\n" + " Expected:\n"
              + _infoNearbyCard + "\n" + " Found:\n" + _existingNearbyCard)
    }
    // QuestMeditationsEntity: seven columns; only wordmarkUrl is nullable.
    val _columnsQuestMeditationsEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsQuestMeditationsEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    _columnsQuestMeditationsEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, 1))
    _columnsQuestMeditationsEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
    _columnsQuestMeditationsEntity.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", true, 0, null,
        1))
    _columnsQuestMeditationsEntity.put("description", TableInfo.Column("description", "TEXT", true, 0,
        null, 1))
    _columnsQuestMeditationsEntity.put("wordmarkUrl", TableInfo.Column("wordmarkUrl", "TEXT", false, 0,
        null, 1))
    _columnsQuestMeditationsEntity.put("resources", TableInfo.Column("resources", "TEXT", true, 0,
        null, 1))
    val _foreignKeysQuestMeditationsEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesQuestMeditationsEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoQuestMeditationsEntity: TableInfo = TableInfo("QuestMeditationsEntity",
        _columnsQuestMeditationsEntity, _foreignKeysQuestMeditationsEntity,
        _indicesQuestMeditationsEntity)
    val _existingQuestMeditationsEntity: TableInfo = read(connection,
        "QuestMeditationsEntity")
    if (!_infoQuestMeditationsEntity.equals(_existingQuestMeditationsEntity)) {
      return ValidationResult(false,
          "QuestMeditationsEntity(com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity).\n"
              + " Expected:\n" + _infoQuestMeditationsEntity + "\n" + " Found:\n" +
              _existingQuestMeditationsEntity)
    }
    // BillingSubscriptionEntity: eight NOT NULL columns keyed by id.
    val _columnsBillingSubscriptionEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsBillingSubscriptionEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    _columnsBillingSubscriptionEntity.put("product", TableInfo.Column("product", "TEXT", true, 0, null,
        1))
    _columnsBillingSubscriptionEntity.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", true, 0,
        null, 1))
    _columnsBillingSubscriptionEntity.put("nextBilling", TableInfo.Column("nextBilling", "INTEGER",
        true, 0, null, 1))
    _columnsBillingSubscriptionEntity.put("source", TableInfo.Column("source", "TEXT", true, 0, null,
        1))
    _columnsBillingSubscriptionEntity.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
        1))
    _columnsBillingSubscriptionEntity.put("frequency", TableInfo.Column("frequency", "INTEGER", true,
        0, null, 1))
    _columnsBillingSubscriptionEntity.put("payment", TableInfo.Column("payment", "TEXT", true, 0, null,
        1))
    val _foreignKeysBillingSubscriptionEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesBillingSubscriptionEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoBillingSubscriptionEntity: TableInfo = TableInfo("BillingSubscriptionEntity",
        _columnsBillingSubscriptionEntity, _foreignKeysBillingSubscriptionEntity,
        _indicesBillingSubscriptionEntity)
    val _existingBillingSubscriptionEntity: TableInfo = read(connection,
        "BillingSubscriptionEntity")
    if (!_infoBillingSubscriptionEntity.equals(_existingBillingSubscriptionEntity)) {
      return ValidationResult(false,
          "BillingSubscriptionEntity(com.obdavex.mva.database.entities.billing.BillingSubscriptionEntity).\n"
              + " Expected:\n" + _infoBillingSubscriptionEntity + "\n" + " Found:\n" +
              _existingBillingSubscriptionEntity)
    }
    // BillingTransactionEntity: twelve columns keyed by id.
    val _columnsBillingTransactionEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsBillingTransactionEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    _columnsBillingTransactionEntity.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, 1))
    _columnsBillingTransactionEntity.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
    _columnsBillingTransactionEntity.put("refundState",
        TableInfo.Column("refundState", "TEXT", false, 0, null, 1))
    // refundLastUpdate is expected as a nullable INTEGER.
    _columnsBillingTransactionEntity.put("refundLastUpdate",
        TableInfo.Column("refundLastUpdate", "INTEGER", false, 0, null, 1))
    _columnsBillingTransactionEntity.put("product", TableInfo.Column("product", "TEXT", true, 0, null,
        1))
    _columnsBillingTransactionEntity.put("recordId", TableInfo.Column("recordId", "TEXT", true, 0,
        null, 1))
    _columnsBillingTransactionEntity.put("billingAddress",
        TableInfo.Column("billingAddress", "TEXT", false, 0, null, 1))
    _columnsBillingTransactionEntity.put("invoiceNumber",
        TableInfo.Column("invoiceNumber", "TEXT", false, 0, null, 1))
    _columnsBillingTransactionEntity.put("source", TableInfo.Column("source", "TEXT", true, 0, null, 1))
    _columnsBillingTransactionEntity.put("selfRefundable",
        TableInfo.Column("selfRefundable", "INTEGER", true, 0, null, 1))
    _columnsBillingTransactionEntity.put("payment", TableInfo.Column("payment", "TEXT", true, 0, null,
        1))
    val _foreignKeysBillingTransactionEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesBillingTransactionEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoBillingTransactionEntity: TableInfo = TableInfo("BillingTransactionEntity",
        _columnsBillingTransactionEntity, _foreignKeysBillingTransactionEntity,
        _indicesBillingTransactionEntity)
    val _existingBillingTransactionEntity: TableInfo = read(connection,
        "BillingTransactionEntity")
    if (!_infoBillingTransactionEntity.equals(_existingBillingTransactionEntity)) {
      return ValidationResult(false,
          "BillingTransactionEntity(com.obdavex.mva.database.entities.billing.BillingTransactionEntity).\n"
              + " Expected:\n" + _infoBillingTransactionEntity + "\n" + " Found:\n" +
              _existingBillingTransactionEntity)
    }
    // ChatUserEntity: five NOT NULL columns keyed by uid.
    val _columnsChatUserEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsChatUserEntity.put("uid", TableInfo.Column("uid", "TEXT", true, 1, null, 1))
    _columnsChatUserEntity.put("fullName", TableInfo.Column("fullName", "TEXT", true, 0, null, 1))
    _columnsChatUserEntity.put("avatar", TableInfo.Column("avatar", "TEXT", true, 0, null, 1))
    _columnsChatUserEntity.put("isOnlinePresence", TableInfo.Column("isOnlinePresence", "INTEGER",
        true, 0, null, 1))
    _columnsChatUserEntity.put("chatUserType", TableInfo.Column("chatUserType", "TEXT", true, 0, null,
        1))
    val _foreignKeysChatUserEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesChatUserEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoChatUserEntity: TableInfo = TableInfo("ChatUserEntity", _columnsChatUserEntity,
        _foreignKeysChatUserEntity, _indicesChatUserEntity)
    val _existingChatUserEntity: TableInfo = read(connection,
        "ChatUserEntity")
    if (!_infoChatUserEntity.equals(_existingChatUserEntity)) {
      return ValidationResult(false,
          "ChatUserEntity(com.obdavex.mva.database.entities.chat.ChatUserEntity).\n" + " Expected:\n"
              + _infoChatUserEntity + "\n" + " Found:\n" + _existingChatUserEntity)
    }
    // PersonSearchResultEntity: six columns with the first TEXT column as the key.
    val _columnsPersonSearchResultEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsPersonSearchResultEntity.put("auth0UserId",
        TableInfo.Column("auth0UserId", "TEXT", true, 1, null, 1))
    _columnsPersonSearchResultEntity.put("uid", TableInfo.Column("uid", "TEXT", true, 0, null, 1))
    _columnsPersonSearchResultEntity.put("avatar", TableInfo.Column("avatar", "TEXT", false, 0, null,
        1))
    _columnsPersonSearchResultEntity.put("fullName", TableInfo.Column("fullName", "TEXT", true, 0,
        null, 1))
    _columnsPersonSearchResultEntity.put("subtitle", TableInfo.Column("subtitle", "TEXT", true, 0,
        null, 1))
    _columnsPersonSearchResultEntity.put("primaryStatus",
        TableInfo.Column("primaryStatus", "TEXT", false, 0, null, 1))
    val _foreignKeysPersonSearchResultEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesPersonSearchResultEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoPersonSearchResultEntity: TableInfo = TableInfo("PersonSearchResultEntity",
        _columnsPersonSearchResultEntity, _foreignKeysPersonSearchResultEntity,
        _indicesPersonSearchResultEntity)
    val _existingPersonSearchResultEntity: TableInfo = read(connection,
        "PersonSearchResultEntity")
    if (!_infoPersonSearchResultEntity.equals(_existingPersonSearchResultEntity)) {
      return ValidationResult(false,
          "PersonSearchResultEntity(com.obdavex.mva.database.entities.person.PersonEntity.PersonSearchResultEntity).\n"
              + " Expected:\n" + _infoPersonSearchResultEntity + "\n" + " Found:\n" +
              _existingPersonSearchResultEntity)
    }
    // ShortsEntity: twenty-three columns keyed by id.
    val _columnsShortsEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsShortsEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    _columnsShortsEntity.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, 1))
    _columnsShortsEntity.put("author", TableInfo.Column("author", "TEXT", true, 0, null, 1))
    _columnsShortsEntity.put("coverAssetUrl", TableInfo.Column("coverAssetUrl", "TEXT", true, 0, null,
        1))
    _columnsShortsEntity.put("mediaAsset", TableInfo.Column("mediaAsset", "TEXT", true, 0, null, 1))
    _columnsShortsEntity.put("quest", TableInfo.Column("quest", "TEXT", false, 0, null, 1))
    _columnsShortsEntity.put("type", TableInfo.Column("type", "TEXT", false, 0, null, 1))
    _columnsShortsEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
    _columnsShortsEntity.put("viewerReacted", TableInfo.Column("viewerReacted", "INTEGER", true, 0,
        null, 1))
    _columnsShortsEntity.put("reactionTotalCount", TableInfo.Column("reactionTotalCount", "INTEGER",
        true, 0, null, 1))
    _columnsShortsEntity.put("ctaText", TableInfo.Column("ctaText", "TEXT", false, 0, null, 1))
    _columnsShortsEntity.put("ctaUrl", TableInfo.Column("ctaUrl", "TEXT", false, 0, null, 1))
    _columnsShortsEntity.put("ctaTargetType", TableInfo.Column("ctaTargetType", "TEXT", false, 0, null,
        1))
    _columnsShortsEntity.put("ctaTargetId", TableInfo.Column("ctaTargetId", "TEXT", false, 0, null, 1))
    _columnsShortsEntity.put("ctaTargetName", TableInfo.Column("ctaTargetName", "TEXT", false, 0, null,
        1))
    _columnsShortsEntity.put("ctaTargetCoverUrl", TableInfo.Column("ctaTargetCoverUrl", "TEXT", false,
        0, null, 1))
    _columnsShortsEntity.put("ctaTargetAuthorName", TableInfo.Column("ctaTargetAuthorName", "TEXT",
        false, 0, null, 1))
    _columnsShortsEntity.put("ctaTargetAuthorAvatar", TableInfo.Column("ctaTargetAuthorAvatar",
        "TEXT", false, 0, null, 1))
    _columnsShortsEntity.put("ctaPageQuestId", TableInfo.Column("ctaPageQuestId", "TEXT", false, 0,
        null, 1))
    _columnsShortsEntity.put("ctaPageQuestName", TableInfo.Column("ctaPageQuestName", "TEXT", false, 0,
        null, 1))
    _columnsShortsEntity.put("ctaPageType", TableInfo.Column("ctaPageType", "TEXT", false, 0, null, 1))
    _columnsShortsEntity.put("ctaSeriesChannelId", TableInfo.Column("ctaSeriesChannelId", "TEXT", false,
        0, null, 1))
    _columnsShortsEntity.put("ctaTargetExternalUrl", TableInfo.Column("ctaTargetExternalUrl", "TEXT",
        false, 0, null, 1))
    val _foreignKeysShortsEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesShortsEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoShortsEntity: TableInfo = TableInfo("ShortsEntity", _columnsShortsEntity,
        _foreignKeysShortsEntity, _indicesShortsEntity)
    val _existingShortsEntity: TableInfo = read(connection,
        "ShortsEntity")
    if (!_infoShortsEntity.equals(_existingShortsEntity)) {
      return ValidationResult(false,
          "ShortsEntity(com.obdavex.mva.database.entities.shorts.ShortsEntity).\n" + " Expected:\n" +
              _infoShortsEntity + "\n" + " Found:\n" + _existingShortsEntity)
    }
    // TrackResourceEntity: keyed by uniqueId; resourceId is not in the key.
    val _columnsTrackResourceEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsTrackResourceEntity.put("uniqueId", TableInfo.Column("uniqueId", "TEXT", true, 1, null, 1))
    _columnsTrackResourceEntity.put("resourceId", TableInfo.Column("resourceId", "TEXT", true, 0, null,
        1))
    _columnsTrackResourceEntity.put("timeSpent", TableInfo.Column("timeSpent", "INTEGER", true, 0, null,
        1))
    _columnsTrackResourceEntity.put("occurredAt", TableInfo.Column("occurredAt", "TEXT", true, 0, null,
        1))
    _columnsTrackResourceEntity.put("completionStatus",
        TableInfo.Column("completionStatus", "TEXT", true, 0, null, 1))
    val _foreignKeysTrackResourceEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesTrackResourceEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoTrackResourceEntity: TableInfo = TableInfo("TrackResourceEntity",
        _columnsTrackResourceEntity, _foreignKeysTrackResourceEntity, _indicesTrackResourceEntity)
    val _existingTrackResourceEntity: TableInfo = read(connection,
        "TrackResourceEntity")
    if (!_infoTrackResourceEntity.equals(_existingTrackResourceEntity)) {
      return ValidationResult(false,
          "TrackResourceEntity(com.obdavex.mva.database.entities.meditation.entities.TrackResourceEntity).\n"
              + " Expected:\n" + _infoTrackResourceEntity + "\n" + " Found:\n" +
              _existingTrackResourceEntity)
    }
    // CoachQuest: key (id, section).
    val _columnsCoachQuestEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsCoachQuestEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    _columnsCoachQuestEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
    _columnsCoachQuestEntity.put("coverAsset", TableInfo.Column("coverAsset", "TEXT", true, 0, null,
        1))
    _columnsCoachQuestEntity.put("enrollmentsCount", TableInfo.Column("enrollmentsCount", "INTEGER",
        true, 0, null, 1))
    _columnsCoachQuestEntity.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, 1))
    _columnsCoachQuestEntity.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, 1))
    _columnsCoachQuestEntity.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
    _columnsCoachQuestEntity.put("progressReleaseId",
        TableInfo.Column("progressReleaseId", "TEXT", false, 0, null, 1))
    _columnsCoachQuestEntity.put("resumePos", TableInfo.Column("resumePos", "INTEGER", false, 0, null,
        1))
    _columnsCoachQuestEntity.put("startedAt", TableInfo.Column("startedAt", "TEXT", false, 0, null, 1))
    _columnsCoachQuestEntity.put("language", TableInfo.Column("language", "TEXT", true, 0, null, 1))
    _columnsCoachQuestEntity.put("duration", TableInfo.Column("duration", "REAL", true, 0, null, 1))
    _columnsCoachQuestEntity.put("owned", TableInfo.Column("owned", "INTEGER", true, 0, null, 1))
    _columnsCoachQuestEntity.put("isCompleted", TableInfo.Column("isCompleted", "INTEGER", true, 0,
        null, 1))
    _columnsCoachQuestEntity.put("enrolledAt", TableInfo.Column("enrolledAt", "TEXT", false, 0, null,
        1))
    _columnsCoachQuestEntity.put("perpetual", TableInfo.Column("perpetual", "INTEGER", true, 0, null,
        1))
    // section at key position 2, completing the key (id, section).
    _columnsCoachQuestEntity.put("section", TableInfo.Column("section", "TEXT", true, 2, null, 1))
    _columnsCoachQuestEntity.put("lessonsCount", TableInfo.Column("lessonsCount", "INTEGER", true, 0,
        null, 1))
    val _foreignKeysCoachQuestEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesCoachQuestEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoCoachQuestEntity: TableInfo = TableInfo("CoachQuest", _columnsCoachQuestEntity,
        _foreignKeysCoachQuestEntity, _indicesCoachQuestEntity)
    val _existingCoachQuestEntity: TableInfo = read(connection,
        "CoachQuest")
    if (!_infoCoachQuestEntity.equals(_existingCoachQuestEntity)) {
      return ValidationResult(false,
          "CoachQuest(com.obdavex.mva.database.entities.quest.CoachQuest).\n" + " Expected:\n" +
              _infoCoachQuestEntity + "\n" + " Found:\n" + _existingCoachQuestEntity)
    }
    // The remaining tables are checked by the shared validation; only a failure is passed on.
    val _result: ValidationResult = validateTables(connection)
    // An invalid result here carries the message for the first failing table among those
    // validateTables checks, and is returned as it is.
    if (!_result.isValid) {
      return _result
    }
    // Reached only when every table above and in validateTables matched; the null message means
    // there is nothing to report.
    return ValidationResult(true, null)
  }

  /**
   * The class header passes schema version 493 and two identity hashes to RoomOpenDelegate.
   * validateTables below checks the same schema column by column. Any change to a table layout
   * here needs a new version and matching hashes, and existing installs then need a migration.
   * Otherwise opening an older database fails instead of reading rows with the wrong shape.
   */
  companion object {
    /**
     * Makes validateTables a static method on the JVM, so it can be called on the class without
     * going through the companion instance.
     */
    @JvmStatic
    fun validateTables(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
      // TrendingQuest: same comparison as above, using an explicit LinkedHashMap and the named
      // TableInfo.CREATED_FROM_ENTITY origin for each column.
      val _columnsTrendingQuest: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      // tab is at key position 2 even though it is put first; id is at position 1.
      _columnsTrendingQuest.put("tab", TableInfo.Column("tab", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsTrendingQuest.put("rank", TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsTrendingQuest.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsTrendingQuest.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsTrendingQuest.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsTrendingQuest.put("lessons", TableInfo.Column("lessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsTrendingQuest.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsTrendingQuest.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsTrendingQuest.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsTrendingQuest.put("enrollmentsCount", TableInfo.Column("enrollmentsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsTrendingQuest.put("hasFunnel", TableInfo.Column("hasFunnel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysTrendingQuest: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesTrendingQuest: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoTrendingQuest: TableInfo = TableInfo("TrendingQuest", _columnsTrendingQuest, _foreignKeysTrendingQuest, _indicesTrendingQuest)
      val _existingTrendingQuest: TableInfo = read(connection, "TrendingQuest")
      if (!_infoTrendingQuest.equals(_existingTrendingQuest)) {
        // The trimMargin raw strings drop the leading blank line and keep the final margin line as
        // an empty one, so the message reads "TrendingQuest(...).\n Expected:\n" + expected + "\n
        // Found:\n" + found, the same format as the failures in onValidateSchema.
        return RoomOpenDelegate.ValidationResult(false, """
                |TrendingQuest(com.obdavex.mva.database.entities.quest.TrendingQuestEntity).
                | Expected:
                |""".trimMargin() + _infoTrendingQuest + """
                |
                | Found:
                |""".trimMargin() + _existingTrendingQuest)
      }
      // EnrolledQuestEntity: fifteen NOT NULL columns keyed by id.
      val _columnsEnrolledQuestEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsEnrolledQuestEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEnrolledQuestEntity.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEnrolledQuestEntity.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEnrolledQuestEntity.put("lessons", TableInfo.Column("lessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEnrolledQuestEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEnrolledQuestEntity.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEnrolledQuestEntity.put("pageType", TableInfo.Column("pageType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEnrolledQuestEntity.put("mediaType", TableInfo.Column("mediaType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEnrolledQuestEntity.put("pagePosition", TableInfo.Column("pagePosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEnrolledQuestEntity.put("pageDuration", TableInfo.Column("pageDuration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEnrolledQuestEntity.put("wordmarkUrl", TableInfo.Column("wordmarkUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEnrolledQuestEntity.put("pageCoverUrl", TableInfo.Column("pageCoverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEnrolledQuestEntity.put("completedLessons", TableInfo.Column("completedLessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEnrolledQuestEntity.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEnrolledQuestEntity.put("hasMeditations", TableInfo.Column("hasMeditations", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysEnrolledQuestEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesEnrolledQuestEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoEnrolledQuestEntity: TableInfo = TableInfo("EnrolledQuestEntity", _columnsEnrolledQuestEntity, _foreignKeysEnrolledQuestEntity, _indicesEnrolledQuestEntity)
      val _existingEnrolledQuestEntity: TableInfo = read(connection, "EnrolledQuestEntity")
      if (!_infoEnrolledQuestEntity.equals(_existingEnrolledQuestEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |EnrolledQuestEntity(com.obdavex.mva.database.entities.quest.EnrolledQuestEntity).
                | Expected:
                |""".trimMargin() + _infoEnrolledQuestEntity + """
                |
                | Found:
                |""".trimMargin() + _existingEnrolledQuestEntity)
      }
      // questCategory: key (id, language).
      val _columnsQuestCategory: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsQuestCategory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuestCategory.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuestCategory.put("order", TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuestCategory.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      // language at key position 2.
      _columnsQuestCategory.put("language", TableInfo.Column("language", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuestCategory.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysQuestCategory: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesQuestCategory: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoQuestCategory: TableInfo = TableInfo("questCategory", _columnsQuestCategory, _foreignKeysQuestCategory, _indicesQuestCategory)
      val _existingQuestCategory: TableInfo = read(connection, "questCategory")
      if (!_infoQuestCategory.equals(_existingQuestCategory)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |questCategory(com.obdavex.mva.database.entities.quest.QuestCategoryEntity).
                | Expected:
                |""".trimMargin() + _infoQuestCategory + """
                |
                | Found:
                |""".trimMargin() + _existingQuestCategory)
      }
      // NewReleaseQuest: key (id, language) with all columns NOT NULL.
      val _columnsNewReleaseQuest: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsNewReleaseQuest.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsNewReleaseQuest.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsNewReleaseQuest.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsNewReleaseQuest.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsNewReleaseQuest.put("lessons", TableInfo.Column("lessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsNewReleaseQuest.put("language", TableInfo.Column("language", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsNewReleaseQuest.put("wordmarkUrl", TableInfo.Column("wordmarkUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsNewReleaseQuest.put("headshotUrl", TableInfo.Column("headshotUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsNewReleaseQuest.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsNewReleaseQuest.put("authorsBannerUrls", TableInfo.Column("authorsBannerUrls", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysNewReleaseQuest: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesNewReleaseQuest: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoNewReleaseQuest: TableInfo = TableInfo("NewReleaseQuest", _columnsNewReleaseQuest, _foreignKeysNewReleaseQuest, _indicesNewReleaseQuest)
      val _existingNewReleaseQuest: TableInfo = read(connection, "NewReleaseQuest")
      if (!_infoNewReleaseQuest.equals(_existingNewReleaseQuest)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |NewReleaseQuest(com.obdavex.mva.database.entities.quest.NewReleaseQuestEntity).
                | Expected:
                |""".trimMargin() + _infoNewReleaseQuest + """
                |
                | Found:
                |""".trimMargin() + _existingNewReleaseQuest)
      }
      // PremiumQuestEntity: seventeen columns keyed by TEXT id.
      val _columnsPremiumQuest: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsPremiumQuest.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("lessons", TableInfo.Column("lessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("completed", TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("enrolledAt", TableInfo.Column("enrolledAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("coverAssetUrl", TableInfo.Column("coverAssetUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("textlessCoverAssetUrl", TableInfo.Column("textlessCoverAssetUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("wordmarkAssetUrl", TableInfo.Column("wordmarkAssetUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      // averageRating is expected as a nullable REAL.
      _columnsPremiumQuest.put("averageRating", TableInfo.Column("averageRating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("enrollmentsCount", TableInfo.Column("enrollmentsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("brandPrimaryIdentity", TableInfo.Column("brandPrimaryIdentity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("targetReleaseId", TableInfo.Column("targetReleaseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumQuest.put("courseStartedAt", TableInfo.Column("courseStartedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysPremiumQuest: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesPremiumQuest: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoPremiumQuest: TableInfo = TableInfo("PremiumQuestEntity", _columnsPremiumQuest, _foreignKeysPremiumQuest, _indicesPremiumQuest)
      val _existingPremiumQuest: TableInfo = read(connection, "PremiumQuestEntity")
      if (!_infoPremiumQuest.equals(_existingPremiumQuest)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |PremiumQuestEntity(com.obdavex.mva.database.entities.quest.PremiumQuestEntity).
                | Expected:
                |""".trimMargin() + _infoPremiumQuest + """
                |
                | Found:
                |""".trimMargin() + _existingPremiumQuest)
      }
      // YourQuestEntity: fifteen columns, the same as PremiumQuestEntity without the last two.
      val _columnsYourQuest: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsYourQuest.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("lessons", TableInfo.Column("lessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("completed", TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("enrolledAt", TableInfo.Column("enrolledAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("coverAssetUrl", TableInfo.Column("coverAssetUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("textlessCoverAssetUrl", TableInfo.Column("textlessCoverAssetUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("wordmarkAssetUrl", TableInfo.Column("wordmarkAssetUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("averageRating", TableInfo.Column("averageRating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("enrollmentsCount", TableInfo.Column("enrollmentsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsYourQuest.put("brandPrimaryIdentity", TableInfo.Column("brandPrimaryIdentity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysYourQuest: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesYourQuest: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoYourQuest: TableInfo = TableInfo("YourQuestEntity", _columnsYourQuest, _foreignKeysYourQuest, _indicesYourQuest)
      val _existingYourQuest: TableInfo = read(connection, "YourQuestEntity")
      if (!_infoYourQuest.equals(_existingYourQuest)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |YourQuestEntity(com.obdavex.mva.database.entities.quest.YourQuestEntity).
                | Expected:
                |""".trimMargin() + _infoYourQuest + """
                |
                | Found:
                |""".trimMargin() + _existingYourQuest)
      }
      // CompletedQuestEntity: eleven columns keyed by INTEGER id.
      val _columnsCompletedQuestEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsCompletedQuestEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedQuestEntity.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedQuestEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedQuestEntity.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedQuestEntity.put("lessons", TableInfo.Column("lessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedQuestEntity.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedQuestEntity.put("enrolledAt", TableInfo.Column("enrolledAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedQuestEntity.put("coverAssetUrl", TableInfo.Column("coverAssetUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedQuestEntity.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedQuestEntity.put("enrollmentsCount", TableInfo.Column("enrollmentsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedQuestEntity.put("owned", TableInfo.Column("owned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysCompletedQuestEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesCompletedQuestEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoCompletedQuestEntity: TableInfo = TableInfo("CompletedQuestEntity", _columnsCompletedQuestEntity, _foreignKeysCompletedQuestEntity, _indicesCompletedQuestEntity)
      val _existingCompletedQuestEntity: TableInfo = read(connection, "CompletedQuestEntity")
      if (!_infoCompletedQuestEntity.equals(_existingCompletedQuestEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |CompletedQuestEntity(com.obdavex.mva.database.entities.quest.CompletedQuestEntity).
                | Expected:
                |""".trimMargin() + _infoCompletedQuestEntity + """
                |
                | Found:
                |""".trimMargin() + _existingCompletedQuestEntity)
      }
      // RatedMeditationEntity: three-column key.
      val _columnsRatedMeditationEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsRatedMeditationEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRatedMeditationEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      // type at key position 3 and page at 2, so the key reads (id, page, type) although type is
      // put first.
      _columnsRatedMeditationEntity.put("type", TableInfo.Column("type", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRatedMeditationEntity.put("page", TableInfo.Column("page", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRatedMeditationEntity.put("lang", TableInfo.Column("lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRatedMeditationEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRatedMeditationEntity.put("rating", TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRatedMeditationEntity.put("author", TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRatedMeditationEntity.put("subtype", TableInfo.Column("subtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRatedMeditationEntity.put("typename", TableInfo.Column("typename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRatedMeditationEntity.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRatedMeditationEntity.put("totalDuration", TableInfo.Column("totalDuration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysRatedMeditationEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesRatedMeditationEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoRatedMeditationEntity: TableInfo = TableInfo("RatedMeditationEntity", _columnsRatedMeditationEntity, _foreignKeysRatedMeditationEntity, _indicesRatedMeditationEntity)
      val _existingRatedMeditationEntity: TableInfo = read(connection, "RatedMeditationEntity")
      if (!_infoRatedMeditationEntity.equals(_existingRatedMeditationEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |RatedMeditationEntity(com.obdavex.mva.database.entities.meditation.entities.RatedMeditationEntity).
                | Expected:
                |""".trimMargin() + _infoRatedMeditationEntity + """
                |
                | Found:
                |""".trimMargin() + _existingRatedMeditationEntity)
      }
      // MeditationCategoryEntity: id is key position 1 even though it is put fourth.
      val _columnsMeditationCategoryEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsMeditationCategoryEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMeditationCategoryEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMeditationCategoryEntity.put("channelId", TableInfo.Column("channelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMeditationCategoryEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMeditationCategoryEntity.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMeditationCategoryEntity.put("featured", TableInfo.Column("featured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysMeditationCategoryEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesMeditationCategoryEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoMeditationCategoryEntity: TableInfo = TableInfo("MeditationCategoryEntity", _columnsMeditationCategoryEntity, _foreignKeysMeditationCategoryEntity, _indicesMeditationCategoryEntity)
      val _existingMeditationCategoryEntity: TableInfo = read(connection, "MeditationCategoryEntity")
      if (!_infoMeditationCategoryEntity.equals(_existingMeditationCategoryEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |MeditationCategoryEntity(com.obdavex.mva.database.entities.meditation.entities.MeditationCategoryEntity).
                | Expected:
                |""".trimMargin() + _infoMeditationCategoryEntity + """
                |
                | Found:
                |""".trimMargin() + _existingMeditationCategoryEntity)
      }
      // MeditationCategoryResourceEntity: key (id, categoryId).
      val _columnsMeditationCategoryResourceEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsMeditationCategoryResourceEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMeditationCategoryResourceEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMeditationCategoryResourceEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMeditationCategoryResourceEntity.put("rating", TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMeditationCategoryResourceEntity.put("author", TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMeditationCategoryResourceEntity.put("categoryId", TableInfo.Column("categoryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMeditationCategoryResourceEntity.put("subtype", TableInfo.Column("subtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMeditationCategoryResourceEntity.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMeditationCategoryResourceEntity.put("totalDuration", TableInfo.Column("totalDuration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMeditationCategoryResourceEntity.put("typename", TableInfo.Column("typename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysMeditationCategoryResourceEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesMeditationCategoryResourceEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoMeditationCategoryResourceEntity: TableInfo = TableInfo("MeditationCategoryResourceEntity", _columnsMeditationCategoryResourceEntity, _foreignKeysMeditationCategoryResourceEntity, _indicesMeditationCategoryResourceEntity)
      val _existingMeditationCategoryResourceEntity: TableInfo = read(connection, "MeditationCategoryResourceEntity")
      if (!_infoMeditationCategoryResourceEntity.equals(_existingMeditationCategoryResourceEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |MeditationCategoryResourceEntity(com.obdavex.mva.database.entities.meditation.entities.MeditationCategoryResourceEntity).
                | Expected:
                |""".trimMargin() + _infoMeditationCategoryResourceEntity + """
                |
                | Found:
                |""".trimMargin() + _existingMeditationCategoryResourceEntity)
      }
      // RecentMeditationEntity: eight columns keyed by id.
      val _columnsRecentMeditationEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsRecentMeditationEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRecentMeditationEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRecentMeditationEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRecentMeditationEntity.put("author", TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRecentMeditationEntity.put("subtype", TableInfo.Column("subtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRecentMeditationEntity.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRecentMeditationEntity.put("totalDuration", TableInfo.Column("totalDuration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsRecentMeditationEntity.put("typename", TableInfo.Column("typename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysRecentMeditationEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesRecentMeditationEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoRecentMeditationEntity: TableInfo = TableInfo("RecentMeditationEntity", _columnsRecentMeditationEntity, _foreignKeysRecentMeditationEntity, _indicesRecentMeditationEntity)
      val _existingRecentMeditationEntity: TableInfo = read(connection, "RecentMeditationEntity")
      if (!_infoRecentMeditationEntity.equals(_existingRecentMeditationEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |RecentMeditationEntity(com.obdavex.mva.database.entities.meditation.entities.RecentMeditationEntity).
                | Expected:
                |""".trimMargin() + _infoRecentMeditationEntity + """
                |
                | Found:
                |""".trimMargin() + _existingRecentMeditationEntity)
      }
      // OutcomeMeditationEntity: nine columns keyed by id.
      val _columnsOutcomeMeditationEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsOutcomeMeditationEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOutcomeMeditationEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOutcomeMeditationEntity.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOutcomeMeditationEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOutcomeMeditationEntity.put("rating", TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOutcomeMeditationEntity.put("author", TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOutcomeMeditationEntity.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOutcomeMeditationEntity.put("totalDuration", TableInfo.Column("totalDuration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOutcomeMeditationEntity.put("isLocked", TableInfo.Column("isLocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysOutcomeMeditationEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesOutcomeMeditationEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoOutcomeMeditationEntity: TableInfo = TableInfo("OutcomeMeditationEntity", _columnsOutcomeMeditationEntity, _foreignKeysOutcomeMeditationEntity, _indicesOutcomeMeditationEntity)
      val _existingOutcomeMeditationEntity: TableInfo = read(connection, "OutcomeMeditationEntity")
      if (!_infoOutcomeMeditationEntity.equals(_existingOutcomeMeditationEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |OutcomeMeditationEntity(com.obdavex.mva.database.entities.meditation.entities.OutcomeMeditationEntity).
                | Expected:
                |""".trimMargin() + _infoOutcomeMeditationEntity + """
                |
                | Found:
                |""".trimMargin() + _existingOutcomeMeditationEntity)
      }
      // eve_responses: id at key position 1, with threadId as a NOT NULL non-key column.
      val _columnsEveResponses: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsEveResponses.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveResponses.put("threadId", TableInfo.Column("threadId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveResponses.put("prompt", TableInfo.Column("prompt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveResponses.put("message", TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveResponses.put("footnote", TableInfo.Column("footnote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveResponses.put("rankOrder", TableInfo.Column("rankOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveResponses.put("responseType", TableInfo.Column("responseType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveResponses.put("feedbackType", TableInfo.Column("feedbackType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveResponses.put("suggestedPrompts", TableInfo.Column("suggestedPrompts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveResponses.put("recommendations", TableInfo.Column("recommendations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveResponses.put("urls", TableInfo.Column("urls", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveResponses.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysEveResponses: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      // threadId refers to eve_threads.threadId with CASCADE on delete and NO ACTION on update.
      _foreignKeysEveResponses.add(TableInfo.ForeignKey("eve_threads", "CASCADE", "NO ACTION", listOf("threadId"), listOf("threadId")))
      val _indicesEveResponses: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoEveResponses: TableInfo = TableInfo("eve_responses", _columnsEveResponses, _foreignKeysEveResponses, _indicesEveResponses)
      val _existingEveResponses: TableInfo = read(connection, "eve_responses")
      if (!_infoEveResponses.equals(_existingEveResponses)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |eve_responses(com.obdavex.mva.database.entities.eve.EveResponseEntity).
                | Expected:
                |""".trimMargin() + _infoEveResponses + """
                |
                | Found:
                |""".trimMargin() + _existingEveResponses)
      }
      // eve_threads: threadId is the key used as the parent of eve_responses.
      val _columnsEveThreads: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsEveThreads.put("threadId", TableInfo.Column("threadId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveThreads.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveThreads.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysEveThreads: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesEveThreads: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoEveThreads: TableInfo = TableInfo("eve_threads", _columnsEveThreads, _foreignKeysEveThreads, _indicesEveThreads)
      val _existingEveThreads: TableInfo = read(connection, "eve_threads")
      if (!_infoEveThreads.equals(_existingEveThreads)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |eve_threads(com.obdavex.mva.database.entities.eve.EveThreadEntity).
                | Expected:
                |""".trimMargin() + _infoEveThreads + """
                |
                | Found:
                |""".trimMargin() + _existingEveThreads)
      }
      // FavouriteCountEntity: tab is the only key column.
      val _columnsFavouriteCountEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsFavouriteCountEntity.put("tab", TableInfo.Column("tab", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsFavouriteCountEntity.put("totalCount", TableInfo.Column("totalCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysFavouriteCountEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesFavouriteCountEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoFavouriteCountEntity: TableInfo = TableInfo("FavouriteCountEntity", _columnsFavouriteCountEntity, _foreignKeysFavouriteCountEntity, _indicesFavouriteCountEntity)
      val _existingFavouriteCountEntity: TableInfo = read(connection, "FavouriteCountEntity")
      if (!_infoFavouriteCountEntity.equals(_existingFavouriteCountEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |FavouriteCountEntity(com.obdavex.mva.database.entities.favourites.FavouriteCountEntity).
                | Expected:
                |""".trimMargin() + _infoFavouriteCountEntity + """
                |
                | Found:
                |""".trimMargin() + _existingFavouriteCountEntity)
      }
      // EveOnboardingGoalEntity: four NOT NULL columns keyed by id.
      val _columnsEveOnboardingGoalEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsEveOnboardingGoalEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveOnboardingGoalEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveOnboardingGoalEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveOnboardingGoalEntity.put("reason", TableInfo.Column("reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysEveOnboardingGoalEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesEveOnboardingGoalEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoEveOnboardingGoalEntity: TableInfo = TableInfo("EveOnboardingGoalEntity", _columnsEveOnboardingGoalEntity, _foreignKeysEveOnboardingGoalEntity, _indicesEveOnboardingGoalEntity)
      val _existingEveOnboardingGoalEntity: TableInfo = read(connection, "EveOnboardingGoalEntity")
      if (!_infoEveOnboardingGoalEntity.equals(_existingEveOnboardingGoalEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |EveOnboardingGoalEntity(com.obdavex.mva.database.entities.onboarding.EveOnboardingGoalEntity).
                | Expected:
                |""".trimMargin() + _infoEveOnboardingGoalEntity + """
                |
                | Found:
                |""".trimMargin() + _existingEveOnboardingGoalEntity)
      }
      // EveOnboardingRecommendationEntity: rowId is the key at position 1, and pos is not part of
      // it.
      val _columnsEveOnboardingRecommendationEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsEveOnboardingRecommendationEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveOnboardingRecommendationEntity.put("rowId", TableInfo.Column("rowId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveOnboardingRecommendationEntity.put("reason", TableInfo.Column("reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveOnboardingRecommendationEntity.put("content", TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveOnboardingRecommendationEntity.put("averageRating", TableInfo.Column("averageRating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsEveOnboardingRecommendationEntity.put("coverAssetUrl", TableInfo.Column("coverAssetUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysEveOnboardingRecommendationEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesEveOnboardingRecommendationEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoEveOnboardingRecommendationEntity: TableInfo = TableInfo("EveOnboardingRecommendationEntity", _columnsEveOnboardingRecommendationEntity, _foreignKeysEveOnboardingRecommendationEntity, _indicesEveOnboardingRecommendationEntity)
      val _existingEveOnboardingRecommendationEntity: TableInfo = read(connection, "EveOnboardingRecommendationEntity")
      if (!_infoEveOnboardingRecommendationEntity.equals(_existingEveOnboardingRecommendationEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |EveOnboardingRecommendationEntity(com.obdavex.mva.database.entities.onboarding.EveOnboardingRecommendationEntity).
                | Expected:
                |""".trimMargin() + _infoEveOnboardingRecommendationEntity + """
                |
                | Found:
                |""".trimMargin() + _existingEveOnboardingRecommendationEntity)
      }
      // ModalityMeditationEntity: five-column key.
      val _columnsModalityMeditationEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsModalityMeditationEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsModalityMeditationEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      // lang at key position 5, the last of the key, even though it is put third.
      _columnsModalityMeditationEntity.put("lang", TableInfo.Column("lang", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsModalityMeditationEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsModalityMeditationEntity.put("rating", TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsModalityMeditationEntity.put("author", TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsModalityMeditationEntity.put("subtype", TableInfo.Column("subtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsModalityMeditationEntity.put("typename", TableInfo.Column("typename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsModalityMeditationEntity.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      // modality at 2, then fSort at 3 and fDuration at 4, giving the key (id, modality, fSort,
      // fDuration, lang).
      _columnsModalityMeditationEntity.put("modality", TableInfo.Column("modality", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsModalityMeditationEntity.put("fSort", TableInfo.Column("fSort", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsModalityMeditationEntity.put("totalDuration", TableInfo.Column("totalDuration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsModalityMeditationEntity.put("fDuration", TableInfo.Column("fDuration", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysModalityMeditationEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesModalityMeditationEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoModalityMeditationEntity: TableInfo = TableInfo("ModalityMeditationEntity", _columnsModalityMeditationEntity, _foreignKeysModalityMeditationEntity, _indicesModalityMeditationEntity)
      val _existingModalityMeditationEntity: TableInfo = read(connection, "ModalityMeditationEntity")
      if (!_infoModalityMeditationEntity.equals(_existingModalityMeditationEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |ModalityMeditationEntity(com.obdavex.mva.database.entities.meditation.entities.ModalityMeditationEntity).
                | Expected:
                |""".trimMargin() + _infoModalityMeditationEntity + """
                |
                | Found:
                |""".trimMargin() + _existingModalityMeditationEntity)
      }
      // FeaturedMeditationEntity: key (id, modality).
      val _columnsFeaturedMeditationEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsFeaturedMeditationEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsFeaturedMeditationEntity.put("modality", TableInfo.Column("modality", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsFeaturedMeditationEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsFeaturedMeditationEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsFeaturedMeditationEntity.put("rating", TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsFeaturedMeditationEntity.put("author", TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsFeaturedMeditationEntity.put("subtype", TableInfo.Column("subtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsFeaturedMeditationEntity.put("typename", TableInfo.Column("typename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsFeaturedMeditationEntity.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsFeaturedMeditationEntity.put("totalDuration", TableInfo.Column("totalDuration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysFeaturedMeditationEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesFeaturedMeditationEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoFeaturedMeditationEntity: TableInfo = TableInfo("FeaturedMeditationEntity", _columnsFeaturedMeditationEntity, _foreignKeysFeaturedMeditationEntity, _indicesFeaturedMeditationEntity)
      val _existingFeaturedMeditationEntity: TableInfo = read(connection, "FeaturedMeditationEntity")
      if (!_infoFeaturedMeditationEntity.equals(_existingFeaturedMeditationEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |FeaturedMeditationEntity(com.obdavex.mva.database.entities.meditation.entities.FeaturedMeditationEntity).
                | Expected:
                |""".trimMargin() + _infoFeaturedMeditationEntity + """
                |
                | Found:
                |""".trimMargin() + _existingFeaturedMeditationEntity)
      }
      // AuthorEntity: four-column key.
      val _columnsAuthorEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsAuthorEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorEntity.put("headline", TableInfo.Column("headline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorEntity.put("fSort", TableInfo.Column("fSort", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorEntity.put("avatarUrl", TableInfo.Column("avatarUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorEntity.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorEntity.put("portraitUrl", TableInfo.Column("portraitUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorEntity.put("nameLabelUrl", TableInfo.Column("nameLabelUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorEntity.put("categories", TableInfo.Column("categories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      // fCategoryIds at position 4 and fContentTypes at 3, so the key reads (id, fSort,
      // fContentTypes, fCategoryIds).
      _columnsAuthorEntity.put("fCategoryIds", TableInfo.Column("fCategoryIds", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorEntity.put("fContentTypes", TableInfo.Column("fContentTypes", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysAuthorEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesAuthorEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoAuthorEntity: TableInfo = TableInfo("AuthorEntity", _columnsAuthorEntity, _foreignKeysAuthorEntity, _indicesAuthorEntity)
      val _existingAuthorEntity: TableInfo = read(connection, "AuthorEntity")
      if (!_infoAuthorEntity.equals(_existingAuthorEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |AuthorEntity(com.obdavex.mva.database.entities.author.AuthorEntity).
                | Expected:
                |""".trimMargin() + _infoAuthorEntity + """
                |
                | Found:
                |""".trimMargin() + _existingAuthorEntity)
      }
      // AuthorResultsMetadataEntity: totalCount is the only non-key column.
      val _columnsAuthorResultsMetadataEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsAuthorResultsMetadataEntity.put("totalCount", TableInfo.Column("totalCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      // fSort at position 1, fContentTypes at 2 and fCategoryIds at 3.
      _columnsAuthorResultsMetadataEntity.put("fSort", TableInfo.Column("fSort", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorResultsMetadataEntity.put("fCategoryIds", TableInfo.Column("fCategoryIds", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorResultsMetadataEntity.put("fContentTypes", TableInfo.Column("fContentTypes", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysAuthorResultsMetadataEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesAuthorResultsMetadataEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoAuthorResultsMetadataEntity: TableInfo = TableInfo("AuthorResultsMetadataEntity", _columnsAuthorResultsMetadataEntity, _foreignKeysAuthorResultsMetadataEntity, _indicesAuthorResultsMetadataEntity)
      val _existingAuthorResultsMetadataEntity: TableInfo = read(connection, "AuthorResultsMetadataEntity")
      if (!_infoAuthorResultsMetadataEntity.equals(_existingAuthorResultsMetadataEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |AuthorResultsMetadataEntity(com.obdavex.mva.database.entities.author.AuthorResultsMetadataEntity).
                | Expected:
                |""".trimMargin() + _infoAuthorResultsMetadataEntity + """
                |
                | Found:
                |""".trimMargin() + _existingAuthorResultsMetadataEntity)
      }
      // AuthorProgramEntity: five-column key.
      val _columnsAuthorProgramEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsAuthorProgramEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      // sort at position 5, authorId at 4, type at 3 and tab at 2, giving (id, tab, type,
      // authorId, sort).
      _columnsAuthorProgramEntity.put("sort", TableInfo.Column("sort", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("lessons", TableInfo.Column("lessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("authorId", TableInfo.Column("authorId", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("questType", TableInfo.Column("questType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("releaseId", TableInfo.Column("releaseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("selfPaced", TableInfo.Column("selfPaced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("backfilled", TableInfo.Column("backfilled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("enrolledAt", TableInfo.Column("enrolledAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("completedLessons", TableInfo.Column("completedLessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("coverAssetUrl", TableInfo.Column("coverAssetUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("enrollmentsCount", TableInfo.Column("enrollmentsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("owned", TableInfo.Column("owned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("completed", TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("tab", TableInfo.Column("tab", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorProgramEntity.put("type", TableInfo.Column("type", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysAuthorProgramEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesAuthorProgramEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoAuthorProgramEntity: TableInfo = TableInfo("AuthorProgramEntity", _columnsAuthorProgramEntity, _foreignKeysAuthorProgramEntity, _indicesAuthorProgramEntity)
      val _existingAuthorProgramEntity: TableInfo = read(connection, "AuthorProgramEntity")
      if (!_infoAuthorProgramEntity.equals(_existingAuthorProgramEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |AuthorProgramEntity(com.obdavex.mva.database.entities.author.AuthorProgramEntity).
                | Expected:
                |""".trimMargin() + _infoAuthorProgramEntity + """
                |
                | Found:
                |""".trimMargin() + _existingAuthorProgramEntity)
      }
      // AuthorMeditationEntity: four-column key (id, tab, authorId, sort).
      val _columnsAuthorMeditationEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsAuthorMeditationEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorMeditationEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorMeditationEntity.put("sort", TableInfo.Column("sort", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorMeditationEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorMeditationEntity.put("rating", TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorMeditationEntity.put("author", TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorMeditationEntity.put("authorId", TableInfo.Column("authorId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorMeditationEntity.put("isSound", TableInfo.Column("isSound", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorMeditationEntity.put("typename", TableInfo.Column("typename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorMeditationEntity.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorMeditationEntity.put("totalDuration", TableInfo.Column("totalDuration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorMeditationEntity.put("tab", TableInfo.Column("tab", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysAuthorMeditationEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesAuthorMeditationEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoAuthorMeditationEntity: TableInfo = TableInfo("AuthorMeditationEntity", _columnsAuthorMeditationEntity, _foreignKeysAuthorMeditationEntity, _indicesAuthorMeditationEntity)
      val _existingAuthorMeditationEntity: TableInfo = read(connection, "AuthorMeditationEntity")
      if (!_infoAuthorMeditationEntity.equals(_existingAuthorMeditationEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |AuthorMeditationEntity(com.obdavex.mva.database.entities.author.AuthorMeditationEntity).
                | Expected:
                |""".trimMargin() + _infoAuthorMeditationEntity + """
                |
                | Found:
                |""".trimMargin() + _existingAuthorMeditationEntity)
      }
      // AuthorDetailsMetadataEntity: id key plus a required counts column.
      val _columnsAuthorDetailsMetadataEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsAuthorDetailsMetadataEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsAuthorDetailsMetadataEntity.put("counts", TableInfo.Column("counts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysAuthorDetailsMetadataEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesAuthorDetailsMetadataEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoAuthorDetailsMetadataEntity: TableInfo = TableInfo("AuthorDetailsMetadataEntity", _columnsAuthorDetailsMetadataEntity, _foreignKeysAuthorDetailsMetadataEntity, _indicesAuthorDetailsMetadataEntity)
      val _existingAuthorDetailsMetadataEntity: TableInfo = read(connection, "AuthorDetailsMetadataEntity")
      if (!_infoAuthorDetailsMetadataEntity.equals(_existingAuthorDetailsMetadataEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |AuthorDetailsMetadataEntity(com.obdavex.mva.database.entities.author.AuthorDetailsMetadataEntity).
                | Expected:
                |""".trimMargin() + _infoAuthorDetailsMetadataEntity + """
                |
                | Found:
                |""".trimMargin() + _existingAuthorDetailsMetadataEntity)
      }
      // quest_events: questId is the key and id is a nullable non-key column.
      val _columnsQuestEventEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsQuestEventEntity.put("questId", TableInfo.Column("questId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuestEventEntity.put("id", TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuestEventEntity.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuestEventEntity.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuestEventEntity.put("startDate", TableInfo.Column("startDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuestEventEntity.put("endDate", TableInfo.Column("endDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuestEventEntity.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuestEventEntity.put("currentUserStatus", TableInfo.Column("currentUserStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuestEventEntity.put("isLiveNow", TableInfo.Column("isLiveNow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuestEventEntity.put("lastUpdated", TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysQuestEventEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesQuestEventEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoQuestEventEntity: TableInfo = TableInfo("quest_events", _columnsQuestEventEntity, _foreignKeysQuestEventEntity, _indicesQuestEventEntity)
      val _existingQuestEventEntity: TableInfo = read(connection, "quest_events")
      if (!_infoQuestEventEntity.equals(_existingQuestEventEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |quest_events(com.obdavex.mva.database.entities.quest.QuestEventEntity).
                | Expected:
                |""".trimMargin() + _infoQuestEventEntity + """
                |
                | Found:
                |""".trimMargin() + _existingQuestEventEntity)
      }
      // MasteryDiscovery: sixteen columns keyed by TEXT id.
      val _columnsMasteryDiscoveryEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsMasteryDiscoveryEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("coverImageUrl", TableInfo.Column("coverImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("averageRating", TableInfo.Column("averageRating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("lessonsCount", TableInfo.Column("lessonsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("enrollmentsCount", TableInfo.Column("enrollmentsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("outcomes", TableInfo.Column("outcomes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("owned", TableInfo.Column("owned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("perpetual", TableInfo.Column("perpetual", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("completed", TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("enrolledAt", TableInfo.Column("enrolledAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("questType", TableInfo.Column("questType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasteryDiscoveryEntity.put("releaseId", TableInfo.Column("releaseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysMasteryDiscoveryEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesMasteryDiscoveryEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoMasteryDiscoveryEntity: TableInfo = TableInfo("MasteryDiscovery", _columnsMasteryDiscoveryEntity, _foreignKeysMasteryDiscoveryEntity, _indicesMasteryDiscoveryEntity)
      val _existingMasteryDiscoveryEntity: TableInfo = read(connection, "MasteryDiscovery")
      if (!_infoMasteryDiscoveryEntity.equals(_existingMasteryDiscoveryEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |MasteryDiscovery(com.obdavex.mva.database.entities.quest.MasteryDiscoveryEntity).
                | Expected:
                |""".trimMargin() + _infoMasteryDiscoveryEntity + """
                |
                | Found:
                |""".trimMargin() + _existingMasteryDiscoveryEntity)
      }
      // PremiumMastery: same seventeen columns as PremiumQuestEntity.
      val _columnsPremiumMastery: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsPremiumMastery.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("lessons", TableInfo.Column("lessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("completed", TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("enrolledAt", TableInfo.Column("enrolledAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("coverAssetUrl", TableInfo.Column("coverAssetUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("textlessCoverAssetUrl", TableInfo.Column("textlessCoverAssetUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("wordmarkAssetUrl", TableInfo.Column("wordmarkAssetUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("averageRating", TableInfo.Column("averageRating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("enrollmentsCount", TableInfo.Column("enrollmentsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("brandPrimaryIdentity", TableInfo.Column("brandPrimaryIdentity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("targetReleaseId", TableInfo.Column("targetReleaseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPremiumMastery.put("courseStartedAt", TableInfo.Column("courseStartedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysPremiumMastery: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesPremiumMastery: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoPremiumMastery: TableInfo = TableInfo("PremiumMastery", _columnsPremiumMastery, _foreignKeysPremiumMastery, _indicesPremiumMastery)
      val _existingPremiumMastery: TableInfo = read(connection, "PremiumMastery")
      if (!_infoPremiumMastery.equals(_existingPremiumMastery)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |PremiumMastery(com.obdavex.mva.database.entities.quest.PremiumMasteryEntity).
                | Expected:
                |""".trimMargin() + _infoPremiumMastery + """
                |
                | Found:
                |""".trimMargin() + _existingPremiumMastery)
      }
      // OngoingMastery: same fifteen columns as EnrolledQuestEntity.
      val _columnsOngoingMastery: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsOngoingMastery.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("lessons", TableInfo.Column("lessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("pageType", TableInfo.Column("pageType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("mediaType", TableInfo.Column("mediaType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("pagePosition", TableInfo.Column("pagePosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("pageDuration", TableInfo.Column("pageDuration", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("wordmarkUrl", TableInfo.Column("wordmarkUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("pageCoverUrl", TableInfo.Column("pageCoverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("completedLessons", TableInfo.Column("completedLessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsOngoingMastery.put("hasMeditations", TableInfo.Column("hasMeditations", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysOngoingMastery: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesOngoingMastery: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoOngoingMastery: TableInfo = TableInfo("OngoingMastery", _columnsOngoingMastery, _foreignKeysOngoingMastery, _indicesOngoingMastery)
      val _existingOngoingMastery: TableInfo = read(connection, "OngoingMastery")
      if (!_infoOngoingMastery.equals(_existingOngoingMastery)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |OngoingMastery(com.obdavex.mva.database.entities.quest.OngoingMasteryEntity).
                | Expected:
                |""".trimMargin() + _infoOngoingMastery + """
                |
                | Found:
                |""".trimMargin() + _existingOngoingMastery)
      }
      // CompletedMastery: same sixteen columns as MasteryDiscovery.
      val _columnsCompletedMastery: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsCompletedMastery.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("coverImageUrl", TableInfo.Column("coverImageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("averageRating", TableInfo.Column("averageRating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("lessonsCount", TableInfo.Column("lessonsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("enrollmentsCount", TableInfo.Column("enrollmentsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("outcomes", TableInfo.Column("outcomes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("owned", TableInfo.Column("owned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("perpetual", TableInfo.Column("perpetual", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("completed", TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("enrolledAt", TableInfo.Column("enrolledAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("questType", TableInfo.Column("questType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsCompletedMastery.put("releaseId", TableInfo.Column("releaseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysCompletedMastery: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesCompletedMastery: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoCompletedMastery: TableInfo = TableInfo("CompletedMastery", _columnsCompletedMastery, _foreignKeysCompletedMastery, _indicesCompletedMastery)
      val _existingCompletedMastery: TableInfo = read(connection, "CompletedMastery")
      if (!_infoCompletedMastery.equals(_existingCompletedMastery)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |CompletedMastery(com.obdavex.mva.database.entities.quest.CompletedMasteryEntity).
                | Expected:
                |""".trimMargin() + _infoCompletedMastery + """
                |
                | Found:
                |""".trimMargin() + _existingCompletedMastery)
      }
      // PathwayEntity: id at key position 1 though it is put eighth.
      val _columnsPathwayEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsPathwayEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayEntity.put("slug", TableInfo.Column("slug", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayEntity.put("bundle", TableInfo.Column("bundle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayEntity.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayEntity.put("wordmarkUrl", TableInfo.Column("wordmarkUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayEntity.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayEntity.put("programs", TableInfo.Column("programs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayEntity.put("textlessCoverUrl", TableInfo.Column("textlessCoverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysPathwayEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesPathwayEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoPathwayEntity: TableInfo = TableInfo("PathwayEntity", _columnsPathwayEntity, _foreignKeysPathwayEntity, _indicesPathwayEntity)
      val _existingPathwayEntity: TableInfo = read(connection, "PathwayEntity")
      if (!_infoPathwayEntity.equals(_existingPathwayEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |PathwayEntity(com.obdavex.mva.database.entities.pathways.PathwayEntity).
                | Expected:
                |""".trimMargin() + _infoPathwayEntity + """
                |
                | Found:
                |""".trimMargin() + _existingPathwayEntity)
      }
      // PathwayQuestEntity: key (id, pathwayId).
      val _columnsPathwayQuestEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsPathwayQuestEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("lessons", TableInfo.Column("lessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("enrollment", TableInfo.Column("enrollment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("completed", TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      // pathwayId at key position 2.
      _columnsPathwayQuestEntity.put("pathwayId", TableInfo.Column("pathwayId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("backfilled", TableInfo.Column("backfilled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("completedLessons", TableInfo.Column("completedLessons", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("pathwayName", TableInfo.Column("pathwayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("averageRating", TableInfo.Column("averageRating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("enrolledAt", TableInfo.Column("enrolledAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("wordmarkUrl", TableInfo.Column("wordmarkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("textlessCoverUrl", TableInfo.Column("textlessCoverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("pages", TableInfo.Column("pages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsPathwayQuestEntity.put("courseStartedAt", TableInfo.Column("courseStartedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysPathwayQuestEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesPathwayQuestEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoPathwayQuestEntity: TableInfo = TableInfo("PathwayQuestEntity", _columnsPathwayQuestEntity, _foreignKeysPathwayQuestEntity, _indicesPathwayQuestEntity)
      val _existingPathwayQuestEntity: TableInfo = read(connection, "PathwayQuestEntity")
      if (!_infoPathwayQuestEntity.equals(_existingPathwayQuestEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |PathwayQuestEntity(com.obdavex.mva.database.entities.pathways.PathwayQuestEntity).
                | Expected:
                |""".trimMargin() + _infoPathwayQuestEntity + """
                |
                | Found:
                |""".trimMargin() + _existingPathwayQuestEntity)
      }
      // MasterclassEntity: fourteen columns keyed by id.
      val _columnsMasterclassEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsMasterclassEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasterclassEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasterclassEntity.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasterclassEntity.put("questId", TableInfo.Column("questId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasterclassEntity.put("totalTime", TableInfo.Column("totalTime", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasterclassEntity.put("timeslot", TableInfo.Column("timeslot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasterclassEntity.put("currentTime", TableInfo.Column("currentTime", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasterclassEntity.put("pathwayName", TableInfo.Column("pathwayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasterclassEntity.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasterclassEntity.put("coverAssetUrl", TableInfo.Column("coverAssetUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasterclassEntity.put("videoAssetId", TableInfo.Column("videoAssetId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasterclassEntity.put("watchProgress", TableInfo.Column("watchProgress", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasterclassEntity.put("eventOnelinkUrl", TableInfo.Column("eventOnelinkUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsMasterclassEntity.put("watchStatus", TableInfo.Column("watchStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysMasterclassEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesMasterclassEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoMasterclassEntity: TableInfo = TableInfo("MasterclassEntity", _columnsMasterclassEntity, _foreignKeysMasterclassEntity, _indicesMasterclassEntity)
      val _existingMasterclassEntity: TableInfo = read(connection, "MasterclassEntity")
      if (!_infoMasterclassEntity.equals(_existingMasterclassEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |MasterclassEntity(com.obdavex.mva.database.entities.masterclass.MasterclassEntity).
                | Expected:
                |""".trimMargin() + _infoMasterclassEntity + """
                |
                | Found:
                |""".trimMargin() + _existingMasterclassEntity)
      }
      // TodaySectionOrderEntity: position is the key.
      val _columnsTodaySectionOrderEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsTodaySectionOrderEntity.put("position", TableInfo.Column("position", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsTodaySectionOrderEntity.put("section", TableInfo.Column("section", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsTodaySectionOrderEntity.put("seriesId", TableInfo.Column("seriesId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsTodaySectionOrderEntity.put("promo", TableInfo.Column("promo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsTodaySectionOrderEntity.put("seriesTimeOfDay", TableInfo.Column("seriesTimeOfDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysTodaySectionOrderEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesTodaySectionOrderEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoTodaySectionOrderEntity: TableInfo = TableInfo("TodaySectionOrderEntity", _columnsTodaySectionOrderEntity, _foreignKeysTodaySectionOrderEntity, _indicesTodaySectionOrderEntity)
      val _existingTodaySectionOrderEntity: TableInfo = read(connection, "TodaySectionOrderEntity")
      if (!_infoTodaySectionOrderEntity.equals(_existingTodaySectionOrderEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |TodaySectionOrderEntity(com.obdavex.mva.database.entities.today.TodaySectionOrderEntity).
                | Expected:
                |""".trimMargin() + _infoTodaySectionOrderEntity + """
                |
                | Found:
                |""".trimMargin() + _existingTodaySectionOrderEntity)
      }
      // QuoteOfTheDayEntity: id is key position 1 though it is put last.
      val _columnsQuoteOfTheDayEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsQuoteOfTheDayEntity.put("text", TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuoteOfTheDayEntity.put("backgroundImageUrl", TableInfo.Column("backgroundImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuoteOfTheDayEntity.put("authorId", TableInfo.Column("authorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuoteOfTheDayEntity.put("authorName", TableInfo.Column("authorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuoteOfTheDayEntity.put("authorAvatarUrl", TableInfo.Column("authorAvatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsQuoteOfTheDayEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysQuoteOfTheDayEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesQuoteOfTheDayEntity: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoQuoteOfTheDayEntity: TableInfo = TableInfo("QuoteOfTheDayEntity", _columnsQuoteOfTheDayEntity, _foreignKeysQuoteOfTheDayEntity, _indicesQuoteOfTheDayEntity)
      val _existingQuoteOfTheDayEntity: TableInfo = read(connection, "QuoteOfTheDayEntity")
      if (!_infoQuoteOfTheDayEntity.equals(_existingQuoteOfTheDayEntity)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |QuoteOfTheDayEntity(com.obdavex.mva.database.entities.today.QuoteOfTheDayEntity).
                | Expected:
                |""".trimMargin() + _infoQuoteOfTheDayEntity + """
                |
                | Found:
                |""".trimMargin() + _existingQuoteOfTheDayEntity)
      }
      // SavedItem: keyed by uriString with four NOT NULL columns.
      val _columnsSavedItem: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
      _columnsSavedItem.put("uriString", TableInfo.Column("uriString", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsSavedItem.put("downloadRef", TableInfo.Column("downloadRef", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsSavedItem.put("size", TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsSavedItem.put("downloadLocation", TableInfo.Column("downloadLocation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      _columnsSavedItem.put("isMarkedForDeletion", TableInfo.Column("isMarkedForDeletion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
      val _foreignKeysSavedItem: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
      val _indicesSavedItem: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
      val _infoSavedItem: TableInfo = TableInfo("SavedItem", _columnsSavedItem, _foreignKeysSavedItem, _indicesSavedItem)
      val _existingSavedItem: TableInfo = read(connection, "SavedItem")
      if (!_infoSavedItem.equals(_existingSavedItem)) {
        return RoomOpenDelegate.ValidationResult(false, """
                |SavedItem(com.obdavex.mva.database.entities.SavedItem).
                | Expected:
                |""".trimMargin() + _infoSavedItem + """
                |
                | Found:
                |""".trimMargin() + _existingSavedItem)
      }
      // Reached only after all tables from TrendingQuest through SavedItem matched;
      // onValidateSchema then returns its own valid result.
      return RoomOpenDelegate.ValidationResult(true, null)
    }
  }
}
