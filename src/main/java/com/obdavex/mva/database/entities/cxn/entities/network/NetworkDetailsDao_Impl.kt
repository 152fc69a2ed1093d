/*
 * Stores and reads NetworkDetailsEntity rows in the network_details table through a RoomDatabase.
 * Writes use one EntityInsertAdapter built in the constructor. It binds each entity field to a
 * positional placeholder, turning lists into text with ConnectionsConverters and booleans into 1
 * or 0. Reads run a select by id and map the first row back by reversing those conversions.
 * getNetworkDetails returns one snapshot on the calling thread, while monitorNetworkDetails wraps
 * the same query in a Flow that re-runs whenever network_details changes, so collectors see what
 * saveNetworkDetails writes. The insert column list, the bind indexes and the read-side column
 * names must stay in step whenever a field changes.
 */
package com.obdavex.mva.database.entities.cxn.entities.network

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.cxn.ConnectionsConverters
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * The warning suppression covers the unchecked Flow cast in monitorNetworkDetails and the
 * underscore-prefixed local names used throughout.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class NetworkDetailsDao_Impl(
  __db: RoomDatabase,
) : NetworkDetailsDao {
  /**
   * Database handle shared by all three operations; every query and the insert run on a connection
   * obtained from it through performBlocking or createFlow.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance serves both directions, with the convert…ToString methods on write and
   * the convertTo… methods on read, so the text each write method produces must parse back with
   * its read partner.
   */
  private val __connectionsConverters: ConnectionsConverters = ConnectionsConverters()

  /**
   * Assigned once in init and reused for every save; it holds the SQL and the per-field binding,
   * so saveNetworkDetails only supplies the entity.
   */
  private val __insertAdapterOfNetworkDetailsEntity: EntityInsertAdapter<NetworkDetailsEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfNetworkDetailsEntity = object : EntityInsertAdapter<NetworkDetailsEntity>() {
      // INSERT OR REPLACE means a row that clashes with an existing one on a uniqueness constraint
      // first removes the old row, so saving the same network twice leaves one row instead of
      // throwing. The 22 placeholders map one to one, in order, to the listed columns, and the
      // embedded community fields take the last four.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `network_details` (`id`,`title`,`productType`,`networkTypeCode`,`networkTypeName`,`networkImage`,`contentUpdateAt`,`description`,`eventsCount`,`announcementsCount`,`userAvatars`,`userCount`,`available`,`isMember`,`hasPinPostPermission`,`isChatAccessEnabled`,`members`,`topics`,`guidelineUrl`,`guidelineBannerUrl`,`supportUrl`,`supportBannerUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Indexes are 1-based and follow the column order in createQuery; shifting one field without
      // the others writes values into the wrong columns.
      override fun bind(statement: SQLiteStatement, entity: NetworkDetailsEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.productType)
        statement.bindText(4, entity.networkTypeCode)
        statement.bindText(5, entity.networkTypeName)
        // Nullable text fields are copied to a local so the null check and the bind use one read
        // of the property; null becomes SQL NULL rather than text.
        val _tmpNetworkImage: String? = entity.networkImage
        if (_tmpNetworkImage == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpNetworkImage)
        }
        val _tmpContentUpdateAt: String? = entity.contentUpdateAt
        if (_tmpContentUpdateAt == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpContentUpdateAt)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDescription)
        }
        // Int counts widen to Long for binding; the read path narrows them back with toInt.
        statement.bindLong(9, entity.eventsCount.toLong())
        statement.bindLong(10, entity.announcementsCount.toLong())
        // The avatar list is stored as a single text value made by the converter; members and
        // topics at indexes 17 and 18 follow the same pattern.
        statement.bindText(11, __connectionsConverters.convertStringsList(entity.userAvatars))
        statement.bindLong(12, entity.userCount.toLong())
        // Booleans are stored as 1 for true and 0 for false; the read path treats any nonzero
        // value as true.
        val _tmp: Int = if (entity.available) 1 else 0
        statement.bindLong(13, _tmp.toLong())
        val _tmp_1: Int = if (entity.isMember) 1 else 0
        statement.bindLong(14, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.hasPinPostPermission) 1 else 0
        statement.bindLong(15, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isChatAccessEnabled) 1 else 0
        statement.bindLong(16, _tmp_3.toLong())
        statement.bindText(17, __connectionsConverters.convertNetworkMemberEntityListToString(entity.members))
        statement.bindText(18, __connectionsConverters.convertNetworkTopicEntityListToString(entity.topics))
        // community is embedded in the same row rather than kept in a separate table. When it is
        // present, its four URLs fill columns 19 to 22.
        val _tmpCommunity: CommunityEntity? = entity.community
        if (_tmpCommunity != null) {
          statement.bindText(19, _tmpCommunity.guidelineUrl)
          statement.bindText(20, _tmpCommunity.guidelineBannerUrl)
          statement.bindText(21, _tmpCommunity.supportUrl)
          statement.bindText(22, _tmpCommunity.supportBannerUrl)
        } else {
          // A missing community writes NULL to all four columns, which is the exact pattern the
          // read path checks to rebuild community as null.
          statement.bindNull(19)
          statement.bindNull(20)
          statement.bindNull(21)
          statement.bindNull(22)
        }
      }
    }
  }

  /**
   * Blocking single lookup by id that returns null when no row matches.
   */
  public override fun getNetworkDetails(networkId: String): NetworkDetailsEntity? {
    val _sql: String = "select * from network_details where id = ?"
    // The flags ask for a read-only connection outside a transaction, and the lambda's value
    // becomes the method's return value.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound as the only argument, so it is treated as a value and never spliced into
        // the SQL text.
        _stmt.bindText(_argIndex, networkId)
        // Columns are found by name rather than position, so the column order from select * does
        // not matter. A column missing from the table makes getColumnIndexOrThrow throw before any
        // row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfProductType: Int = getColumnIndexOrThrow(_stmt, "productType")
        val _columnIndexOfNetworkTypeCode: Int = getColumnIndexOrThrow(_stmt, "networkTypeCode")
        val _columnIndexOfNetworkTypeName: Int = getColumnIndexOrThrow(_stmt, "networkTypeName")
        val _columnIndexOfNetworkImage: Int = getColumnIndexOrThrow(_stmt, "networkImage")
        val _columnIndexOfContentUpdateAt: Int = getColumnIndexOrThrow(_stmt, "contentUpdateAt")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfEventsCount: Int = getColumnIndexOrThrow(_stmt, "eventsCount")
        val _columnIndexOfAnnouncementsCount: Int = getColumnIndexOrThrow(_stmt, "announcementsCount")
        val _columnIndexOfUserAvatars: Int = getColumnIndexOrThrow(_stmt, "userAvatars")
        val _columnIndexOfUserCount: Int = getColumnIndexOrThrow(_stmt, "userCount")
        val _columnIndexOfAvailable: Int = getColumnIndexOrThrow(_stmt, "available")
        val _columnIndexOfIsMember: Int = getColumnIndexOrThrow(_stmt, "isMember")
        val _columnIndexOfHasPinPostPermission: Int = getColumnIndexOrThrow(_stmt, "hasPinPostPermission")
        val _columnIndexOfIsChatAccessEnabled: Int = getColumnIndexOrThrow(_stmt, "isChatAccessEnabled")
        val _columnIndexOfMembers: Int = getColumnIndexOrThrow(_stmt, "members")
        val _columnIndexOfTopics: Int = getColumnIndexOrThrow(_stmt, "topics")
        val _columnIndexOfGuidelineUrl: Int = getColumnIndexOrThrow(_stmt, "guidelineUrl")
        val _columnIndexOfGuidelineBannerUrl: Int = getColumnIndexOrThrow(_stmt, "guidelineBannerUrl")
        val _columnIndexOfSupportUrl: Int = getColumnIndexOrThrow(_stmt, "supportUrl")
        val _columnIndexOfSupportBannerUrl: Int = getColumnIndexOrThrow(_stmt, "supportBannerUrl")
        val _result: NetworkDetailsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpProductType: String
          _tmpProductType = _stmt.getText(_columnIndexOfProductType)
          val _tmpNetworkTypeCode: String
          _tmpNetworkTypeCode = _stmt.getText(_columnIndexOfNetworkTypeCode)
          val _tmpNetworkTypeName: String
          _tmpNetworkTypeName = _stmt.getText(_columnIndexOfNetworkTypeName)
          val _tmpNetworkImage: String?
          if (_stmt.isNull(_columnIndexOfNetworkImage)) {
            _tmpNetworkImage = null
          } else {
            _tmpNetworkImage = _stmt.getText(_columnIndexOfNetworkImage)
          }
          val _tmpContentUpdateAt: String?
          if (_stmt.isNull(_columnIndexOfContentUpdateAt)) {
            _tmpContentUpdateAt = null
          } else {
            _tmpContentUpdateAt = _stmt.getText(_columnIndexOfContentUpdateAt)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpEventsCount: Int
          // Values are read as Long and narrowed with toInt, which keeps only the low 32 bits: a
          // stored 4294967297 comes back as 1.
          _tmpEventsCount = _stmt.getLong(_columnIndexOfEventsCount).toInt()
          val _tmpAnnouncementsCount: Int
          _tmpAnnouncementsCount = _stmt.getLong(_columnIndexOfAnnouncementsCount).toInt()
          val _tmpUserAvatars: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfUserAvatars)
          // Reverses convertStringsList from bind. The column is read as non-null text, matching
          // the write side, which always binds text here.
          _tmpUserAvatars = __connectionsConverters.convertToStringsList(_tmp)
          val _tmpUserCount: Int
          _tmpUserCount = _stmt.getLong(_columnIndexOfUserCount).toInt()
          val _tmpAvailable: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAvailable).toInt()
          // Any nonzero value counts as true: 1 and 2 both give true, and only 0 gives false.
          _tmpAvailable = _tmp_1 != 0
          val _tmpIsMember: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsMember).toInt()
          _tmpIsMember = _tmp_2 != 0
          val _tmpHasPinPostPermission: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfHasPinPostPermission).toInt()
          _tmpHasPinPostPermission = _tmp_3 != 0
          val _tmpIsChatAccessEnabled: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsChatAccessEnabled).toInt()
          _tmpIsChatAccessEnabled = _tmp_4 != 0
          val _tmpMembers: List<NetworkMemberEntity>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfMembers)
          _tmpMembers = __connectionsConverters.convertToNetworkMemberEntityList(_tmp_5)
          val _tmpTopics: List<NetworkTopicEntity>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfTopics)
          _tmpTopics = __connectionsConverters.convertToNetworkTopicEntityList(_tmp_6)
          val _tmpCommunity: CommunityEntity?
          if (_stmt.isNull(_columnIndexOfGuidelineUrl) && _stmt.isNull(_columnIndexOfGuidelineBannerUrl) && _stmt.isNull(_columnIndexOfSupportUrl) && _stmt.isNull(_columnIndexOfSupportBannerUrl)) {
            _tmpCommunity = null
          } else {
            val _tmpGuidelineUrl: String
            _tmpGuidelineUrl = _stmt.getText(_columnIndexOfGuidelineUrl)
            val _tmpGuidelineBannerUrl: String
            _tmpGuidelineBannerUrl = _stmt.getText(_columnIndexOfGuidelineBannerUrl)
            val _tmpSupportUrl: String
            _tmpSupportUrl = _stmt.getText(_columnIndexOfSupportUrl)
            val _tmpSupportBannerUrl: String
            _tmpSupportBannerUrl = _stmt.getText(_columnIndexOfSupportBannerUrl)
            _tmpCommunity = CommunityEntity(_tmpGuidelineUrl,_tmpGuidelineBannerUrl,_tmpSupportUrl,_tmpSupportBannerUrl)
          }
          // Constructor arguments are positional and must follow the NetworkDetailsEntity
          // parameter order, which here matches the order in which the fields were read.
          _result = NetworkDetailsEntity(_tmpId,_tmpTitle,_tmpProductType,_tmpNetworkTypeCode,_tmpNetworkTypeName,_tmpNetworkImage,_tmpContentUpdateAt,_tmpDescription,_tmpEventsCount,_tmpAnnouncementsCount,_tmpUserAvatars,_tmpUserCount,_tmpAvailable,_tmpIsMember,_tmpHasPinPostPermission,_tmpIsChatAccessEnabled,_tmpMembers,_tmpTopics,_tmpCommunity)
        } else {
          // A missing row yields null instead of an exception.
          _result = null
        }
        _result
      } finally {
        // Closed in finally, so the prepared statement is released even when a column lookup or a
        // converter throws.
        _stmt.close()
      }
    }
  }

  /**
   * Observable form of getNetworkDetails: the query and row mapping are the same, but they run
   * inside a Flow instead of once on the caller's thread.
   */
  public override fun monitorNetworkDetails(networkId: String): Flow<NetworkDetailsEntity> {
    val _sql: String = "select * from network_details where id = ?"
    // false asks for no transaction around the query. The table array names the table whose
    // changes invalidate the result, so any write to network_details, including from
    // saveNetworkDetails, re-runs the block and emits the new mapping.
    return createFlow(__db, false, arrayOf("network_details")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bound on every re-run from the captured networkId, since the statement is prepared fresh
        // inside the block each time.
        _stmt.bindText(_argIndex, networkId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfProductType: Int = getColumnIndexOrThrow(_stmt, "productType")
        val _columnIndexOfNetworkTypeCode: Int = getColumnIndexOrThrow(_stmt, "networkTypeCode")
        val _columnIndexOfNetworkTypeName: Int = getColumnIndexOrThrow(_stmt, "networkTypeName")
        val _columnIndexOfNetworkImage: Int = getColumnIndexOrThrow(_stmt, "networkImage")
        val _columnIndexOfContentUpdateAt: Int = getColumnIndexOrThrow(_stmt, "contentUpdateAt")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfEventsCount: Int = getColumnIndexOrThrow(_stmt, "eventsCount")
        val _columnIndexOfAnnouncementsCount: Int = getColumnIndexOrThrow(_stmt, "announcementsCount")
        val _columnIndexOfUserAvatars: Int = getColumnIndexOrThrow(_stmt, "userAvatars")
        val _columnIndexOfUserCount: Int = getColumnIndexOrThrow(_stmt, "userCount")
        val _columnIndexOfAvailable: Int = getColumnIndexOrThrow(_stmt, "available")
        val _columnIndexOfIsMember: Int = getColumnIndexOrThrow(_stmt, "isMember")
        val _columnIndexOfHasPinPostPermission: Int = getColumnIndexOrThrow(_stmt, "hasPinPostPermission")
        val _columnIndexOfIsChatAccessEnabled: Int = getColumnIndexOrThrow(_stmt, "isChatAccessEnabled")
        val _columnIndexOfMembers: Int = getColumnIndexOrThrow(_stmt, "members")
        val _columnIndexOfTopics: Int = getColumnIndexOrThrow(_stmt, "topics")
        val _columnIndexOfGuidelineUrl: Int = getColumnIndexOrThrow(_stmt, "guidelineUrl")
        val _columnIndexOfGuidelineBannerUrl: Int = getColumnIndexOrThrow(_stmt, "guidelineBannerUrl")
        val _columnIndexOfSupportUrl: Int = getColumnIndexOrThrow(_stmt, "supportUrl")
        val _columnIndexOfSupportBannerUrl: Int = getColumnIndexOrThrow(_stmt, "supportBannerUrl")
        // The mapping below matches getNetworkDetails line for line; a change to one copy must be
        // made in the other to keep the snapshot and the stream consistent.
        val _result: NetworkDetailsEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpProductType: String
          _tmpProductType = _stmt.getText(_columnIndexOfProductType)
          val _tmpNetworkTypeCode: String
          _tmpNetworkTypeCode = _stmt.getText(_columnIndexOfNetworkTypeCode)
          val _tmpNetworkTypeName: String
          _tmpNetworkTypeName = _stmt.getText(_columnIndexOfNetworkTypeName)
          val _tmpNetworkImage: String?
          if (_stmt.isNull(_columnIndexOfNetworkImage)) {
            _tmpNetworkImage = null
          } else {
            _tmpNetworkImage = _stmt.getText(_columnIndexOfNetworkImage)
          }
          val _tmpContentUpdateAt: String?
          if (_stmt.isNull(_columnIndexOfContentUpdateAt)) {
            _tmpContentUpdateAt = null
          } else {
            _tmpContentUpdateAt = _stmt.getText(_columnIndexOfContentUpdateAt)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpEventsCount: Int
          _tmpEventsCount = _stmt.getLong(_columnIndexOfEventsCount).toInt()
          val _tmpAnnouncementsCount: Int
          _tmpAnnouncementsCount = _stmt.getLong(_columnIndexOfAnnouncementsCount).toInt()
          val _tmpUserAvatars: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfUserAvatars)
          _tmpUserAvatars = __connectionsConverters.convertToStringsList(_tmp)
          val _tmpUserCount: Int
          _tmpUserCount = _stmt.getLong(_columnIndexOfUserCount).toInt()
          val _tmpAvailable: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfAvailable).toInt()
          _tmpAvailable = _tmp_1 != 0
          val _tmpIsMember: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsMember).toInt()
          _tmpIsMember = _tmp_2 != 0
          val _tmpHasPinPostPermission: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfHasPinPostPermission).toInt()
          _tmpHasPinPostPermission = _tmp_3 != 0
          val _tmpIsChatAccessEnabled: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsChatAccessEnabled).toInt()
          _tmpIsChatAccessEnabled = _tmp_4 != 0
          val _tmpMembers: List<NetworkMemberEntity>
          val _tmp_5: String
          _tmp_5 = _stmt.getText(_columnIndexOfMembers)
          _tmpMembers = __connectionsConverters.convertToNetworkMemberEntityList(_tmp_5)
          val _tmpTopics: List<NetworkTopicEntity>
          val _tmp_6: String
          _tmp_6 = _stmt.getText(_columnIndexOfTopics)
          _tmpTopics = __connectionsConverters.convertToNetworkTopicEntityList(_tmp_6)
          val _tmpCommunity: CommunityEntity?
          if (_stmt.isNull(_columnIndexOfGuidelineUrl) && _stmt.isNull(_columnIndexOfGuidelineBannerUrl) && _stmt.isNull(_columnIndexOfSupportUrl) && _stmt.isNull(_columnIndexOfSupportBannerUrl)) {
            _tmpCommunity = null
          } else {
            val _tmpGuidelineUrl: String
            _tmpGuidelineUrl = _stmt.getText(_columnIndexOfGuidelineUrl)
            val _tmpGuidelineBannerUrl: String
            _tmpGuidelineBannerUrl = _stmt.getText(_columnIndexOfGuidelineBannerUrl)
            val _tmpSupportUrl: String
            _tmpSupportUrl = _stmt.getText(_columnIndexOfSupportUrl)
            val _tmpSupportBannerUrl: String
            _tmpSupportBannerUrl = _stmt.getText(_columnIndexOfSupportBannerUrl)
            _tmpCommunity = CommunityEntity(_tmpGuidelineUrl,_tmpGuidelineBannerUrl,_tmpSupportUrl,_tmpSupportBannerUrl)
          }
          _result = NetworkDetailsEntity(_tmpId,_tmpTitle,_tmpProductType,_tmpNetworkTypeCode,_tmpNetworkTypeName,_tmpNetworkImage,_tmpContentUpdateAt,_tmpDescription,_tmpEventsCount,_tmpAnnouncementsCount,_tmpUserAvatars,_tmpUserCount,_tmpAvailable,_tmpIsMember,_tmpHasPinPostPermission,_tmpIsChatAccessEnabled,_tmpMembers,_tmpTopics,_tmpCommunity)
        } else {
          // When the row is absent the block produces null, for example before the first save for
          // that id.
          _result = null
        }
        _result
      } finally {
        // The statement is closed after each run, and the next invalidation prepares a new one.
        _stmt.close()
      }
    } as Flow<NetworkDetailsEntity>
  }

  /**
   * Blocking write of one entity through the shared insert adapter; a conflicting row is replaced
   * as described at the insert SQL.
   */
  public override fun saveNetworkDetails(network: NetworkDetailsEntity) {
    // Opens a writable connection inside a transaction, so the insert either completes or leaves
    // the table unchanged if binding or a converter throws.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfNetworkDetailsEntity.insert(_connection, network)
    }
  }

  /**
   * Reports to the database which converter classes it must supply to this DAO.
   */
  public companion object {
    /**
     * Empty because ConnectionsConverters is created directly as a field of the class rather than
     * provided from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
