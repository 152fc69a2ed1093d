package com.obdavex.mva.database.entities.author

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.obdavex.mva.database.entities.MVDataConverter
import com.obdavex.mva.database.entities.assets.ImageAsset

import javax.annotation.processing.Generated
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "KotlinRedundantDiagnosticSuppress", "LocalVariableName", "MayBeConstant",
	"PackageDirectoryMismatch", "removal", "UNCHECKED_CAST", "LongMethod", "ReturnCount")
@Generated("androidx.room.RoomProcessor")
class AuthorDao_Impl(
	private val __db: RoomDatabase,
) : AuthorDao {
	private val __insertAdapterOfAuthor: EntityInsertAdapter<Author> = object : EntityInsertAdapter<Author>() {
		protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Author` (`id`,`name`,`avatarAsset`,`headline`,`portraitAsset`,`description`) VALUES (?,?,?,?,?,?)"

		protected override fun bind(statement: SQLiteStatement, entity: Author) {
			statement.bindLong(1, entity.id.toLong())
			statement.bindText(2, entity.name)
			val _tmp: String? = __mVDataConverter.fromCoverAsset(entity.avatarAsset)
			if (_tmp == null) {
				statement.bindNull(3)
			} else {
				statement.bindText(3, _tmp)
			}
			val _tmpHeadline: String? = entity.headline
			if (_tmpHeadline == null) {
				statement.bindNull(4)
			} else {
				statement.bindText(4, _tmpHeadline)
			}
			val _tmp_1: String? = __mVDataConverter.fromCoverAsset(entity.portraitAsset)
			if (_tmp_1 == null) {
				statement.bindNull(5)
			} else {
				statement.bindText(5, _tmp_1)
			}
			val _tmpDescription: String? = entity.description
			if (_tmpDescription == null) {
				statement.bindNull(6)
			} else {
				statement.bindText(6, _tmpDescription)
			}
		}
	}

	private val __mVDataConverter: MVDataConverter = MVDataConverter()

	private val __updateAdapterOfAuthor: EntityDeleteOrUpdateAdapter<Author> = object : EntityDeleteOrUpdateAdapter<Author>() {
		protected override fun createQuery(): String = "UPDATE OR ABORT `Author` SET `id` = ?,`name` = ?,`avatarAsset` = ?,`headline` = ?,`portraitAsset` = ?,`description` = ? WHERE `id` = ?"

		protected override fun bind(statement: SQLiteStatement, entity: Author) {
			statement.bindLong(1, entity.id.toLong())
			statement.bindText(2, entity.name)
			val _tmp: String? = __mVDataConverter.fromCoverAsset(entity.avatarAsset)
			if (_tmp == null) {
				statement.bindNull(3)
			} else {
				statement.bindText(3, _tmp)
			}
			val _tmpHeadline: String? = entity.headline
			if (_tmpHeadline == null) {
				statement.bindNull(4)
			} else {
				statement.bindText(4, _tmpHeadline)
			}
			val _tmp_1: String? = __mVDataConverter.fromCoverAsset(entity.portraitAsset)
			if (_tmp_1 == null) {
				statement.bindNull(5)
			} else {
				statement.bindText(5, _tmp_1)
			}
			val _tmpDescription: String? = entity.description
			if (_tmpDescription == null) {
				statement.bindNull(6)
			} else {
				statement.bindText(6, _tmpDescription)
			}
			statement.bindLong(7, entity.id.toLong())
		}
	}

	public override fun addAuthor(author: Author): Long = performBlocking(__db, false, true) { _connection ->
		val _result: Long = __insertAdapterOfAuthor.insertAndReturnId(_connection, author)
		_result
	}

	public override fun updateAuthor(author: Author): Int = performBlocking(__db, false, true) { _connection ->
		var _result: Int = 0
		_result += __updateAdapterOfAuthor.handle(_connection, author)
		_result
	}

	public override fun getAuthorById(id: Int): Author? {
		val _sql: String = "select * from Author where id=?"
		return performBlocking(__db, true, false) { _connection ->
			val _stmt: SQLiteStatement = _connection.prepare(_sql)
			try {
				var _argIndex: Int = 1
				_stmt.bindLong(_argIndex, id.toLong())
				val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
				val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
				val _columnIndexOfAvatarAsset: Int = getColumnIndexOrThrow(_stmt, "avatarAsset")
				val _columnIndexOfHeadline: Int = getColumnIndexOrThrow(_stmt, "headline")
				val _columnIndexOfPortraitAsset: Int = getColumnIndexOrThrow(_stmt, "portraitAsset")
				val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
				val _result: Author?
				if (_stmt.step()) {
					val _tmpId: Int
					_tmpId = _stmt.getLong(_columnIndexOfId).toInt()
					val _tmpName: String
					_tmpName = _stmt.getText(_columnIndexOfName)
					val _tmpAvatarAsset: ImageAsset?
					val _tmp: String?
					if (_stmt.isNull(_columnIndexOfAvatarAsset)) {
						_tmp = null
					} else {
						_tmp = _stmt.getText(_columnIndexOfAvatarAsset)
					}
					_tmpAvatarAsset = if (_tmp == null) {
						null
					} else {
						__mVDataConverter.fromCoverAssetString(_tmp)
					}
					val _tmpHeadline: String?
					if (_stmt.isNull(_columnIndexOfHeadline)) {
						_tmpHeadline = null
					} else {
						_tmpHeadline = _stmt.getText(_columnIndexOfHeadline)
					}
					val _tmpPortraitAsset: ImageAsset?
					val _tmp_1: String?
					if (_stmt.isNull(_columnIndexOfPortraitAsset)) {
						_tmp_1 = null
					} else {
						_tmp_1 = _stmt.getText(_columnIndexOfPortraitAsset)
					}
					_tmpPortraitAsset = if (_tmp_1 == null) {
						null
					} else {
						__mVDataConverter.fromCoverAssetString(_tmp_1)
					}
					val _tmpDescription: String?
					if (_stmt.isNull(_columnIndexOfDescription)) {
						_tmpDescription = null
					} else {
						_tmpDescription = _stmt.getText(_columnIndexOfDescription)
					}
					_result = Author(_tmpId, _tmpName, _tmpAvatarAsset, _tmpHeadline, _tmpPortraitAsset, _tmpDescription)
				} else {
					_result = null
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
