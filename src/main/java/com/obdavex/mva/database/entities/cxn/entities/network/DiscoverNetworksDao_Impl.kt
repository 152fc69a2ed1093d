package com.obdavex.mva.database.entities.cxn.entities.network

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.database.entities.cxn.ConnectionsConverters
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
@Generated(value = ["androidx.room.RoomProcessor"])
public class DiscoverNetworksDao_Impl(
  __db: RoomDatabase,
) : DiscoverNetworksDao {
  private val __db: RoomDatabase

  private val __connectionsConverters: ConnectionsConverters = ConnectionsConverters()

  private val __insertAdapterOfDiscoverNetworkEntity: EntityInsertAdapter<DiscoverNetworkEntity>

  private val __updateAdapterOfDiscoverNetworkEntity: EntityDeleteOrUpdateAdapter<DiscoverNetworkEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfDiscoverNetworkEntity = object : EntityInsertAdapter<DiscoverNetworkEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `discover_networks` (`id`,`title`,`networkTypeCode`,`networkTypeName`,`networkImage`,`newPostCount`,`contentUpdateAt`,`isNew`,`topicCount`,`description`,`userAvatars`,`userCount`,`available`,`isMember`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DiscoverNetworkEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.networkTypeCode)
        statement.bindText(4, entity.networkTypeName)
        val _tmpNetworkImage: String? = entity.networkImage
        if (_tmpNetworkImage == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpNetworkImage)
        }
        statement.bindLong(6, entity.newPostCount.toLong())
        val _tmpContentUpdateAt: String? = entity.contentUpdateAt
        if (_tmpContentUpdateAt == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpContentUpdateAt)
        }
        val _tmp: Int = if (entity.isNew) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        statement.bindLong(9, entity.topicCount.toLong())
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpDescription)
        }
        val _tmpConverted: String = __connectionsConverters.convertStringsList(entity.userAvatars)
        statement.bindText(11, _tmpConverted)
        statement.bindLong(12, entity.userCount.toLong())
        val _tmp_1: Int = if (entity.available) 1 else 0
        statement.bindLong(13, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isMember) 1 else 0
        statement.bindLong(14, _tmp_2.toLong())
      }
    }
    this.__updateAdapterOfDiscoverNetworkEntity = object : EntityDeleteOrUpdateAdapter<DiscoverNetworkEntity>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `discover_networks` SET `id` = ?,`title` = ?,`networkTypeCode` = ?,`networkTypeName` = ?,`networkImage` = ?,`newPostCount` = ?,`contentUpdateAt` = ?,`isNew` = ?,`topicCount` = ?,`description` = ?,`userAvatars` = ?,`userCount` = ?,`available` = ?,`isMember` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DiscoverNetworkEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.networkTypeCode)
        statement.bindText(4, entity.networkTypeName)
        val _tmpNetworkImage: String? = entity.networkImage
        if (_tmpNetworkImage == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpNetworkImage)
        }
        statement.bindLong(6, entity.newPostCount.toLong())
        val _tmpContentUpdateAt: String? = entity.contentUpdateAt
        if (_tmpContentUpdateAt == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpContentUpdateAt)
        }
        val _tmp: Int = if (entity.isNew) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        statement.bindLong(9, entity.topicCount.toLong())
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpDescription)
        }
        val _tmpConverted: String = __connectionsConverters.convertStringsList(entity.userAvatars)
        statement.bindText(11, _tmpConverted)
        statement.bindLong(12, entity.userCount.toLong())
        val _tmp_1: Int = if (entity.available) 1 else 0
        statement.bindLong(13, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.isMember) 1 else 0
        statement.bindLong(14, _tmp_2.toLong())
        statement.bindText(15, entity.id)
      }
    }
  }

  public override fun saveDiscoverNetwork(network: DiscoverNetworkEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDiscoverNetworkEntity.insert(_connection, network)
  }

  public override fun saveDiscoverNetworkList(networks: List<DiscoverNetworkEntity>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfDiscoverNetworkEntity.insert(_connection, networks)
  }

  public override fun getDiscoverNetworkListFlow(): Flow<List<DiscoverNetworkEntity>> {
    val _sql: String = "select * from discover_networks"
    return createFlow(__db, true, arrayOf("discover_networks")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfNetworkTypeCode: Int = getColumnIndexOrThrow(_stmt, "networkTypeCode")
        val _columnIndexOfNetworkTypeName: Int = getColumnIndexOrThrow(_stmt, "networkTypeName")
        val _columnIndexOfNetworkImage: Int = getColumnIndexOrThrow(_stmt, "networkImage")
        val _columnIndexOfNewPostCount: Int = getColumnIndexOrThrow(_stmt, "newPostCount")
        val _columnIndexOfContentUpdateAt: Int = getColumnIndexOrThrow(_stmt, "contentUpdateAt")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfTopicCount: Int = getColumnIndexOrThrow(_stmt, "topicCount")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfUserAvatars: Int = getColumnIndexOrThrow(_stmt, "userAvatars")
        val _columnIndexOfUserCount: Int = getColumnIndexOrThrow(_stmt, "userCount")
        val _columnIndexOfAvailable: Int = getColumnIndexOrThrow(_stmt, "available")
        val _columnIndexOfIsMember: Int = getColumnIndexOrThrow(_stmt, "isMember")
        val _result: MutableList<DiscoverNetworkEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DiscoverNetworkEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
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
          val _tmpNewPostCount: Int
          _tmpNewPostCount = _stmt.getLong(_columnIndexOfNewPostCount).toInt()
          val _tmpContentUpdateAt: String?
          if (_stmt.isNull(_columnIndexOfContentUpdateAt)) {
            _tmpContentUpdateAt = null
          } else {
            _tmpContentUpdateAt = _stmt.getText(_columnIndexOfContentUpdateAt)
          }
          val _tmpIsNew: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp != 0
          val _tmpTopicCount: Int
          _tmpTopicCount = _stmt.getLong(_columnIndexOfTopicCount).toInt()
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpUserAvatars: List<String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfUserAvatars)
          _tmpUserAvatars = __connectionsConverters.convertToStringsList(_tmp_1)
          val _tmpUserCount: Int
          _tmpUserCount = _stmt.getLong(_columnIndexOfUserCount).toInt()
          val _tmpAvailable: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfAvailable).toInt()
          _tmpAvailable = _tmp_2 != 0
          val _tmpIsMember: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsMember).toInt()
          _tmpIsMember = _tmp_3 != 0
          _item = DiscoverNetworkEntity(_tmpId,_tmpTitle,_tmpNetworkTypeCode,_tmpNetworkTypeName,_tmpNetworkImage,_tmpNewPostCount,_tmpContentUpdateAt,_tmpIsNew,_tmpTopicCount,_tmpDescription,_tmpUserAvatars,_tmpUserCount,_tmpAvailable,_tmpIsMember)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getDiscoverNetwork(networkId: String): DiscoverNetworkEntity? {
    val _sql: String = "select * from discover_networks where id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, networkId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfNetworkTypeCode: Int = getColumnIndexOrThrow(_stmt, "networkTypeCode")
        val _columnIndexOfNetworkTypeName: Int = getColumnIndexOrThrow(_stmt, "networkTypeName")
        val _columnIndexOfNetworkImage: Int = getColumnIndexOrThrow(_stmt, "networkImage")
        val _columnIndexOfNewPostCount: Int = getColumnIndexOrThrow(_stmt, "newPostCount")
        val _columnIndexOfContentUpdateAt: Int = getColumnIndexOrThrow(_stmt, "contentUpdateAt")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfTopicCount: Int = getColumnIndexOrThrow(_stmt, "topicCount")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfUserAvatars: Int = getColumnIndexOrThrow(_stmt, "userAvatars")
        val _columnIndexOfUserCount: Int = getColumnIndexOrThrow(_stmt, "userCount")
        val _columnIndexOfAvailable: Int = getColumnIndexOrThrow(_stmt, "available")
        val _columnIndexOfIsMember: Int = getColumnIndexOrThrow(_stmt, "isMember")
        val _result: DiscoverNetworkEntity?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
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
          val _tmpNewPostCount: Int
          _tmpNewPostCount = _stmt.getLong(_columnIndexOfNewPostCount).toInt()
          val _tmpContentUpdateAt: String?
          if (_stmt.isNull(_columnIndexOfContentUpdateAt)) {
            _tmpContentUpdateAt = null
          } else {
            _tmpContentUpdateAt = _stmt.getText(_columnIndexOfContentUpdateAt)
          }
          val _tmpIsNew: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp != 0
          val _tmpTopicCount: Int
          _tmpTopicCount = _stmt.getLong(_columnIndexOfTopicCount).toInt()
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpUserAvatars: List<String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfUserAvatars)
          _tmpUserAvatars = __connectionsConverters.convertToStringsList(_tmp_1)
          val _tmpUserCount: Int
          _tmpUserCount = _stmt.getLong(_columnIndexOfUserCount).toInt()
          val _tmpAvailable: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfAvailable).toInt()
          _tmpAvailable = _tmp_2 != 0
          val _tmpIsMember: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsMember).toInt()
          _tmpIsMember = _tmp_3 != 0
          _result = DiscoverNetworkEntity(_tmpId,_tmpTitle,_tmpNetworkTypeCode,_tmpNetworkTypeName,_tmpNetworkImage,_tmpNewPostCount,_tmpContentUpdateAt,_tmpIsNew,_tmpTopicCount,_tmpDescription,_tmpUserAvatars,_tmpUserCount,_tmpAvailable,_tmpIsMember)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun updateDiscoverNetwork(news: DiscoverNetworkEntity): Unit = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfDiscoverNetworkEntity.handle(_connection, news)
  }

  public override fun clearDiscoverNetworks() {
    val _sql: String = "delete from discover_networks"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteDiscoverNetwork(networkId: String) {
    val _sql: String = "delete from discover_networks where id = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, networkId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun searchDiscoverNetworkListByTitle(title: String): List<DiscoverNetworkEntity> {
    val _sql: String = "select * from discover_networks where title like '%' || ? || '%'"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, title)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfNetworkTypeCode: Int = getColumnIndexOrThrow(_stmt, "networkTypeCode")
        val _columnIndexOfNetworkTypeName: Int = getColumnIndexOrThrow(_stmt, "networkTypeName")
        val _columnIndexOfNetworkImage: Int = getColumnIndexOrThrow(_stmt, "networkImage")
        val _columnIndexOfNewPostCount: Int = getColumnIndexOrThrow(_stmt, "newPostCount")
        val _columnIndexOfContentUpdateAt: Int = getColumnIndexOrThrow(_stmt, "contentUpdateAt")
        val _columnIndexOfIsNew: Int = getColumnIndexOrThrow(_stmt, "isNew")
        val _columnIndexOfTopicCount: Int = getColumnIndexOrThrow(_stmt, "topicCount")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfUserAvatars: Int = getColumnIndexOrThrow(_stmt, "userAvatars")
        val _columnIndexOfUserCount: Int = getColumnIndexOrThrow(_stmt, "userCount")
        val _columnIndexOfAvailable: Int = getColumnIndexOrThrow(_stmt, "available")
        val _columnIndexOfIsMember: Int = getColumnIndexOrThrow(_stmt, "isMember")
        val _result: MutableList<DiscoverNetworkEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DiscoverNetworkEntity
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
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
          val _tmpNewPostCount: Int
          _tmpNewPostCount = _stmt.getLong(_columnIndexOfNewPostCount).toInt()
          val _tmpContentUpdateAt: String?
          if (_stmt.isNull(_columnIndexOfContentUpdateAt)) {
            _tmpContentUpdateAt = null
          } else {
            _tmpContentUpdateAt = _stmt.getText(_columnIndexOfContentUpdateAt)
          }
          val _tmpIsNew: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfIsNew).toInt()
          _tmpIsNew = _tmp != 0
          val _tmpTopicCount: Int
          _tmpTopicCount = _stmt.getLong(_columnIndexOfTopicCount).toInt()
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpUserAvatars: List<String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfUserAvatars)
          _tmpUserAvatars = __connectionsConverters.convertToStringsList(_tmp_1)
          val _tmpUserCount: Int
          _tmpUserCount = _stmt.getLong(_columnIndexOfUserCount).toInt()
          val _tmpAvailable: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfAvailable).toInt()
          _tmpAvailable = _tmp_2 != 0
          val _tmpIsMember: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfIsMember).toInt()
          _tmpIsMember = _tmp_3 != 0
          _item = DiscoverNetworkEntity(_tmpId,_tmpTitle,_tmpNetworkTypeCode,_tmpNetworkTypeName,_tmpNetworkImage,_tmpNewPostCount,_tmpContentUpdateAt,_tmpIsNew,_tmpTopicCount,_tmpDescription,_tmpUserAvatars,_tmpUserCount,_tmpAvailable,_tmpIsMember)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
