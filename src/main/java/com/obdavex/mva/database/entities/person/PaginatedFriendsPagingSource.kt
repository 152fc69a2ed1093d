/*
 * Maps each page of a limit/offset query over CxnPersonEntity into CxnPersonEntity objects for a
 * Paging 3 PagingSource, and serves getPaginatedFriends. The LimitOffsetPagingSource base wraps
 * the source query for each page and hands it to convertRows. convertRows runs that query on a
 * read-only connection from the DAO's database and looks up every column by name once. It then
 * walks the rows, reading nullable text with a null check and decoding spokenLanguages and
 * currentCity through the DAO's one IntroductionDataConverter. The table names passed in tell the
 * base class which tables to watch, so the source is invalidated when they change.
 */
package com.obdavex.mva.database.entities.person

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.obdavex.mva.database.entities.introduction.IntroductionEntity
import com.obdavex.mva.database.entities.person.PersonEntity.CxnPersonEntity

/**
 * Pages CxnPersonEntity rows by limit and offset on top of the source query. daoImpl gives access to
 * the database and to the DAO's introductionDataConverter.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class PaginatedFriendsPagingSource(
  sourceQuery: RoomRawQuery,
  private val daoImpl: PersonDao_Impl,
  database: RoomDatabase,
  vararg tables: String
) : LimitOffsetPagingSource<CxnPersonEntity>(sourceQuery, database, *tables) {
  /**
   * Receives the paged query from the base class and returns one entity per row, in row order. A
   * page with no rows gives an empty list.
   */
  protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int):
      List<CxnPersonEntity> {
    // getPaginatedFriends passes the same __db as the database argument, so the connection here
    // and the base class's table watching use one database instance.
    val db_0: RoomDatabase = daoImpl.__db
    // The arguments are isReadOnly = true and inTransaction = false. The connection is lent only
    // while the lambda runs, and the lambda's return value becomes the page.
    return performSuspending(db_0, true, false, { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
      // The paged query's bindings, including the source query's primaryStatus argument, have to
      // be applied before the first step.
      limitOffsetQuery.getBindingFunction().invoke(_stmt)
      try {
        // Each column is resolved by name once per page. getColumnIndexOrThrow throws when a
        // column is missing, so the SELECT * source query must keep returning all ten columns.
        val _columnIndexOfAuth0UserId: Int = getColumnIndexOrThrow(_stmt,
            "auth0UserId")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPrimaryStatus: Int = getColumnIndexOrThrow(_stmt, "primaryStatus")
        val _columnIndexOfProfession: Int = getColumnIndexOrThrow(_stmt, "profession")
        val _columnIndexOfSpokenLanguages: Int = getColumnIndexOrThrow(_stmt, "spokenLanguages")
        val _columnIndexOfCurrentCity: Int = getColumnIndexOrThrow(_stmt, "currentCity")
        val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
        val _result: MutableList<CxnPersonEntity> = mutableListOf()
        // step returns false once the page's rows are used up, which ends the loop.
        while (_stmt.step()) {
          val _item: CxnPersonEntity
          val _tmpAuth0UserId: String
          // auth0UserId and id are read with no null check because CxnPersonEntity types them as
          // non-null String.
          _tmpAuth0UserId = _stmt.getText(_columnIndexOfAuth0UserId)
          val _tmpAvatar: String?
          if (_stmt.isNull(_columnIndexOfAvatar)) {
            _tmpAvatar = null
          } else {
            _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
          }
          val _tmpFirstName: String?
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
          }
          val _tmpLastName: String?
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName)
          }
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpPrimaryStatus: String?
          if (_stmt.isNull(_columnIndexOfPrimaryStatus)) {
            _tmpPrimaryStatus = null
          } else {
            _tmpPrimaryStatus = _stmt.getText(_columnIndexOfPrimaryStatus)
          }
          val _tmpProfession: String?
          if (_stmt.isNull(_columnIndexOfProfession)) {
            _tmpProfession = null
          } else {
            _tmpProfession = _stmt.getText(_columnIndexOfProfession)
          }
          val _tmpSpokenLanguages: List<IntroductionEntity.SpokenLanguage>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfSpokenLanguages)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfSpokenLanguages)
          }
          // The converter is called only for non-null text. A SQL NULL in spokenLanguages stays
          // null without reaching toSpokenLanguageList.
          val _tmp_1: List<IntroductionEntity.SpokenLanguage>? =
              if (_tmp == null) null else daoImpl.introductionDataConverter.toSpokenLanguageList(_tmp)
          if (_tmp_1 == null) {
            _tmpSpokenLanguages = null
          } else {
            _tmpSpokenLanguages = _tmp_1
          }
          val _tmpCurrentCity: IntroductionEntity.City?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfCurrentCity)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfCurrentCity)
          }
          // currentCity follows the same null-guarded pattern, decoded by convertToCity.
          val _tmp_3: IntroductionEntity.City? =
              if (_tmp_2 == null) null else daoImpl.introductionDataConverter.convertToCity(_tmp_2)
          if (_tmp_3 == null) {
            _tmpCurrentCity = null
          } else {
            _tmpCurrentCity = _tmp_3
          }
          val _tmpModel: String?
          if (_stmt.isNull(_columnIndexOfModel)) {
            _tmpModel = null
          } else {
            _tmpModel = _stmt.getText(_columnIndexOfModel)
          }
          // The arguments are positional and must follow the constructor order: auth0UserId,
          // avatar, firstName, lastName, id, primaryStatus, profession, spokenLanguages,
          // currentCity, model.
          _item = CxnPersonEntity(_tmpAuth0UserId,_tmpAvatar,_tmpFirstName,_tmpLastName,_tmpId,_tmpPrimaryStatus,_tmpProfession,_tmpSpokenLanguages,_tmpCurrentCity,_tmpModel)
          _result.add(_item)
        }
        // The labelled return exits only the lambda, and the finally block still runs before the
        // list reaches the caller.
        return@performSuspending _result
      } finally {
        // Closing in finally frees the prepared statement even when a column lookup or a converter
        // throws partway through a page.
        _stmt.close()
      }
    })
  }
}
