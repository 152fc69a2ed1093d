/*
 * Stores feed posts in the news_feed SQLite table through Room. Each PostEntity is flattened into
 * 21 columns on write, and one ConnectionsConverters instance turns nested objects and lists into
 * strings; reads run the same mapping in reverse from cursor columns. Every write runs in a
 * transaction that is marked successful only after its statement returns, so an exception leaves
 * the transaction uncommitted. The insert methods skip rows that conflict with an existing row,
 * while savePost and savePostList replace them, and the three update paths share one statement
 * that rewrites every column of the row whose id matches. getPost reads one row synchronously, and
 * getPostListFlow re-runs its query each time the news_feed table is invalidated.
 */
package com.obdavex.mva.database.entities.community.newsfeed;

import android.database.Cursor;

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

import com.obdavex.mva.database.entities.cxn.ConnectionsConverters;
import com.obdavex.mva.database.entities.cxn.entities.core.ImageModel;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import com.obdavex.mva.database.entities.cxn.entities.core.VideoModel;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete PostDao. Each override here either runs one prepared statement or query, or wraps a
 * superclass method in a transaction.
 */
public final class PostDao_Impl extends PostDao {
  /**
   * Database handle used for every transaction and query. It is also handed to each adapter and
   * shared statement so they compile against this same database.
   */
  private final RoomDatabase __db;

  /**
   * Backs insert(PostEntity) and insert(List). Because of OR IGNORE, a row that conflicts with an
   * existing one is silently skipped instead of raising an error.
   */
  private final EntityInsertionAdapter<PostEntity> __insertionAdapterOfPostEntity;

  /**
   * Backs savePost and savePostList. OR REPLACE removes the conflicting row and writes the new
   * one, so every column takes the incoming values.
   */
  private final EntityInsertionAdapter<PostEntity> __insertionAdapterOfPostEntity_1;

  /**
   * Shared by update, updatePost and updatePostReaction. With OR ABORT, a constraint violation
   * throws out of handle(), which skips setTransactionSuccessful in the caller.
   */
  private final EntityDeletionOrUpdateAdapter<PostEntity> __updateAdapterOfPostEntity;

  /**
   * Reusable delete-all statement, acquired and released around each clearNews call.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearNews;

  /**
   * Reusable single-row delete, acquired, bound and released around each deleteNewsPost call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNewsPost;

  /**
   * Single converter instance created with the DAO. Every bind and every cursor read goes through
   * it, so its string formats must round-trip exactly between the two directions.
   */
  private final ConnectionsConverters __connectionsConverters = new ConnectionsConverters();

  /**
   * Builds the five statement holders once per DAO instance. Each holder supplies its SQL and a
   * bind routine, and none touches the database until a method uses it.
   */
  public PostDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostEntity = new EntityInsertionAdapter<PostEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list, the 21 placeholders and the bind indices below must stay aligned.
        // Adding a column means changing all three together, and changing the second adapter the
        // same way.
        return "INSERT OR IGNORE INTO `news_feed` (`id`,`title`,`pin`,`commentsCount`,`myReaction`,`reactionsPostCount`,`reactionsUsersTypes`,`text`,`createDate`,`images`,`videos`,`notifyUsers`,`mentions`,`link`,`isConnection`,`topic`,`network`,`userPost`,`isMyPost`,`pdfList`,`isPinned`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PostEntity value) {
        // Index 1 is bound with no null check, so the id must be non-null. The same holds for
        // createDate and for the converter outputs bound the same way below.
        statement.bindString(1, value.getId());
        // title, pin and text are nullable columns: a null getter value is written as SQL NULL
        // rather than passed to bindString.
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getPin() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPin());
        }
        // The int count is widened to long for binding. getInt reads it back on the query side.
        statement.bindLong(4, value.getCommentsCount());
        // The converter is called even when the reaction is null, and column 5 becomes NULL only
        // when the converter itself returns null.
        final String _tmp = __connectionsConverters.convertReactionEntityToString(value.getMyReaction());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        statement.bindLong(6, value.getReactionsPostCount());
        // This converter result goes straight to bindString, so the converter must return a
        // non-null string for every input it receives here.
        statement.bindString(7, __connectionsConverters.convertReactionsTypesCountEntityToString(value.getReactionsUsersTypes()));
        if (value.getText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getText());
        }
        statement.bindString(9, value.getCreateDate());
        final String _tmp_1;
        // A null image list skips the converter and stores NULL. Only a non-null list, including
        // an empty one, is serialized, so null and empty can come back as different values.
        if (value.getImages() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __connectionsConverters.convertImageEntityToString(value.getImages());
        }
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final String _tmp_2;
        // Videos follow the same null handling as images: NULL only when the list itself is null.
        if (value.getVideos() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = __connectionsConverters.convertVideoModelToString(value.getVideos());
        }
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        // Booleans are stored as 1 or 0. The read side maps any non-zero value back to true.
        final int _tmp_3 = value.getNotifyUsers() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        // Mentions, userPost and pdfList are bound without a null check, so their converters must
        // always produce a string.
        statement.bindString(13, __connectionsConverters.convertMentionEntityToString(value.getMentions()));
        // Link, topic and network pass even a null value to the converter, and the converter's
        // return value decides whether the column is NULL.
        final String _tmp_4 = __connectionsConverters.convertLinkEntityToString(value.getLink());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_4);
        }
        final int _tmp_5 = value.isConnection() ? 1 : 0;
        statement.bindLong(15, _tmp_5);
        final String _tmp_6 = __connectionsConverters.convertTopicEntityToString(value.getTopic());
        if (_tmp_6 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_6);
        }
        final String _tmp_7 = __connectionsConverters.convertNetworkEntityToString(value.getNetwork());
        if (_tmp_7 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_7);
        }
        statement.bindString(18, __connectionsConverters.convertUserFeedEntityToString(value.getUserPost()));
        final int _tmp_8 = value.isMyPost() ? 1 : 0;
        statement.bindLong(19, _tmp_8);
        // pdfList uses the immutable-list converter, which mirrors
        // convertToPostAttachmentEntityImmutableList on the read side.
        statement.bindString(20, __connectionsConverters.convertPostAttachmentEntityImmutableListToString(value.getPdfList()));
        final int _tmp_9 = value.isPinned() ? 1 : 0;
        // Index 21 is the last placeholder. Any new column must take index 22 here and in the
        // matching INSERT text.
        statement.bindLong(21, _tmp_9);
      }
    };
    // The binding is identical to the first adapter; only the conflict clause in the SQL differs.
    // Keep both bind methods in step when the entity changes.
    this.__insertionAdapterOfPostEntity_1 = new EntityInsertionAdapter<PostEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE is applied per row. When a list is written, each conflicting row is replaced
        // independently within the caller's transaction.
        return "INSERT OR REPLACE INTO `news_feed` (`id`,`title`,`pin`,`commentsCount`,`myReaction`,`reactionsPostCount`,`reactionsUsersTypes`,`text`,`createDate`,`images`,`videos`,`notifyUsers`,`mentions`,`link`,`isConnection`,`topic`,`network`,`userPost`,`isMyPost`,`pdfList`,`isPinned`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PostEntity value) {
        // Same 21-column layout as the OR IGNORE adapter above.
        statement.bindString(1, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getPin() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPin());
        }
        statement.bindLong(4, value.getCommentsCount());
        final String _tmp = __connectionsConverters.convertReactionEntityToString(value.getMyReaction());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        statement.bindLong(6, value.getReactionsPostCount());
        statement.bindString(7, __connectionsConverters.convertReactionsTypesCountEntityToString(value.getReactionsUsersTypes()));
        if (value.getText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getText());
        }
        statement.bindString(9, value.getCreateDate());
        final String _tmp_1;
        if (value.getImages() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __connectionsConverters.convertImageEntityToString(value.getImages());
        }
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final String _tmp_2;
        if (value.getVideos() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = __connectionsConverters.convertVideoModelToString(value.getVideos());
        }
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        final int _tmp_3 = value.getNotifyUsers() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        statement.bindString(13, __connectionsConverters.convertMentionEntityToString(value.getMentions()));
        final String _tmp_4 = __connectionsConverters.convertLinkEntityToString(value.getLink());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_4);
        }
        final int _tmp_5 = value.isConnection() ? 1 : 0;
        statement.bindLong(15, _tmp_5);
        final String _tmp_6 = __connectionsConverters.convertTopicEntityToString(value.getTopic());
        if (_tmp_6 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_6);
        }
        final String _tmp_7 = __connectionsConverters.convertNetworkEntityToString(value.getNetwork());
        if (_tmp_7 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_7);
        }
        statement.bindString(18, __connectionsConverters.convertUserFeedEntityToString(value.getUserPost()));
        final int _tmp_8 = value.isMyPost() ? 1 : 0;
        statement.bindLong(19, _tmp_8);
        statement.bindString(20, __connectionsConverters.convertPostAttachmentEntityImmutableListToString(value.getPdfList()));
        final int _tmp_9 = value.isPinned() ? 1 : 0;
        statement.bindLong(21, _tmp_9);
      }
    };
    // Matches rows by id and overwrites all columns from the entity. It cannot update only
    // selected fields.
    this.__updateAdapterOfPostEntity = new EntityDeletionOrUpdateAdapter<PostEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // There are 22 placeholders: the 21 SET values followed by the id in the WHERE clause.
        return "UPDATE OR ABORT `news_feed` SET `id` = ?,`title` = ?,`pin` = ?,`commentsCount` = ?,`myReaction` = ?,`reactionsPostCount` = ?,`reactionsUsersTypes` = ?,`text` = ?,`createDate` = ?,`images` = ?,`videos` = ?,`notifyUsers` = ?,`mentions` = ?,`link` = ?,`isConnection` = ?,`topic` = ?,`network` = ?,`userPost` = ?,`isMyPost` = ?,`pdfList` = ?,`isPinned` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PostEntity value) {
        // The id is also written back into the SET list. Because it is the same value used in the
        // WHERE clause, the row keeps its id.
        statement.bindString(1, value.getId());
        if (value.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTitle());
        }
        if (value.getPin() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getPin());
        }
        statement.bindLong(4, value.getCommentsCount());
        final String _tmp = __connectionsConverters.convertReactionEntityToString(value.getMyReaction());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        statement.bindLong(6, value.getReactionsPostCount());
        statement.bindString(7, __connectionsConverters.convertReactionsTypesCountEntityToString(value.getReactionsUsersTypes()));
        if (value.getText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getText());
        }
        statement.bindString(9, value.getCreateDate());
        final String _tmp_1;
        if (value.getImages() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __connectionsConverters.convertImageEntityToString(value.getImages());
        }
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        final String _tmp_2;
        if (value.getVideos() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = __connectionsConverters.convertVideoModelToString(value.getVideos());
        }
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_2);
        }
        final int _tmp_3 = value.getNotifyUsers() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        statement.bindString(13, __connectionsConverters.convertMentionEntityToString(value.getMentions()));
        final String _tmp_4 = __connectionsConverters.convertLinkEntityToString(value.getLink());
        if (_tmp_4 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_4);
        }
        final int _tmp_5 = value.isConnection() ? 1 : 0;
        statement.bindLong(15, _tmp_5);
        final String _tmp_6 = __connectionsConverters.convertTopicEntityToString(value.getTopic());
        if (_tmp_6 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_6);
        }
        final String _tmp_7 = __connectionsConverters.convertNetworkEntityToString(value.getNetwork());
        if (_tmp_7 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_7);
        }
        statement.bindString(18, __connectionsConverters.convertUserFeedEntityToString(value.getUserPost()));
        final int _tmp_8 = value.isMyPost() ? 1 : 0;
        statement.bindLong(19, _tmp_8);
        statement.bindString(20, __connectionsConverters.convertPostAttachmentEntityImmutableListToString(value.getPdfList()));
        final int _tmp_9 = value.isPinned() ? 1 : 0;
        statement.bindLong(21, _tmp_9);
        // Index 22 feeds the WHERE clause. For example, an entity whose id is "p1" but has no
        // stored row matches nothing, and the statement changes zero rows without raising an
        // error.
        statement.bindString(22, value.getId());
      }
    };
    // Deletes every row in news_feed, with no WHERE clause.
    this.__preparedStmtOfClearNews = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from news_feed";
        return _query;
      }
    };
    // Deletes at most the rows whose id equals the single bound argument.
    this.__preparedStmtOfDeleteNewsPost = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from news_feed where id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because the converter is created directly in a field of this class, so
   * no converter instance has to be supplied from outside.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Returns the new row id from the OR IGNORE insert. On Android, an insert that changes no row
   * reports -1, which is what an ignored conflict yields.
   */
  @Override
  public long insert(final PostEntity post) {
    // Rejects calls made inside a coroutine-based Room transaction, where this blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPostEntity.insertAndReturnId(post);
      // Marked successful only after the insert returns. If the insert throws, endTransaction runs
      // without this flag and the change is not committed.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends PostEntity> posts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction and the ids come back in input order. An ignored row
      // contributes -1, and an exception from any row discards the whole batch.
      List<Long> _result = __insertionAdapterOfPostEntity.insertAndReturnIdsList(posts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the one row whose id matches. handle() returns a changed-row count, which is dropped
   * here, so a missing row goes unreported.
   */
  @Override
  public void update(final PostEntity post) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPostEntity.handle(post);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends PostEntity> posts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per entity inside the single transaction, so either all updates
      // commit or none do.
      __updateAdapterOfPostEntity.handleMultiple(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The actual logic lives in PostDao. This override only places it inside one transaction so its
   * steps commit or roll back together.
   */
  @Override
  public void insertOrUpdate(final PostEntity post) {
    __db.beginTransaction();
    try {
      super.insertOrUpdate(post);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List variant of the same wrapping: the superclass logic for all posts shares one transaction.
   */
  @Override
  public void insertOrUpdate(final List<? extends PostEntity> posts) {
    __db.beginTransaction();
    try {
      super.insertOrUpdate(posts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every stored post in one transaction. Flows from getPostListFlow re-query once the
   * table is invalidated, and the new result is an empty list.
   */
  @Override
  public void clearNews() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearNews.acquire();
    try {
      __db.beginTransaction();
      try {
        // The deleted-row count is discarded. An already empty table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearNews.release(_stmt);
    }
  }

  /**
   * Deletes the post with the given id. An id with no stored row changes nothing and raises
   * nothing.
   */
  @Override
  public void deleteNewsPost(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNewsPost.acquire();
    int _argIndex = 1;
    // Binds the only placeholder. bindString takes a non-null id.
    _stmt.bindString(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteNewsPost.release(_stmt);
    }
  }

  /**
   * Reads one post by id outside any explicit transaction. Returns null when no row matches.
   */
  @Override
  public PostEntity getPost(final String id) {
    final String _sql = "select * from news_feed where id = ?";
    // Takes a pooled query object with one argument slot. It is returned in the finally block
    // together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false means the rows are not copied into memory first, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name. A renamed or missing column throws immediately
      // instead of silently reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
      final int _cursorIndexOfMyReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "myReaction");
      final int _cursorIndexOfReactionsPostCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionsPostCount");
      final int _cursorIndexOfReactionsUsersTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionsUsersTypes");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
      final int _cursorIndexOfNotifyUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyUsers");
      final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnection");
      final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
      final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network");
      final int _cursorIndexOfUserPost = CursorUtil.getColumnIndexOrThrow(_cursor, "userPost");
      final int _cursorIndexOfMyPost = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyPost");
      final int _cursorIndexOfPdfList = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfList");
      final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
      final PostEntity _result;
      // moveToFirst is false on an empty result, which produces the null return. Only the first
      // row is read if more than one matches.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        // Read without an isNull check, matching the write side, which always binds an id.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpPin;
        if (_cursor.isNull(_cursorIndexOfPin)) {
          _tmpPin = null;
        } else {
          _tmpPin = _cursor.getString(_cursorIndexOfPin);
        }
        final int _tmpCommentsCount;
        _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
        final ReactionEntity _tmpMyReaction;
        final String _tmp;
        // Nullable text columns are checked with isNull first, so a stored NULL reaches the entity
        // or the converter as Java null.
        if (_cursor.isNull(_cursorIndexOfMyReaction)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMyReaction);
        }
        // The converter receives null for a NULL column, and its return value becomes the
        // reaction, whether that is null or not.
        _tmpMyReaction = __connectionsConverters.convertToReactionEntity(_tmp);
        final int _tmpReactionsPostCount;
        _tmpReactionsPostCount = _cursor.getInt(_cursorIndexOfReactionsPostCount);
        final List<ReactionsTypesCountEntity> _tmpReactionsUsersTypes;
        final String _tmp_1;
        // No isNull check here, because the write side always stores a string for this column.
        _tmp_1 = _cursor.getString(_cursorIndexOfReactionsUsersTypes);
        _tmpReactionsUsersTypes = __connectionsConverters.convertToReactionsTypesCountEntityList(_tmp_1);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpCreateDate;
        _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        final List<ImageModel> _tmpImages;
        final String _tmp_2;
        // A NULL images column yields a null list without calling the converter, mirroring the
        // bind step that stores NULL for a null list.
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfImages);
        }
        if (_tmp_2 == null) {
          _tmpImages = null;
        } else {
          _tmpImages = __connectionsConverters.convertToImageEntityList(_tmp_2);
        }
        final List<VideoModel> _tmpVideos;
        final String _tmp_3;
        // The videos column follows the same NULL-to-null rule as images.
        if (_cursor.isNull(_cursorIndexOfVideos)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfVideos);
        }
        if (_tmp_3 == null) {
          _tmpVideos = null;
        } else {
          _tmpVideos = __connectionsConverters.convertToVideoModelList(_tmp_3);
        }
        final boolean _tmpNotifyUsers;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfNotifyUsers);
        // Integer-to-boolean rule: 0 becomes false and any other value becomes true, so a stored 1
        // gives true.
        _tmpNotifyUsers = _tmp_4 != 0;
        final List<MentionEntity> _tmpMentions;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfMentions);
        _tmpMentions = __connectionsConverters.convertToMentionEntityList(_tmp_5);
        final LinkEntity _tmpLink;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLink);
        }
        // Unlike images and videos, link, topic and network call the converter even for a NULL
        // column.
        _tmpLink = __connectionsConverters.convertToLinkEntity(_tmp_6);
        final boolean _tmpIsConnection;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfConnection);
        _tmpIsConnection = _tmp_7 != 0;
        final TopicEntity _tmpTopic;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfTopic)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfTopic);
        }
        _tmpTopic = __connectionsConverters.convertToTopicEntity(_tmp_8);
        final NetworkEntity _tmpNetwork;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfNetwork)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfNetwork);
        }
        _tmpNetwork = __connectionsConverters.convertToNetworkEntity(_tmp_9);
        final UserPostFeedEntity _tmpUserPost;
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfUserPost);
        _tmpUserPost = __connectionsConverters.convertToUserFeedEntity(_tmp_10);
        final boolean _tmpIsMyPost;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfMyPost);
        _tmpIsMyPost = _tmp_11 != 0;
        final List<PostAttachmentEntity> _tmpPdfList;
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfPdfList);
        // Rebuilds the attachment list with the immutable-list converter, which pairs with the one
        // used when binding column 20.
        _tmpPdfList = __connectionsConverters.convertToPostAttachmentEntityImmutableList(_tmp_12);
        final boolean _tmpIsPinned;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsPinned);
        _tmpIsPinned = _tmp_13 != 0;
        // Arguments are positional, so this order must follow PostEntity's constructor parameters
        // exactly. Swapping two String fields such as title and pin would compile and silently mix
        // the data.
        _result = new PostEntity(_tmpId,_tmpTitle,_tmpPin,_tmpCommentsCount,_tmpMyReaction,_tmpReactionsPostCount,_tmpReactionsUsersTypes,_tmpText,_tmpCreateDate,_tmpImages,_tmpVideos,_tmpNotifyUsers,_tmpMentions,_tmpLink,_tmpIsConnection,_tmpTopic,_tmpNetwork,_tmpUserPost,_tmpIsMyPost,_tmpPdfList,_tmpIsPinned);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor first, then returns the query object to its pool. This runs even when a
      // conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a Flow that emits a fresh list of all posts now, then again after every change to
   * news_feed.
   */
  @Override
  public Flow<List<PostEntity>> getPostListFlow() {
    final String _sql = "select * from news_feed";
    // Acquired once for the Flow as a whole and reused by every re-run of the callable below. It
    // is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true runs each query in a transaction, and the table array names news_feed as the table
    // whose invalidation triggers a new emission.
    final Flow<List<PostEntity>> _result = CoroutinesRoom.createFlow(__db, true, new String[] {"news_feed"}, new Callable<List<PostEntity>>() {
      @Override
      @NonNull
      public List<PostEntity> call() throws Exception {
        // The transaction keeps each pass consistent, so rows read across several cursor windows
        // all come from the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
            final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
            final int _cursorIndexOfMyReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "myReaction");
            final int _cursorIndexOfReactionsPostCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionsPostCount");
            final int _cursorIndexOfReactionsUsersTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionsUsersTypes");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
            final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
            final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
            final int _cursorIndexOfNotifyUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyUsers");
            final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            final int _cursorIndexOfConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "isConnection");
            final int _cursorIndexOfTopic = CursorUtil.getColumnIndexOrThrow(_cursor, "topic");
            final int _cursorIndexOfNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "network");
            final int _cursorIndexOfUserPost = CursorUtil.getColumnIndexOrThrow(_cursor, "userPost");
            final int _cursorIndexOfMyPost = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyPost");
            final int _cursorIndexOfPdfList = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfList");
            final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
            // Sized from the row count. An empty table produces an empty list, not null.
            final List<PostEntity> _result = new ArrayList<PostEntity>(_cursor.getCount());
            // There is no ORDER BY, so list order is whatever SQLite returns and callers should
            // not assume any sort.
            while (_cursor.moveToNext()) {
              final PostEntity _item;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpPin;
              if (_cursor.isNull(_cursorIndexOfPin)) {
                _tmpPin = null;
              } else {
                _tmpPin = _cursor.getString(_cursorIndexOfPin);
              }
              final int _tmpCommentsCount;
              _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
              final ReactionEntity _tmpMyReaction;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfMyReaction)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfMyReaction);
              }
              _tmpMyReaction = __connectionsConverters.convertToReactionEntity(_tmp);
              final int _tmpReactionsPostCount;
              _tmpReactionsPostCount = _cursor.getInt(_cursorIndexOfReactionsPostCount);
              final List<ReactionsTypesCountEntity> _tmpReactionsUsersTypes;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfReactionsUsersTypes);
              _tmpReactionsUsersTypes = __connectionsConverters.convertToReactionsTypesCountEntityList(_tmp_1);
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final String _tmpCreateDate;
              _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
              final List<ImageModel> _tmpImages;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfImages)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfImages);
              }
              if (_tmp_2 == null) {
                _tmpImages = null;
              } else {
                _tmpImages = __connectionsConverters.convertToImageEntityList(_tmp_2);
              }
              final List<VideoModel> _tmpVideos;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfVideos)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfVideos);
              }
              if (_tmp_3 == null) {
                _tmpVideos = null;
              } else {
                _tmpVideos = __connectionsConverters.convertToVideoModelList(_tmp_3);
              }
              final boolean _tmpNotifyUsers;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfNotifyUsers);
              _tmpNotifyUsers = _tmp_4 != 0;
              final List<MentionEntity> _tmpMentions;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfMentions);
              _tmpMentions = __connectionsConverters.convertToMentionEntityList(_tmp_5);
              final LinkEntity _tmpLink;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfLink)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfLink);
              }
              _tmpLink = __connectionsConverters.convertToLinkEntity(_tmp_6);
              final boolean _tmpIsConnection;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfConnection);
              _tmpIsConnection = _tmp_7 != 0;
              final TopicEntity _tmpTopic;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfTopic)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfTopic);
              }
              _tmpTopic = __connectionsConverters.convertToTopicEntity(_tmp_8);
              final NetworkEntity _tmpNetwork;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfNetwork)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfNetwork);
              }
              _tmpNetwork = __connectionsConverters.convertToNetworkEntity(_tmp_9);
              final UserPostFeedEntity _tmpUserPost;
              final String _tmp_10;
              _tmp_10 = _cursor.getString(_cursorIndexOfUserPost);
              _tmpUserPost = __connectionsConverters.convertToUserFeedEntity(_tmp_10);
              final boolean _tmpIsMyPost;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfMyPost);
              _tmpIsMyPost = _tmp_11 != 0;
              final List<PostAttachmentEntity> _tmpPdfList;
              final String _tmp_12;
              _tmp_12 = _cursor.getString(_cursorIndexOfPdfList);
              _tmpPdfList = __connectionsConverters.convertToPostAttachmentEntityImmutableList(_tmp_12);
              final boolean _tmpIsPinned;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsPinned);
              _tmpIsPinned = _tmp_13 != 0;
              // Built with the same positional argument order as getPost. Any change to the entity
              // must be made in both places.
              _item = new PostEntity(_tmpId,_tmpTitle,_tmpPin,_tmpCommentsCount,_tmpMyReaction,_tmpReactionsPostCount,_tmpReactionsUsersTypes,_tmpText,_tmpCreateDate,_tmpImages,_tmpVideos,_tmpNotifyUsers,_tmpMentions,_tmpLink,_tmpIsConnection,_tmpTopic,_tmpNetwork,_tmpUserPost,_tmpIsMyPost,_tmpPdfList,_tmpIsPinned);
              _result.add(_item);
            }
            // Commits the read-only transaction before the list is handed to the Flow.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the shared query object when this callable is garbage-collected, not when
      // collection of the Flow stops.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
    return _result;
  }

  /**
   * Writes through the OR REPLACE adapter. An existing conflicting row is replaced in full, and no
   * id is returned.
   */
  @Override
  public void savePost(final PostEntity post) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPostEntity_1.insert(post);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Replaces or inserts every post in one transaction, so a failure on any row discards the whole
   * list.
   */
  @Override
  public void savePostList(final List<PostEntity> postList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPostEntity_1.insert(postList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the same full-row UPDATE as update(PostEntity). Every column is rewritten from the passed
   * entity.
   */
  @Override
  public void updatePost(final PostEntity post) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPostEntity.handle(post);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Despite its narrow name, this writes all 21 columns, so the caller must pass a complete,
   * current entity or unrelated fields are overwritten with its values.
   */
  @Override
  public void updatePostReaction(final PostEntity post) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPostEntity.handle(post);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
