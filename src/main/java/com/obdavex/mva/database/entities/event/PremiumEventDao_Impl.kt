/*
 * Stores and reads event rows in the SQLite table PremiumEvent through Room, mapping each
 * PremiumEventEntity to eighteen columns. Two insert adapters bind the columns the same way but
 * differ in conflict policy: the bulk insert keeps an existing row when a new one conflicts with
 * it, while the single insert overwrites it. Both read methods run "select *", look up each column
 * index by name once, then walk the rows and rebuild entities. List and object columns pass
 * through one shared ConnectionsConverters instance in both directions. Most methods block the
 * calling thread, getLatestPremiumEvents returns a Flow that re-runs its query whenever
 * PremiumEvent changes, and updateRsvpStatus suspends.
 */
package com.obdavex.mva.database.entities.event

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.obdavex.mva.database.entities.cxn.ConnectionsConverters
import com.obdavex.mva.database.entities.cxn.entities.main.EventInvitedNetwork
import com.obdavex.mva.database.entities.cxn.entities.main.EventLocationEntity
import com.obdavex.mva.database.entities.cxn.entities.member.MemberEntity

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * The suppression covers unchecked casts and the underscore-prefixed local names used throughout
 * the class.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class PremiumEventDao_Impl(
  __db: RoomDatabase,
) : PremiumEventDao {
  /**
   * Every operation here runs against this database. It is assigned in init from the constructor
   * parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * Uses an INSERT OR IGNORE statement and is used only by addAllPremiumEvents.
   */
  private val __insertAdapterOfPremiumEventEntity: EntityInsertAdapter<PremiumEventEntity>

  /**
   * Serves both adapters' bind methods and both read methods, turning lists and nested objects
   * into text columns and back again. Reads only decode correctly if these converters can parse
   * what they themselves wrote.
   */
  private val __connectionsConverters: ConnectionsConverters = ConnectionsConverters()

  /**
   * Uses an INSERT OR REPLACE statement and is used only by addPremiumEvent.
   */
  private val __insertOrReplaceAdapterOfPremiumEventEntity: EntityInsertAdapter<PremiumEventEntity>
  init {
    // The constructor parameter shadows the property, so the explicit this. is what assigns the
    // field rather than the parameter.
    this.__db = __db
    this.__insertAdapterOfPremiumEventEntity = object : EntityInsertAdapter<PremiumEventEntity>() {
      // With OR IGNORE, a row that would break one of the table's constraints is skipped silently
      // rather than raising an error, so an existing row keeps all of its old values.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `PremiumEvent` (`eventId`,`eventName`,`subtitle`,`startDate`,`endDate`,`isLatest`,`isPublic`,`timezoneId`,`coverImageUrl`,`participantsImageList`,`participantsCount`,`locationId`,`userStatus`,`conferenceLink`,`location`,`user`,`wordMarkCoverUrl`,`invitedNetworks`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column order in createQuery. Adding or moving a
      // column in the query means renumbering every bind below, and also the copy in the replace
      // adapter.
      protected override fun bind(statement: SQLiteStatement, entity: PremiumEventEntity) {
        // eventId is bound with no null check, unlike the nullable text columns that follow it,
        // each of which binds SQL NULL when empty.
        statement.bindText(1, entity.eventId)
        val _tmpEventName: String? = entity.eventName
        if (_tmpEventName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpEventName)
        }
        val _tmpSubtitle: String? = entity.subtitle
        if (_tmpSubtitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSubtitle)
        }
        val _tmpStartDate: String? = entity.startDate
        if (_tmpStartDate == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpStartDate)
        }
        val _tmpEndDate: String? = entity.endDate
        if (_tmpEndDate == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpEndDate)
        }
        // Booleans are stored as integers. For example, isLatest = true binds 1 and false binds 0,
        // which is the same encoding that getLatestPremiumEvents binds for its filter.
        val _tmp: Int = if (entity.isLatest) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.isPublic) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmpTimezoneId: String? = entity.timezoneId
        if (_tmpTimezoneId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpTimezoneId)
        }
        val _tmpCoverImageUrl: String? = entity.coverImageUrl
        if (_tmpCoverImageUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpCoverImageUrl)
        }
        // The image list is always written as text and never as NULL, so the read paths call
        // getText on it without an isNull check.
        statement.bindText(10,
            __connectionsConverters.convertStringsList(entity.participantsImageList))
        // participantsCount is widened to Long for storage, and the read paths narrow it back with
        // toInt.
        statement.bindLong(11, entity.participantsCount.toLong())
        val _tmpLocationId: String? = entity.locationId
        if (_tmpLocationId == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpLocationId)
        }
        val _tmpUserStatus: String? = entity.userStatus
        if (_tmpUserStatus == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpUserStatus)
        }
        val _tmpConferenceLink: String? = entity.conferenceLink
        if (_tmpConferenceLink == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpConferenceLink)
        }
        val _tmpIn: EventLocationEntity? = entity.location
        // The converter receives the location even when it is null, and its result decides between
        // NULL and text. A null result leaves column 15 as NULL, which the reads turn back into a
        // null location.
        val _tmp_2: String? = __connectionsConverters.convertEventLocationEntityToString(_tmpIn)
        if (_tmp_2 == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmp_2)
        }
        // The user, the word-mark URL and the invited networks are bound without null checks, so
        // these three columns always hold text. The read paths rely on this when they call getText
        // directly.
        statement.bindText(16, __connectionsConverters.convertMemberEntityToString(entity.user))
        statement.bindText(17, entity.wordMarkCoverUrl)
        statement.bindText(18,
            __connectionsConverters.convertEventInvitedNetworkListToString(entity.invitedNetworks))
      }
    }
    // Binds exactly like the adapter above, and only the conflict clause differs. OR REPLACE
    // removes the conflicting row and inserts the new one, so every column takes the new entity's
    // values, including a userStatus written earlier by updateRsvpStatus.
    this.__insertOrReplaceAdapterOfPremiumEventEntity = object :
        EntityInsertAdapter<PremiumEventEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PremiumEvent` (`eventId`,`eventName`,`subtitle`,`startDate`,`endDate`,`isLatest`,`isPublic`,`timezoneId`,`coverImageUrl`,`participantsImageList`,`participantsCount`,`locationId`,`userStatus`,`conferenceLink`,`location`,`user`,`wordMarkCoverUrl`,`invitedNetworks`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Must stay identical to the bind in the ignore adapter. A column change made in only one of
      // the two would make the two insert paths store different data.
      protected override fun bind(statement: SQLiteStatement, entity: PremiumEventEntity) {
        statement.bindText(1, entity.eventId)
        val _tmpEventName: String? = entity.eventName
        if (_tmpEventName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpEventName)
        }
        val _tmpSubtitle: String? = entity.subtitle
        if (_tmpSubtitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSubtitle)
        }
        val _tmpStartDate: String? = entity.startDate
        if (_tmpStartDate == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpStartDate)
        }
        val _tmpEndDate: String? = entity.endDate
        if (_tmpEndDate == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpEndDate)
        }
        val _tmp: Int = if (entity.isLatest) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.isPublic) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmpTimezoneId: String? = entity.timezoneId
        if (_tmpTimezoneId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpTimezoneId)
        }
        val _tmpCoverImageUrl: String? = entity.coverImageUrl
        if (_tmpCoverImageUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpCoverImageUrl)
        }
        statement.bindText(10,
            __connectionsConverters.convertStringsList(entity.participantsImageList))
        statement.bindLong(11, entity.participantsCount.toLong())
        val _tmpLocationId: String? = entity.locationId
        if (_tmpLocationId == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpLocationId)
        }
        val _tmpUserStatus: String? = entity.userStatus
        if (_tmpUserStatus == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpUserStatus)
        }
        val _tmpConferenceLink: String? = entity.conferenceLink
        if (_tmpConferenceLink == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpConferenceLink)
        }
        val _tmpIn: EventLocationEntity? = entity.location
        val _tmp_2: String? = __connectionsConverters.convertEventLocationEntityToString(_tmpIn)
        if (_tmp_2 == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmp_2)
        }
        statement.bindText(16, __connectionsConverters.convertMemberEntityToString(entity.user))
        statement.bindText(17, entity.wordMarkCoverUrl)
        statement.bindText(18,
            __connectionsConverters.convertEventInvitedNetworkListToString(entity.invitedNetworks))
      }
    }
  }


  /**
   * Runs as a blocking write inside one transaction, using the ignore adapter. Rows whose conflict
   * is ignored are kept as stored. Within one list, the first of two conflicting entities is
   * written and the later one is dropped.
   */
  override fun addAllPremiumEvents(premiumEventsEntity: List<PremiumEventEntity>): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfPremiumEventEntity.insert(_connection, premiumEventsEntity)
  }


  /**
   * Runs as a blocking write transaction with the replace adapter, so a conflicting stored row is
   * overwritten by this entity.
   */
  override fun addPremiumEvent(premiumEventEntity: PremiumEventEntity): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertOrReplaceAdapterOfPremiumEventEntity.insert(_connection, premiumEventEntity)
  }


  /**
   * Deletes every row in a blocking write transaction. Active getLatestPremiumEvents flows then
   * re-query and emit an empty list.
   */
  override fun clear(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "delete from PremiumEvent"
    // The use block closes the prepared statement even if step throws. A single step executes the
    // whole DELETE.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }


  /**
   * Returns every stored event as a snapshot. The query has no ORDER BY, so the list comes back in
   * whatever order SQLite yields, and an empty table gives an empty list.
   */
  override fun getAllPremiumEvents(): List<PremiumEventEntity> {
    val _sql: String = "select * from PremiumEvent"
    // The flags request a read-only connection outside a transaction, because this method only
    // selects.
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        buildList {
          // Indexes are resolved by name once, before the loop, so the column order that "select
          // *" returns does not matter. A column missing from the table makes this lookup throw
          // before any row is read.
          val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
          val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
          val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
          val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
          val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
          val _columnIndexOfIsLatest: Int = getColumnIndexOrThrow(_stmt, "isLatest")
          val _columnIndexOfIsPublic: Int = getColumnIndexOrThrow(_stmt, "isPublic")
          val _columnIndexOfTimezoneId: Int = getColumnIndexOrThrow(_stmt, "timezoneId")
          val _columnIndexOfCoverImageUrl: Int = getColumnIndexOrThrow(_stmt, "coverImageUrl")
          val _columnIndexOfParticipantsImageList: Int = getColumnIndexOrThrow(_stmt,
              "participantsImageList")
          val _columnIndexOfParticipantsCount: Int = getColumnIndexOrThrow(_stmt, "participantsCount")
          val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
          val _columnIndexOfUserStatus: Int = getColumnIndexOrThrow(_stmt, "userStatus")
          val _columnIndexOfConferenceLink: Int = getColumnIndexOrThrow(_stmt, "conferenceLink")
          val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
          val _columnIndexOfUser: Int = getColumnIndexOrThrow(_stmt, "user")
          val _columnIndexOfWordMarkCoverUrl: Int = getColumnIndexOrThrow(_stmt, "wordMarkCoverUrl")
          val _columnIndexOfInvitedNetworks: Int = getColumnIndexOrThrow(_stmt, "invitedNetworks")
          // step returns true once per result row and false when the rows run out. Each pass
          // builds one entity and appends it to the list.
          while (_stmt.step()) {
            val _item: PremiumEventEntity
            val _tmpEventId: String
            // eventId is read with no isNull check, which matches the write side, where it is
            // always bound as text.
            _tmpEventId = _stmt.getText(_columnIndexOfEventId)
            val _tmpEventName: String?
            if (_stmt.isNull(_columnIndexOfEventName)) {
              _tmpEventName = null
            } else {
              _tmpEventName = _stmt.getText(_columnIndexOfEventName)
            }
            val _tmpSubtitle: String?
            if (_stmt.isNull(_columnIndexOfSubtitle)) {
              _tmpSubtitle = null
            } else {
              _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
            }
            val _tmpStartDate: String?
            if (_stmt.isNull(_columnIndexOfStartDate)) {
              _tmpStartDate = null
            } else {
              _tmpStartDate = _stmt.getText(_columnIndexOfStartDate)
            }
            val _tmpEndDate: String?
            if (_stmt.isNull(_columnIndexOfEndDate)) {
              _tmpEndDate = null
            } else {
              _tmpEndDate = _stmt.getText(_columnIndexOfEndDate)
            }
            val _tmpIsLatest: Boolean
            val _tmp: Int
            // Any non-zero stored value counts as true. For example, 1 becomes true and 0 becomes
            // false.
            _tmp = _stmt.getLong(_columnIndexOfIsLatest).toInt()
            _tmpIsLatest = _tmp != 0
            val _tmpIsPublic: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfIsPublic).toInt()
            _tmpIsPublic = _tmp_1 != 0
            val _tmpTimezoneId: String?
            if (_stmt.isNull(_columnIndexOfTimezoneId)) {
              _tmpTimezoneId = null
            } else {
              _tmpTimezoneId = _stmt.getText(_columnIndexOfTimezoneId)
            }
            val _tmpCoverImageUrl: String?
            if (_stmt.isNull(_columnIndexOfCoverImageUrl)) {
              _tmpCoverImageUrl = null
            } else {
              _tmpCoverImageUrl = _stmt.getText(_columnIndexOfCoverImageUrl)
            }
            val _tmpParticipantsImageList: List<String>
            val _tmp_2: String
            // The writes always store this column as text, so it is read without an isNull check
            // before the converter decodes the list.
            _tmp_2 = _stmt.getText(_columnIndexOfParticipantsImageList)
            _tmpParticipantsImageList =
                __connectionsConverters.convertToStringsList(_tmp_2)
            val _tmpParticipantsCount: Int
            // The stored Long is narrowed to Int, which mirrors the toLong widening applied on
            // insert.
            _tmpParticipantsCount = _stmt.getLong(_columnIndexOfParticipantsCount).toInt()
            val _tmpLocationId: String?
            if (_stmt.isNull(_columnIndexOfLocationId)) {
              _tmpLocationId = null
            } else {
              _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
            }
            val _tmpUserStatus: String?
            if (_stmt.isNull(_columnIndexOfUserStatus)) {
              _tmpUserStatus = null
            } else {
              _tmpUserStatus = _stmt.getText(_columnIndexOfUserStatus)
            }
            val _tmpConferenceLink: String?
            if (_stmt.isNull(_columnIndexOfConferenceLink)) {
              _tmpConferenceLink = null
            } else {
              _tmpConferenceLink = _stmt.getText(_columnIndexOfConferenceLink)
            }
            val _tmpLocation: EventLocationEntity?
            val _tmp_3: String?
            if (_stmt.isNull(_columnIndexOfLocation)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getText(_columnIndexOfLocation)
            }
            // The converter is called only when the column holds text. A NULL column gives a null
            // location without calling it, whereas the write path passes a null location into the
            // converter.
            _tmpLocation = if (_tmp_3 != null) {
              __connectionsConverters.convertToEventLocationEntityList(_tmp_3)
            } else {
              null
            }
            val _tmpUser: MemberEntity
            val _tmp_4: String
            // The user column is always bound as text on insert, so it is read and decoded without
            // a null branch.
            _tmp_4 = _stmt.getText(_columnIndexOfUser)
            _tmpUser = __connectionsConverters.convertToMemberEntityList(_tmp_4)
            val _tmpWordMarkCoverUrl: String
            _tmpWordMarkCoverUrl = _stmt.getText(_columnIndexOfWordMarkCoverUrl)
            val _tmpInvitedNetworks: List<EventInvitedNetwork>
            val _tmp_5: String
            _tmp_5 = _stmt.getText(_columnIndexOfInvitedNetworks)
            _tmpInvitedNetworks =
                __connectionsConverters.convertToEventInvitedNetworkList(_tmp_5)
            // Arguments are positional and must follow PremiumEventEntity's constructor order.
            // Swapping two of the String values would compile but put text into the wrong fields.
            _item =
                PremiumEventEntity(_tmpEventId,_tmpEventName,_tmpSubtitle,_tmpStartDate,_tmpEndDate,_tmpIsLatest,_tmpIsPublic,_tmpTimezoneId,_tmpCoverImageUrl,_tmpParticipantsImageList,_tmpParticipantsCount,_tmpLocationId,_tmpUserStatus,_tmpConferenceLink,_tmpLocation,_tmpUser,_tmpWordMarkCoverUrl,_tmpInvitedNetworks)
            add(_item)
          }
        }
      }
    }
  }


  /**
   * Filters on isLatest and orders by startDate ascending. startDate is text, so the order is
   * lexical: "10" sorts before "9", and rows with a NULL startDate come first. SQLite treats a
   * limit of 0 as no rows and a negative limit as no limit.
   */
  override fun getLatestPremiumEvents(isLatest: Boolean, limit: Int): Flow<List<PremiumEventEntity>> {
    val _sql: String = "select * from PremiumEvent where isLatest =? order by startDate asc limit ?"
    // The flow watches the PremiumEvent table, so each insert, clear or RSVP update causes the
    // block to run again and a fresh list to be emitted. The false flag runs the query outside a
    // transaction.
    return createFlow(__db, false, arrayOf("PremiumEvent")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The flag is bound with the same 1/0 encoding the adapters use, so true matches only rows
        // stored with 1.
        val _tmp: Int = if (isLatest) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        // Argument indexes follow the order of the ? marks in the SQL: index 1 is isLatest and
        // index 2 is limit.
        _argIndex = 2
        _stmt.bindLong(_argIndex, limit.toLong())
        // Row mapping matches getAllPremiumEvents step for step. The temporaries are numbered one
        // higher here because _tmp already holds the bound flag.
        buildList {
          val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "eventId")
          val _columnIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "eventName")
          val _columnIndexOfSubtitle: Int = getColumnIndexOrThrow(_stmt, "subtitle")
          val _columnIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "startDate")
          val _columnIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "endDate")
          val _columnIndexOfIsLatest: Int = getColumnIndexOrThrow(_stmt, "isLatest")
          val _columnIndexOfIsPublic: Int = getColumnIndexOrThrow(_stmt, "isPublic")
          val _columnIndexOfTimezoneId: Int = getColumnIndexOrThrow(_stmt, "timezoneId")
          val _columnIndexOfCoverImageUrl: Int = getColumnIndexOrThrow(_stmt, "coverImageUrl")
          val _columnIndexOfParticipantsImageList: Int = getColumnIndexOrThrow(_stmt,
              "participantsImageList")
          val _columnIndexOfParticipantsCount: Int = getColumnIndexOrThrow(_stmt, "participantsCount")
          val _columnIndexOfLocationId: Int = getColumnIndexOrThrow(_stmt, "locationId")
          val _columnIndexOfUserStatus: Int = getColumnIndexOrThrow(_stmt, "userStatus")
          val _columnIndexOfConferenceLink: Int = getColumnIndexOrThrow(_stmt, "conferenceLink")
          val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
          val _columnIndexOfUser: Int = getColumnIndexOrThrow(_stmt, "user")
          val _columnIndexOfWordMarkCoverUrl: Int = getColumnIndexOrThrow(_stmt, "wordMarkCoverUrl")
          val _columnIndexOfInvitedNetworks: Int = getColumnIndexOrThrow(_stmt, "invitedNetworks")
          // An empty result gives an empty list, which the flow still emits.
          while (_stmt.step()) {
            val _item: PremiumEventEntity
            val _tmpEventId: String
            _tmpEventId = _stmt.getText(_columnIndexOfEventId)
            val _tmpEventName: String?
            if (_stmt.isNull(_columnIndexOfEventName)) {
              _tmpEventName = null
            } else {
              _tmpEventName = _stmt.getText(_columnIndexOfEventName)
            }
            val _tmpSubtitle: String?
            if (_stmt.isNull(_columnIndexOfSubtitle)) {
              _tmpSubtitle = null
            } else {
              _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle)
            }
            val _tmpStartDate: String?
            if (_stmt.isNull(_columnIndexOfStartDate)) {
              _tmpStartDate = null
            } else {
              _tmpStartDate = _stmt.getText(_columnIndexOfStartDate)
            }
            val _tmpEndDate: String?
            if (_stmt.isNull(_columnIndexOfEndDate)) {
              _tmpEndDate = null
            } else {
              _tmpEndDate = _stmt.getText(_columnIndexOfEndDate)
            }
            val _tmpIsLatest: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfIsLatest).toInt()
            _tmpIsLatest = _tmp_1 != 0
            val _tmpIsPublic: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfIsPublic).toInt()
            _tmpIsPublic = _tmp_2 != 0
            val _tmpTimezoneId: String?
            if (_stmt.isNull(_columnIndexOfTimezoneId)) {
              _tmpTimezoneId = null
            } else {
              _tmpTimezoneId = _stmt.getText(_columnIndexOfTimezoneId)
            }
            val _tmpCoverImageUrl: String?
            if (_stmt.isNull(_columnIndexOfCoverImageUrl)) {
              _tmpCoverImageUrl = null
            } else {
              _tmpCoverImageUrl = _stmt.getText(_columnIndexOfCoverImageUrl)
            }
            val _tmpParticipantsImageList: List<String>
            val _tmp_3: String
            _tmp_3 = _stmt.getText(_columnIndexOfParticipantsImageList)
            _tmpParticipantsImageList =
                __connectionsConverters.convertToStringsList(_tmp_3)
            val _tmpParticipantsCount: Int
            _tmpParticipantsCount = _stmt.getLong(_columnIndexOfParticipantsCount).toInt()
            val _tmpLocationId: String?
            if (_stmt.isNull(_columnIndexOfLocationId)) {
              _tmpLocationId = null
            } else {
              _tmpLocationId = _stmt.getText(_columnIndexOfLocationId)
            }
            val _tmpUserStatus: String?
            if (_stmt.isNull(_columnIndexOfUserStatus)) {
              _tmpUserStatus = null
            } else {
              _tmpUserStatus = _stmt.getText(_columnIndexOfUserStatus)
            }
            val _tmpConferenceLink: String?
            if (_stmt.isNull(_columnIndexOfConferenceLink)) {
              _tmpConferenceLink = null
            } else {
              _tmpConferenceLink = _stmt.getText(_columnIndexOfConferenceLink)
            }
            val _tmpLocation: EventLocationEntity?
            val _tmp_4: String?
            if (_stmt.isNull(_columnIndexOfLocation)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getText(_columnIndexOfLocation)
            }
            // As in getAllPremiumEvents, a NULL location column skips the converter and gives a
            // null location.
            _tmpLocation = if (_tmp_4 != null) {
              __connectionsConverters.convertToEventLocationEntityList(_tmp_4)
            } else {
              null
            }
            val _tmpUser: MemberEntity
            val _tmp_5: String
            _tmp_5 = _stmt.getText(_columnIndexOfUser)
            _tmpUser = __connectionsConverters.convertToMemberEntityList(_tmp_5)
            val _tmpWordMarkCoverUrl: String
            _tmpWordMarkCoverUrl = _stmt.getText(_columnIndexOfWordMarkCoverUrl)
            val _tmpInvitedNetworks: List<EventInvitedNetwork>
            val _tmp_6: String
            _tmp_6 = _stmt.getText(_columnIndexOfInvitedNetworks)
            _tmpInvitedNetworks =
                __connectionsConverters.convertToEventInvitedNetworkList(_tmp_6)
            // Positional constructor call in the same order as in getAllPremiumEvents. A change to
            // the entity's constructor must be made in both read methods.
            _item =
                PremiumEventEntity(_tmpEventId,_tmpEventName,_tmpSubtitle,_tmpStartDate,_tmpEndDate,_tmpIsLatest,_tmpIsPublic,_tmpTimezoneId,_tmpCoverImageUrl,_tmpParticipantsImageList,_tmpParticipantsCount,_tmpLocationId,_tmpUserStatus,_tmpConferenceLink,_tmpLocation,_tmpUser,_tmpWordMarkCoverUrl,_tmpInvitedNetworks)
            add(_item)
          }
        }
      }
    }
  }


  /**
   * Suspends while it updates one event's userStatus inside a write transaction. If no row has
   * this eventId, the update matches nothing and no error is raised.
   */
  override suspend fun updateRsvpStatus(eventId: String, newStatus: String?): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE PremiumEvent SET userStatus = ? WHERE eventId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // A null newStatus writes SQL NULL, which clears the stored status. Reads then return it as
      // null.
      if (newStatus == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, newStatus)
      }
      // Index 1 is the new status in the SET clause, and index 2 is the eventId in the WHERE
      // clause, matching the order of the ? marks.
      _argIndex = 2
      _stmt.bindText(_argIndex, eventId)
      // A single step executes the UPDATE, and the statement is closed when the use block exits.
      _stmt.step()
    }
  }

  public companion object {
    /**
     * Reports no converter classes. The converters used here come from the instance this class
     * creates in its own field.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
