/*
 * Maps CommentEntity objects to and from rows of the comments table in a Room database. Three
 * writers share one layout of sixteen bound values: an insert that skips conflicting rows, an
 * insert that replaces them, and an update matched by id. Two shared statements delete one row or
 * every row. Readers select by id or by postId and rebuild each entity, decoding nested objects
 * and lists through one ConnectionsConverters instance that the writers also use for encoding.
 * Every write runs inside a transaction that is marked successful only after the work returns, so
 * a thrown exception rolls the change back.
 */
package com.obdavex.mva.database.entities.community.newsfeed.comments;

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

import com.obdavex.mva.database.entities.community.newsfeed.MentionEntity;
import com.obdavex.mva.database.entities.community.newsfeed.ReactionEntity;
import com.obdavex.mva.database.entities.community.newsfeed.ReactionsTypesCountEntity;
import com.obdavex.mva.database.entities.cxn.ConnectionsConverters;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentsDao_Impl extends CommentsDao {
  // Database that runs every transaction, query and shared statement below; the constructor binds
  // all adapters to this same instance.
  private final RoomDatabase __db;

  // Writes with INSERT OR IGNORE, so an entity that would break a uniqueness constraint is skipped
  // and the stored row is kept unchanged; both insert methods use it.
  private final EntityInsertionAdapter<CommentEntity> __insertionAdapterOfCommentEntity;

  // Replaces existing rows; used by saveComment and saveCommentsList.
  private final EntityInsertionAdapter<CommentEntity> __insertionAdapterOfCommentEntity_1;

  // Overwrites all sixteen columns of the row whose id equals the entity's id; update and
  // updateComment both use it.
  private final EntityDeletionOrUpdateAdapter<CommentEntity> __updateAdapterOfCommentEntity;

  // Pooled statement that deleteCommentById borrows with acquire and must hand back with release
  // after each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCommentById;

  // Pooled statement used by clearComments, borrowed and returned the same way as the single-row
  // delete.
  private final SharedSQLiteStatement __preparedStmtOfClearComments;

  // One converter instance serves all three bind methods and all three readers, so text written by
  // a convert...ToString call is read back through the matching convertTo... call on the same
  // object.
  private final ConnectionsConverters __connectionsConverters = new ConnectionsConverters();

  // Builds the adapters and shared statements once per DAO; each supplies only its SQL text
  // through createQuery, and Room prepares and reuses the statement from that text.
  public CommentsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentEntity = new EntityInsertionAdapter<CommentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The sixteen placeholders follow this column list, so bind must use the same positions: 1
        // is id, 4 is myReaction, 16 is mentions. Adding a column means changing the list, the
        // placeholder count and the bind method together.
        return "INSERT OR IGNORE INTO `comments` (`id`,`postId`,`insertedAt`,`myReaction`,`reactionsCount`,`text`,`user`,`reactionsUsers`,`isCanBeDeleted`,`parentId`,`isReply`,`replies`,`repliesToShow`,`repliesCursor`,`hasMoreRepliesToFetch`,`mentions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CommentEntity value) {
        // bindString rejects null, so the values at positions 1 to 3 and 6, and the converter
        // outputs at 7, 8, 12 and 16, must never be null. Only positions 4, 10 and 14 have a null
        // branch.
        statement.bindString(1, value.getId());
        statement.bindString(2, value.getPostId());
        statement.bindString(3, value.getInsertedAt());
        // The reaction is encoded first, and the null test is made on the encoded text, so a null
        // result from the converter is stored as SQL NULL.
        final String _tmp = __connectionsConverters.convertReactionEntityToString(value.getMyReaction());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, value.getReactionsCount());
        statement.bindString(6, value.getText());
        statement.bindString(7, __connectionsConverters.convertUserCommentEntityToString(value.getUser()));
        statement.bindString(8, __connectionsConverters.convertReactionsTypesCountEntityToString(value.getReactionsUsers()));
        // Booleans are stored as 1 or 0; the readers turn any nonzero value back into true.
        final int _tmp_1 = value.isCanBeDeleted() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (value.getParentId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getParentId());
        }
        final int _tmp_2 = value.isReply() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        // The whole replies list is encoded into this single text column of the comment's own row.
        statement.bindString(12, __connectionsConverters.convertCommentEntityListToString(value.getReplies()));
        statement.bindLong(13, value.getRepliesToShow());
        if (value.getRepliesCursor() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getRepliesCursor());
        }
        final int _tmp_3 = value.getHasMoreRepliesToFetch() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        statement.bindString(16, __connectionsConverters.convertMentionEntityToString(value.getMentions()));
      }
    };
    this.__insertionAdapterOfCommentEntity_1 = new EntityInsertionAdapter<CommentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same columns and placeholders as the IGNORE adapter. Only the conflict clause differs: a
        // conflicting row is deleted and the new one is written in its place.
        return "INSERT OR REPLACE INTO `comments` (`id`,`postId`,`insertedAt`,`myReaction`,`reactionsCount`,`text`,`user`,`reactionsUsers`,`isCanBeDeleted`,`parentId`,`isReply`,`replies`,`repliesToShow`,`repliesCursor`,`hasMoreRepliesToFetch`,`mentions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CommentEntity value) {
        // This binding must stay position-for-position identical to the IGNORE adapter's bind so
        // that both statements store the same layout.
        statement.bindString(1, value.getId());
        statement.bindString(2, value.getPostId());
        statement.bindString(3, value.getInsertedAt());
        final String _tmp = __connectionsConverters.convertReactionEntityToString(value.getMyReaction());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, value.getReactionsCount());
        statement.bindString(6, value.getText());
        statement.bindString(7, __connectionsConverters.convertUserCommentEntityToString(value.getUser()));
        statement.bindString(8, __connectionsConverters.convertReactionsTypesCountEntityToString(value.getReactionsUsers()));
        final int _tmp_1 = value.isCanBeDeleted() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (value.getParentId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getParentId());
        }
        final int _tmp_2 = value.isReply() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        statement.bindString(12, __connectionsConverters.convertCommentEntityListToString(value.getReplies()));
        statement.bindLong(13, value.getRepliesToShow());
        if (value.getRepliesCursor() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getRepliesCursor());
        }
        final int _tmp_3 = value.getHasMoreRepliesToFetch() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        statement.bindString(16, __connectionsConverters.convertMentionEntityToString(value.getMentions()));
      }
    };
    this.__updateAdapterOfCommentEntity = new EntityDeletionOrUpdateAdapter<CommentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation stop the statement and throw. The caller
        // then never reaches setTransactionSuccessful, so the transaction rolls back. A WHERE id
        // that matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `comments` SET `id` = ?,`postId` = ?,`insertedAt` = ?,`myReaction` = ?,`reactionsCount` = ?,`text` = ?,`user` = ?,`reactionsUsers` = ?,`isCanBeDeleted` = ?,`parentId` = ?,`isReply` = ?,`replies` = ?,`repliesToShow` = ?,`repliesCursor` = ?,`hasMoreRepliesToFetch` = ?,`mentions` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CommentEntity value) {
        // Positions 1 to 16 follow the same order as the insert adapters, so the same null rules
        // hold here.
        statement.bindString(1, value.getId());
        statement.bindString(2, value.getPostId());
        statement.bindString(3, value.getInsertedAt());
        final String _tmp = __connectionsConverters.convertReactionEntityToString(value.getMyReaction());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        statement.bindLong(5, value.getReactionsCount());
        statement.bindString(6, value.getText());
        statement.bindString(7, __connectionsConverters.convertUserCommentEntityToString(value.getUser()));
        statement.bindString(8, __connectionsConverters.convertReactionsTypesCountEntityToString(value.getReactionsUsers()));
        final int _tmp_1 = value.isCanBeDeleted() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (value.getParentId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getParentId());
        }
        final int _tmp_2 = value.isReply() ? 1 : 0;
        statement.bindLong(11, _tmp_2);
        statement.bindString(12, __connectionsConverters.convertCommentEntityListToString(value.getReplies()));
        statement.bindLong(13, value.getRepliesToShow());
        if (value.getRepliesCursor() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getRepliesCursor());
        }
        final int _tmp_3 = value.getHasMoreRepliesToFetch() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        statement.bindString(16, __connectionsConverters.convertMentionEntityToString(value.getMentions()));
        // Position 17 fills the WHERE clause with the entity's id, and position 1 writes that same
        // id back, so a stored row's id cannot change through this adapter. An entity carrying a
        // new id simply matches no row.
        statement.bindString(17, value.getId());
      }
    };
    this.__preparedStmtOfDeleteCommentById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matching no row is not an error; the delete then removes nothing.
        final String _query = "delete from comments where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearComments = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so this removes the comments of every post at once.
        final String _query = "delete from comments";
        return _query;
      }
    };
  }

  // Returns the rowid that the IGNORE insert produced. When the row is skipped as a conflict,
  // Android's insert call returns -1 instead, so callers can tell whether the comment was new.
  @Override
  public long insert(final CommentEntity commentEntity) {
    // Room's check that this blocking call is not made from inside a suspending transaction; the
    // other blocking methods below run the same check first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCommentEntity.insertAndReturnId(commentEntity);
      // Marked successful only after the insert returns; if it throws, endTransaction in the
      // finally rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the insertOrUpdate logic inherited from CommentsDao inside one transaction, so every
  // statement it issues commits together or rolls back together.
  @Override
  public void insertOrUpdate(final CommentEntity commentEntity) {
    __db.beginTransaction();
    try {
      // The explicit super call runs the inherited body, not this override, so the call does not
      // recurse.
      CommentsDao_Impl.super.insertOrUpdate(commentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Nothing is returned: the row count from handle is dropped, so updating a comment whose id is
  // not stored passes without notice.
  @Override
  public void update(final CommentEntity commentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCommentEntity.handle(commentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the inherited insertOrUpdate, wrapped in one transaction for the whole list, so a
  // failure on any element undoes the work already done for earlier ones.
  @Override
  public void insertOrUpdate(final List<? extends CommentEntity> commentEntities) {
    __db.beginTransaction();
    try {
      CommentsDao_Impl.super.insertOrUpdate(commentEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one id per entity, in list order, from a single transaction. For example, with three
  // entities where only the second is already stored, the result is its two new rowids with -1 in
  // the middle position.
  @Override
  public List<Long> insert(final List<? extends CommentEntity> commentEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfCommentEntity.insertAndReturnIdsList(commentEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the update statement to each entity in turn. All updates share one transaction, so an
  // aborting constraint on any entity discards every update in the batch.
  @Override
  public void update(final List<? extends CommentEntity> commentEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The combined count of changed rows is dropped here as well.
      __updateAdapterOfCommentEntity.handleMultiple(commentEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Borrows the shared delete statement, binds the id and runs the delete in its own transaction.
  // The outer finally returns the statement to the pool even when the delete throws, so later
  // calls can still use it.
  @Override
  public void deleteCommentById(final String id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the pooled statement; release below is what allows the next caller to use
    // it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommentById.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeleteCommentById.release(_stmt);
    }
  }

  @Override
  public void clearComments() {
    // Same acquire, run and release pattern as deleteCommentById, with nothing to bind.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearComments.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearComments.release(_stmt);
    }
  }

  // Reads at most one comment: only the first cursor row is mapped, and null is returned when no
  // row has this id. Unlike getCommentsList, this read opens no transaction.
  @Override
  public CommentEntity getCommentById(final String commentId) {
    final String _sql = "select * from comments where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The pooled query object is bound before the guard and released in the finally together with
    // the cursor.
    _statement.bindString(_argIndex, commentId);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for no cancellation signal; the cursor is closed in the finally
    // whether mapping succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read, so mapping does not
      // depend on the table's physical column order; a missing column throws here instead of
      // returning wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "insertedAt");
      final int _cursorIndexOfMyReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "myReaction");
      final int _cursorIndexOfReactionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionsCount");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfReactionsUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionsUsers");
      final int _cursorIndexOfIsCanBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCanBeDeleted");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfIsReply = CursorUtil.getColumnIndexOrThrow(_cursor, "isReply");
      final int _cursorIndexOfReplies = CursorUtil.getColumnIndexOrThrow(_cursor, "replies");
      final int _cursorIndexOfRepliesToShow = CursorUtil.getColumnIndexOrThrow(_cursor, "repliesToShow");
      final int _cursorIndexOfRepliesCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "repliesCursor");
      final int _cursorIndexOfHasMoreRepliesToFetch = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMoreRepliesToFetch");
      final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
      final CommentEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpPostId;
        _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
        final String _tmpInsertedAt;
        _tmpInsertedAt = _cursor.getString(_cursorIndexOfInsertedAt);
        final ReactionEntity _tmpMyReaction;
        final String _tmp;
        // myReaction, parentId and repliesCursor are the only columns checked for NULL before
        // reading. The other columns are read directly and passed to the converters or the
        // constructor as they are.
        if (_cursor.isNull(_cursorIndexOfMyReaction)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMyReaction);
        }
        // The converter receives null when the column is NULL, so it decides what an absent
        // reaction becomes.
        _tmpMyReaction = __connectionsConverters.convertToReactionEntity(_tmp);
        final int _tmpReactionsCount;
        _tmpReactionsCount = _cursor.getInt(_cursorIndexOfReactionsCount);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final UserCommentEntity _tmpUser;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfUser);
        _tmpUser = __connectionsConverters.convertToUserCommentEntity(_tmp_1);
        final List<ReactionsTypesCountEntity> _tmpReactionsUsers;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfReactionsUsers);
        _tmpReactionsUsers = __connectionsConverters.convertToReactionsTypesCountEntityList(_tmp_2);
        final boolean _tmpIsCanBeDeleted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsCanBeDeleted);
        // Any nonzero stored value reads as true, so 1 gives true and 0 gives false, matching the
        // values the binders write.
        _tmpIsCanBeDeleted = _tmp_3 != 0;
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final boolean _tmpIsReply;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsReply);
        _tmpIsReply = _tmp_4 != 0;
        final List<CommentEntity> _tmpReplies;
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfReplies);
        // Rebuilds the nested replies from the single text column in which the binders stored the
        // whole list.
        _tmpReplies = __connectionsConverters.convertToCommentEntityList(_tmp_5);
        final int _tmpRepliesToShow;
        _tmpRepliesToShow = _cursor.getInt(_cursorIndexOfRepliesToShow);
        final String _tmpRepliesCursor;
        if (_cursor.isNull(_cursorIndexOfRepliesCursor)) {
          _tmpRepliesCursor = null;
        } else {
          _tmpRepliesCursor = _cursor.getString(_cursorIndexOfRepliesCursor);
        }
        final boolean _tmpHasMoreRepliesToFetch;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasMoreRepliesToFetch);
        _tmpHasMoreRepliesToFetch = _tmp_6 != 0;
        final List<MentionEntity> _tmpMentions;
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfMentions);
        _tmpMentions = __connectionsConverters.convertToMentionEntityList(_tmp_7);
        // The arguments follow the table's column order, from id through mentions, and must match
        // the order of CommentEntity's constructor parameters.
        _result = new CommentEntity(_tmpId,_tmpPostId,_tmpInsertedAt,_tmpMyReaction,_tmpReactionsCount,_tmpText,_tmpUser,_tmpReactionsUsers,_tmpIsCanBeDeleted,_tmpParentId,_tmpIsReply,_tmpReplies,_tmpRepliesToShow,_tmpRepliesCursor,_tmpHasMoreRepliesToFetch,_tmpMentions);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every comment whose postId matches. When none match, the result is an empty list, not
  // null. The query has no ORDER BY, so SQLite picks the row order, and a caller that needs a
  // sorted list must sort it.
  @Override
  public List<CommentEntity> getCommentsList(final String postId) {
    final String _sql = "select * from comments where postId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, postId);
    __db.assertNotSuspendingTransaction();
    // The whole read runs inside a transaction. endTransaction sits in the outermost finally so it
    // runs after the cursor is closed, even if mapping throws.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
        final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "insertedAt");
        final int _cursorIndexOfMyReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "myReaction");
        final int _cursorIndexOfReactionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionsCount");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
        final int _cursorIndexOfReactionsUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionsUsers");
        final int _cursorIndexOfIsCanBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCanBeDeleted");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
        final int _cursorIndexOfIsReply = CursorUtil.getColumnIndexOrThrow(_cursor, "isReply");
        final int _cursorIndexOfReplies = CursorUtil.getColumnIndexOrThrow(_cursor, "replies");
        final int _cursorIndexOfRepliesToShow = CursorUtil.getColumnIndexOrThrow(_cursor, "repliesToShow");
        final int _cursorIndexOfRepliesCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "repliesCursor");
        final int _cursorIndexOfHasMoreRepliesToFetch = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMoreRepliesToFetch");
        final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
        // Presized to the row count; for example, a post with 12 comments allocates room for
        // exactly 12.
        final List<CommentEntity> _result = new ArrayList<CommentEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CommentEntity _item;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpPostId;
          _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
          final String _tmpInsertedAt;
          _tmpInsertedAt = _cursor.getString(_cursorIndexOfInsertedAt);
          final ReactionEntity _tmpMyReaction;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfMyReaction)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfMyReaction);
          }
          _tmpMyReaction = __connectionsConverters.convertToReactionEntity(_tmp);
          final int _tmpReactionsCount;
          _tmpReactionsCount = _cursor.getInt(_cursorIndexOfReactionsCount);
          final String _tmpText;
          _tmpText = _cursor.getString(_cursorIndexOfText);
          final UserCommentEntity _tmpUser;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfUser);
          _tmpUser = __connectionsConverters.convertToUserCommentEntity(_tmp_1);
          final List<ReactionsTypesCountEntity> _tmpReactionsUsers;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfReactionsUsers);
          _tmpReactionsUsers = __connectionsConverters.convertToReactionsTypesCountEntityList(_tmp_2);
          final boolean _tmpIsCanBeDeleted;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsCanBeDeleted);
          _tmpIsCanBeDeleted = _tmp_3 != 0;
          final String _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
          }
          final boolean _tmpIsReply;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsReply);
          _tmpIsReply = _tmp_4 != 0;
          final List<CommentEntity> _tmpReplies;
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfReplies);
          _tmpReplies = __connectionsConverters.convertToCommentEntityList(_tmp_5);
          final int _tmpRepliesToShow;
          _tmpRepliesToShow = _cursor.getInt(_cursorIndexOfRepliesToShow);
          final String _tmpRepliesCursor;
          if (_cursor.isNull(_cursorIndexOfRepliesCursor)) {
            _tmpRepliesCursor = null;
          } else {
            _tmpRepliesCursor = _cursor.getString(_cursorIndexOfRepliesCursor);
          }
          final boolean _tmpHasMoreRepliesToFetch;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfHasMoreRepliesToFetch);
          _tmpHasMoreRepliesToFetch = _tmp_6 != 0;
          final List<MentionEntity> _tmpMentions;
          final String _tmp_7;
          _tmp_7 = _cursor.getString(_cursorIndexOfMentions);
          _tmpMentions = __connectionsConverters.convertToMentionEntityList(_tmp_7);
          _item = new CommentEntity(_tmpId,_tmpPostId,_tmpInsertedAt,_tmpMyReaction,_tmpReactionsCount,_tmpText,_tmpUser,_tmpReactionsUsers,_tmpIsCanBeDeleted,_tmpParentId,_tmpIsReply,_tmpReplies,_tmpRepliesToShow,_tmpRepliesCursor,_tmpHasMoreRepliesToFetch,_tmpMentions);
          _result.add(_item);
        }
        // Marked successful only once every row has been mapped, just before returning.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns a Flow that runs the query when collected and runs it again whenever Room reports a
  // change to the comments table, emitting a freshly mapped list on each run.
  @Override
  public Flow<List<CommentEntity>> getCommentsListFlow(final String postId) {
    final String _sql = "select * from comments where postId = ?";
    // Acquired and bound once here, outside the callable, because every re-run of call reuses this
    // same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, postId);
    // true makes Room run the callable as a transaction; the array names comments as the only
    // table whose changes re-trigger the query.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"comments"}, new Callable<List<CommentEntity>>() {
      @Override
      @NonNull
      public List<CommentEntity> call() {
        // Each run also opens its own transaction, which is ended in the outer finally after the
        // cursor closes.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
            final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "insertedAt");
            final int _cursorIndexOfMyReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "myReaction");
            final int _cursorIndexOfReactionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionsCount");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
            final int _cursorIndexOfReactionsUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionsUsers");
            final int _cursorIndexOfIsCanBeDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isCanBeDeleted");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfIsReply = CursorUtil.getColumnIndexOrThrow(_cursor, "isReply");
            final int _cursorIndexOfReplies = CursorUtil.getColumnIndexOrThrow(_cursor, "replies");
            final int _cursorIndexOfRepliesToShow = CursorUtil.getColumnIndexOrThrow(_cursor, "repliesToShow");
            final int _cursorIndexOfRepliesCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "repliesCursor");
            final int _cursorIndexOfHasMoreRepliesToFetch = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMoreRepliesToFetch");
            final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
            // As in getCommentsList, the list is presized to the cursor's row count, and rows are
            // mapped column by column in the same way.
            final List<CommentEntity> _result = new ArrayList<CommentEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CommentEntity _item;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpPostId;
              _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
              final String _tmpInsertedAt;
              _tmpInsertedAt = _cursor.getString(_cursorIndexOfInsertedAt);
              final ReactionEntity _tmpMyReaction;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfMyReaction)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfMyReaction);
              }
              _tmpMyReaction = __connectionsConverters.convertToReactionEntity(_tmp);
              final int _tmpReactionsCount;
              _tmpReactionsCount = _cursor.getInt(_cursorIndexOfReactionsCount);
              final String _tmpText;
              _tmpText = _cursor.getString(_cursorIndexOfText);
              final UserCommentEntity _tmpUser;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfUser);
              _tmpUser = __connectionsConverters.convertToUserCommentEntity(_tmp_1);
              final List<ReactionsTypesCountEntity> _tmpReactionsUsers;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfReactionsUsers);
              _tmpReactionsUsers = __connectionsConverters.convertToReactionsTypesCountEntityList(_tmp_2);
              final boolean _tmpIsCanBeDeleted;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsCanBeDeleted);
              _tmpIsCanBeDeleted = _tmp_3 != 0;
              final String _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
              }
              final boolean _tmpIsReply;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsReply);
              _tmpIsReply = _tmp_4 != 0;
              final List<CommentEntity> _tmpReplies;
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfReplies);
              _tmpReplies = __connectionsConverters.convertToCommentEntityList(_tmp_5);
              final int _tmpRepliesToShow;
              _tmpRepliesToShow = _cursor.getInt(_cursorIndexOfRepliesToShow);
              final String _tmpRepliesCursor;
              if (_cursor.isNull(_cursorIndexOfRepliesCursor)) {
                _tmpRepliesCursor = null;
              } else {
                _tmpRepliesCursor = _cursor.getString(_cursorIndexOfRepliesCursor);
              }
              final boolean _tmpHasMoreRepliesToFetch;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfHasMoreRepliesToFetch);
              _tmpHasMoreRepliesToFetch = _tmp_6 != 0;
              final List<MentionEntity> _tmpMentions;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfMentions);
              _tmpMentions = __connectionsConverters.convertToMentionEntityList(_tmp_7);
              _item = new CommentEntity(_tmpId,_tmpPostId,_tmpInsertedAt,_tmpMyReaction,_tmpReactionsCount,_tmpText,_tmpUser,_tmpReactionsUsers,_tmpIsCanBeDeleted,_tmpParentId,_tmpIsReply,_tmpReplies,_tmpRepliesToShow,_tmpRepliesCursor,_tmpHasMoreRepliesToFetch,_tmpMentions);
              _result.add(_item);
            }
            // A run that throws during mapping never reaches this line, so its transaction is
            // rolled back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed after each run; the query object stays open for the next
            // emission.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled query object once the callable is garbage-collected, because the Flow
      // may re-run the query any number of times before that.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Goes through the REPLACE adapter, so unlike insert it overwrites a conflicting row and reports
  // no rowid.
  @Override
  public void saveComment(final CommentEntity commentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommentEntity_1.insert(commentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list in one transaction, in list order. If two entities share an id, the
  // later one replaces the earlier: an entity with text "a" followed by one with the same id and
  // text "b" leaves a single row holding "b".
  @Override
  public void saveCommentsList(final List<CommentEntity> commentEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommentEntity_1.insert(commentEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Takes the same steps as update(CommentEntity), with the same silent no-op when no row has the
  // entity's id.
  @Override
  public void updateComment(final CommentEntity commentEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCommentEntity.handle(commentEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Gives Room no converter classes that must be supplied from outside; this class builds its own
  // ConnectionsConverters in the field above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
