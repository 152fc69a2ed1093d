/*
 * Stores and reads OVMedia rows through a RoomDatabase, turning each entity into the 23 columns of
 * one row and back again. Writes go through one insert adapter that binds fields by position and
 * replaces any row that clashes. Reads either fetch one row by id and rebuild every field, or
 * first pick matching ids and then load each one through getItemById. Nested objects, the tag list
 * and the supporting resource are stored as text through two converter instances held for the life
 * of the DAO. ResourceType is stored as its constant name.
 */
package com.obdavex.mva.database.entities.meditation.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.obdavex.mva.database.entities.MVDataConverter
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.meditation.MeditationsDataConverter
import com.obdavex.mva.database.entities.meditation.entities.MediaTag
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVResource
import com.obdavex.mva.database.entities.meditation.entities.ResourceType

import kotlin.reflect.KClass

/**
 * Implements OVMediaDao against the given database; every method blocks the calling thread until
 * its SQL finishes.
 */
@Suppress(
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "REMOVAL"
)
public class OVMediaDao_Impl(
    __db: RoomDatabase,
) : OVMediaDao {
  private val __db: RoomDatabase

  /**
   * Turns mediaAsset, coverAsset and author into text on insert and back into objects on read;
   * both directions must agree or stored rows cannot be rebuilt.
   */
  private val __mVDataConverter: MVDataConverter = MVDataConverter()

  /**
   * Handles the tags list and supportingResource the same way, with one converter instance per
   * DAO.
   */
  private val __meditationsDataConverter: MeditationsDataConverter = MeditationsDataConverter()

  /**
   * Built once in init and reused by every addItem call; its query and its bind order are fixed
   * together.
   */
  private val __insertAdapterOfOVMedia: EntityInsertAdapter<OVMedia>
  init {
    this.__db = __db
    this.__insertAdapterOfOVMedia = object : EntityInsertAdapter<OVMedia>() {
      // OR REPLACE deletes a row that breaks a uniqueness constraint and writes the new one, so
      // addItem also works as an update. The column list and the 23 placeholders must keep the
      // same order as the bind indexes below.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `OVMedia` (`id`,`globalId`,`isFavourite`,`totalDuration`,`title`,`description`,`type`,`featured`,`seriesId`,`channelId`,`publishedAt`,`mediaAsset`,`coverAsset`,`tags`,`isDownloaded`,`author`,`lastQueryTimeStamp`,`subtype`,`supportingResource`,`typename`,`deliveryFormat`,`portraitMediaUrl`,`landscapeMediaUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds each field to its 1-based placeholder; each nullable field binds SQL NULL rather
      // than text when absent, so a read can tell a missing value from an empty one.
      protected override fun bind(statement: SQLiteStatement, entity: OVMedia) {
        statement.bindLong(1, entity.id)
        val _tmpGlobalId: String? = entity.globalId
        if (_tmpGlobalId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpGlobalId)
        }
        // Booleans go in as 1 or 0, which matches the nonzero test used when reading.
        val _tmp: Int = if (entity.isFavourite) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        // The Float is widened to double for storage and narrowed back on read, so a value such as
        // 12.5 comes back unchanged.
        statement.bindDouble(4, entity.totalDuration.toDouble())
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTitle)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpDescription)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpType)
        }
        val _tmp_1: Int = if (entity.featured) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        statement.bindLong(9, entity.seriesId)
        statement.bindLong(10, entity.channelId)
        // publishedAt is bound with no null branch, so the entity's field is non-null and this
        // column always holds text.
        statement.bindText(11, entity.publishedAt)
        val _tmpMediaAsset: MediaAsset? = entity.mediaAsset
        val _tmp_2: String? = __mVDataConverter.fromPrimaryAsset(_tmpMediaAsset)
        if (_tmp_2 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_2)
        }
        val _tmpCoverAsset: ImageAsset? = entity.coverAsset
        val _tmp_3: String? = __mVDataConverter.fromCoverAsset(_tmpCoverAsset)
        if (_tmp_3 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_3)
        }
        val _tmpTags: ArrayList<MediaTag>? = entity.tags
        // A null list skips the converter and stores NULL; an empty list still goes through
        // fromMediaTagList.
        val _tmp_4: String? = if (_tmpTags == null) {
          null
        } else {
          __meditationsDataConverter.fromMediaTagList(_tmpTags)
        }
        if (_tmp_4 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp_4)
        }
        val _tmp_5: Int = if (entity.isDownloaded) 1 else 0
        statement.bindLong(15, _tmp_5.toLong())
        val _tmpAuthor: Author? = entity.author
        val _tmp_6: String? = __mVDataConverter.fromAuthor(_tmpAuthor)
        if (_tmp_6 == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmp_6)
        }
        statement.bindLong(17, entity.lastQueryTimeStamp)
        val _tmpSubtype: String? = entity.subtype
        if (_tmpSubtype == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpSubtype)
        }
        val _tmpSupportingResource: OVResource? = entity.supportingResource
        val _tmp_7: String? = __meditationsDataConverter.fromOvResource(_tmpSupportingResource)
        if (_tmp_7 == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmp_7)
        }
        // Stores the enum by constant name, so ResourceType.ResourcePreview becomes the text
        // ResourcePreview; renaming a constant would make existing rows unreadable.
        val _tmpTypename: ResourceType? = entity.typename
        if (_tmpTypename == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, __ResourceType_enumToString(_tmpTypename))
        }
        val _tmpDeliveryFormat: String? = entity.deliveryFormat
        if (_tmpDeliveryFormat == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpDeliveryFormat)
        }
        val _tmpPortraitMediaUrl: String? = entity.portraitMediaUrl
        if (_tmpPortraitMediaUrl == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpPortraitMediaUrl)
        }
        val _tmpLandscapeMediaUrl: String? = entity.landscapeMediaUrl
        if (_tmpLandscapeMediaUrl == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpLandscapeMediaUrl)
        }
      }
    }
  }

  /**
   * The when has no else branch, so a new ResourceType constant stops this from compiling until it
   * is mapped.
   */
  private fun __ResourceType_enumToString(_value: ResourceType): String {
    val _result: String = when (_value) {
      ResourceType.Default -> "Default"
      ResourceType.ResourcePreview -> "ResourcePreview"
      ResourceType.Resource -> "Resource"
    }
    return _result
  }

  /**
   * Reverses the mapping above. Matching is exact and case-sensitive, so text such as resource
   * throws IllegalArgumentException and aborts the whole read.
   */
  private fun __ResourceType_stringToEnum(_value: String): ResourceType {
    val _result: ResourceType = when (_value) {
      "Default" -> ResourceType.Default
      "ResourcePreview" -> ResourceType.ResourcePreview
      "Resource" -> ResourceType.Resource
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
    return _result
  }

  /**
   * Runs the insert as a write inside a transaction and returns the row id from the adapter; with
   * OR REPLACE, an existing row is replaced rather than rejected.
   */
  public override fun addItem(item: OVMedia): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfOVMedia.insertAndReturnId(_connection, item)
  }

  /**
   * Returns null when no row has this id; otherwise it reads every column by name and passes it
   * through the same converters used on insert.
   */
  public override fun getItemById(id: Long): OVMedia? {
    val _sql: String = "select * from OVMedia where id=? Limit 1"
    // Runs as a read-only use of the connection, without a transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        // Columns are found by name, not by position, so getColumnIndexOrThrow fails at once if
        // the table lacks any expected column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGlobalId: Int = getColumnIndexOrThrow(_stmt, "globalId")
        val _columnIndexOfIsFavourite: Int = getColumnIndexOrThrow(_stmt, "isFavourite")
        val _columnIndexOfTotalDuration: Int = getColumnIndexOrThrow(_stmt, "totalDuration")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfFeatured: Int = getColumnIndexOrThrow(_stmt, "featured")
        val _columnIndexOfSeriesId: Int = getColumnIndexOrThrow(_stmt, "seriesId")
        val _columnIndexOfChannelId: Int = getColumnIndexOrThrow(_stmt, "channelId")
        val _columnIndexOfPublishedAt: Int = getColumnIndexOrThrow(_stmt, "publishedAt")
        val _columnIndexOfMediaAsset: Int = getColumnIndexOrThrow(_stmt, "mediaAsset")
        val _columnIndexOfCoverAsset: Int = getColumnIndexOrThrow(_stmt, "coverAsset")
        val _columnIndexOfTags: Int = getColumnIndexOrThrow(_stmt, "tags")
        val _columnIndexOfIsDownloaded: Int = getColumnIndexOrThrow(_stmt, "isDownloaded")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfLastQueryTimeStamp: Int = getColumnIndexOrThrow(_stmt, "lastQueryTimeStamp")
        val _columnIndexOfSubtype: Int = getColumnIndexOrThrow(_stmt, "subtype")
        val _columnIndexOfSupportingResource: Int = getColumnIndexOrThrow(_stmt, "supportingResource")
        val _columnIndexOfTypename: Int = getColumnIndexOrThrow(_stmt, "typename")
        val _columnIndexOfDeliveryFormat: Int = getColumnIndexOrThrow(_stmt, "deliveryFormat")
        val _columnIndexOfPortraitMediaUrl: Int = getColumnIndexOrThrow(_stmt, "portraitMediaUrl")
        val _columnIndexOfLandscapeMediaUrl: Int = getColumnIndexOrThrow(_stmt, "landscapeMediaUrl")
        // _result stays null when step finds no row for the id; LIMIT 1 means at most one row is
        // ever read.
        val _result: OVMedia?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpGlobalId: String?
          if (_stmt.isNull(_columnIndexOfGlobalId)) {
            _tmpGlobalId = null
          } else {
            _tmpGlobalId = _stmt.getText(_columnIndexOfGlobalId)
          }
          val _tmpIsFavourite: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsFavourite).toInt()
          // Any nonzero value reads as true, so a stored 2 also becomes true.
          _tmpIsFavourite = _tmp != 0
          val _tmpTotalDuration: Float
          _tmpTotalDuration = _stmt.getDouble(_columnIndexOfTotalDuration).toFloat()
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          val _tmpFeatured: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfFeatured).toInt()
          _tmpFeatured = _tmp_1 != 0
          val _tmpSeriesId: Long
          _tmpSeriesId = _stmt.getLong(_columnIndexOfSeriesId)
          val _tmpChannelId: Long
          _tmpChannelId = _stmt.getLong(_columnIndexOfChannelId)
          val _tmpPublishedAt: String
          // Read without an isNull check, matching the non-null binding on insert.
          _tmpPublishedAt = _stmt.getText(_columnIndexOfPublishedAt)
          val _tmpMediaAsset: MediaAsset?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfMediaAsset)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfMediaAsset)
          }
          // A NULL column becomes a null field without calling the converter; cover asset, tags
          // and author follow the same pattern.
          _tmpMediaAsset = if (_tmp_2 == null) null else __mVDataConverter.fromPrimaryAssetString(_tmp_2)
          val _tmpCoverAsset: ImageAsset?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfCoverAsset)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfCoverAsset)
          }
          _tmpCoverAsset = if (_tmp_3 == null) null else __mVDataConverter.fromCoverAssetString(_tmp_3)
          val _tmpTags: ArrayList<MediaTag>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfTags)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfTags)
          }
          _tmpTags = if (_tmp_4 == null) null else __meditationsDataConverter.toMediaTagList(_tmp_4)
          val _tmpIsDownloaded: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfIsDownloaded).toInt()
          _tmpIsDownloaded = _tmp_5 != 0
          val _tmpAuthor: Author?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfAuthor)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfAuthor)
          }
          _tmpAuthor = if (_tmp_6 == null) null else __mVDataConverter.fromAuthorString(_tmp_6)
          val _tmpLastQueryTimeStamp: Long
          _tmpLastQueryTimeStamp = _stmt.getLong(_columnIndexOfLastQueryTimeStamp)
          val _tmpSubtype: String?
          if (_stmt.isNull(_columnIndexOfSubtype)) {
            _tmpSubtype = null
          } else {
            _tmpSubtype = _stmt.getText(_columnIndexOfSubtype)
          }
          val _tmpSupportingResource: OVResource?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfSupportingResource)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfSupportingResource)
          }
          // Unlike the other converted columns, the nullable text goes straight to
          // convertToOvResource, so that converter alone decides what a NULL column becomes.
          _tmpSupportingResource = __meditationsDataConverter.convertToOvResource(_tmp_7)
          val _tmpTypename: ResourceType?
          if (_stmt.isNull(_columnIndexOfTypename)) {
            _tmpTypename = null
          } else {
            val _tmp_8: String
            _tmp_8 = _stmt.getText(_columnIndexOfTypename)
            // Non-null text must be one of the three names, or this throws.
            _tmpTypename = __ResourceType_stringToEnum(_tmp_8)
          }
          val _tmpDeliveryFormat: String?
          if (_stmt.isNull(_columnIndexOfDeliveryFormat)) {
            _tmpDeliveryFormat = null
          } else {
            _tmpDeliveryFormat = _stmt.getText(_columnIndexOfDeliveryFormat)
          }
          val _tmpPortraitMediaUrl: String?
          if (_stmt.isNull(_columnIndexOfPortraitMediaUrl)) {
            _tmpPortraitMediaUrl = null
          } else {
            _tmpPortraitMediaUrl = _stmt.getText(_columnIndexOfPortraitMediaUrl)
          }
          val _tmpLandscapeMediaUrl: String?
          if (_stmt.isNull(_columnIndexOfLandscapeMediaUrl)) {
            _tmpLandscapeMediaUrl = null
          } else {
            _tmpLandscapeMediaUrl = _stmt.getText(_columnIndexOfLandscapeMediaUrl)
          }
          // Arguments are positional, so their order must follow the OVMedia constructor exactly.
          _result = OVMedia(_tmpId,_tmpGlobalId,_tmpIsFavourite,_tmpTotalDuration,_tmpTitle,_tmpDescription,_tmpType,_tmpFeatured,_tmpSeriesId,_tmpChannelId,_tmpPublishedAt,_tmpMediaAsset,_tmpCoverAsset,_tmpTags,_tmpIsDownloaded,_tmpAuthor,_tmpLastQueryTimeStamp,_tmpSubtype,_tmpSupportingResource,_tmpTypename,_tmpDeliveryFormat,_tmpPortraitMediaUrl,_tmpLandscapeMediaUrl)
        } else {
          _result = null
        }
        return@performBlocking _result
      } finally {
        // Closing in finally releases the statement even when a converter or the enum lookup
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Looks up only the id of one featured item in the channel and then loads that item in full.
   * With several featured rows and no ORDER BY, which one comes back is not fixed. Returns null
   * when nothing matches.
   */
  public override fun getFeaturedItem(channelId: Long): OVMedia? =
    selectIds("select id from OVMedia where featured = 1 and channelId = ? Limit 1", channelId).firstOrNull()
      ?.let { getItemById(it) }

  /**
   * Loads every row one id at a time; mapNotNull drops any id whose row getItemById no longer
   * finds.
   */
  public override fun getAllItems(): List<OVMedia> =
    selectIds("select id from OVMedia", null).mapNotNull { getItemById(it) }

  /** The ids a query selects; each row is then read whole by getItemById. */
  private fun selectIds(_sql: String, arg: Long?): List<Long> = performBlocking(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Binds position 1 only when an argument is given; getAllItems passes null because its query
      // has no placeholder.
      if (arg != null) _stmt.bindLong(1, arg)
      val _result = mutableListOf<Long>()
      while (_stmt.step()) {
        // Reads column 0 because both callers select only id.
        _result += _stmt.getLong(0)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Reports no extra converter classes to the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
