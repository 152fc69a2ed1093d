/*
 * Serves pages of favourites for one tab: Room's LimitOffsetPagingSource wraps the DAO query with
 * limit and offset bounds and passes each wrapped query to convertRows. convertRows runs the query
 * on the DAO's database as a read-only call and binds the tab through the query's own binding
 * function. It then turns each row into a FavouriteEntity using the DAO's converters and enum
 * decoders, so stored values decode the same way as in the DAO's Flow queries. Listing
 * FavouriteEntity as the observed table lets the source be invalidated when that table changes,
 * which prompts a fresh load.
 */
package com.obdavex.mva.database.entities.favourites

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/**
 * dao supplies the database handle, the converter instances and the internal decoders. db and the
 * table name go to the base class for its count query and invalidation tracking.
 */
public class FavouritesPagingSource(
    query: RoomRawQuery,
    private val dao: FavouritesDao_Impl,
    db: RoomDatabase,
  ) : LimitOffsetPagingSource<FavouriteEntity>(query, db, *arrayOf<String>("FavouriteEntity")) {

  @Suppress("CAST_NEVER_SUCCEEDS")
  protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<FavouriteEntity> {
    val _result: List<FavouriteEntity>
    _result = performSuspending(dao.__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
      // Binds the tab parameter captured in getPaginationFavourites; an unbound parameter is NULL,
      // and "tab = NULL" would match no rows.
      limitOffsetQuery.getBindingFunction().invoke(_stmt)
      try {
        // Looked up by name because the query is SELECT *; a missing column throws before any row
        // is read.
        val _columnIndexOfTab: Int = getColumnIndexOrThrow(_stmt, "tab")
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfGid: Int = getColumnIndexOrThrow(_stmt, "gid")
        val _columnIndexOfQuest: Int = getColumnIndexOrThrow(_stmt, "quest")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfChannel: Int = getColumnIndexOrThrow(_stmt, "channel")
        val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _columnIndexOfResource: Int = getColumnIndexOrThrow(_stmt, "resource")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfTypename: Int = getColumnIndexOrThrow(_stmt, "typename")
        val _columnIndexOfAvailability: Int = getColumnIndexOrThrow(_stmt, "availability")
        val _columnIndexOfLesson: Int = getColumnIndexOrThrow(_stmt, "lesson")
        val _result: MutableList<FavouriteEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FavouriteEntity
          val _tmpTab: FavouriteEntity.Tab
          // An unknown tab, type or availability string throws here and fails the whole page load.
          _tmpTab = dao.__Tab_stringToEnum(_stmt.getText(_columnIndexOfTab))
          val _tmpPos: Int
          // Narrowed from 64-bit with toInt, so a pos outside the Int range wraps.
          _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
          val _tmpType: FavouriteEntity.Type
          _tmpType = dao.__Type_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpGid: String
          _tmpGid = _stmt.getText(_columnIndexOfGid)
          val _tmpQuest: FavouriteEntity.Quest?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfQuest)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfQuest)
          }
          if (_tmp == null) {
            _tmpQuest = null
          } else {
            _tmpQuest = dao.__mVDataConverter.toFavouriteQuest(_tmp)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpChannel: FavouriteEntity.Channel?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfChannel)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfChannel)
          }
          if (_tmp_1 == null) {
            _tmpChannel = null
          } else {
            _tmpChannel = dao.__mVDataConverter.toFavouriteChannel(_tmp_1)
          }
          val _tmpCoverUrl: String
          _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
          val _tmpResource: FavouriteEntity.Resource?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfResource)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfResource)
          }
          if (_tmp_2 == null) {
            _tmpResource = null
          } else {
            _tmpResource = dao.__mVDataConverter.toFavoriteResource(_tmp_2)
          }
          val _tmpAuthors: List<String>
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfAuthors)
          // Authors is required text, expanded by the same ConnectionsConverters instance the DAO
          // uses when binding.
          _tmpAuthors = dao.__connectionsConverters.convertToStringsList(_tmp_3)
          val _tmpTypename: String?
          if (_stmt.isNull(_columnIndexOfTypename)) {
            _tmpTypename = null
          } else {
            _tmpTypename = _stmt.getText(_columnIndexOfTypename)
          }
          val _tmpAvailability: FavouriteEntity.Availability
          _tmpAvailability = dao.__Availability_stringToEnum(_stmt.getText(_columnIndexOfAvailability))
          val _tmpLesson: FavouriteEntity.Lesson?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfLesson)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfLesson)
          }
          if (_tmp_4 == null) {
            _tmpLesson = null
          } else {
            _tmpLesson = dao.__mVDataConverter.toFavouriteLesson(_tmp_4)
          }
          _item = FavouriteEntity(_tmpTab,_tmpPos,_tmpType,_tmpId,_tmpGid,_tmpQuest,_tmpTitle,_tmpChannel,_tmpCoverUrl,_tmpResource,_tmpAuthors,_tmpTypename,_tmpAvailability,_tmpLesson)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    // Rows arrive in ascending pos order from the wrapped query, so consecutive pages continue the
    // same ordering.
    return _result
  }
}
