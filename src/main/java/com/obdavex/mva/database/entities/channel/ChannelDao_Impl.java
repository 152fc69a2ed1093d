/*
 * Stores channel rows in the SQLite table Channel and reads them back through Room, mapping each
 * ChannelsEntity.Channel to eleven columns and back again. Nested values such as series, latest
 * media, community and the two image assets are stored as strings. They pass through one shared
 * MVDataConverter, which the insertion adapter's bind uses on the way in and each row-reading loop
 * uses on the way out. Writes run inside a database transaction, and the delete statements are
 * acquired and released around each call. Reads bind their arguments into a pooled query, walk the
 * cursor and close it in a finally block, and getItemById runs its query through Room's coroutine
 * executor instead of on the caller's thread.
 */
package com.obdavex.mva.database.entities.channel;

import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obdavex.mva.database.entities.MVDataConverter;
import com.obdavex.mva.database.entities.assets.ImageAsset;
import com.obdavex.mva.database.entities.community.Community;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ChannelDao against a single RoomDatabase. Apart from the prepared statements and the
 * converter built in the constructor, it keeps no state between calls, so every method works only
 * from its arguments and the table contents.
 */
public final class ChannelDao_Impl implements ChannelDao {
  /**
   * Database used for every query, transaction and shared statement below; the same instance must
   * back all of them so the transactions cover the statements.
   */
  private final RoomDatabase __db;

  /**
   * Builds the insert statement and binds a Channel's fields into it; addChannels and
   * addSingleChannel both write through this adapter, so rows have the same column layout and
   * conflict handling.
   */
  private final EntityInsertionAdapter<ChannelsEntity.Channel> __insertionAdapterOfChannel;

  /**
   * Reusable DELETE for clear(); acquire lends out the compiled statement and release must hand it
   * back after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Reusable DELETE by id for deleteItem(); it takes one bound argument, which is set again on
   * every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  private final MVDataConverter __mVDataConverter = new MVDataConverter();

  public ChannelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannel = new EntityInsertionAdapter<ChannelsEntity.Channel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns a bound roomId of 0 into NULL, so a channel with roomId 0 is inserted
        // without an explicit roomId, while a non-zero roomId is written as given. OR REPLACE
        // makes a row that collides on a unique key overwrite the existing one instead of failing.
        return "INSERT OR REPLACE INTO `Channel` (`roomId`,`id`,`title`,`series`,`latestMedia`,`community`,`coverAsset`,`iconAsset`,`published_media_count`,`language`,`isFullData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final ChannelsEntity.Channel value) {
        // Bind indexes 1 to 11 must follow the column order in the INSERT text above; moving a
        // column in one place without the other writes values into the wrong columns.
        statement.bindLong(1, value.getRoomId());
        statement.bindLong(2, value.getId());
        // A null title is stored as SQL NULL, and the readers turn it back into null through
        // isNull.
        if (value.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTitle());
        }
        final String _tmp;
        // A null series list skips the converter and binds NULL; a non-null list is stored as the
        // converter's string.
        if (value.getSeries() == null) {
          _tmp = null;
        } else {
          _tmp = __mVDataConverter.convertSeriesToString(value.getSeries());
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        final String _tmp_1;
        if (value.getLatestMedia() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __mVDataConverter.fromChannelMedia(value.getLatestMedia());
        }
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2;
        // Community, cover and icon are passed to the converter even when null, and only a null
        // result from the converter becomes SQL NULL.
        _tmp_2 = __mVDataConverter.fromAPICommunity(value.getCommunity());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __mVDataConverter.fromCoverAsset(value.getCoverAsset());
        if (_tmp_3 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_3);
        }
        final String _tmp_4;
        // The icon asset uses the same encoder as the cover asset, so both columns share one
        // string format and both are decoded by fromCoverAssetString.
        _tmp_4 = __mVDataConverter.fromCoverAsset(value.getIconAsset());
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_4);
        }
        statement.bindLong(9, value.getPublished_media_count());
        // Language is bound with bindString without a null check, so a channel must carry a
        // non-null language to be inserted.
        statement.bindString(10, value.getLanguage());
        // The boolean is stored as 1 or 0; the readers treat any non-zero value as true.
        final int _tmp_5 = value.isFullData() ? 1 : 0;
        statement.bindLong(11, _tmp_5);
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only rows with a positive id are removed, so rows whose id is 0 or negative survive
        // clear().
        final String _query = "delete from Channel where id > 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from Channel where id = ?";
        return _query;
      }
    };
  }

  @Override
  public void addChannels(final List<ChannelsEntity.Channel> mediaList) {
    // Room throws here if the call is made from inside a suspending transaction, where this
    // blocking call could not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction. If any row throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back every row of the batch; an empty list simply
      // commits nothing.
      __insertionAdapterOfChannel.insert(mediaList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long addSingleChannel(final ChannelsEntity.Channel channel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite assigned to the inserted or replacing row, read before the
      // transaction is committed.
      long _result = __insertionAdapterOfChannel.insertAndReturnId(channel);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the outer finally,
    // so it goes back to the shared slot even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void clearAndAddChannels(final List<ChannelsEntity.Channel> channelList) {
    // Runs the interface's default clear-and-insert inside a single transaction.
    __db.beginTransaction();
    try {
      // Everything the default method writes commits together. If it throws,
      // setTransactionSuccessful is skipped and endTransaction rolls all of it back, so a failed
      // insert cannot leave the table half-updated.
      ChannelDao.super.clearAndAddChannels(channelList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteItem(final long mediaId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
    // The argument is bound before the try, and it is compared with the id column, not roomId; an
    // id that matches no row deletes nothing and raises no error.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, mediaId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteItem.release(_stmt);
    }
  }

  @Override
  public List<ChannelsEntity.Channel> getAllItems(final boolean isFullData, final String language) {
    // The language is placed twice so that a null argument disables the filter. With language
    // "en", the condition matches rows whose language equals "en". With null, "language == NULL"
    // yields NULL but "NULL is null" is true, so every language matches. Rows with id 0 or below
    // are always excluded, and the results are sorted by roomId.
    final String _sql = "select * from Channel where isFullData == ?  and id > 0 and (language == ? or ? is null) ORDER BY roomId ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final int _tmp = isFullData ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // Both language placeholders must get the same value; binding only one of them breaks the
    // null-means-any rule described above.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    _argIndex = 3;
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal, so the call blocks until the cursor
    // is ready.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once before the loop; getColumnIndexOrThrow throws if the
      // table lacks that column, instead of returning -1.
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
      final int _cursorIndexOfLatestMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMedia");
      final int _cursorIndexOfCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "community");
      final int _cursorIndexOfCoverAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAsset");
      final int _cursorIndexOfIconAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "iconAsset");
      final int _cursorIndexOfPublishedMediaCount = CursorUtil.getColumnIndexOrThrow(_cursor, "published_media_count");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfIsFullData = CursorUtil.getColumnIndexOrThrow(_cursor, "isFullData");
      // The list is presized to the cursor's row count, so adding rows never needs to grow it.
      final List<ChannelsEntity.Channel> _result = new ArrayList<ChannelsEntity.Channel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChannelsEntity.Channel _item;
        final long _tmpRoomId;
        _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final List<ChannelsEntity.Series> _tmpSeries;
        final String _tmp_1;
        // A NULL column yields a null list without calling the converter, which mirrors how bind
        // writes NULL for a null series.
        if (_cursor.isNull(_cursorIndexOfSeries)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSeries);
        }
        if (_tmp_1 == null) {
          _tmpSeries = null;
        } else {
          _tmpSeries = __mVDataConverter.convertToSeriesList(_tmp_1);
        }
        final List _tmpLatestMedia;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLatestMedia)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLatestMedia);
        }
        if (_tmp_2 == null) {
          _tmpLatestMedia = null;
        } else {
          _tmpLatestMedia = __mVDataConverter.convertToChannelMediaListString(_tmp_2);
        }
        final Community _tmpCommunity;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCommunity)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCommunity);
        }
        if (_tmp_3 == null) {
          _tmpCommunity = null;
        } else {
          _tmpCommunity = __mVDataConverter.fromAPICommunityString(_tmp_3);
        }
        final ImageAsset _tmpCoverAsset;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCoverAsset)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCoverAsset);
        }
        if (_tmp_4 == null) {
          _tmpCoverAsset = null;
        } else {
          _tmpCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_4);
        }
        final ImageAsset _tmpIconAsset;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIconAsset)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfIconAsset);
        }
        if (_tmp_5 == null) {
          _tmpIconAsset = null;
        } else {
          _tmpIconAsset = __mVDataConverter.fromCoverAssetString(_tmp_5);
        }
        final int _tmpPublished_media_count;
        _tmpPublished_media_count = _cursor.getInt(_cursorIndexOfPublishedMediaCount);
        final String _tmpLanguage;
        // Language is read without an isNull check, unlike title, because the insert always binds
        // a string here.
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        final boolean _tmpIsFullData;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsFullData);
        _tmpIsFullData = _tmp_6 != 0;
        // The constructor arguments follow the same eleven-field order as the INSERT columns.
        _item = new ChannelsEntity.Channel(_tmpRoomId,_tmpId,_tmpTitle,_tmpSeries,_tmpLatestMedia,_tmpCommunity,_tmpCoverAsset,_tmpIconAsset,_tmpPublished_media_count,_tmpLanguage,_tmpIsFullData);
        _result.add(_item);
      }
      // With no matching rows the list is empty rather than null.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if a converter throws while a row
      // is being decoded.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChannelsEntity.Channel> getAllItemsWithoutId(final long ignoreId) {
    // Every row except those whose id equals ignoreId is returned, including rows with id 0 or
    // below that getAllItems hides. There is no ORDER BY, so the row order is not fixed.
    final String _sql = "select * from Channel where id != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ignoreId);
    // The check runs after binding but before the query, so a call from inside a suspending
    // transaction fails before any database work.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
      final int _cursorIndexOfLatestMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMedia");
      final int _cursorIndexOfCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "community");
      final int _cursorIndexOfCoverAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAsset");
      final int _cursorIndexOfIconAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "iconAsset");
      final int _cursorIndexOfPublishedMediaCount = CursorUtil.getColumnIndexOrThrow(_cursor, "published_media_count");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfIsFullData = CursorUtil.getColumnIndexOrThrow(_cursor, "isFullData");
      final List<ChannelsEntity.Channel> _result = new ArrayList<ChannelsEntity.Channel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChannelsEntity.Channel _item;
        final long _tmpRoomId;
        _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final List<ChannelsEntity.Series> _tmpSeries;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSeries)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSeries);
        }
        if (_tmp == null) {
          _tmpSeries = null;
        } else {
          _tmpSeries = __mVDataConverter.convertToSeriesList(_tmp);
        }
        final List _tmpLatestMedia;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLatestMedia)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLatestMedia);
        }
        if (_tmp_1 == null) {
          _tmpLatestMedia = null;
        } else {
          _tmpLatestMedia = __mVDataConverter.convertToChannelMediaListString(_tmp_1);
        }
        final Community _tmpCommunity;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCommunity)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCommunity);
        }
        if (_tmp_2 == null) {
          _tmpCommunity = null;
        } else {
          _tmpCommunity = __mVDataConverter.fromAPICommunityString(_tmp_2);
        }
        final ImageAsset _tmpCoverAsset;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCoverAsset)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCoverAsset);
        }
        if (_tmp_3 == null) {
          _tmpCoverAsset = null;
        } else {
          _tmpCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_3);
        }
        final ImageAsset _tmpIconAsset;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIconAsset)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfIconAsset);
        }
        if (_tmp_4 == null) {
          _tmpIconAsset = null;
        } else {
          _tmpIconAsset = __mVDataConverter.fromCoverAssetString(_tmp_4);
        }
        final int _tmpPublished_media_count;
        _tmpPublished_media_count = _cursor.getInt(_cursorIndexOfPublishedMediaCount);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        final boolean _tmpIsFullData;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsFullData);
        _tmpIsFullData = _tmp_5 != 0;
        _item = new ChannelsEntity.Channel(_tmpRoomId,_tmpId,_tmpTitle,_tmpSeries,_tmpLatestMedia,_tmpCommunity,_tmpCoverAsset,_tmpIconAsset,_tmpPublished_media_count,_tmpLanguage,_tmpIsFullData);
        _result.add(_item);
      }
      // An ignoreId that matches no row returns the whole table.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getItemById(final long channelId,
      final Continuation<? super List<ChannelsEntity.Channel>> continuation) {
    // Returns a list instead of a single Channel, so several rows sharing an id all come back, and
    // an id that is missing gives an empty list.
    final String _sql = "select * from Channel where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, channelId);
    // The signal is shared with the query below, so cancelling the coroutine can abort a query
    // that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the callable outside a transaction on Room's coroutine executor; the list
    // is handed back through the continuation rather than returned on this thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ChannelsEntity.Channel>>() {
      @Override
      @NonNull
      public List<ChannelsEntity.Channel> call() throws Exception {
        // The query runs when the coroutine executes the callable, not when getItemById is called,
        // so the statement must stay bound until then.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
          final int _cursorIndexOfLatestMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMedia");
          final int _cursorIndexOfCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "community");
          final int _cursorIndexOfCoverAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAsset");
          final int _cursorIndexOfIconAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "iconAsset");
          final int _cursorIndexOfPublishedMediaCount = CursorUtil.getColumnIndexOrThrow(_cursor, "published_media_count");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfIsFullData = CursorUtil.getColumnIndexOrThrow(_cursor, "isFullData");
          final List<ChannelsEntity.Channel> _result = new ArrayList<ChannelsEntity.Channel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChannelsEntity.Channel _item;
            final long _tmpRoomId;
            _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final List<ChannelsEntity.Series> _tmpSeries;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSeries)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSeries);
            }
            if (_tmp == null) {
              _tmpSeries = null;
            } else {
              _tmpSeries = __mVDataConverter.convertToSeriesList(_tmp);
            }
            final List _tmpLatestMedia;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLatestMedia)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLatestMedia);
            }
            if (_tmp_1 == null) {
              _tmpLatestMedia = null;
            } else {
              _tmpLatestMedia = __mVDataConverter.convertToChannelMediaListString(_tmp_1);
            }
            final Community _tmpCommunity;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCommunity)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCommunity);
            }
            if (_tmp_2 == null) {
              _tmpCommunity = null;
            } else {
              _tmpCommunity = __mVDataConverter.fromAPICommunityString(_tmp_2);
            }
            final ImageAsset _tmpCoverAsset;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCoverAsset)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCoverAsset);
            }
            if (_tmp_3 == null) {
              _tmpCoverAsset = null;
            } else {
              _tmpCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_3);
            }
            final ImageAsset _tmpIconAsset;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIconAsset)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIconAsset);
            }
            if (_tmp_4 == null) {
              _tmpIconAsset = null;
            } else {
              _tmpIconAsset = __mVDataConverter.fromCoverAssetString(_tmp_4);
            }
            final int _tmpPublished_media_count;
            _tmpPublished_media_count = _cursor.getInt(_cursorIndexOfPublishedMediaCount);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            final boolean _tmpIsFullData;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFullData);
            _tmpIsFullData = _tmp_5 != 0;
            _item = new ChannelsEntity.Channel(_tmpRoomId,_tmpId,_tmpTitle,_tmpSeries,_tmpLatestMedia,_tmpCommunity,_tmpCoverAsset,_tmpIconAsset,_tmpPublished_media_count,_tmpLanguage,_tmpIsFullData);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled statement is released inside the callable, after its only use; releasing it
          // when the outer method returns would free it before the deferred query ran.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public ChannelsEntity.Channel getChannelById(final long channelId) {
    // Limit 1 stops after the first match. If several rows share the id, the query does not
    // specify which of them is returned.
    final String _sql = "select * from Channel where id=? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, channelId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "series");
      final int _cursorIndexOfLatestMedia = CursorUtil.getColumnIndexOrThrow(_cursor, "latestMedia");
      final int _cursorIndexOfCommunity = CursorUtil.getColumnIndexOrThrow(_cursor, "community");
      final int _cursorIndexOfCoverAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "coverAsset");
      final int _cursorIndexOfIconAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "iconAsset");
      final int _cursorIndexOfPublishedMediaCount = CursorUtil.getColumnIndexOrThrow(_cursor, "published_media_count");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfIsFullData = CursorUtil.getColumnIndexOrThrow(_cursor, "isFullData");
      final ChannelsEntity.Channel _result;
      // moveToFirst returns false on an empty result, so an unknown channelId gives null instead
      // of throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpRoomId;
        _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final List<ChannelsEntity.Series> _tmpSeries;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSeries)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSeries);
        }
        if (_tmp == null) {
          _tmpSeries = null;
        } else {
          _tmpSeries = __mVDataConverter.convertToSeriesList(_tmp);
        }
        final List _tmpLatestMedia;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLatestMedia)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLatestMedia);
        }
        if (_tmp_1 == null) {
          _tmpLatestMedia = null;
        } else {
          _tmpLatestMedia = __mVDataConverter.convertToChannelMediaListString(_tmp_1);
        }
        final Community _tmpCommunity;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCommunity)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCommunity);
        }
        if (_tmp_2 == null) {
          _tmpCommunity = null;
        } else {
          _tmpCommunity = __mVDataConverter.fromAPICommunityString(_tmp_2);
        }
        final ImageAsset _tmpCoverAsset;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCoverAsset)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCoverAsset);
        }
        if (_tmp_3 == null) {
          _tmpCoverAsset = null;
        } else {
          _tmpCoverAsset = __mVDataConverter.fromCoverAssetString(_tmp_3);
        }
        final ImageAsset _tmpIconAsset;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIconAsset)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfIconAsset);
        }
        if (_tmp_4 == null) {
          _tmpIconAsset = null;
        } else {
          _tmpIconAsset = __mVDataConverter.fromCoverAssetString(_tmp_4);
        }
        final int _tmpPublished_media_count;
        _tmpPublished_media_count = _cursor.getInt(_cursorIndexOfPublishedMediaCount);
        final String _tmpLanguage;
        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        final boolean _tmpIsFullData;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsFullData);
        _tmpIsFullData = _tmp_5 != 0;
        _result = new ChannelsEntity.Channel(_tmpRoomId,_tmpId,_tmpTitle,_tmpSeries,_tmpLatestMedia,_tmpCommunity,_tmpCoverAsset,_tmpIconAsset,_tmpPublished_media_count,_tmpLanguage,_tmpIsFullData);
      } else {
        _result = null;
      }
      // The caller receives either a fully decoded Channel or null, never a partly filled object.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter instances have to be supplied by the database, because the MVDataConverter used
    // here is created by this class's own field initializer.
    return Collections.emptyList();
  }
}
