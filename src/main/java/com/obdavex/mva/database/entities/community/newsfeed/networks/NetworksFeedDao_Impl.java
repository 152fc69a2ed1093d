/*
 * Stores and reads network feed rows in the `networks_feed` table through the given RoomDatabase.
 * Three adapters turn a NetworksFeedEntity into SQL parameters: one for insert-or-ignore, one for
 * insert-or-replace and one for update-by-id. A shared statement empties the table. Every write
 * opens its own transaction on `__db` and marks it successful only after the statement returns, so
 * an exception rolls the work back. Reading is one suspending query that rebuilds each row as an
 * entity from `id`, `title`, `image` and `networkNewPostCounts`.
 */
package com.obdavex.mva.database.entities.community.newsfeed.networks;

import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class NetworksFeedDao_Impl extends NetworksFeedDao {
  private final RoomDatabase __db;

  /**
   * With OR IGNORE, a row that hits a constraint conflict is skipped instead of failing, and the
   * insert methods then report -1 for it.
   */
  private final EntityInsertionAdapter<NetworksFeedEntity> __insertionAdapterOfNetworksFeedEntity;

  /**
   * Used only by saveNetworkList. On a constraint conflict the existing row is deleted and the
   * incoming one is stored in its place.
   */
  private final EntityInsertionAdapter<NetworksFeedEntity> __replacementAdapterOfNetworksFeedEntity;

  /**
   * OR ABORT makes a constraint conflict throw, and the surrounding transaction then rolls back.
   */
  private final EntityDeletionOrUpdateAdapter<NetworksFeedEntity> __updateAdapterOfNetworksFeedEntity;

  /**
   * The delete is compiled once and handed out through acquire/release, so every acquire must be
   * paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearNetworks;

  public NetworksFeedDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNetworksFeedEntity = new EntityInsertionAdapter<NetworksFeedEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `networks_feed` (`id`,`title`,`image`,`networkNewPostCounts`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NetworksFeedEntity value) {
        // Parameter positions follow the column order in createQuery. Only `image` is nullable; id
        // and title go straight to bindString and must not be null.
        statement.bindString(1, value.getId());
        statement.bindString(2, value.getTitle());
        if (value.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getImage());
        }
        statement.bindLong(4, value.getNetworkNewPostCounts());
      }
    };
    this.__replacementAdapterOfNetworksFeedEntity = new EntityInsertionAdapter<NetworksFeedEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `networks_feed` (`id`,`title`,`image`,`networkNewPostCounts`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NetworksFeedEntity value) {
        statement.bindString(1, value.getId());
        statement.bindString(2, value.getTitle());
        if (value.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getImage());
        }
        statement.bindLong(4, value.getNetworkNewPostCounts());
      }
    };
    this.__updateAdapterOfNetworksFeedEntity = new EntityDeletionOrUpdateAdapter<NetworksFeedEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `networks_feed` SET `id` = ?,`title` = ?,`image` = ?,`networkNewPostCounts` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NetworksFeedEntity value) {
        statement.bindString(1, value.getId());
        statement.bindString(2, value.getTitle());
        if (value.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getImage());
        }
        statement.bindLong(4, value.getNetworkNewPostCounts());
        // The WHERE parameter repeats the entity's own id, so a row is matched by the id it
        // already has, and this adapter cannot move a row to a new id.
        statement.bindString(5, value.getId());
      }
    };
    this.__preparedStmtOfClearNetworks = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from networks_feed";
        return _query;
      }
    };
  }

  @Override
  public long insert(final NetworksFeedEntity entity) {
    // Throws if this blocking call runs while a suspending transaction is open on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Gives the new row id, or -1 when OR IGNORE skipped the row.
      long _result = __insertionAdapterOfNetworksFeedEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final NetworksFeedEntity e) {
    // The parent's logic runs inside this transaction, so all of its statements commit together.
    // If it throws, endTransaction runs without success and everything rolls back.
    __db.beginTransaction();
    try {
      super.insertOrUpdate(e);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final NetworksFeedEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded. An entity whose id matches no row changes nothing and
      // raises no error.
      __updateAdapterOfNetworksFeedEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final List<? extends NetworksFeedEntity> e) {
    __db.beginTransaction();
    try {
      super.insertOrUpdate(e);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends NetworksFeedEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per input entity, in input order, with -1 for each skipped row.
      List<Long> _result = __insertionAdapterOfNetworksFeedEntity.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends NetworksFeedEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is updated in turn under one transaction, so a failure part-way undoes the
      // earlier updates.
      __updateAdapterOfNetworksFeedEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearNetworks() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the pool even if beginTransaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearNetworks.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearNetworks.release(_stmt);
    }
  }

  @Override
  public Object getNetworkListFlow(
      final Continuation<? super List<NetworksFeedEntity>> $completion) {
    // There is no ORDER BY, so the order of the returned rows is not fixed.
    final String _sql = "select * from networks_feed";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets coroutine cancellation interrupt a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the query off the caller's thread without a transaction and resumes $completion once
    // with the full list. This is a one-shot read, not a stream.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<NetworksFeedEntity>>() {
      @Override
      @NonNull
      public List<NetworksFeedEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Column indices are resolved by name once, before the loop. A missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfNetworkNewPostCounts = CursorUtil.getColumnIndexOrThrow(_cursor, "networkNewPostCounts");
          // The list is pre-sized to the cursor's row count.
          final List<NetworksFeedEntity> _result = new ArrayList<NetworksFeedEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NetworksFeedEntity _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpNetworkNewPostCounts;
            _tmpNetworkNewPostCounts = _cursor.getInt(_cursorIndexOfNetworkNewPostCounts);
            _item = new NetworksFeedEntity(_tmpId,_tmpTitle,_tmpImage,_tmpNetworkNewPostCounts);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query both happen even on failure. The released
          // statement is not used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public void saveNetworkList(final List<NetworksFeedEntity> rowDataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written with replace semantics in one transaction. An empty list commits
      // nothing.
      __replacementAdapterOfNetworksFeedEntity.insert(rowDataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
