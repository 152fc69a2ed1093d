package com.obdavex.mva.database.entities.meditation.dao

import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.MVDataConverter
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.meditation.entities.FeaturedMeditationEntity
import com.obdavex.mva.database.entities.meditation.entities.ModalityMeditationEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("ktlint", "NAME_SHADOWING", "UNCHECKED_CAST")
public class ModalityMeditationsDao_Impl(
  __db: RoomDatabase,
) : ModalityMeditationsDao {
  internal val __db: RoomDatabase

  private val __insertAdapterOfFeaturedMeditationEntity: EntityInsertAdapter<FeaturedMeditationEntity>

  private val __insertAdapterOfModalityMeditationEntity: EntityInsertAdapter<ModalityMeditationEntity>

  internal val __mVDataConverter: MVDataConverter = MVDataConverter()
  init {
    this.__db = __db
    this.__insertAdapterOfFeaturedMeditationEntity = object : EntityInsertAdapter<FeaturedMeditationEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `FeaturedMeditationEntity` (`id`,`modality`,`pos`,`title`,`rating`,`author`,`subtype`,`typename`,`coverUrl`,`totalDuration`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FeaturedMeditationEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.modality.name)
        statement.bindLong(3, entity.pos.toLong())
        statement.bindText(4, entity.title)
        bindNullableFloat(statement, 5, entity.rating)
        bindNullableText(statement, 6, __mVDataConverter.fromAuthor(entity.author))
        bindNullableText(statement, 7, entity.subtype)
        statement.bindText(8, entity.typename)
        bindNullableText(statement, 9, entity.coverUrl)
        statement.bindDouble(10, entity.totalDuration)
      }
    }
    this.__insertAdapterOfModalityMeditationEntity = object : EntityInsertAdapter<ModalityMeditationEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ModalityMeditationEntity` (`id`,`pos`,`lang`,`title`,`rating`,`author`,`subtype`,`typename`,`coverUrl`,`modality`,`fSort`,`totalDuration`,`fDuration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ModalityMeditationEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.pos.toLong())
        statement.bindText(3, entity.lang)
        statement.bindText(4, entity.title)
        bindNullableFloat(statement, 5, entity.rating)
        bindNullableText(statement, 6, __mVDataConverter.fromAuthor(entity.author))
        bindNullableText(statement, 7, entity.subtype)
        statement.bindText(8, entity.typename)
        bindNullableText(statement, 9, entity.coverUrl)
        statement.bindText(10, entity.modality.name)
        statement.bindText(11, entity.fSort.name)
        statement.bindDouble(12, entity.totalDuration)
        statement.bindText(13, entity.fDuration.name)
      }
    }
  }

  public override suspend fun addMeditations(
    lang: String,
    modality: ModalityMeditationEntity.Modality,
    fSort: ModalityMeditationEntity.FilterSort,
    fDuration: ModalityMeditationEntity.FilterDuration,
    list: List<ModalityMeditationEntity>,
    replaceExisting: Boolean,
  ): Unit = performInTransactionSuspending(__db) {
    super.addMeditations(lang, modality, fSort, fDuration, list, replaceExisting)
  }

  public override fun getFeaturedMeditations(modality: ModalityMeditationEntity.Modality, limit: Int): Flow<List<FeaturedMeditationEntity>> {
    val _sql: String = "SELECT * FROM FeaturedMeditationEntity WHERE modality = ? ORDER BY pos ASC LIMIT ?"
    return createFlow(__db, false, arrayOf("FeaturedMeditationEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, modality.name)
        _stmt.bindLong(2, limit.toLong())
        val _result: MutableList<FeaturedMeditationEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(FeaturedMeditationEntity(
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "id")),
              __Modality_stringToEnum(_stmt.getText(getColumnIndexOrThrow(_stmt, "modality"))),
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "pos")).toInt(),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "title")),
              readNullableFloat(_stmt, "rating"),
              readAuthor(_stmt),
              readNullableText(_stmt, "subtype"),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "typename")),
              readNullableText(_stmt, "coverUrl"),
              _stmt.getDouble(getColumnIndexOrThrow(_stmt, "totalDuration"))))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun addFeaturedMeditations(list: List<FeaturedMeditationEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFeaturedMeditationEntity.insert(_connection, list)
  }

  public override suspend fun clearFeaturedMeditations(modality: ModalityMeditationEntity.Modality): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM FeaturedMeditationEntity WHERE modality = ?")
    try {
      _stmt.bindText(1, modality.name)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun getLastMeditationIndex(
    lang: String,
    modality: ModalityMeditationEntity.Modality,
    fSort: ModalityMeditationEntity.FilterSort,
    fDuration: ModalityMeditationEntity.FilterDuration,
  ): Int? {
    val _sql: String = "SELECT pos FROM ModalityMeditationEntity WHERE lang = ? AND modality = ? AND fSort = ? AND fDuration = ? ORDER BY pos DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        bindFilters(_stmt, lang, modality, fSort, fDuration)
        if (_stmt.step() && !_stmt.isNull(0)) _stmt.getLong(0).toInt() else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun addMeditations(list: List<ModalityMeditationEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfModalityMeditationEntity.insert(_connection, list)
  }

  public override fun getPaginatedMeditations(
    lang: String,
    modality: ModalityMeditationEntity.Modality,
    fSort: ModalityMeditationEntity.FilterSort,
    fDuration: ModalityMeditationEntity.FilterDuration,
  ): PagingSource<Int, ModalityMeditationEntity> {
    val _sql: String = "SELECT * FROM ModalityMeditationEntity WHERE lang = ? AND modality = ? AND fSort = ? AND fDuration = ? ORDER BY pos ASC"
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql) { _stmt ->
      bindFilters(_stmt, lang, modality, fSort, fDuration)
    }
    return ModalityMeditationsDaoImplGetPaginatedMeditations1(_rawQuery, this, __db, "ModalityMeditationEntity")
  }

  public override suspend fun clearMeditations(
    lang: String,
    modality: ModalityMeditationEntity.Modality,
    fSort: ModalityMeditationEntity.FilterSort,
    fDuration: ModalityMeditationEntity.FilterDuration,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM ModalityMeditationEntity WHERE lang = ? AND modality = ? AND fSort = ? AND fDuration = ?")
    try {
      bindFilters(_stmt, lang, modality, fSort, fDuration)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun bindFilters(
    _stmt: SQLiteStatement,
    lang: String,
    modality: ModalityMeditationEntity.Modality,
    fSort: ModalityMeditationEntity.FilterSort,
    fDuration: ModalityMeditationEntity.FilterDuration,
  ) {
    _stmt.bindText(1, lang)
    _stmt.bindText(2, modality.name)
    _stmt.bindText(3, fSort.name)
    _stmt.bindText(4, fDuration.name)
  }

  private fun readAuthor(_stmt: SQLiteStatement): Author {
    val _text: String? = readNullableText(_stmt, "author")
    val _tmp: Author? = if (_text == null) null else __mVDataConverter.fromAuthorString(_text)
    if (_tmp == null) {
      error("Expected NON-NULL 'com.obdavex.mva.database.entities.author.Author', but it was NULL.")
    }
    return _tmp
  }

  internal fun __Modality_stringToEnum(_value: String): ModalityMeditationEntity.Modality = ModalityMeditationEntity.Modality.valueOf(_value)

  internal fun __FilterSort_stringToEnum(_value: String): ModalityMeditationEntity.FilterSort = ModalityMeditationEntity.FilterSort.valueOf(_value)

  internal fun __FilterDuration_stringToEnum(_value: String): ModalityMeditationEntity.FilterDuration = ModalityMeditationEntity.FilterDuration.valueOf(_value)

  private fun bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) statement.bindNull(index) else statement.bindText(index, value)
  }

  private fun bindNullableFloat(statement: SQLiteStatement, index: Int, value: Float?) {
    if (value == null) statement.bindNull(index) else statement.bindDouble(index, value.toDouble())
  }

  private fun readNullableText(statement: SQLiteStatement, column: String): String? {
    val _index: Int = getColumnIndexOrThrow(statement, column)
    return if (statement.isNull(_index)) null else statement.getText(_index)
  }

  private fun readNullableFloat(statement: SQLiteStatement, column: String): Float? {
    val _index: Int = getColumnIndexOrThrow(statement, column)
    return if (statement.isNull(_index)) null else statement.getDouble(_index).toFloat()
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
