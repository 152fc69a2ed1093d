package com.obdavex.mva.database.entities.community.newsfeed.createpost

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("ktlint", "NAME_SHADOWING", "UNCHECKED_CAST")
public class NetworksDao_Impl(
  __db: RoomDatabase,
) : NetworksDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfNetworkEntity: EntityInsertAdapter<NetworkEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfNetworkEntity = object : EntityInsertAdapter<NetworkEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `networks` (`id`,`name`,`image`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: NetworkEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        val _tmpImage: String? = entity.image
        if (_tmpImage == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpImage)
        }
      }
    }
  }

  public override fun saveNetworks(networks: List<NetworkEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfNetworkEntity.insert(_connection, networks)
  }

  public override fun saveNetwork(network: NetworkEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfNetworkEntity.insert(_connection, network)
  }

  public override fun getNetworksFlow(): Flow<List<NetworkEntity>> {
    val _sql: String = "select * from networks"
    return createFlow(__db, false, arrayOf("networks")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<NetworkEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readNetwork(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getNetwork(id: String): NetworkEntity? {
    val _sql: String = "select * from networks where id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        if (_stmt.step()) readNetwork(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun clearNetworks(): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("delete from networks")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun clearAndSaveNetworks(networks: List<NetworkEntity>): Unit = performBlocking(__db, false, true) { _ ->
    super.clearAndSaveNetworks(networks)
  }

  private fun readNetwork(_stmt: SQLiteStatement): NetworkEntity {
    val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
    val _tmpImage: String?
    if (_stmt.isNull(_columnIndexOfImage)) {
      _tmpImage = null
    } else {
      _tmpImage = _stmt.getText(_columnIndexOfImage)
    }
    return NetworkEntity(_stmt.getText(getColumnIndexOrThrow(_stmt, "id")), _stmt.getText(getColumnIndexOrThrow(_stmt, "name")), _tmpImage)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
