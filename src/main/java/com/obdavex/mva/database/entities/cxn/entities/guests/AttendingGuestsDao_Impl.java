/*
 * Manages guests and the list of guests marked as attending, kept in the `guests` and
 * `attending_users` tables. Guest rows are written by insert-or-ignore and update-by-id adapters.
 * Attendance rows hold a guest id and a creation time and are written with insert-or-replace. The
 * attending list is read as a Flow built from an inner join of the two tables, and it runs again
 * whenever either table changes. Each write commits only if its statements finish without
 * throwing. clearAndUpdateAttendingUsersList runs the parent's logic in one transaction so its
 * steps commit together.
 */
package com.obdavex.mva.database.entities.cxn.entities.guests;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdavex.mva.database.entities.cxn.entities.main.GuestEntity;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class AttendingGuestsDao_Impl extends AttendingGuestsDao {
  private final RoomDatabase __db;

  /**
   * Conflicting guest rows are skipped, and their insert result is -1.
   */
  private final EntityInsertionAdapter<GuestEntity> __insertionAdapterOfGuestEntity;

  /**
   * On a constraint conflict the old attendance row is deleted and the new one, with its new
   * creationTime, is stored instead.
   */
  private final EntityInsertionAdapter<AttendingGuestEntity> __replacementAdapterOfAttendingGuestEntity;

  /**
   * Updates the guest row whose id equals the entity's id. A conflict aborts and throws.
   */
  private final EntityDeletionOrUpdateAdapter<GuestEntity> __updateAdapterOfGuestEntity;

  /**
   * Clears only `attending_users`; rows in `guests` stay.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAttendingUsers;

  public AttendingGuestsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGuestEntity = new EntityInsertionAdapter<GuestEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `guests` (`id`,`auth0Id`,`firstName`,`lastName`,`avatar`,`isHost`,`primaryStatus`,`profession`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GuestEntity value) {
        statement.bindString(1, value.getId());
        // auth0Id is bound without a null check, so it must be non-null. First name, last name,
        // avatar, primaryStatus and profession may be null and are then bound as NULL.
        statement.bindString(2, value.getAuth0Id());
        if (value.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLastName());
        }
        if (value.getAvatar() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAvatar());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0. On read, any non-zero value becomes true, so for
        // example a stored 1 reads back as true.
        _tmp = value.isHost() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (value.getPrimaryStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getPrimaryStatus());
        }
        if (value.getProfession() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getProfession());
        }
      }
    };
    this.__replacementAdapterOfAttendingGuestEntity = new EntityInsertionAdapter<AttendingGuestEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `attending_users` (`guestId`,`creationTime`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AttendingGuestEntity value) {
        statement.bindString(1, value.getGuestId());
        // creationTime is stored as a long.
        statement.bindLong(2, value.getCreationTime());
      }
    };
    this.__updateAdapterOfGuestEntity = new EntityDeletionOrUpdateAdapter<GuestEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `guests` SET `id` = ?,`auth0Id` = ?,`firstName` = ?,`lastName` = ?,`avatar` = ?,`isHost` = ?,`primaryStatus` = ?,`profession` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GuestEntity value) {
        statement.bindString(1, value.getId());
        statement.bindString(2, value.getAuth0Id());
        if (value.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLastName());
        }
        if (value.getAvatar() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAvatar());
        }
        final int _tmp;
        _tmp = value.isHost() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (value.getPrimaryStatus() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getPrimaryStatus());
        }
        if (value.getProfession() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getProfession());
        }
        // The ninth parameter repeats the id for the WHERE clause, so the row is found by its
        // current id.
        statement.bindString(9, value.getId());
      }
    };
    this.__preparedStmtOfClearAttendingUsers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from attending_users";
        return _query;
      }
    };
  }

  @Override
  public long insert(final GuestEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGuestEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final GuestEntity e) {
    // Wraps the parent's insert-or-update steps so they commit or roll back as one unit.
    __db.beginTransaction();
    try {
      super.insertOrUpdate(e);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GuestEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is ignored. An unknown id updates nothing.
      __updateAdapterOfGuestEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final List<? extends GuestEntity> e) {
    __db.beginTransaction();
    try {
      super.insertOrUpdate(e);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends GuestEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One result per guest, in input order, with -1 where a row was ignored.
      List<Long> _result = __insertionAdapterOfGuestEntity.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends GuestEntity> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All guests are updated under one transaction, so a failure undoes the whole batch.
      __updateAdapterOfGuestEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAndUpdateAttendingUsersList(final List<AttendingGuestEntity> list) {
    // Any transactions opened by the parent's clearing and saving nest inside this one. A failure
    // in either step rolls back both.
    __db.beginTransaction();
    try {
      super.clearAndUpdateAttendingUsersList(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAttendingUsersList() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, whatever happens inside.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAttendingUsers.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAttendingUsers.release(_stmt);
    }
  }

  @Override
  public Flow<List<GuestEntity>> getAttendingUsersFlow() {
    // The inner join keeps only guests with an attendance row, and attendance rows with no
    // matching guest. The outer projection fixes the column order, so indexes 0–5 below refer to
    // id, auth0Id, firstName, lastName, avatar and isHost.
    final String _sql = "SELECT `id`, `auth0Id`, `firstName`, `lastName`, `avatar`, `isHost`, `primaryStatus`, `profession` FROM (select * from guests inner join attending_users on attending_users.guestId = guests.id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A change to `guests` or `attending_users` invalidates the query, and the Callable runs again
    // to emit a fresh list. The `true` flag runs each read inside a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"guests","attending_users"}, new Callable<List<GuestEntity>>() {
      @Override
      @NonNull
      public List<GuestEntity> call() throws Exception {
        // The join is read inside a transaction and committed after the list is built. If mapping
        // throws, the transaction rolls back.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<GuestEntity> _result = new ArrayList<GuestEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GuestEntity _item;
              final String _tmpId;
              // Reads by position, which relies on the projection order in the query above.
              _tmpId = _cursor.getString(0);
              final String _tmpAuth0Id;
              _tmpAuth0Id = _cursor.getString(1);
              final String _tmpFirstName;
              if (_cursor.isNull(2)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(2);
              }
              final String _tmpLastName;
              if (_cursor.isNull(3)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(3);
              }
              final String _tmpAvatar;
              if (_cursor.isNull(4)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(4);
              }
              final boolean _tmpIsHost;
              final int _tmp;
              _tmp = _cursor.getInt(5);
              _tmpIsHost = _tmp != 0;
              // primaryStatus and profession are found by name on every row rather than by
              // position. getColumnIndexOrThrow throws if the column is missing, and a NULL value
              // becomes null.
              _item = new GuestEntity(_tmpId,_tmpAuth0Id,_tmpFirstName,_tmpLastName,_tmpAvatar,_tmpIsHost, _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "primaryStatus")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "primaryStatus")), _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "profession")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "profession")));
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // The flow may run the query many times, so the statement is kept and released only when
        // this Callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public void saveAttendingUsers(final List<AttendingGuestEntity> attendingGuestEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is saved with replace semantics in one transaction.
      __replacementAdapterOfAttendingGuestEntity.insert(attendingGuestEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because isHost is converted to and from an int inline.
    return Collections.emptyList();
  }
}
