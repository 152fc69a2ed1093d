package com.obdavex.mva.database.entities.onramp

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.cxn.ConnectionsConverters
import com.obdavex.mva.database.entities.quest.OutcomeQuestEntity
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow

@Suppress("ktlint:standard:max-line-length", "KotlinRedundantDiagnosticSuppress")
@OptIn(ExperimentalCoroutinesApi::class)
@Generated("androidx.room.RoomProcessor")
public class OnRampDao_Impl(
  __db: RoomDatabase,
) : OnRampDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfOutcomeWithCategoryEntity:
      EntityInsertAdapter<OutcomeWithCategoryEntity>

  private val __insertAdapterOfOutcomeQuestEntity: EntityInsertAdapter<OutcomeQuestEntity>

  private val __connectionsConverters: ConnectionsConverters = ConnectionsConverters()
  init {
    this.__db = __db
    this.__insertAdapterOfOutcomeWithCategoryEntity = object :
        EntityInsertAdapter<OutcomeWithCategoryEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `OutcomeWithCategoryEntity` (`id`,`index`,`name`,`categoryName`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OutcomeWithCategoryEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.index.toLong())
        statement.bindText(3, entity.name)
        val _tmpCategoryName: String? = entity.categoryName
        if (_tmpCategoryName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpCategoryName)
        }
      }
    }
    this.__insertAdapterOfOutcomeQuestEntity = object :
        EntityInsertAdapter<OutcomeQuestEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `OutcomeQuestEntity` (`id`,`index`,`name`,`lessons`,`owned`,`outcome`,`language`,`completed`,`authors`,`enrollmentsCount`,`coverAssetUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OutcomeQuestEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.index.toLong())
        statement.bindText(3, entity.name)
        statement.bindLong(4, entity.lessons.toLong())
        val _tmp: Int = if (entity.owned) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindText(6, entity.outcome)
        statement.bindText(7, entity.language)
        val _tmp_1: Int = if (entity.completed) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        val _tmp_2: String = __connectionsConverters.convertStringsList(entity.authors)
        statement.bindText(9, _tmp_2)
        statement.bindLong(10, entity.enrollmentsCount.toLong())
        statement.bindText(11, entity.coverAssetUrl)
      }
    }
  }

  public override fun addOutcomesWithCategory(entities: List<OutcomeWithCategoryEntity>): Unit =
      performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfOutcomeWithCategoryEntity.insert(_connection, entities)
  }

  public override fun addQuests(entities: List<OutcomeQuestEntity>): LongArray =
      performBlocking(__db, false, true) { _connection ->
    val _result: LongArray =
        __insertAdapterOfOutcomeQuestEntity.insertAndReturnIdsArray(_connection, entities)
    _result
  }

  public override fun fetchOutcomesWithCategory(): Flow<List<OutcomeWithCategoryEntity>> {
    val _sql: String = "select * from OutcomeWithCategoryEntity order by `index`"
    return createFlow(__db, false, arrayOf("OutcomeWithCategoryEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "categoryName")
        val _result: MutableList<OutcomeWithCategoryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: OutcomeWithCategoryEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpCategoryName: String?
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName)
          }
          _item = OutcomeWithCategoryEntity(_tmpId, _tmpIndex, _tmpName, _tmpCategoryName)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun fetchQuests(limit: Int, lang: String): Flow<List<OutcomeQuestEntity>> {
    val _sql: String = "select * from OutcomeQuestEntity where language = ? order by `index` limit ?"
    return createFlow(__db, false, arrayOf("OutcomeQuestEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, lang)
        _argIndex = 2
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLessons: Int = getColumnIndexOrThrow(_stmt, "lessons")
        val _columnIndexOfOwned: Int = getColumnIndexOrThrow(_stmt, "owned")
        val _columnIndexOfOutcome: Int = getColumnIndexOrThrow(_stmt, "outcome")
        val _columnIndexOfLanguage: Int = getColumnIndexOrThrow(_stmt, "language")
        val _columnIndexOfCompleted: Int = getColumnIndexOrThrow(_stmt, "completed")
        val _columnIndexOfAuthors: Int = getColumnIndexOrThrow(_stmt, "authors")
        val _columnIndexOfEnrollmentsCount: Int = getColumnIndexOrThrow(_stmt, "enrollmentsCount")
        val _columnIndexOfCoverAssetUrl: Int = getColumnIndexOrThrow(_stmt, "coverAssetUrl")
        val _result: MutableList<OutcomeQuestEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: OutcomeQuestEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpIndex: Int
          _tmpIndex = _stmt.getLong(_columnIndexOfIndex).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpLessons: Int
          _tmpLessons = _stmt.getLong(_columnIndexOfLessons).toInt()
          val _tmpOwned: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfOwned).toInt()
          _tmpOwned = _tmp != 0
          val _tmpOutcome: String
          _tmpOutcome = _stmt.getText(_columnIndexOfOutcome)
          val _tmpLanguage: String
          _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
          val _tmpCompleted: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfCompleted).toInt()
          _tmpCompleted = _tmp_1 != 0
          val _tmpAuthors: List<String>
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfAuthors)
          _tmpAuthors = __connectionsConverters.convertToStringsList(_tmp_2)
          val _tmpEnrollmentsCount: Int
          _tmpEnrollmentsCount = _stmt.getLong(_columnIndexOfEnrollmentsCount).toInt()
          val _tmpCoverAssetUrl: String
          _tmpCoverAssetUrl = _stmt.getText(_columnIndexOfCoverAssetUrl)
          _item = OutcomeQuestEntity(_tmpId, _tmpIndex, _tmpName, _tmpLessons, _tmpOwned, _tmpOutcome, _tmpLanguage, _tmpCompleted, _tmpAuthors, _tmpEnrollmentsCount, _tmpCoverAssetUrl)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun clearOutcomesWithCategory(): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String = "delete from OutcomeWithCategoryEntity"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun clearQuests(lang: String): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String = "delete from OutcomeQuestEntity where language = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, lang)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
