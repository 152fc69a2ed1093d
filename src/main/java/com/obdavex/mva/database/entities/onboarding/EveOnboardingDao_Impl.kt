/*
 * Implements the onboarding DAO on a Room database by binding SQL statements directly. Two insert
 * adapters, built once in init, map goal and recommendation entities to INSERT OR REPLACE
 * parameters. Inserts and deletes run through performSuspending as writes inside a transaction.
 * Reads use createFlow, which re-runs the SELECT when its table changes and maps columns, found by
 * name, into new entities. Recommendation content passes through one MVDataConverter as text in
 * both directions.
 */
package com.obdavex.mva.database.entities.onboarding

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.MVDataConverter
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

class EveOnboardingDao_Impl(
  __db: RoomDatabase,
) : EveOnboardingDao {
  private val __db: RoomDatabase

  /**
   * One converter instance serves both directions for the content column: entity to text on
   * insert, and text back to Content on read.
   */
  private val __mVDataConverter: MVDataConverter = MVDataConverter()

  private val __insertAdapterOfEveOnboardingGoalEntity: EntityInsertAdapter<EveOnboardingGoalEntity>

  private val __insertAdapterOfEveOnboardingRecommendationEntity: EntityInsertAdapter<EveOnboardingRecommendationEntity>
  init {
    this.__db = __db
    // Binding indexes are 1-based and must follow the column order in createQuery; reordering one
    // without the other stores values in the wrong columns.
    this.__insertAdapterOfEveOnboardingGoalEntity = object : EntityInsertAdapter<EveOnboardingGoalEntity>() {
      // With id as primary key, adding a goal whose id already exists overwrites that row, so two
      // adds of the same id leave one row.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `EveOnboardingGoalEntity` (`id`,`pos`,`name`,`reason`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EveOnboardingGoalEntity) {
        statement.bindText(1, entity.id)
        // pos is widened to Long here and narrowed with toInt in getGoals, so values that began as
        // Int round-trip unchanged.
        statement.bindLong(2, entity.pos.toLong())
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.reason)
      }
    }
    this.__insertAdapterOfEveOnboardingRecommendationEntity = object : EntityInsertAdapter<EveOnboardingRecommendationEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `EveOnboardingRecommendationEntity` (`pos`,`rowId`,`reason`,`content`,`averageRating`,`coverAssetUrl`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: EveOnboardingRecommendationEntity) {
        statement.bindLong(1, entity.pos.toLong())
        statement.bindText(2, entity.rowId)
        statement.bindText(3, entity.reason)
        // getRecommendations parses this text back and fails the read if the converter returns
        // null.
        statement.bindText(4, __mVDataConverter.fromEveOnboardingRecommendationContent(entity.content))
        // Float widens exactly to Double, so toFloat on read recovers the stored value.
        statement.bindDouble(5, entity.averageRating.toDouble())
        statement.bindText(6, entity.coverAssetUrl)
      }
    }
  }

  /**
   * false/true request a writable connection inside a transaction, so a failure partway through
   * the list rolls back the whole insert.
   */
  public override suspend fun addGoals(goals: List<EveOnboardingGoalEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEveOnboardingGoalEntity.insert(_connection, goals)
  }

  public override suspend fun addRecommendations(recommendations: List<EveOnboardingRecommendationEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEveOnboardingRecommendationEntity.insert(_connection, recommendations)
  }

  /**
   * step runs the delete once, and use closes the statement even if step throws; open getGoals
   * flows then re-emit an empty list.
   */
  public override suspend fun clearAllGoals(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM EveOnboardingGoalEntity"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override suspend fun clearAllRecommendations(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM EveOnboardingRecommendationEntity"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override fun getGoals(limit: Int): Flow<List<EveOnboardingGoalEntity>> {
    val _sql: String = "SELECT * FROM EveOnboardingGoalEntity ORDER BY pos ASC LIMIT ?"
    // Only this table is watched, so writes to other tables do not re-run the query; false means
    // the read runs without a transaction.
    return createFlow(__db, false, arrayOf("EveOnboardingGoalEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // limit is the only argument, so a limit of 0 yields an empty list.
        _stmt.bindLong(_argIndex, limit.toLong())
        // Columns are found by name on each run, and a missing one throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfReason: Int = getColumnIndexOrThrow(_stmt, "reason")
        val _result: MutableList<EveOnboardingGoalEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: EveOnboardingGoalEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpPos: Int
          _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpReason: String
          _tmpReason = _stmt.getText(_columnIndexOfReason)
          _item = EveOnboardingGoalEntity(_tmpId,_tmpPos,_tmpName,_tmpReason)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getRecommendations(limit: Int): Flow<List<EveOnboardingRecommendationEntity>> {
    val _sql: String = "SELECT * FROM EveOnboardingRecommendationEntity ORDER BY pos ASC LIMIT ?"
    return createFlow(__db, false, arrayOf("EveOnboardingRecommendationEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfPos: Int = getColumnIndexOrThrow(_stmt, "pos")
        val _columnIndexOfRowId: Int = getColumnIndexOrThrow(_stmt, "rowId")
        val _columnIndexOfReason: Int = getColumnIndexOrThrow(_stmt, "reason")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfAverageRating: Int = getColumnIndexOrThrow(_stmt, "averageRating")
        val _columnIndexOfCoverAssetUrl: Int = getColumnIndexOrThrow(_stmt, "coverAssetUrl")
        val _result: MutableList<EveOnboardingRecommendationEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: EveOnboardingRecommendationEntity
          val _tmpPos: Int
          _tmpPos = _stmt.getLong(_columnIndexOfPos).toInt()
          val _tmpRowId: String
          _tmpRowId = _stmt.getText(_columnIndexOfRowId)
          val _tmpReason: String
          _tmpReason = _stmt.getText(_columnIndexOfReason)
          val _tmpContent: EveOnboardingRecommendationEntity.Content
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfContent)
          val _tmp_1: EveOnboardingRecommendationEntity.Content? = __mVDataConverter.toEveOnboardingRecommendationContent(_tmp)
          // A null from the converter throws IllegalStateException, which fails the whole emission
          // instead of skipping that row.
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'com.obdavex.mva.database.entities.onboarding.EveOnboardingRecommendationEntity.Content', but it was NULL.")
          } else {
            _tmpContent = _tmp_1
          }
          val _tmpAverageRating: Float
          _tmpAverageRating = _stmt.getDouble(_columnIndexOfAverageRating).toFloat()
          val _tmpCoverAssetUrl: String
          _tmpCoverAssetUrl = _stmt.getText(_columnIndexOfCoverAssetUrl)
          _item = EveOnboardingRecommendationEntity(_tmpPos,_tmpRowId,_tmpReason,_tmpContent,_tmpAverageRating,_tmpCoverAssetUrl)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns no converter classes, because MVDataConverter is created directly in this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
