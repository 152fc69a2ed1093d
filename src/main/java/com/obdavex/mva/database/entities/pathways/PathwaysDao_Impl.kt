package com.obdavex.mva.database.entities.pathways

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
import com.obdavex.mva.database.entities.cxn.ConnectionsConverters
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("ktlint", "NAME_SHADOWING", "UNCHECKED_CAST")
public class PathwaysDao_Impl(
  __db: RoomDatabase,
) : PathwaysDao {
  internal val __db: RoomDatabase

  private val __insertAdapterOfPathwayEntity: EntityInsertAdapter<PathwayEntity>

  private val __insertAdapterOfPathwayQuestEntity: EntityInsertAdapter<PathwayQuestEntity>

  internal val __mVDataConverter: MVDataConverter = MVDataConverter()

  internal val __connectionsConverters: ConnectionsConverters = ConnectionsConverters()
  init {
    this.__db = __db
    this.__insertAdapterOfPathwayEntity = object : EntityInsertAdapter<PathwayEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PathwayEntity` (`pos`,`slug`,`name`,`bundle`,`description`,`wordmarkUrl`,`coverUrl`,`id`,`programs`,`textlessCoverUrl`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PathwayEntity) {
        statement.bindLong(1, entity.pos.toLong())
        statement.bindText(2, entity.slug)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.bundle)
        statement.bindText(5, entity.description)
        statement.bindText(6, entity.wordmarkUrl)
        statement.bindText(7, entity.coverUrl)
        statement.bindText(8, entity.id)
        statement.bindText(9, __mVDataConverter.fromPathwayProgramList(entity.programs))
        statement.bindText(10, entity.textlessCoverUrl)
      }
    }
    this.__insertAdapterOfPathwayQuestEntity = object : EntityInsertAdapter<PathwayQuestEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PathwayQuestEntity` (`pos`,`id`,`type`,`lessons`,`name`,`enrollment`,`language`,`coverUrl`,`completed`,`pathwayId`,`backfilled`,`authors`,`completedLessons`,`pathwayName`,`averageRating`,`enrolledAt`,`wordmarkUrl`,`textlessCoverUrl`,`pages`,`courseStartedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PathwayQuestEntity) {
        statement.bindLong(1, entity.pos.toLong())
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.type)
        statement.bindLong(4, entity.lessons.toLong())
        statement.bindText(5, entity.name)
        statement.bindLong(6, entity.enrollment.toLong())
        statement.bindText(7, entity.language)
        statement.bindText(8, entity.coverUrl)
        statement.bindLong(9, if (entity.completed) 1L else 0L)
        statement.bindText(10, entity.pathwayId)
        statement.bindLong(11, if (entity.backfilled) 1L else 0L)
        statement.bindText(12, __connectionsConverters.convertStringsList(entity.authors))
        statement.bindLong(13, entity.completedLessons.toLong())
        statement.bindText(14, entity.pathwayName)
        statement.bindDouble(15, entity.averageRating.toDouble())
        bindNullableText(statement, 16, entity.enrolledAt)
        bindNullableText(statement, 17, entity.wordmarkUrl)
        statement.bindText(18, entity.textlessCoverUrl)
        statement.bindText(19, __mVDataConverter.fromPathwayQuestPageList(entity.pages))
        bindNullableText(statement, 20, entity.courseStartedAt)
      }
    }
  }

  public override fun getPathways(limit: Int): Flow<List<PathwayEntity>> {
    val _sql: String = "SELECT * FROM PathwayEntity ORDER BY pos ASC LIMIT ?"
    return createFlow(__db, false, arrayOf("PathwayEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, limit.toLong())
        val _result: MutableList<PathwayEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readPathway(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insertPathways(items: List<PathwayEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPathwayEntity.insert(_connection, items)
  }

  public override suspend fun clearPathways(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM PathwayEntity")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun getLastPathwayQuestIndex(pathwayId: String): Int? {
    val _sql: String = "SELECT pos FROM PathwayQuestEntity WHERE pathwayId = ? ORDER BY pos DESC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, pathwayId)
        if (_stmt.step() && !_stmt.isNull(0)) _stmt.getLong(0).toInt() else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getPathway(id: String): PathwayEntity? {
    val _sql: String = "SELECT * FROM PathwayEntity WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        if (_stmt.step()) readPathway(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getPathwayQuests(pathwayId: String): Flow<List<PathwayQuestEntity>> {
    val _sql: String = "SELECT * FROM PathwayQuestEntity WHERE pathwayId = ? ORDER BY pos ASC"
    return createFlow(__db, false, arrayOf("PathwayQuestEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, pathwayId)
        val _result: MutableList<PathwayQuestEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(PathwayQuestEntity(
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "pos")).toInt(),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "id")),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "type")),
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "lessons")).toInt(),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "enrollment")).toInt(),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "language")),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "coverUrl")),
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "completed")) != 0L,
              _stmt.getText(getColumnIndexOrThrow(_stmt, "pathwayId")),
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "backfilled")) != 0L,
              __connectionsConverters.convertToStringsList(_stmt.getText(getColumnIndexOrThrow(_stmt, "authors"))),
              _stmt.getLong(getColumnIndexOrThrow(_stmt, "completedLessons")).toInt(),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "pathwayName")),
              _stmt.getDouble(getColumnIndexOrThrow(_stmt, "averageRating")).toFloat(),
              readNullableText(_stmt, "enrolledAt"),
              readNullableText(_stmt, "wordmarkUrl"),
              _stmt.getText(getColumnIndexOrThrow(_stmt, "textlessCoverUrl")),
              __mVDataConverter.convertToPathwayQuestPageList(_stmt.getText(getColumnIndexOrThrow(_stmt, "pages"))),
              readNullableText(_stmt, "courseStartedAt")))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getPathwayQuestsPaginated(pathwayId: String): PagingSource<Int, PathwayQuestEntity> {
    val _sql: String = "SELECT * FROM PathwayQuestEntity WHERE pathwayId = ? ORDER BY pos ASC"
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql) { _stmt ->
      _stmt.bindText(1, pathwayId)
    }
    return PathwayQuestsPagingSource(_rawQuery, this, __db, "PathwayQuestEntity")
  }

  public override suspend fun addPathwayQuests(items: List<PathwayQuestEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPathwayQuestEntity.insert(_connection, items)
  }

  public override suspend fun clearPathwayQuests(pathwayId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM PathwayQuestEntity WHERE pathwayId = ?")
    try {
      _stmt.bindText(1, pathwayId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun replaceAllPathways(items: List<PathwayEntity>): Unit = performInTransactionSuspending(__db) {
    super.replaceAllPathways(items)
  }

  public override suspend fun addPathwayQuests(
    pathwayId: String,
    items: List<PathwayQuestEntity>,
    replaceExisting: Boolean,
  ): Unit = performInTransactionSuspending(__db) {
    super.addPathwayQuests(pathwayId, items, replaceExisting)
  }

  private fun readPathway(_stmt: SQLiteStatement): PathwayEntity = PathwayEntity(
      _stmt.getLong(getColumnIndexOrThrow(_stmt, "pos")).toInt(),
      _stmt.getText(getColumnIndexOrThrow(_stmt, "slug")),
      _stmt.getText(getColumnIndexOrThrow(_stmt, "name")),
      _stmt.getText(getColumnIndexOrThrow(_stmt, "bundle")),
      _stmt.getText(getColumnIndexOrThrow(_stmt, "description")),
      _stmt.getText(getColumnIndexOrThrow(_stmt, "wordmarkUrl")),
      _stmt.getText(getColumnIndexOrThrow(_stmt, "coverUrl")),
      _stmt.getText(getColumnIndexOrThrow(_stmt, "id")),
      __mVDataConverter.convertToPathwayProgramList(_stmt.getText(getColumnIndexOrThrow(_stmt, "programs"))),
      _stmt.getText(getColumnIndexOrThrow(_stmt, "textlessCoverUrl")))

  private fun bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) statement.bindNull(index) else statement.bindText(index, value)
  }

  private fun readNullableText(statement: SQLiteStatement, column: String): String? {
    val _index: Int = getColumnIndexOrThrow(statement, column)
    return if (statement.isNull(_index)) null else statement.getText(_index)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
