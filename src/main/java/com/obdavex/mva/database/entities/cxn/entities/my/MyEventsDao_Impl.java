/*
 * Stores and reads event rows, per-type paging state and the links that mark events as accepted,
 * all through Room on top of SQLite. The constructor builds the write adapters and reusable
 * statements once, and every write method wraps its statement in a begin /
 * setTransactionSuccessful / end sequence, so an exception rolls the work back. Reads turn cursor
 * rows back into EventEntity or PageEntity objects. Nested values such as lists, images, location,
 * premium data and the user are stored as strings and decoded by the same ConnectionsConverters
 * instance that encodes them on the write side. Flow-returning reads are re-run by Room whenever a
 * listed table changes, while suspend reads run once through CoroutinesRoom.execute with a
 * cancellation signal.
 */
package com.obdavex.mva.database.entities.cxn.entities.my;

import android.os.CancellationSignal;
import androidx.room.util.StringUtil;
import kotlin.coroutines.Continuation;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity;
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntityExpandDescription;
import com.obdavex.mva.database.entities.cxn.entities.main.EventLocationEntity;
import com.obdavex.mva.database.entities.cxn.entities.main.PremiumEventEntity;
import com.obdavex.mva.database.entities.cxn.entities.member.MemberEntity;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete implementation of MyEventsDao. It overrides each abstract query and wraps the
 * superclass's non-abstract methods (insertOrUpdate, clearAndUpdateAcceptedEvents) in a
 * transaction. All state is in final fields set in the constructor, so one instance can serve
 * every caller of the database it was built with.
 */
@SuppressWarnings("unchecked")
public final class MyEventsDao_Impl extends MyEventsDao {
  /**
   * Every adapter, shared statement and query in this class runs against this database, and every
   * write is bracketed by its beginTransaction/endTransaction calls.
   */
  private final RoomDatabase __db;

  /**
   * Inserts complete event rows with INSERT OR IGNORE, so a row whose key already exists is left
   * untouched instead of being overwritten; changing existing events goes through the update
   * adapters instead.
   */
  private final EntityInsertionAdapter<EventEntity> __insertionAdapterOfEventEntity;

  /**
   * Writes page_data rows with INSERT OR REPLACE, so saving a page whose key already exists
   * replaces the whole stored row rather than merging fields.
   */
  private final EntityInsertionAdapter<PageEntity> __insertionAdapterOfPageEntity;

  /**
   * Writes accepted_events rows with INSERT OR REPLACE, so re-saving the same event id overwrites
   * its creationTime rather than failing.
   */
  private final EntityInsertionAdapter<AcceptedEventEntity> __insertionAdapterOfAcceptedEventEntity;

  /**
   * Rewrites all 26 event columns of the row whose id matches the entity's id; a missing row is
   * not inserted, the update simply changes nothing.
   */
  private final EntityDeletionOrUpdateAdapter<EventEntity> __updateAdapterOfEventEntity;

  /**
   * Partial update that touches only isDescriptionExpanded (plus id, set to itself) of an events
   * row, leaving every other column as stored.
   */
  private final EntityDeletionOrUpdateAdapter<EventEntityExpandDescription> __updateAdapterOfEventEntityExpandDescriptionAsEventEntity;

  /**
   * Partial update of page_data that changes only isLoadingMore for the row matching the update's
   * type.
   */
  private final EntityDeletionOrUpdateAdapter<PageLoadingMoreUpdate> __updateAdapterOfPageLoadingMoreUpdateAsPageEntity;

  /**
   * Partial update of page_data that changes endCursor, hasNextPage and count for the matching
   * type, leaving isLoadingMore, hasPinnedPost and itemIds unchanged.
   */
  private final EntityDeletionOrUpdateAdapter<PageCursorUpdate> __updateAdapterOfPageCursorUpdateAsPageEntity;

  /**
   * Reusable compiled delete-by-id statement; callers must acquire it, bind, execute and release
   * it, because a second concurrent acquire gets a separate statement instead of sharing the bound
   * one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEvent;

  /**
   * Reusable compiled statement that empties accepted_events; it takes no arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAcceptedEvents;

  /**
   * Single converter instance used both to encode nested fields into strings on writes and to
   * decode them on reads, so the stored format stays symmetric.
   */
  private final ConnectionsConverters __connectionsConverters = new ConnectionsConverters();

  /**
   * Only builds the adapters and statement holders; no SQL runs here, and each query string is
   * compiled lazily the first time its adapter or statement is used.
   */
  public MyEventsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The bind positions 1 to 26 must follow the column order in this adapter's createQuery
    // exactly; swapping a position would silently store a value in the wrong column.
    this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventEntity value) {
        // bindString rejects null, so every getter bound without a null check (id, insertedAt,
        // startDate, the quest fields and image URLs) must return a non-null value or the insert
        // throws.
        statement.bindString(1, value.getId());
        // Nullable text columns bind SQL NULL explicitly, because bindString cannot carry a null.
        if (value.getTimezone() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTimezone());
        }
        if (value.getEndDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEndDate());
        }
        statement.bindString(4, value.getInsertedAt());
        statement.bindLong(5, value.getInvitedUsersCount());
        statement.bindLong(6, value.getAcceptedUsersCount());
        // The avatar list is stored as one encoded string; its result is bound without a null
        // check, so the converter must return a non-null string for this column.
        final String _tmp = __connectionsConverters.convertStringsList(value.getAcceptedUsersAvatars());
        statement.bindString(7, _tmp);
        if (value.getCurrentUserStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getCurrentUserStatus());
        }
        // Images are encoded the same way and are likewise required to produce a non-null string.
        final String _tmp_1 = __connectionsConverters.convertImageEntityToString(value.getImages());
        statement.bindString(9, _tmp_1);
        // The location converter result is checked for null, so an event with no location is
        // stored as SQL NULL rather than an encoded empty value.
        final String _tmp_2 = __connectionsConverters.convertEventLocationEntityToString(value.getEventLocation());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        statement.bindString(11, value.getStartDate());
        if (value.getText() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getText());
        }
        if (value.getTitle() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getTitle());
        }
        // SQLite has no boolean type, so flags are stored as integers: isNew true binds 1, false
        // binds 0, and reads treat any non-zero value as true.
        final int _tmp_3 = value.isNew() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        final String _tmp_4;
        // The converter is only called when premium data exists; a null premium skips conversion
        // and leads to a NULL column below.
        if (value.getPremium() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = __connectionsConverters.convertPremiumEventEntityToString(value.getPremium());
        }
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_4);
        }
        final int _tmp_5 = value.isFeatured() ? 1 : 0;
        statement.bindLong(16, _tmp_5);
        // The user is encoded to a string and bound without a null check, so the converter must
        // produce a value for every event.
        final String _tmp_6 = __connectionsConverters.convertMemberEntityToString(value.getUser());
        statement.bindString(17, _tmp_6);
        if (value.getConferenceLink() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getConferenceLink());
        }
        // The comment count is widened to long for binding; reads take it back with getInt.
        statement.bindLong(19, value.getCommentsCount());
        final int _tmp_7 = value.isDescriptionExpanded() ? 1 : 0;
        statement.bindLong(20, _tmp_7);
        if (value.getSubtitle() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getSubtitle());
        }
        statement.bindString(22, value.getQuestName());
        statement.bindString(23, value.getQuestId());
        statement.bindString(24, value.getQuestWordMarkCoverUrl());
        statement.bindString(25, value.getSquareImageUrl());
        statement.bindString(26, value.getLandscapeImageUrl());
      }

      // Column list of the event insert; its order defines bind positions 1 to 26 used in bind
      // above.
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `events` (`id`,`timezone`,`endDate`,`insertedAt`,`invitedUsersCount`,`acceptedUsersCount`,`acceptedUsersAvatars`,`currentUserStatus`,`images`,`eventLocation`,`startDate`,`text`,`title`,`isNew`,`premium`,`isFeatured`,`user`,`conferenceLink`,`commentsCount`,`isDescriptionExpanded`,`subtitle`,`questName`,`questId`,`questWordMarkCoverUrl`,`squareImageUrl`,`landscapeImageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds one page_data row: the type key, the item count, an optional end cursor, three flags
    // and the encoded item id list.
    this.__insertionAdapterOfPageEntity = new EntityInsertionAdapter<PageEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PageEntity value) {
        statement.bindString(1, value.getType());
        statement.bindLong(2, value.getCount());
        // A page with no further cursor stores NULL here, and reads restore it as null.
        if (value.getEndCursor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEndCursor());
        }
        // hasNextPage, isLoadingMore and hasPinnedPost are each stored as 1 or 0.
        final int _tmp = value.getHasNextPage() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = value.isLoadingMore() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = value.getHasPinnedPost() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        // Item ids are kept as one encoded string and decoded again with convertToStringsList on
        // read.
        final String _tmp_3 = __connectionsConverters.convertStringsList(value.getItemIds());
        statement.bindString(7, _tmp_3);
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `page_data` (`type`,`count`,`endCursor`,`hasNextPage`,`isLoadingMore`,`hasPinnedPost`,`itemIds`) VALUES (?,?,?,?,?,?,?)";
      }
    };
    // Binds the accepted event's id and its creation time; creationTime is what getAcceptedEvents
    // sorts on.
    this.__insertionAdapterOfAcceptedEventEntity = new EntityInsertionAdapter<AcceptedEventEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AcceptedEventEntity value) {
        statement.bindString(1, value.getEventId());
        statement.bindLong(2, value.getCreationTime());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `accepted_events` (`eventId`,`creationTime`) VALUES (?,?)";
      }
    };
    // The full update binds 27 values: positions 1 to 26 are the new column values in the SET
    // order, and position 27 is the id again for the WHERE clause.
    this.__updateAdapterOfEventEntity = new EntityDeletionOrUpdateAdapter<EventEntity>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventEntity value) {
        statement.bindString(1, value.getId());
        if (value.getTimezone() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getTimezone());
        }
        if (value.getEndDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEndDate());
        }
        statement.bindString(4, value.getInsertedAt());
        statement.bindLong(5, value.getInvitedUsersCount());
        statement.bindLong(6, value.getAcceptedUsersCount());
        final String _tmp = __connectionsConverters.convertStringsList(value.getAcceptedUsersAvatars());
        statement.bindString(7, _tmp);
        if (value.getCurrentUserStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getCurrentUserStatus());
        }
        final String _tmp_1 = __connectionsConverters.convertImageEntityToString(value.getImages());
        statement.bindString(9, _tmp_1);
        final String _tmp_2 = __connectionsConverters.convertEventLocationEntityToString(value.getEventLocation());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        statement.bindString(11, value.getStartDate());
        if (value.getText() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getText());
        }
        if (value.getTitle() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getTitle());
        }
        final int _tmp_3 = value.isNew() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        final String _tmp_4;
        if (value.getPremium() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = __connectionsConverters.convertPremiumEventEntityToString(value.getPremium());
        }
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_4);
        }
        final int _tmp_5 = value.isFeatured() ? 1 : 0;
        statement.bindLong(16, _tmp_5);
        final String _tmp_6 = __connectionsConverters.convertMemberEntityToString(value.getUser());
        statement.bindString(17, _tmp_6);
        if (value.getConferenceLink() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getConferenceLink());
        }
        statement.bindLong(19, value.getCommentsCount());
        final int _tmp_7 = value.isDescriptionExpanded() ? 1 : 0;
        statement.bindLong(20, _tmp_7);
        if (value.getSubtitle() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getSubtitle());
        }
        statement.bindString(22, value.getQuestName());
        statement.bindString(23, value.getQuestId());
        statement.bindString(24, value.getQuestWordMarkCoverUrl());
        statement.bindString(25, value.getSquareImageUrl());
        statement.bindString(26, value.getLandscapeImageUrl());
        // Position 27 selects the row to update; because id is also rewritten at position 1 with
        // the same value, the row keeps its key.
        statement.bindString(27, value.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint conflict abort just this statement and raise an exception,
        // which then skips setTransactionSuccessful in the caller and rolls the transaction back.
        return "UPDATE OR ABORT `events` SET `id` = ?,`timezone` = ?,`endDate` = ?,`insertedAt` = ?,`invitedUsersCount` = ?,`acceptedUsersCount` = ?,`acceptedUsersAvatars` = ?,`currentUserStatus` = ?,`images` = ?,`eventLocation` = ?,`startDate` = ?,`text` = ?,`title` = ?,`isNew` = ?,`premium` = ?,`isFeatured` = ?,`user` = ?,`conferenceLink` = ?,`commentsCount` = ?,`isDescriptionExpanded` = ?,`subtitle` = ?,`questName` = ?,`questId` = ?,`questWordMarkCoverUrl` = ?,`squareImageUrl` = ?,`landscapeImageUrl` = ? WHERE `id` = ?";
      }
    };
    // The id is bound twice, once as the SET value and once for the WHERE clause, so the row key
    // never changes; only the expanded flag does.
    this.__updateAdapterOfEventEntityExpandDescriptionAsEventEntity = new EntityDeletionOrUpdateAdapter<EventEntityExpandDescription>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventEntityExpandDescription value) {
        statement.bindString(1, value.getId());
        // Expanded true is stored as 1, false as 0.
        final int _tmp = value.isDescriptionExpanded() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindString(3, value.getId());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `events` SET `id` = ?,`isDescriptionExpanded` = ? WHERE `id` = ?";
      }
    };
    // Same pattern for pages: position 1 sets type to itself, position 2 the 0/1 loading flag, and
    // position 3 selects the row by type.
    this.__updateAdapterOfPageLoadingMoreUpdateAsPageEntity = new EntityDeletionOrUpdateAdapter<PageLoadingMoreUpdate>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PageLoadingMoreUpdate value) {
        statement.bindString(1, value.getType());
        final int _tmp = value.isLoadingMore() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindString(3, value.getType());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `page_data` SET `type` = ?,`isLoadingMore` = ? WHERE `type` = ?";
      }
    };
    // Five positions: the type set to itself, the nullable end cursor, the 0/1 hasNextPage flag,
    // the count, and the type again for the WHERE clause.
    this.__updateAdapterOfPageCursorUpdateAsPageEntity = new EntityDeletionOrUpdateAdapter<PageCursorUpdate>(__db) {
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PageCursorUpdate value) {
        statement.bindString(1, value.getType());
        // A null end cursor is written as SQL NULL, clearing any cursor that was stored before.
        if (value.getEndCursor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getEndCursor());
        }
        final int _tmp = value.getHasNextPage() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, value.getCount());
        statement.bindString(5, value.getType());
      }

      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `page_data` SET `type` = ?,`endCursor` = ?,`hasNextPage` = ?,`count` = ? WHERE `type` = ?";
      }
    };
    // Deletes exactly the events row whose id is bound at position 1; deleting a missing id
    // changes no rows and does not fail.
    this.__preparedStmtOfDeleteEvent = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "delete from events where id = ?";
        return _query;
      }
    };
    // Removes every accepted_events row but leaves the events table itself intact.
    this.__preparedStmtOfClearAcceptedEvents = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "delete from accepted_events";
        return _query;
      }
    };
  }

  /**
   * Inserts one event and returns the row id reported by the insert; because the adapter uses OR
   * IGNORE, an id that already exists leaves the stored row unchanged.
   */
  @Override
  public long insert(final EventEntity event) {
    // Guards this blocking call from running where a coroutine-based transaction is active, where
    // Room expects suspend APIs instead.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEventEntity.insertAndReturnId(event);
      // Marking success before endTransaction is what makes the insert commit; if
      // insertAndReturnId throws, this is skipped and the transaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass's insertOrUpdate inside one transaction so all of its steps commit
   * together or roll back together.
   */
  @Override
  public void insertOrUpdate(final EventEntity event) {
    __db.beginTransaction();
    try {
      super.insertOrUpdate(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Saves a page row, replacing any stored row that conflicts with it, inside its own transaction.
   */
  @Override
  public void savePage(final PageEntity pageData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPageEntity.insert(pageData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either every accepted row is written or, on an
   * exception, none is; an empty list commits with no changes.
   */
  @Override
  public void saveAcceptedEvents(final List<AcceptedEventEntity> acceptedEvents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAcceptedEventEntity.insert(acceptedEvents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the superclass's clear-and-update steps in a single transaction, so observers never see
   * the table empty between the clear and the re-insert.
   */
  @Override
  public void clearAndUpdateAcceptedEvents(final List<AcceptedEventEntity> acceptedEvents) {
    __db.beginTransaction();
    try {
      super.clearAndUpdateAcceptedEvents(acceptedEvents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the full 26-column update to the row matching event's id; the affected-row count from
   * handle is discarded, so a missing row goes unnoticed.
   */
  @Override
  public void update(final EventEntity event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEventEntity.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass's list variant of insertOrUpdate in one transaction covering every
   * element.
   */
  @Override
  public void insertOrUpdate(final List<? extends EventEntity> events) {
    __db.beginTransaction();
    try {
      super.insertOrUpdate(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts each event with OR IGNORE and returns one id per input element, in input order.
   */
  @Override
  public List<Long> insert(final List<? extends EventEntity> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfEventEntity.insertAndReturnIdsList(events);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates every event in the list within one transaction; an exception on any element rolls back
   * the earlier ones too.
   */
  @Override
  public void update(final List<? extends EventEntity> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEventEntity.handleMultiple(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes only the description-expanded flag for the event's id, so concurrent changes to other
   * event columns are not overwritten.
   */
  @Override
  public void expandEventDetails(final EventEntityExpandDescription event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEventEntityExpandDescriptionAsEventEntity.handle(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Flips only isLoadingMore for the given page type, leaving cursor, count and items untouched.
   */
  @Override
  public void updateLoadingMore(final PageLoadingMoreUpdate update) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPageLoadingMoreUpdateAsPageEntity.handle(update);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Stores the new paging position for a page type: cursor, hasNextPage and count, in one
   * statement.
   */
  @Override
  public void updatePageCursor(final PageCursorUpdate update) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPageCursorUpdateAsPageEntity.handle(update);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes one event by id through the shared statement, inside a transaction.
   */
  @Override
  public void deleteEvent(final String eventId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if it is already in use
    // elsewhere.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEvent.acquire();
    int _argIndex = 1;
    // eventId is bound before the outer try, so it is set up ahead of the transaction and the
    // release logic below.
    _stmt.bindString(_argIndex, eventId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing in the outer finally returns the statement to the shared holder even when the
      // delete or commit throws, so the next acquire can reuse it.
      __preparedStmtOfDeleteEvent.release(_stmt);
    }
  }

  /**
   * Empties accepted_events in its own transaction; events rows are kept, so only the accepted
   * list becomes empty.
   */
  @Override
  public void clearAcceptedEvents() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAcceptedEvents.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, which is ignored here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearAcceptedEvents.release(_stmt);
    }
  }

  /**
   * Returns a Flow of the events the user has accepted, ordered by the accepted row's
   * creationTime, re-emitting whenever events or accepted_events change.
   */
  @Override
  public Flow getAcceptedEvents() {
    // The inner select joins each accepted_events row to its event and sorts by creationTime; the
    // outer select projects just the 26 event columns in a fixed order so positions can be read
    // directly.
    final String _sql = "SELECT `id`, `timezone`, `endDate`, `insertedAt`, `invitedUsersCount`, `acceptedUsersCount`, `acceptedUsersAvatars`, `currentUserStatus`, `images`, `eventLocation`, `startDate`, `text`, `title`, `isNew`, `premium`, `isFeatured`, `user`, `conferenceLink`, `commentsCount`, `isDescriptionExpanded`, `subtitle`, `questName`, `questId`, `questWordMarkCoverUrl`, `squareImageUrl`, `landscapeImageUrl` FROM (select * from events inner join accepted_events on accepted_events.eventId = events.id order by creationTime)";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The second argument true makes Room run the callable inside a transaction, and the table
    // array lists both tables so a change to either triggers a re-query.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"events",
        "accepted_events"}, new Callable<List<EventEntity>>() {
      @Override
      @NonNull
      public List<EventEntity> call() {
        // The transaction gives the read one consistent snapshot across the join, so a write
        // landing mid-read cannot produce a half-updated list.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // These indexes are positional and valid only because the outer SELECT lists columns
            // in exactly this order; columns 20 to 25 are looked up by name when the entity is
            // constructed.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfTimezone = 1;
            final int _cursorIndexOfEndDate = 2;
            final int _cursorIndexOfInsertedAt = 3;
            final int _cursorIndexOfInvitedUsersCount = 4;
            final int _cursorIndexOfAcceptedUsersCount = 5;
            final int _cursorIndexOfAcceptedUsersAvatars = 6;
            final int _cursorIndexOfCurrentUserStatus = 7;
            final int _cursorIndexOfImages = 8;
            final int _cursorIndexOfEventLocation = 9;
            final int _cursorIndexOfStartDate = 10;
            final int _cursorIndexOfText = 11;
            final int _cursorIndexOfTitle = 12;
            final int _cursorIndexOfIsNew = 13;
            final int _cursorIndexOfPremium = 14;
            final int _cursorIndexOfFeatured = 15;
            final int _cursorIndexOfUser = 16;
            final int _cursorIndexOfConferenceLink = 17;
            final int _cursorIndexOfCommentsCount = 18;
            final int _cursorIndexOfIsDescriptionExpanded = 19;
            // Pre-sizes the list to the row count, so the result never grows while reading.
            final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final EventEntity _item;
              final String _tmpId;
              // id is read without a null check and must be non-null for every row.
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpTimezone;
              // Each nullable text column is checked with isNull first so SQL NULL becomes Java
              // null rather than a string.
              if (_cursor.isNull(_cursorIndexOfTimezone)) {
                _tmpTimezone = null;
              } else {
                _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
              }
              final String _tmpEndDate;
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmpEndDate = null;
              } else {
                _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
              }
              final String _tmpInsertedAt;
              _tmpInsertedAt = _cursor.getString(_cursorIndexOfInsertedAt);
              final int _tmpInvitedUsersCount;
              _tmpInvitedUsersCount = _cursor.getInt(_cursorIndexOfInvitedUsersCount);
              final int _tmpAcceptedUsersCount;
              _tmpAcceptedUsersCount = _cursor.getInt(_cursorIndexOfAcceptedUsersCount);
              final List<String> _tmpAcceptedUsersAvatars;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfAcceptedUsersAvatars);
              // Reverses the encoding used when the avatar list was written in the insert adapter.
              _tmpAcceptedUsersAvatars = __connectionsConverters.convertToStringsList(_tmp);
              final String _tmpCurrentUserStatus;
              if (_cursor.isNull(_cursorIndexOfCurrentUserStatus)) {
                _tmpCurrentUserStatus = null;
              } else {
                _tmpCurrentUserStatus = _cursor.getString(_cursorIndexOfCurrentUserStatus);
              }
              final List<ImageModel> _tmpImages;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfImages);
              // Images are decoded unconditionally, so a stored NULL would be handed to the
              // converter as null.
              _tmpImages = __connectionsConverters.convertToImageEntityList(_tmp_1);
              final EventLocationEntity _tmpEventLocation;
              final String _tmp_2;
              // A NULL location skips the converter and stays null in the entity, mirroring the
              // null branch on writes.
              if (_cursor.isNull(_cursorIndexOfEventLocation)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfEventLocation);
              }
              if (_tmp_2 == null) {
                _tmpEventLocation = null;
              } else {
                _tmpEventLocation = __connectionsConverters.convertToEventLocationEntityList(_tmp_2);
              }
              final String _tmpStartDate;
              _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final boolean _tmpIsNew;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
              // Any non-zero stored value counts as true, for example 1 gives true and 0 gives
              // false.
              _tmpIsNew = _tmp_3 != 0;
              final PremiumEventEntity _tmpPremium;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfPremium)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfPremium);
              }
              if (_tmp_4 == null) {
                _tmpPremium = null;
              } else {
                // Premium data is decoded only when the column is not NULL; otherwise the entity
                // gets null.
                _tmpPremium = __connectionsConverters.convertToPremiumEventEntityList(_tmp_4);
              }
              final boolean _tmpFeatured;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfFeatured);
              _tmpFeatured = _tmp_5 != 0;
              final MemberEntity _tmpUser;
              final String _tmp_6;
              _tmp_6 = _cursor.getString(_cursorIndexOfUser);
              // The user column is decoded without a null check, matching the write side that
              // always stores a value.
              _tmpUser = __connectionsConverters.convertToMemberEntityList(_tmp_6);
              final String _tmpConferenceLink;
              if (_cursor.isNull(_cursorIndexOfConferenceLink)) {
                _tmpConferenceLink = null;
              } else {
                _tmpConferenceLink = _cursor.getString(_cursorIndexOfConferenceLink);
              }
              final int _tmpCommentsCount;
              _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
              final boolean _tmpIsDescriptionExpanded;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsDescriptionExpanded);
              _tmpIsDescriptionExpanded = _tmp_7 != 0;
              // The constructor takes subtitle right after title and before isNew, which differs
              // from the column order; the remaining quest and image columns are looked up by name
              // here instead of positionally.
              _item = new EventEntity(_tmpId,_tmpTimezone,_tmpEndDate,_tmpInsertedAt,_tmpInvitedUsersCount,_tmpAcceptedUsersCount,_tmpAcceptedUsersAvatars,_tmpCurrentUserStatus,_tmpImages,_tmpEventLocation,_tmpStartDate,_tmpText,_tmpTitle, _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")),_tmpIsNew,_tmpPremium,_tmpFeatured,_tmpUser,_tmpConferenceLink,_tmpCommentsCount,_tmpIsDescriptionExpanded, _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questName")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questId")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questWordMarkCoverUrl")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "squareImageUrl")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "landscapeImageUrl")));
              _result.add(_item);
            }
            // Marks the read-only transaction successful so endTransaction commits instead of
            // rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Runs when the callable is garbage-collected; the pooled query cannot be released after
      // each call because Room re-runs the same callable on every table change.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads one event by id synchronously, returning null when no row matches.
   */
  @Override
  public EventEntity getEvent(final String eventId) {
    final String _sql = "select * from events where id = ?";
    // One placeholder, bound to eventId just below at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    // Blocking read, so it is kept out of suspending-transaction contexts like the writes above.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The query selects *, so each column's position is looked up by name and the mapping
      // survives reordered table columns; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "insertedAt");
      final int _cursorIndexOfInvitedUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedUsersCount");
      final int _cursorIndexOfAcceptedUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedUsersCount");
      final int _cursorIndexOfAcceptedUsersAvatars = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedUsersAvatars");
      final int _cursorIndexOfCurrentUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserStatus");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfEventLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "eventLocation");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "isFeatured");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfConferenceLink = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceLink");
      final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
      final int _cursorIndexOfIsDescriptionExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDescriptionExpanded");
      final EventEntity _result;
      // Only the first row is read; if the cursor is empty the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTimezone;
        if (_cursor.isNull(_cursorIndexOfTimezone)) {
          _tmpTimezone = null;
        } else {
          _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        }
        final String _tmpEndDate;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEndDate = null;
        } else {
          _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        }
        final String _tmpInsertedAt;
        _tmpInsertedAt = _cursor.getString(_cursorIndexOfInsertedAt);
        final int _tmpInvitedUsersCount;
        _tmpInvitedUsersCount = _cursor.getInt(_cursorIndexOfInvitedUsersCount);
        final int _tmpAcceptedUsersCount;
        _tmpAcceptedUsersCount = _cursor.getInt(_cursorIndexOfAcceptedUsersCount);
        final List<String> _tmpAcceptedUsersAvatars;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAcceptedUsersAvatars);
        _tmpAcceptedUsersAvatars = __connectionsConverters.convertToStringsList(_tmp);
        final String _tmpCurrentUserStatus;
        if (_cursor.isNull(_cursorIndexOfCurrentUserStatus)) {
          _tmpCurrentUserStatus = null;
        } else {
          _tmpCurrentUserStatus = _cursor.getString(_cursorIndexOfCurrentUserStatus);
        }
        final List<ImageModel> _tmpImages;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfImages);
        _tmpImages = __connectionsConverters.convertToImageEntityList(_tmp_1);
        final EventLocationEntity _tmpEventLocation;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEventLocation)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfEventLocation);
        }
        if (_tmp_2 == null) {
          _tmpEventLocation = null;
        } else {
          _tmpEventLocation = __connectionsConverters.convertToEventLocationEntityList(_tmp_2);
        }
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final boolean _tmpIsNew;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
        _tmpIsNew = _tmp_3 != 0;
        final PremiumEventEntity _tmpPremium;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPremium)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPremium);
        }
        if (_tmp_4 == null) {
          _tmpPremium = null;
        } else {
          _tmpPremium = __connectionsConverters.convertToPremiumEventEntityList(_tmp_4);
        }
        final boolean _tmpFeatured;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfFeatured);
        _tmpFeatured = _tmp_5 != 0;
        final MemberEntity _tmpUser;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfUser);
        _tmpUser = __connectionsConverters.convertToMemberEntityList(_tmp_6);
        final String _tmpConferenceLink;
        if (_cursor.isNull(_cursorIndexOfConferenceLink)) {
          _tmpConferenceLink = null;
        } else {
          _tmpConferenceLink = _cursor.getString(_cursorIndexOfConferenceLink);
        }
        final int _tmpCommentsCount;
        _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
        final boolean _tmpIsDescriptionExpanded;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsDescriptionExpanded);
        _tmpIsDescriptionExpanded = _tmp_7 != 0;
        // Same constructor order as the accepted-events mapping, with subtitle inserted between
        // title and isNew.
        _result = new EventEntity(_tmpId,_tmpTimezone,_tmpEndDate,_tmpInsertedAt,_tmpInvitedUsersCount,_tmpAcceptedUsersCount,_tmpAcceptedUsersAvatars,_tmpCurrentUserStatus,_tmpImages,_tmpEventLocation,_tmpStartDate,_tmpText,_tmpTitle, _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")),_tmpIsNew,_tmpPremium,_tmpFeatured,_tmpUser,_tmpConferenceLink,_tmpCommentsCount,_tmpIsDescriptionExpanded, _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questName")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questId")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questWordMarkCoverUrl")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "squareImageUrl")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "landscapeImageUrl")));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen in finally, so neither leaks
      // when a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Flow of a single event by id that re-emits whenever the events table changes, emitting null
   * while no row matches.
   */
  @Override
  public Flow getEventFlow(final String eventId) {
    final String _sql = "select * from events where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    // false means each re-query runs without a surrounding transaction, since only one table is
    // read.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"events"}, new Callable<EventEntity>() {
      @Override
      @Nullable
      public EventEntity call() {
        // The statement is bound once outside the callable and reused on every re-run, so eventId
        // is fixed for the life of the flow.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "insertedAt");
          final int _cursorIndexOfInvitedUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "invitedUsersCount");
          final int _cursorIndexOfAcceptedUsersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedUsersCount");
          final int _cursorIndexOfAcceptedUsersAvatars = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptedUsersAvatars");
          final int _cursorIndexOfCurrentUserStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "currentUserStatus");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfEventLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "eventLocation");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "isFeatured");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfConferenceLink = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceLink");
          final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
          final int _cursorIndexOfIsDescriptionExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDescriptionExpanded");
          final EventEntity _result;
          // moveToFirst returns false for no match, which yields a null emission instead of an
          // exception.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final String _tmpEndDate;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            }
            final String _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getString(_cursorIndexOfInsertedAt);
            final int _tmpInvitedUsersCount;
            _tmpInvitedUsersCount = _cursor.getInt(_cursorIndexOfInvitedUsersCount);
            final int _tmpAcceptedUsersCount;
            _tmpAcceptedUsersCount = _cursor.getInt(_cursorIndexOfAcceptedUsersCount);
            final List<String> _tmpAcceptedUsersAvatars;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAcceptedUsersAvatars);
            _tmpAcceptedUsersAvatars = __connectionsConverters.convertToStringsList(_tmp);
            final String _tmpCurrentUserStatus;
            if (_cursor.isNull(_cursorIndexOfCurrentUserStatus)) {
              _tmpCurrentUserStatus = null;
            } else {
              _tmpCurrentUserStatus = _cursor.getString(_cursorIndexOfCurrentUserStatus);
            }
            final List<ImageModel> _tmpImages;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfImages);
            _tmpImages = __connectionsConverters.convertToImageEntityList(_tmp_1);
            final EventLocationEntity _tmpEventLocation;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEventLocation)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfEventLocation);
            }
            if (_tmp_2 == null) {
              _tmpEventLocation = null;
            } else {
              _tmpEventLocation = __connectionsConverters.convertToEventLocationEntityList(_tmp_2);
            }
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_3 != 0;
            final PremiumEventEntity _tmpPremium;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPremium)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPremium);
            }
            if (_tmp_4 == null) {
              _tmpPremium = null;
            } else {
              _tmpPremium = __connectionsConverters.convertToPremiumEventEntityList(_tmp_4);
            }
            final boolean _tmpFeatured;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_5 != 0;
            final MemberEntity _tmpUser;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfUser);
            _tmpUser = __connectionsConverters.convertToMemberEntityList(_tmp_6);
            final String _tmpConferenceLink;
            if (_cursor.isNull(_cursorIndexOfConferenceLink)) {
              _tmpConferenceLink = null;
            } else {
              _tmpConferenceLink = _cursor.getString(_cursorIndexOfConferenceLink);
            }
            final int _tmpCommentsCount;
            _tmpCommentsCount = _cursor.getInt(_cursorIndexOfCommentsCount);
            final boolean _tmpIsDescriptionExpanded;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDescriptionExpanded);
            _tmpIsDescriptionExpanded = _tmp_7 != 0;
            _result = new EventEntity(_tmpId,_tmpTimezone,_tmpEndDate,_tmpInsertedAt,_tmpInvitedUsersCount,_tmpAcceptedUsersCount,_tmpAcceptedUsersAvatars,_tmpCurrentUserStatus,_tmpImages,_tmpEventLocation,_tmpStartDate,_tmpText,_tmpTitle, _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")),_tmpIsNew,_tmpPremium,_tmpFeatured,_tmpUser,_tmpConferenceLink,_tmpCommentsCount,_tmpIsDescriptionExpanded, _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questName")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questId")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questWordMarkCoverUrl")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "squareImageUrl")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "landscapeImageUrl")));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query itself stays alive for later re-runs and
          // is released in finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads the paging state stored for one type, or null if that type has never been saved.
   */
  @Override
  public PageEntity getPage(final String type) {
    final String _sql = "select * from page_data where type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfEndCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "endCursor");
      final int _cursorIndexOfHasNextPage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNextPage");
      final int _cursorIndexOfIsLoadingMore = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoadingMore");
      final int _cursorIndexOfHasPinnedPost = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPinnedPost");
      final int _cursorIndexOfItemIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIds");
      final PageEntity _result;
      // Only the first matching row is used; an empty cursor produces null.
      if(_cursor.moveToFirst()) {
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final int _tmpCount;
        _tmpCount = _cursor.getInt(_cursorIndexOfCount);
        final String _tmpEndCursor;
        if (_cursor.isNull(_cursorIndexOfEndCursor)) {
          _tmpEndCursor = null;
        } else {
          _tmpEndCursor = _cursor.getString(_cursorIndexOfEndCursor);
        }
        final boolean _tmpHasNextPage;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasNextPage);
        // Flags come back as 0/1 integers and are compared with zero, so any non-zero value reads
        // as true.
        _tmpHasNextPage = _tmp != 0;
        final boolean _tmpIsLoadingMore;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLoadingMore);
        _tmpIsLoadingMore = _tmp_1 != 0;
        final boolean _tmpHasPinnedPost;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasPinnedPost);
        _tmpHasPinnedPost = _tmp_2 != 0;
        final List<String> _tmpItemIds;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfItemIds);
        // Decodes the item id list from the string written by the page insert adapter.
        _tmpItemIds = __connectionsConverters.convertToStringsList(_tmp_3);
        _result = new PageEntity(_tmpType,_tmpCount,_tmpEndCursor,_tmpHasNextPage,_tmpIsLoadingMore,_tmpHasPinnedPost,_tmpItemIds);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Releasing the query in finally returns it to Room's query pool even when decoding fails.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Flow of the page row for one type, re-emitted whenever page_data changes, including partial
   * updates such as updateLoadingMore.
   */
  @Override
  public Flow getPageFlow(final String type) {
    final String _sql = "select * from page_data where type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    // Only page_data is observed, so event changes do not re-run this query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"page_data"}, new Callable<PageEntity>() {
      @Override
      @NonNull
      public PageEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfEndCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "endCursor");
          final int _cursorIndexOfHasNextPage = CursorUtil.getColumnIndexOrThrow(_cursor, "hasNextPage");
          final int _cursorIndexOfIsLoadingMore = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoadingMore");
          final int _cursorIndexOfHasPinnedPost = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPinnedPost");
          final int _cursorIndexOfItemIds = CursorUtil.getColumnIndexOrThrow(_cursor, "itemIds");
          final PageEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final String _tmpEndCursor;
            if (_cursor.isNull(_cursorIndexOfEndCursor)) {
              _tmpEndCursor = null;
            } else {
              _tmpEndCursor = _cursor.getString(_cursorIndexOfEndCursor);
            }
            final boolean _tmpHasNextPage;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfHasNextPage);
            _tmpHasNextPage = _tmp != 0;
            final boolean _tmpIsLoadingMore;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsLoadingMore);
            _tmpIsLoadingMore = _tmp_1 != 0;
            final boolean _tmpHasPinnedPost;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasPinnedPost);
            _tmpHasPinnedPost = _tmp_2 != 0;
            final List<String> _tmpItemIds;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfItemIds);
            _tmpItemIds = __connectionsConverters.convertToStringsList(_tmp_3);
            _result = new PageEntity(_tmpType,_tmpCount,_tmpEndCursor,_tmpHasNextPage,_tmpIsLoadingMore,_tmpHasPinnedPost,_tmpItemIds);
          } else {
            // No row for this type yields a null emission rather than an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the pooled query once the callable is collected, because each page_data change
        // re-runs the same bound statement.
        _statement.release();
      }
    });
  }

  /**
   * Flow of every event whose questName is in the given list, re-emitted on any change to events.
   */
  @Override
  public Flow<List<EventEntity>> getEventsByQuestNames(final List<String> questNames) {
    // The IN list placeholders and bindings are fixed when the flow is created, so later changes
    // to questNames do not affect the running flow.
    final RoomSQLiteQuery _statement = __eventsInQuery("select * from events where questName in (", questNames);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"events"}, new Callable<List<EventEntity>>() {
      @Override
      @NonNull
      public List<EventEntity> call() throws Exception {
        // Passing false keeps the query alive between re-runs; it is released only in finalize
        // below.
        return __readEvents(_statement, false);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot suspend read of events by quest names, despite returning through a continuation
   * rather than a Flow.
   */
  @Override
  public Object getEventsByQuestNamesSync(final List<String> questNames,
      final Continuation<? super List<EventEntity>> $completion) {
    final RoomSQLiteQuery _statement = __eventsInQuery("select * from events where questName in (", questNames);
    // The cancellation signal lets coroutine cancellation abort the running SQLite query instead
    // of waiting for it to finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventEntity>>() {
      @Override
      @NonNull
      public List<EventEntity> call() throws Exception {
        // Passing true releases the query right after this single read, because execute never
        // re-runs the callable.
        return __readEvents(_statement, true, _cancellationSignal);
      }
    }, $completion);
  }

  /**
   * Flow of the events whose ids appear in eventIds, in the order the database returns them rather
   * than input order.
   */
  @Override
  public Flow<List<EventEntity>> getEventsByIds(final List<String> eventIds) {
    final RoomSQLiteQuery _statement = __eventsInQuery("select * from events where id in (", eventIds);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"events"}, new Callable<List<EventEntity>>() {
      @Override
      @NonNull
      public List<EventEntity> call() throws Exception {
        return __readEvents(_statement, false);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Suspend read of every events row, run once and cancellable through the signal.
   */
  @Override
  public Object getAllEvents(final Continuation<? super List<EventEntity>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from events", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventEntity>>() {
      @Override
      @NonNull
      public List<EventEntity> call() throws Exception {
        // The query is released after reading, since this callable runs only once.
        return __readEvents(_statement, true, _cancellationSignal);
      }
    }, $completion);
  }

  /**
   * Sets only currentUserStatus for one event; passing null status stores NULL, clearing the
   * status.
   */
  @Override
  public void updateEventRsvpStatus(final String eventId, final String status) {
    __db.assertNotSuspendingTransaction();
    // This statement is compiled fresh on each call rather than shared, and is closed in the outer
    // finally.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE events SET currentUserStatus = ? WHERE id = ?");
    try {
      if (status == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, status);
      }
      // eventId goes in the WHERE position; a missing id updates no rows and raises no error.
      _stmt.bindString(2, eventId);
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Closing happens whether the update succeeds or throws, so the compiled statement does not
      // outlive the call.
      __closeStatement(_stmt);
    }
  }

  /**
   * Swallows exceptions from close so that, when called from a finally block, a close failure
   * cannot replace the exception that caused the finally to run.
   */
  private static void __closeStatement(final SupportSQLiteStatement _stmt) {
    try {
      _stmt.close();
    } catch (Exception ignored) {
      // Nothing more to release.
    }
  }

  /**
   * Builds an IN query with one placeholder per value and binds them in order; for example, three
   * names give "...in (?,?,?)" with positions 1, 2 and 3 bound to the names in list order.
   */
  private static RoomSQLiteQuery __eventsInQuery(final String prefix, final List<String> values) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(prefix);
    // appendPlaceholders writes comma-separated question marks; an empty list writes none, leaving
    // "in ()" with zero arguments.
    StringUtil.appendPlaceholders(_stringBuilder, values.size());
    _stringBuilder.append(")");
    // The argument count passed to acquire must equal the number of placeholders, or binding the
    // last values would fall outside the statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), values.size());
    int _argIndex = 1;
    for (String _item : values) {
      // bindString rejects null, so every element of values must be non-null.
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return _statement;
  }

  /**
   * Convenience overload for callers with no cancellation signal, used by the Flow callables.
   */
  private List<EventEntity> __readEvents(final RoomSQLiteQuery _statement, final boolean release) {
    return __readEvents(_statement, release, null);
  }

  /**
   * Maps every row of the cursor to an EventEntity by looking columns up by name, so it works for
   * any select * on events. The release flag tells it whether to free the query afterwards:
   * one-shot reads pass true, Flows pass false and release in finalize.
   */
  private List<EventEntity> __readEvents(final RoomSQLiteQuery _statement, final boolean release,
      final CancellationSignal _cancellationSignal) {
    // A null signal means the query cannot be cancelled; a non-null one ties it to the calling
    // coroutine.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
    try {
      final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Location and premium are read into locals first so their converters run only on non-NULL
        // strings, as on the write side.
        final String _tmpEventLocation = _cursor.isNull(_cursor.getColumnIndexOrThrow("eventLocation")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("eventLocation"));
        final String _tmpPremium = _cursor.isNull(_cursor.getColumnIndexOrThrow("premium")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("premium"));
        // Arguments follow the EventEntity constructor order, with subtitle placed after title and
        // before isNew, not the table's column order.
        _result.add(new EventEntity(
            _cursor.getString(_cursor.getColumnIndexOrThrow("id")),
            _cursor.isNull(_cursor.getColumnIndexOrThrow("timezone")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("timezone")),
            _cursor.isNull(_cursor.getColumnIndexOrThrow("endDate")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("endDate")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("insertedAt")),
            _cursor.getInt(_cursor.getColumnIndexOrThrow("invitedUsersCount")),
            _cursor.getInt(_cursor.getColumnIndexOrThrow("acceptedUsersCount")),
            __connectionsConverters.convertToStringsList(_cursor.getString(_cursor.getColumnIndexOrThrow("acceptedUsersAvatars"))),
            _cursor.isNull(_cursor.getColumnIndexOrThrow("currentUserStatus")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("currentUserStatus")),
            __connectionsConverters.convertToImageEntityList(_cursor.getString(_cursor.getColumnIndexOrThrow("images"))),
            _tmpEventLocation == null ? null : __connectionsConverters.convertToEventLocationEntityList(_tmpEventLocation),
            _cursor.getString(_cursor.getColumnIndexOrThrow("startDate")),
            _cursor.isNull(_cursor.getColumnIndexOrThrow("text")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("text")),
            _cursor.isNull(_cursor.getColumnIndexOrThrow("title")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("title")),
            _cursor.isNull(_cursor.getColumnIndexOrThrow("subtitle")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("subtitle")),
            _cursor.getInt(_cursor.getColumnIndexOrThrow("isNew")) != 0,
            _tmpPremium == null ? null : __connectionsConverters.convertToPremiumEventEntityList(_tmpPremium),
            _cursor.getInt(_cursor.getColumnIndexOrThrow("isFeatured")) != 0,
            __connectionsConverters.convertToMemberEntityList(_cursor.getString(_cursor.getColumnIndexOrThrow("user"))),
            _cursor.isNull(_cursor.getColumnIndexOrThrow("conferenceLink")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("conferenceLink")),
            _cursor.getInt(_cursor.getColumnIndexOrThrow("commentsCount")),
            _cursor.getInt(_cursor.getColumnIndexOrThrow("isDescriptionExpanded")) != 0,
            _cursor.getString(_cursor.getColumnIndexOrThrow("questName")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("questId")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("questWordMarkCoverUrl")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("squareImageUrl")),
            _cursor.getString(_cursor.getColumnIndexOrThrow("landscapeImageUrl"))));
      }
      // An empty cursor yields an empty list, never null.
      return _result;
    } finally {
      // The cursor is always closed, but the query is released only when release is true, so a
      // Flow's re-used statement survives between runs.
      _cursor.close();
      if (release) {
        _statement.release();
      }
    }
  }

  /**
   * Deletes every event belonging to one quest in a single statement inside a transaction; no
   * matching rows is not an error.
   */
  @Override
  public void deleteEventsByQuestId(final String questId) {
    __db.assertNotSuspendingTransaction();
    // Compiled per call and closed in the outer finally through __closeStatement, unlike the
    // shared delete-by-id statement.
    final SupportSQLiteStatement _stmt = __db.compileStatement("delete from events where questId = ?");
    try {
      _stmt.bindString(1, questId);
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __closeStatement(_stmt);
    }
  }

  /**
   * Returns an empty list of converter classes; this DAO creates its own ConnectionsConverters in
   * a field instead of having one supplied.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
