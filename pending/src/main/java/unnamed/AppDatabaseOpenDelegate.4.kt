package unnamed

import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.sqlite.SQLiteConnection

import com.obdavex.mva.database.AppDatabase_Impl

// Open delegate of the app database. The schema check compares each table on the connection with
// its expected layout and reports the first mismatch with both the expected and the found layout.
class AppDatabaseOpenDelegate : RoomOpenDelegate {

  @JvmField
  val database: AppDatabase_Impl

  /**
   * Compares every table listed here against the file on the given connection, in a fixed order,
   * and reports the first that differs. The connection must be open on the file under test.
   * Nothing is written; each block only reads the table's layout.
   */
  override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
    val _columnsPastEventsEventEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // The arguments are the column name, the declared type, the not-null flag, the position within
    // the primary key (0 means not part of it), and the default value. None of the columns here
    // expects a default. The map key must equal the column name, because the comparison lines
    // columns up by key. A second put with the same key silently replaces the first.
    _columnsPastEventsEventEntity.put("eventId", TableInfo.Column("eventId", "TEXT", true, 1,
        null, 1))
    _columnsPastEventsEventEntity.put("creationTime", TableInfo.Column("creationTime", "INTEGER",
        true, 0, null, 1))
    val _foreignKeysPastEventsEventEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // The arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
    // local columns and the referenced columns. When foreign keys are enforced, deleting a row
    // from events also deletes the past_events row that points to it. Changing an events id while
    // a row here still refers to it is rejected.
    _foreignKeysPastEventsEventEntity.add(TableInfo.ForeignKey("events", "CASCADE", "NO ACTION",
        listOf("eventId"), listOf("id")))
    val _indicesPastEventsEventEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    // eventId is the only key column, so each event appears at most once in past_events. The
    // layout expects no indices, so the index set stays empty.
    val _infoPastEventsEventEntity: TableInfo = TableInfo("past_events", _columnsPastEventsEventEntity,
        _foreignKeysPastEventsEventEntity, _indicesPastEventsEventEntity)
    // read loads the layout the file really has for this table name. A table missing from the file
    // reads back with no columns, so it compares unequal to the expected layout and ends
    // validation here with a failure report.
    val _existingPastEventsEventEntity: TableInfo =
        read(connection, "past_events")
    // The first mismatch returns at once, so the tables after it are never read. Each block builds
    // its own map and sets and shares no state with the others. Moving a block changes only which
    // mismatch is reported when several tables differ.
    if (!_infoPastEventsEventEntity.equals(_existingPastEventsEventEntity)) {
      // The message gives the table name, the entity class in parentheses, then the expected
      // layout and the found layout, each under its own heading. The found half shows what the
      // file really holds, which is what to compare when a schema change lacks a matching
      // migration.
      return ValidationResult(false,
          "past_events(com.obdavex.mva.database.entities.cxn.entities.myevents.PastEventsEntity).\n"
              + " Expected:\n" + _infoPastEventsEventEntity + "\n" + " Found:\n" +
              _existingPastEventsEventEntity)
    }
    val _columnsHostingEventsEventEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsHostingEventsEventEntity.put("eventId", TableInfo.Column("eventId", "TEXT", true, 1,
        null, 1))
    _columnsHostingEventsEventEntity.put("creationTime", TableInfo.Column("creationTime", "INTEGER",
        true, 0, null, 1))
    val _foreignKeysHostingEventsEventEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    _foreignKeysHostingEventsEventEntity.add(TableInfo.ForeignKey("events", "CASCADE", "NO ACTION",
        listOf("eventId"), listOf("id")))
    val _indicesHostingEventsEventEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    // Same shape as past_events: one row per event, eventId as key, creationTime required, and a
    // CASCADE delete from events.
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
    // events is the parent table for past_events, hosting_events, accepted_events, calendar_events
    // and categorized_events, each linked through eventId with CASCADE on delete. Its own key is
    // the TEXT column id. Once validated, writing null into any column flagged not-null here fails
    // at the database.
    val _columnsEventEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsEventEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    _columnsEventEntity.put("timezone", TableInfo.Column("timezone", "TEXT", false, 0, null, 1))
    _columnsEventEntity.put("endDate", TableInfo.Column("endDate", "TEXT", false, 0, null, 1))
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
    // Flags such as isNew and isFeatured are declared INTEGER because SQLite has no separate
    // boolean type; the stored values are numbers.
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
    val _foreignKeysEventEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // events declares no foreign keys and no indices of its own, so both sets stay empty. A real
    // index or foreign key on the table would make the layouts differ.
    val _indicesEventEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoEventEntity: TableInfo = TableInfo("events", _columnsEventEntity, _foreignKeysEventEntity,
        _indicesEventEntity)
    val _existingEventEntity: TableInfo = read(connection, "events")
    if (!_infoEventEntity.equals(_existingEventEntity)) {
      return ValidationResult(false,
          "events(com.obdavex.mva.database.entities.cxn.entities.main.EventEntity).\n"
              + " Expected:\n" + _infoEventEntity + "\n" + " Found:\n" + _existingEventEntity)
    }
    val _columnsAcceptedEventEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsAcceptedEventEntity.put("eventId", TableInfo.Column("eventId", "TEXT", true, 1, null, 1))
    _columnsAcceptedEventEntity.put("creationTime", TableInfo.Column("creationTime", "INTEGER", true,
        0, null, 1))
    val _foreignKeysAcceptedEventEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    _foreignKeysAcceptedEventEntity.add(TableInfo.ForeignKey("events", "CASCADE", "NO ACTION",
        listOf("eventId"), listOf("id")))
    val _indicesAcceptedEventEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    // Same shape as past_events: one row per accepted event, removed together with its events row
    // when foreign keys are enforced.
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
    // categories has an id key of type TEXT. title and code may both be null. Nothing in this
    // check references categories through a foreign key, not even CategoryEventsCrossRef.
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
    // page_data is keyed on type, so there is one row per type value. count, hasNextPage,
    // isLoadingMore, hasPinnedPost and itemIds are required; endCursor alone may be null.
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
    // The expected index is named index_page_data_type, is not unique, and covers type in
    // ascending order. A table whose index on type has another name or is marked unique fails the
    // check, even though the primary key already keeps type values distinct.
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
    // The key is (eventId, categoryId), so an event is linked to a category at most once but may
    // belong to several categories. The foreign key set stays empty. Rows here can therefore name
    // ids missing from events or categories, and deleting an event leaves its links in place.
    val _columnsCategoryEventsCrossRef: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsCategoryEventsCrossRef.put("eventId", TableInfo.Column("eventId", "TEXT", true, 1, null,
        1))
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
    val _columnsCalendarEventEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsCalendarEventEntity.put("eventId", TableInfo.Column("eventId", "TEXT", true, 1, null, 1))
    _columnsCalendarEventEntity.put("creationTime", TableInfo.Column("creationTime", "INTEGER", true,
        0, null, 1))
    val _foreignKeysCalendarEventEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    _foreignKeysCalendarEventEntity.add(TableInfo.ForeignKey("events", "CASCADE", "NO ACTION",
        listOf("eventId"), listOf("id")))
    val _indicesCalendarEventEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    // calendar_events repeats the one-row-per-event layout, linked to events.id with CASCADE on
    // delete and NO ACTION on update.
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
    val _columnsEventsListItemEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsEventsListItemEntity.put("eventId", TableInfo.Column("eventId", "TEXT", true, 1, null, 1))
    _columnsEventsListItemEntity.put("creationTime", TableInfo.Column("creationTime", "INTEGER",
        true, 0, null, 1))
    val _foreignKeysEventsListItemEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    _foreignKeysEventsListItemEntity.add(TableInfo.ForeignKey("events", "CASCADE", "NO ACTION",
        listOf("eventId"), listOf("id")))
    val _indicesEventsListItemEntity: MutableSet<TableInfo.Index> = mutableSetOf()
    // The table is named categorized_events, while the entity named in the failure message is
    // EventsListEntity. The name compared is the table name given here.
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
    // Language is keyed on an INTEGER id; name and code may be null. The table name starts with a
    // capital letter, and the check compares it exactly as written.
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
    // Profession differs from Language in that name is required here. A Profession row with a null
    // name is rejected once the table matches this layout.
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
    // Page is keyed on an INTEGER id. questId, name, position, duration, locked, completed,
    // hasCompleteData, preview, isFavourite and description are required. duration is REAL, so
    // fractional values are kept.
    val _columnsPage: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsPage.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
    _columnsPage.put("questId", TableInfo.Column("questId", "INTEGER", true, 0, null, 1))
    _columnsPage.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
    _columnsPage.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, 1))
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
    // roomId is the INTEGER primary key, while id, name and ancestor_id are required.
    // ancestor_name may be null.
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
    // The primary key is roomId, and this unique index also keeps id distinct. Two rows with
    // different roomId values still cannot share an id. The check expects exactly this index name,
    // the unique flag set, and the single column id.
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
    // roomId is the primary key and id is a separate required column, made unique by the index
    // below. published_media_count, language and isFullData are required; the rest may be null.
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
    // This index must stay unique, because it is what lets Series use Channel.id as a parent key
    // while roomId remains the primary key. The check compares the index name, its unique flag and
    // its column list. Renaming the index or marking it non-unique makes Channel fail validation.
    _indicesChannel.add(TableInfo.Index("index_Channel_id", true, listOf("id"), listOf("ASC")))
    val _infoChannel: TableInfo = TableInfo("Channel", _columnsChannel, _foreignKeysChannel,
        _indicesChannel)
    val _existingChannel: TableInfo = read(connection, "Channel")
    if (!_infoChannel.equals(_existingChannel)) {
      return ValidationResult(false,
          "Channel(com.obdavex.mva.database.entities.channel.ChannelsEntity.Channel).\n" +
              " Expected:\n" + _infoChannel + "\n" + " Found:\n" + _existingChannel)
    }
    // The key is (channelId, id), so a series id may repeat under different channels but only once
    // per channel. Because the foreign key uses channelId, deleting a Channel row cascades to all
    // of its series when foreign keys are enforced.
    val _columnsSeries: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsSeries.put("channelId", TableInfo.Column("channelId", "INTEGER", true, 1, null, 1))
    _columnsSeries.put("id", TableInfo.Column("id", "INTEGER", true, 2, null, 1))
    _columnsSeries.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
    _columnsSeries.put("subtitle", TableInfo.Column("subtitle", "TEXT", false, 0, null, 1))
    _columnsSeries.put("media", TableInfo.Column("media", "TEXT", false, 0, null, 1))
    _columnsSeries.put("coverAsset", TableInfo.Column("coverAsset", "TEXT", false, 0, null, 1))
    val _foreignKeysSeries: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // Series.channelId points at Channel.id, not at Channel's primary key roomId. SQLite accepts a
    // parent column only if it is a primary key or carries a unique index. That is why Channel
    // must keep the unique index index_Channel_id. Without it, writes to Series fail with a
    // foreign key mismatch once foreign keys are enforced.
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
    // Media is keyed on an INTEGER id. Only totalDuration is required, as a REAL. Every other
    // column, including title and type, may be null.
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
    // PremiumEvent is keyed on eventId, but unlike the event link tables it has no foreign key to
    // events. Its rows do not follow deletes from events. isLatest, isPublic,
    // participantsImageList, participantsCount, user, wordMarkCoverUrl and invitedNetworks are
    // required.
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
    // The table is named Quest_Section. pageId, duration, type, currentPosition, info and
    // backgroundColor are required. backgroundColor is an INTEGER, so it is stored as a number.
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
    // City is keyed on cityId, and all four columns are required. A city with no division name
    // cannot be stored once the table matches.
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
    // Quest is keyed on questId. Many of its columns hold TEXT that is required, among them
    // userProgress, settings, authors, releases, categories, brandPrimaryIdentity and access. The
    // index below on questId is expected as well.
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
    // Quest expects a non-unique index named index_Quest_questId on its key column. The index has
    // to exist under this exact name and flag for validation to pass, whatever the primary key
    // already provides.
    _indicesQuest.add(TableInfo.Index("index_Quest_questId", false, listOf("questId"), listOf("ASC")))
    val _infoQuest: TableInfo = TableInfo("Quest", _columnsQuest, _foreignKeysQuest, _indicesQuest)
    val _existingQuest: TableInfo = read(connection, "Quest")
    if (!_infoQuest.equals(_existingQuest)) {
      return ValidationResult(false,
          "Quest(com.obdavex.mva.database.entities.quest.Quest).\n" + " Expected:\n" + _infoQuest +
              "\n" + " Found:\n" + _existingQuest)
    }
    // OVMedia is keyed on an INTEGER id. isFavourite, totalDuration, featured, seriesId,
    // channelId, publishedAt, isDownloaded and lastQueryTimeStamp are required; the rest may be
    // null.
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
    // OVSeries is keyed on an INTEGER id with a required channelId. That channelId has no foreign
    // key to Channel, so deleting a Channel row does not remove its OVSeries rows.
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
    // guests is the parent of invited_users and attending_users, both linked through guestId with
    // CASCADE on delete. auth0Id and isHost are required; the name fields, avatar, primaryStatus
    // and profession may be null.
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
    val _columnsInvitedGuestEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsInvitedGuestEntity.put("guestId", TableInfo.Column("guestId", "TEXT", true, 1, null, 1))
    _columnsInvitedGuestEntity.put("creationTime", TableInfo.Column("creationTime", "INTEGER", true,
        0, null, 1))
    val _foreignKeysInvitedGuestEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // When foreign keys are enforced, deleting a guests row deletes its invited_users row.
    // Changing a guests id that is still referenced is rejected.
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
    val _columnsAttendingGuestEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsAttendingGuestEntity.put("guestId", TableInfo.Column("guestId", "TEXT", true, 1, null, 1))
    _columnsAttendingGuestEntity.put("creationTime", TableInfo.Column("creationTime", "INTEGER", true,
        0, null, 1))
    val _foreignKeysAttendingGuestEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // Same link as invited_users: one row per guest, removed together with the guest row.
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
    // invited_networks is keyed on a TEXT id. audience is an INTEGER that may be null, so a
    // missing audience is stored as null rather than as zero.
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
    val _columnsMlQuestEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsMlQuestEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
    _columnsMlQuestEntity.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
    _columnsMlQuestEntity.put("lessons", TableInfo.Column("lessons", "INTEGER", true, 0, null, 1))
    // "index" is a reserved word in SQL, so the table's CREATE statement must quote it. The check
    // sees only the column name, its type, the not-null flag and the key position. The same holds
    // for every other table here with an index column.
    _columnsMlQuestEntity.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, 1))
    _columnsMlQuestEntity.put("owned", TableInfo.Column("owned", "INTEGER", true, 0, null, 1))
    _columnsMlQuestEntity.put("mlModel", TableInfo.Column("mlModel", "TEXT", true, 0, null, 1))
    _columnsMlQuestEntity.put("language", TableInfo.Column("language", "TEXT", true, 0, null, 1))
    _columnsMlQuestEntity.put("perpetual", TableInfo.Column("perpetual", "INTEGER", true, 0, null, 1))
    _columnsMlQuestEntity.put("completed", TableInfo.Column("completed", "INTEGER", true, 0, null, 1))
    _columnsMlQuestEntity.put("enrolledAt", TableInfo.Column("enrolledAt", "TEXT", false, 0, null, 1))
    // id is added last but has key position 1, so it alone is the primary key of MLQuest. Where a
    // column is put into the map has no effect on the comparison.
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
    // Every column of QuestResource is required. A resource with no description or mediaAsset
    // cannot be stored once the table matches.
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
    // CategoryQuestEntity has a three-part key: id at position 1, categoryId at 2 and paginated at
    // 3. The same quest id can therefore be stored once for each category, and again for each
    // paginated value within a category. Dropping any of the three from the key changes the layout
    // and fails validation.
    val _columnsCategoryQuestEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsCategoryQuestEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    _columnsCategoryQuestEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
    _columnsCategoryQuestEntity.put("coverAssetUrl", TableInfo.Column("coverAssetUrl", "TEXT", true,
        0, null, 1))
    _columnsCategoryQuestEntity.put("authors", TableInfo.Column("authors", "TEXT", true, 0, null, 1))
    _columnsCategoryQuestEntity.put("enrollmentsCount", TableInfo.Column("enrollmentsCount", "INTEGER",
        true, 0, null, 1))
    _columnsCategoryQuestEntity.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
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
    // ComingSoonQuestEntity is keyed on a TEXT id, and all its columns are required, including
    // description and coverAssetUrl.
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
    // The key is (id, paginated), so the same course id can appear in two rows that differ only in
    // paginated. A table keyed on id alone would reject that second row, and it also fails this
    // check because the key positions differ.
    val _columnsStandAloneCourseEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsStandAloneCourseEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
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
    // This table is keyed on a TEXT id, and all eight columns are required. lessons and materials
    // are TEXT, and currentLessonId must always hold a value.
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
    // RemoteKeys is keyed on (type, dataId), so one data id can hold separate prevKey and nextKey
    // values for each type. Both keys may be null, which can stand for an end of the list.
    val _columnsCxnRemoteKeys: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsCxnRemoteKeys.put("type", TableInfo.Column("type", "TEXT", true, 1, null, 1))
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
    // The key is an INTEGER id. index, rating, title, author, isFree, totalDuration,
    // durationBucket and typename are required. rating and totalDuration are REAL.
    val _columnsRecommendedMeditationEntityEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsRecommendedMeditationEntityEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1,
        null, 1))
    _columnsRecommendedMeditationEntityEntity.put("index", TableInfo.Column("index", "INTEGER", true,
        0, null, 1))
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
    // OVResource is keyed on an INTEGER id. Only totalDuration is required; globalId, title, tags
    // and the other text columns may be null.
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
    // Every column of OutcomeQuestEntity is required. Its key is a single INTEGER id with no
    // category part, unlike CategoryQuestEntity.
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
    // The key is an INTEGER id. categoryName alone may be null, so an outcome can be stored
    // without a category.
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
    // Notification is keyed on a TEXT id. commentId and parentCommentId may be null; timestamp is
    // required and stored as TEXT, not as a number.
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
    // QuestReminder holds its date as a required INTEGER and active as an INTEGER flag, both keyed
    // on the quest reminder id.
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
    // BlockedUser is keyed on a TEXT id, with auth0UserId required and the profile fields
    // nullable.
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
    // news_feed is the parent of post_id through postId, with CASCADE on delete. commentsCount,
    // reactionsPostCount, reactionsUsersTypes, createDate, notifyUsers, mentions, isConnection,
    // userPost, isMyPost, pdfList and isPinned are required.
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
    val _columnsPostIdEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsPostIdEntity.put("postId", TableInfo.Column("postId", "TEXT", true, 1, null, 1))
    _columnsPostIdEntity.put("creationTime", TableInfo.Column("creationTime", "INTEGER", true, 0,
        null, 1))
    val _foreignKeysPostIdEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // When foreign keys are enforced, deleting a news_feed row removes its post_id row. Changing a
    // news_feed id that post_id still references is rejected.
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
    // users is keyed on a TEXT id. roles is required; lat and long_ are REAL and may be null, so a
    // user without a position is allowed.
    val _columnsUserEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsUserEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    _columnsUserEntity.put("auth0Id", TableInfo.Column("auth0Id", "TEXT", true, 0, null, 1))
    _columnsUserEntity.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, 1))
    _columnsUserEntity.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, 1))
    _columnsUserEntity.put("avatar", TableInfo.Column("avatar", "TEXT", false, 0, null, 1))
    _columnsUserEntity.put("roles", TableInfo.Column("roles", "TEXT", true, 0, null, 1))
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
    // networks is keyed on a TEXT id with a required name and an optional image.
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
    // comments stores postId as a required column with no foreign key to news_feed. Deleting a
    // post therefore leaves its comments in place. Replies are kept in the same table, marked by
    // isReply and parentId.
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
    // networks_feed is keyed on a TEXT id. networkNewPostCounts is a required INTEGER.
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
    // my_networks is keyed on a TEXT id. networkType, newPostCount and isNew are required;
    // networkImage and contentUpdateAt may be null.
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
    // discover_networks is keyed on a TEXT id. userAvatars is required TEXT, while description and
    // networkImage may be null.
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
    // network_details is keyed on a TEXT id. members and topics are required TEXT. The four URL
    // columns for guidelines and support may each be null.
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
    // CountryEntity is keyed on an INTEGER id, with name and iso3Code both required.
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
    val _columnsStoriesEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // The id column is the primary key but is expected to allow null. For a column declared
    // INTEGER PRIMARY KEY, SQLite replaces an inserted null with a fresh rowid, so a row stored
    // without an id still gets one. A Stories table whose id is declared NOT NULL does not match
    // this layout and fails the check.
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
    // Unlike Stories, the id key here is declared not null. platformId and searchedCountry are
    // required; the paging counts may be null.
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
    // IntroductionCard, CxnPersonEntity and NearbyCard expect the same columns: auth0UserId as key
    // and id required but not part of the key. A change to one of these layouts does not carry
    // over to the others.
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
    val _columnsFavouriteEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // The key of FavouriteEntity is (gid, tab), in that order: gid has key position 1 and tab has
    // position 2, even though tab is added to the map first. Map insertion order never affects the
    // comparison; the key positions do. One gid may appear once per tab value.
    _columnsFavouriteEntity.put("tab", TableInfo.Column("tab", "TEXT", true, 2, null, 1))
    _columnsFavouriteEntity.put("pos", TableInfo.Column("pos", "INTEGER", true, 0, null, 1))
    _columnsFavouriteEntity.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
    _columnsFavouriteEntity.put("id", TableInfo.Column("id", "TEXT", true, 0, null, 1))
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
    // BillingSubscriptionEntity is keyed on a TEXT id, and every column is required. nextBilling
    // and frequency are INTEGERs.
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
    // date and refundLastUpdate are INTEGERs; refundLastUpdate, refundState, billingAddress and
    // invoiceNumber may be null. selfRefundable is a required INTEGER flag.
    val _columnsBillingTransactionEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsBillingTransactionEntity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
    _columnsBillingTransactionEntity.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, 1))
    _columnsBillingTransactionEntity.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
    _columnsBillingTransactionEntity.put("refundState",
        TableInfo.Column("refundState", "TEXT", false, 0, null, 1))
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
    // ChatUserEntity is keyed on uid, and all columns are required, avatar included.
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
    // The key is auth0UserId, and uid is a separate required column. avatar and primaryStatus may
    // be null.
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
    // ShortsEntity is keyed on a TEXT id. Every column with the cta prefix may be null, while
    // author, coverAssetUrl, mediaAsset, title, viewerReacted and reactionTotalCount are required.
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
    // TrackResourceEntity is keyed on uniqueId rather than resourceId, so one resource can have
    // many tracking rows. timeSpent is a required INTEGER.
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
    // CoachQuest is keyed on (id, section), with section at key position 2. The same quest id may
    // appear once in each section value. Both parts are not null, as SQLite requires of the key
    // columns here.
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
    val _result: ValidationResult = validateSchema(connection)
    if (!_result.isValid) {
      return _result
    }
    // This line is reached only when every table above matched and the shared validation passed. A
    // true result carries no message, hence the null.
    return ValidationResult(true, null)
  }
}
