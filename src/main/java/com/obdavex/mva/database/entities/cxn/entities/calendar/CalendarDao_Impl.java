/*
 * Stores events, paged-list bookkeeping rows and the links that put events on a calendar, all in
 * SQLite through Room, and reads them back. Write methods pass an entity to an adapter that binds
 * its fields to positional `?` parameters inside a transaction. The adapter turns lists and nested
 * objects into strings through one shared ConnectionsConverters and turns booleans into 1/0; the
 * read paths reverse that mapping into EventEntity or PageEntity. Reads come as blocking calls
 * that return one row or null, as Flows that query again whenever their tables change, and as
 * suspend calls that can be cancelled. Each pooled query object is released after a blocking or
 * one-shot read, or when a Flow's callable is finalized.
 */
package com.obdavex.mva.database.entities.cxn.entities.calendar;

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
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate;
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity;
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate;

import kotlinx.coroutines.flow.Flow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements each abstract query of CalendarDao against one RoomDatabase. Every adapter and shared
 * statement is built once in the constructor and reused on every call, so the instance holds
 * compiled SQL rather than per-call state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarDao_Impl extends CalendarDao {
  // Database handle for all transactions, statement compiles and cursor queries. Flows and suspend
  // calls also use it to watch table invalidation and to pick the executor.
  private final RoomDatabase __db;

  // Writes whole EventEntity rows with INSERT OR IGNORE, so an insert that hits a constraint
  // leaves the existing row in place.
  private final EntityInsertionAdapter<EventEntity> __insertionAdapterOfEventEntity;

  // Writes PageEntity rows with INSERT OR REPLACE. A row that conflicts is deleted and replaced by
  // the new one.
  private final EntityInsertionAdapter<PageEntity> __insertionAdapterOfPageEntity;

  // Writes (eventId, creationTime) link rows. getCalendarEvents joins these rows to events and
  // orders by creationTime.
  private final EntityInsertionAdapter<CalendarEventEntity> __insertionAdapterOfCalendarEventEntity;

  // Rewrites all 26 event columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<EventEntity> __updateAdapterOfEventEntity;

  // Partial update that touches only isDescriptionExpanded (and id, set to itself) on the events
  // row with the given id.
  private final EntityDeletionOrUpdateAdapter<EventEntityExpandDescription> __updateAdapterOfEventEntityExpandDescriptionAsEventEntity;

  // Partial update of page_data that changes only isLoadingMore for the row keyed by type.
  private final EntityDeletionOrUpdateAdapter<PageLoadingMoreUpdate> __updateAdapterOfPageLoadingMoreUpdateAsPageEntity;

  // Partial update of page_data that changes endCursor, hasNextPage and count for a given type,
  // and leaves isLoadingMore, hasPinnedPost and itemIds as they were.
  private final EntityDeletionOrUpdateAdapter<PageCursorUpdate> __updateAdapterOfPageCursorUpdateAsPageEntity;

  // Compiled once and handed out through acquire/release, so repeated deletes by id reuse one
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEvent;

  // Shared statement that empties calendar_events. It is reused the same way as the delete-by-id
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfClearCalendarEvents;

  // Single converter instance used by every bind and read path. A string it writes must be one its
  // matching read method can parse back, or stored rows will fail to load.
  private final ConnectionsConverters __connectionsConverters = new ConnectionsConverters();

  // Builds every adapter and shared statement up front. Each anonymous class captures __db and,
  // where it converts values, the __connectionsConverters field, which is already set by its
  // initializer before this body runs.
  public CalendarDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Column order here fixes parameter positions 1 to 26 in bind below. Adding or reordering
        // a column means changing both the list and every bind index to match.
        return "INSERT OR IGNORE INTO `events` (`id`,`timezone`,`endDate`,`insertedAt`,`invitedUsersCount`,`acceptedUsersCount`,`acceptedUsersAvatars`,`currentUserStatus`,`images`,`eventLocation`,`startDate`,`text`,`title`,`isNew`,`premium`,`isFeatured`,`user`,`conferenceLink`,`commentsCount`,`isDescriptionExpanded`,`subtitle`,`questName`,`questId`,`questWordMarkCoverUrl`,`squareImageUrl`,`landscapeImageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventEntity entity) {
        // Columns bound with bindString without a null check are ones the entity is expected to
        // always supply. SQLite's Android binding throws IllegalArgumentException when bindString
        // is given null.
        statement.bindString(1, entity.getId());
        // Nullable text columns use this pattern: bind SQL NULL when the getter returns null,
        // otherwise the string. The read side checks isNull to restore the null.
        if (entity.getTimezone() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTimezone());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEndDate());
        }
        statement.bindString(4, entity.getInsertedAt());
        statement.bindLong(5, entity.getInvitedUsersCount());
        statement.bindLong(6, entity.getAcceptedUsersCount());
        // The avatar list is stored as a single converter-produced string in one column. The
        // converter's output is bound without a null check, so it must not return null for any
        // list the entity holds.
        final String _tmp;
        _tmp = __connectionsConverters.convertStringsList(entity.getAcceptedUsersAvatars());
        statement.bindString(7, _tmp);
        if (entity.getCurrentUserStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCurrentUserStatus());
        }
        final String _tmp_1;
        _tmp_1 = __connectionsConverters.convertImageEntityToString(entity.getImages());
        statement.bindString(9, _tmp_1);
        // The converter may return null for a location, which is stored as SQL NULL. The read side
        // only calls the reverse converter when the column is non-null.
        final String _tmp_2;
        _tmp_2 = __connectionsConverters.convertEventLocationEntityToString(entity.getEventLocation());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        statement.bindString(11, entity.getStartDate());
        if (entity.getText() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getText());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTitle());
        }
        // Booleans are stored as integers, true as 1 and false as 0. Reads treat any non-zero
        // value as true.
        final int _tmp_3;
        _tmp_3 = entity.isNew() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        // The null check sits before the converter call, so a missing premium value is never
        // passed to convertPremiumEventEntityToString. The second check also stores NULL if the
        // converter itself returns null.
        final String _tmp_4;
        if (entity.getPremium() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = __connectionsConverters.convertPremiumEventEntityToString(entity.getPremium());
        }
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = entity.isFeatured() ? 1 : 0;
        statement.bindLong(16, _tmp_5);
        final String _tmp_6;
        // The user object is always converted and bound with bindString, so getUser() and its
        // converted string must be non-null.
        _tmp_6 = __connectionsConverters.convertMemberEntityToString(entity.getUser());
        statement.bindString(17, _tmp_6);
        if (entity.getConferenceLink() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getConferenceLink());
        }
        statement.bindLong(19, entity.getCommentsCount());
        final int _tmp_7;
        _tmp_7 = entity.isDescriptionExpanded() ? 1 : 0;
        statement.bindLong(20, _tmp_7);
        if (entity.getSubtitle() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getSubtitle());
        }
        // The five quest and image columns close the list and are all bound with bindString, so
        // each getter must return a non-null string.
        statement.bindString(22, entity.getQuestName());
        statement.bindString(23, entity.getQuestId());
        statement.bindString(24, entity.getQuestWordMarkCoverUrl());
        statement.bindString(25, entity.getSquareImageUrl());
        statement.bindString(26, entity.getLandscapeImageUrl());
      }
    };
    this.__insertionAdapterOfPageEntity = new EntityInsertionAdapter<PageEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // REPLACE means savePage overwrites a stored page of the same key. Its count, cursor,
        // flags and itemIds are all replaced, not merged.
        return "INSERT OR REPLACE INTO `page_data` (`type`,`count`,`endCursor`,`hasNextPage`,`isLoadingMore`,`hasPinnedPost`,`itemIds`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PageEntity entity) {
        statement.bindString(1, entity.getType());
        statement.bindLong(2, entity.getCount());
        if (entity.getEndCursor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEndCursor());
        }
        // hasNextPage, isLoadingMore and hasPinnedPost go to positions 4, 5 and 6 as 1/0 integers.
        final int _tmp;
        _tmp = entity.getHasNextPage() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isLoadingMore() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.getHasPinnedPost() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final String _tmp_3;
        // itemIds is stored as one converter string. getPage and getPageFlow parse it back with
        // convertToStringsList.
        _tmp_3 = __connectionsConverters.convertStringsList(entity.getItemIds());
        statement.bindString(7, _tmp_3);
      }
    };
    this.__insertionAdapterOfCalendarEventEntity = new EntityInsertionAdapter<CalendarEventEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With REPLACE, saving a link whose key already exists replaces its creationTime, which
        // moves that event in the getCalendarEvents ordering.
        return "INSERT OR REPLACE INTO `calendar_events` (`eventId`,`creationTime`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CalendarEventEntity entity) {
        statement.bindString(1, entity.getEventId());
        statement.bindLong(2, entity.getCreationTime());
      }
    };
    this.__updateAdapterOfEventEntity = new EntityDeletionOrUpdateAdapter<EventEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameter 27 is the WHERE id. OR ABORT makes a constraint violation fail this statement,
        // which throws out of handle and rolls back the enclosing transaction. A row with no
        // matching id changes nothing.
        return "UPDATE OR ABORT `events` SET `id` = ?,`timezone` = ?,`endDate` = ?,`insertedAt` = ?,`invitedUsersCount` = ?,`acceptedUsersCount` = ?,`acceptedUsersAvatars` = ?,`currentUserStatus` = ?,`images` = ?,`eventLocation` = ?,`startDate` = ?,`text` = ?,`title` = ?,`isNew` = ?,`premium` = ?,`isFeatured` = ?,`user` = ?,`conferenceLink` = ?,`commentsCount` = ?,`isDescriptionExpanded` = ?,`subtitle` = ?,`questName` = ?,`questId` = ?,`questWordMarkCoverUrl` = ?,`squareImageUrl` = ?,`landscapeImageUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventEntity entity) {
        // Positions 1 to 26 are bound exactly as in the insert adapter, so any change to one bind
        // method has to be made in the other as well.
        statement.bindString(1, entity.getId());
        if (entity.getTimezone() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTimezone());
        }
        if (entity.getEndDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEndDate());
        }
        statement.bindString(4, entity.getInsertedAt());
        statement.bindLong(5, entity.getInvitedUsersCount());
        statement.bindLong(6, entity.getAcceptedUsersCount());
        final String _tmp;
        _tmp = __connectionsConverters.convertStringsList(entity.getAcceptedUsersAvatars());
        statement.bindString(7, _tmp);
        if (entity.getCurrentUserStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCurrentUserStatus());
        }
        final String _tmp_1;
        _tmp_1 = __connectionsConverters.convertImageEntityToString(entity.getImages());
        statement.bindString(9, _tmp_1);
        final String _tmp_2;
        _tmp_2 = __connectionsConverters.convertEventLocationEntityToString(entity.getEventLocation());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        statement.bindString(11, entity.getStartDate());
        if (entity.getText() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getText());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTitle());
        }
        final int _tmp_3;
        _tmp_3 = entity.isNew() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        final String _tmp_4;
        if (entity.getPremium() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = __connectionsConverters.convertPremiumEventEntityToString(entity.getPremium());
        }
        if (_tmp_4 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_4);
        }
        final int _tmp_5;
        _tmp_5 = entity.isFeatured() ? 1 : 0;
        statement.bindLong(16, _tmp_5);
        final String _tmp_6;
        _tmp_6 = __connectionsConverters.convertMemberEntityToString(entity.getUser());
        statement.bindString(17, _tmp_6);
        if (entity.getConferenceLink() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getConferenceLink());
        }
        statement.bindLong(19, entity.getCommentsCount());
        final int _tmp_7;
        _tmp_7 = entity.isDescriptionExpanded() ? 1 : 0;
        statement.bindLong(20, _tmp_7);
        if (entity.getSubtitle() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getSubtitle());
        }
        statement.bindString(22, entity.getQuestName());
        statement.bindString(23, entity.getQuestId());
        statement.bindString(24, entity.getQuestWordMarkCoverUrl());
        statement.bindString(25, entity.getSquareImageUrl());
        statement.bindString(26, entity.getLandscapeImageUrl());
        // The entity's id is bound a second time for the WHERE clause. Because position 1 also
        // sets id to the same value, the key of the row does not change.
        statement.bindString(27, entity.getId());
      }
    };
    this.__updateAdapterOfEventEntityExpandDescriptionAsEventEntity = new EntityDeletionOrUpdateAdapter<EventEntityExpandDescription>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SETs only id (to its current value) and isDescriptionExpanded. The other event columns
        // keep whatever the last full insert or update stored.
        return "UPDATE OR ABORT `events` SET `id` = ?,`isDescriptionExpanded` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventEntityExpandDescription entity) {
        // Positions 1 and 3 both take getId(), so the SET leaves the key unchanged and the WHERE
        // selects the same row.
        statement.bindString(1, entity.getId());
        final int _tmp;
        _tmp = entity.isDescriptionExpanded() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindString(3, entity.getId());
      }
    };
    this.__updateAdapterOfPageLoadingMoreUpdateAsPageEntity = new EntityDeletionOrUpdateAdapter<PageLoadingMoreUpdate>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only isLoadingMore is changed; type is bound at positions 1 and 3 so the key stays the
        // same.
        return "UPDATE OR ABORT `page_data` SET `type` = ?,`isLoadingMore` = ? WHERE `type` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PageLoadingMoreUpdate entity) {
        statement.bindString(1, entity.getType());
        final int _tmp;
        _tmp = entity.isLoadingMore() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindString(3, entity.getType());
      }
    };
    this.__updateAdapterOfPageCursorUpdateAsPageEntity = new EntityDeletionOrUpdateAdapter<PageCursorUpdate>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Five parameters: type, endCursor, hasNextPage and count for the SET clause, then type
        // again for WHERE.
        return "UPDATE OR ABORT `page_data` SET `type` = ?,`endCursor` = ?,`hasNextPage` = ?,`count` = ? WHERE `type` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PageCursorUpdate entity) {
        statement.bindString(1, entity.getType());
        // A null endCursor is stored as SQL NULL. getPage then returns a PageEntity whose
        // endCursor is null.
        if (entity.getEndCursor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEndCursor());
        }
        final int _tmp;
        _tmp = entity.getHasNextPage() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // count is bound as a long at position 4, after the cursor fields, following the SET
        // column order rather than the table's column order.
        statement.bindLong(4, entity.getCount());
        statement.bindString(5, entity.getType());
      }
    };
    this.__preparedStmtOfDeleteEvent = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes at most the rows whose id equals the bound value. Links in calendar_events are
        // not touched by this statement.
        final String _query = "delete from events where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCalendarEvents = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every link row, leaving the events table unchanged. getCalendarEvents then
        // produces an empty list because the inner join finds nothing.
        final String _query = "delete from calendar_events";
        return _query;
      }
    };
  }

  // Returns the new rowid, or -1 when OR IGNORE skipped the insert because a row already
  // conflicted. The begin, success and end steps make the insert commit on its own, or join an
  // outer transaction if one is open.
  @Override
  public long insert(final EventEntity event) {
    // Fails fast if this blocking call is made from inside a suspending Room transaction running
    // on another coroutine context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEventEntity.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all events in one transaction and returns one id per input in order, with -1 for each
  // skipped duplicate. If any insert throws, none of them are kept.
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

  // Writes every column of the row with this event's id. handle returns the changed-row count,
  // which is discarded here, so an update that matches no row passes silently.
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

  // All rows are updated inside one transaction, so a failure on any element rolls back the
  // earlier ones.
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

  // Runs the inherited insert-or-update steps inside one transaction, so their separate statements
  // commit together or not at all. Observers see a single change.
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

  // List variant: the inherited logic for every element runs in the same transaction.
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

  // Wraps the inherited replace logic in one transaction. Its steps commit together, and if any
  // step throws they all roll back and the previous links stay.
  @Override
  public void clearAndUpdateCalendarEvents(final List<CalendarEventEntity> calendarEvents) {
    __db.beginTransaction();
    try {
      super.clearAndUpdateCalendarEvents(calendarEvents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Changes only the expanded flag of one stored event through the partial-update adapter. Every
  // other column keeps its stored value.
  @Override
  public void expandEventDetails(final EventEntityExpandDescription eventEntityEventsExpandDescription) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEventEntityExpandDescriptionAsEventEntity.handle(eventEntityEventsExpandDescription);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the shared delete statement, binds the id, executes it in a transaction, and releases
  // the statement in the outer finally. The statement is released even if the delete throws.
  @Override
  public void deleteEvent(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEvent.acquire();
    // Index 1 is the only placeholder in the delete SQL.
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
      // Returns the statement to the shared holder so the next deleteEvent can reuse it. Skipping
      // this would leave it marked as in use, and later calls would compile new statements.
      __preparedStmtOfDeleteEvent.release(_stmt);
    }
  }

  // Inserts or replaces the page row through the REPLACE adapter, and returns no row id.
  @Override
  public void savePage(final PageEntity page) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPageEntity.insert(page);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Flips only the loading flag on the page of the given type. A type with no stored page changes
  // nothing.
  @Override
  public void updateLoadingMore(final PageLoadingMoreUpdate pageLoadingMoreUpdateEntityPageEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPageLoadingMoreUpdateAsPageEntity.handle(pageLoadingMoreUpdateEntityPageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Stores the next cursor, the has-next flag and the count for a page type without touching its
  // item ids or other flags.
  @Override
  public void updatePageCursor(final PageCursorUpdate pageCursorUpdateEntityPageEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPageCursorUpdateAsPageEntity.handle(pageCursorUpdateEntityPageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every link in one transaction. Existing keys are replaced rather than rejected,
  // because the adapter uses OR REPLACE.
  @Override
  public void saveCalendarEvents(final List<CalendarEventEntity> calendarEvents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCalendarEventEntity.insert(calendarEvents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same acquire, execute, release pattern as deleteEvent, with no parameters to bind.
  @Override
  public void clearCalendarEvents() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCalendarEvents.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearCalendarEvents.release(_stmt);
    }
  }

  // Blocking single-row read. It returns the event with this id, or null when no row exists. Only
  // the first row is read if several match.
  @Override
  public EventEntity getEvent(final String id) {
    final String _sql = "select * from events where id = ?";
    // Acquires a pooled query sized for one argument. The finally block releases it back to the
    // pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The query runs immediately on the calling thread with no cancellation signal.
    // getColumnIndexOrThrow below throws IllegalArgumentException if a column is missing from the
    // result.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before reading. That keeps the read correct
      // regardless of the order in which `select *` returns the columns.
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
      final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "isFeatured");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfConferenceLink = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceLink");
      final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
      final int _cursorIndexOfIsDescriptionExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDescriptionExpanded");
      final EventEntity _result;
      // moveToFirst is false on an empty result, which sends control to the null branch.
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
        // Reads the serialized avatar string without a null check and passes it to the converter,
        // the reverse of bind position 7.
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
        // Nullable serialized column: a SQL NULL becomes a null location without calling the
        // converter, and any stored string is parsed.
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
        // An integer 0 becomes false and any other value becomes true. A stored 1 reads back as
        // true.
        final boolean _tmpIsNew;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
        _tmpIsNew = _tmp_3 != 0;
        // Premium follows the same null-then-convert pattern as eventLocation.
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
        final boolean _tmpIsFeatured;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsFeatured);
        _tmpIsFeatured = _tmp_5 != 0;
        // The user column is read and converted without a null check, mirroring how it was
        // written.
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
        // The constructor takes subtitle 14th, right after title and before isNew, unlike the
        // table's column order. subtitle and the five quest/image columns are looked up by name
        // inline here. Any change to the EventEntity constructor must keep this argument order.
        _result = new EventEntity(_tmpId,_tmpTimezone,_tmpEndDate,_tmpInsertedAt,_tmpInvitedUsersCount,_tmpAcceptedUsersCount,_tmpAcceptedUsersAvatars,_tmpCurrentUserStatus,_tmpImages,_tmpEventLocation,_tmpStartDate,_tmpText,_tmpTitle, _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")),_tmpIsNew,_tmpPremium,_tmpIsFeatured,_tmpUser,_tmpConferenceLink,_tmpCommentsCount,_tmpIsDescriptionExpanded, _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questName")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questId")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questWordMarkCoverUrl")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "squareImageUrl")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "landscapeImageUrl")));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a Flow that emits the event with this id, or null, on collection and again whenever
  // the events table changes.
  @Override
  public Flow<EventEntity> getEventFlow(final String id) {
    final String _sql = "select * from events where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Room re-runs this callable after each invalidation of the events table. The statement is
    // therefore kept and re-executed each time, not released after one read.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"events"}, new Callable<EventEntity>() {
      @Override
      @Nullable
      public EventEntity call() throws Exception {
        // Each emission opens a fresh cursor on the same bound statement. Only the cursor is
        // closed per run.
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
          final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "isFeatured");
          final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
          final int _cursorIndexOfConferenceLink = CursorUtil.getColumnIndexOrThrow(_cursor, "conferenceLink");
          final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentsCount");
          final int _cursorIndexOfIsDescriptionExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDescriptionExpanded");
          // The mapping from here on matches getEvent field by field. A schema change has to be
          // applied to both copies.
          final EventEntity _result;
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
            final boolean _tmpIsFeatured;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFeatured);
            _tmpIsFeatured = _tmp_5 != 0;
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
            _result = new EventEntity(_tmpId,_tmpTimezone,_tmpEndDate,_tmpInsertedAt,_tmpInvitedUsersCount,_tmpAcceptedUsersCount,_tmpAcceptedUsersAvatars,_tmpCurrentUserStatus,_tmpImages,_tmpEventLocation,_tmpStartDate,_tmpText,_tmpTitle, _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")),_tmpIsNew,_tmpPremium,_tmpIsFeatured,_tmpUser,_tmpConferenceLink,_tmpCommentsCount,_tmpIsDescriptionExpanded, _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questName")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questId")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questWordMarkCoverUrl")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "squareImageUrl")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "landscapeImageUrl")));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled statement when the callable is garbage-collected. It cannot happen
      // earlier, because later emissions still need the statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the events that have a calendar link, in ascending creationTime order, and emits again
  // whenever events or calendar_events change.
  @Override
  public Flow<List<EventEntity>> getCalendarEvents() {
    // The outer SELECT keeps only the 26 event columns, so the eventId and creationTime added by
    // the join are dropped. Each kept column has a fixed position from 0 to 25 in this order.
    final String _sql = "SELECT `id`, `timezone`, `endDate`, `insertedAt`, `invitedUsersCount`, `acceptedUsersCount`, `acceptedUsersAvatars`, `currentUserStatus`, `images`, `eventLocation`, `startDate`, `text`, `title`, `isNew`, `premium`, `isFeatured`, `user`, `conferenceLink`, `commentsCount`, `isDescriptionExpanded`, `subtitle`, `questName`, `questId`, `questWordMarkCoverUrl`, `squareImageUrl`, `landscapeImageUrl` FROM (select * from events inner join calendar_events on events.id = calendar_events.eventId order by creationTime)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true flag and the table array make the Flow watch both tables. A change to links alone,
    // such as clearCalendarEvents, also triggers a new emission.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"events","calendar_events"}, new Callable<List<EventEntity>>() {
      @Override
      @NonNull
      public List<EventEntity> call() throws Exception {
        // The join query is read inside a transaction. The transaction is committed only after
        // every row is mapped, and ended in the finally block either way.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Fixed positions are valid because the outer SELECT names its columns. For example,
            // isNew is the 14th listed column, so its index is 13.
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
            final int _cursorIndexOfIsFeatured = 15;
            final int _cursorIndexOfUser = 16;
            final int _cursorIndexOfConferenceLink = 17;
            final int _cursorIndexOfCommentsCount = 18;
            final int _cursorIndexOfIsDescriptionExpanded = 19;
            // The cursor's row count sizes the list so appends do not regrow it. With no linked
            // events the loop never runs and an empty list is returned.
            final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final EventEntity _item;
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
              final boolean _tmpIsFeatured;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsFeatured);
              _tmpIsFeatured = _tmp_5 != 0;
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
              // Same argument order as in getEvent. subtitle and the quest/image fields are found
              // by name, at positions 20 to 25 of the outer SELECT.
              _item = new EventEntity(_tmpId,_tmpTimezone,_tmpEndDate,_tmpInsertedAt,_tmpInvitedUsersCount,_tmpAcceptedUsersCount,_tmpAcceptedUsersAvatars,_tmpCurrentUserStatus,_tmpImages,_tmpEventLocation,_tmpStartDate,_tmpText,_tmpTitle, _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")),_tmpIsNew,_tmpPremium,_tmpIsFeatured,_tmpUser,_tmpConferenceLink,_tmpCommentsCount,_tmpIsDescriptionExpanded, _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questName")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questId")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questWordMarkCoverUrl")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "squareImageUrl")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "landscapeImageUrl")));
              _result.add(_item);
            }
            // Commits only after the whole list is built. An exception in any row's conversion
            // skips this call and the transaction ends without success.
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
        _statement.release();
      }
    });
  }

  // Emits the page row for this type, or null when none exists, and emits again on every page_data
  // change, including savePage and both partial updates.
  @Override
  public Flow<PageEntity> getPageFlow(final String type) {
    final String _sql = "select * from page_data where type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"page_data"}, new Callable<PageEntity>() {
      @Override
      @NonNull
      public PageEntity call() throws Exception {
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
          // Only the first matching row is mapped. An empty result emits null.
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
            // All three page flags are read with the same rule: 0 is false and any non-zero
            // integer is true.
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
            // Parses the stored id string back into a list with the converter that savePage used.
            _tmpItemIds = __connectionsConverters.convertToStringsList(_tmp_3);
            _result = new PageEntity(_tmpType,_tmpCount,_tmpEndCursor,_tmpHasNextPage,_tmpIsLoadingMore,_tmpHasPinnedPost,_tmpItemIds);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of the same page row that getPageFlow observes. It returns null when no row has
  // this type.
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Flow of events whose questName is any of the given names, queried again whenever the events
  // table changes. The order of the list follows the order in which SQLite returns the rows.
  @Override
  public Flow<List<EventEntity>> getEventsByQuestNames(final List<String> questNames) {
    // Builds one placeholder per name and binds them once. Every later emission re-runs this same
    // bound statement.
    final RoomSQLiteQuery _statement = __eventsInQuery("select * from events where questName in (", questNames);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"events"}, new Callable<List<EventEntity>>() {
      @Override
      @NonNull
      public List<EventEntity> call() throws Exception {
        // Passes release=false because the Flow may run the statement again. Releasing here would
        // hand a pooled object back while the Flow still uses it.
        return __readEvents(_statement, false);
      }

      // Hands the pooled statement back once the callable is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspend one-shot version of the quest-name lookup. The Object return follows Kotlin's suspend
  // convention: either the finished list or a marker that the coroutine suspended.
  @Override
  public Object getEventsByQuestNamesSync(final List<String> questNames,
      final Continuation<? super List<EventEntity>> $completion) {
    final RoomSQLiteQuery _statement = __eventsInQuery("select * from events where questName in (", questNames);
    // The signal lets a cancelled coroutine interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventEntity>>() {
      @Override
      @NonNull
      public List<EventEntity> call() throws Exception {
        // Passes release=true: this statement runs once, so __readEvents frees it after closing
        // the cursor.
        return __readEvents(_statement, true, _cancellationSignal);
      }
    }, $completion);
  }

  // Same shape as getEventsByQuestNames, but it matches on id. An id with no stored row simply
  // produces no element, so the list can be shorter than the input.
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

  // Suspend one-shot read of every event row, cancellable through the signal. The pooled statement
  // has no parameters and is released after the read.
  @Override
  public Object getAllEvents(final Continuation<? super List<EventEntity>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from events", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventEntity>>() {
      @Override
      @NonNull
      public List<EventEntity> call() throws Exception {
        return __readEvents(_statement, true, _cancellationSignal);
      }
    }, $completion);
  }

  // Sets only currentUserStatus for one event; a null status is stored as SQL NULL. The statement
  // is compiled fresh for each call and closed in the finally block.
  @Override
  public void updateEventRsvpStatus(final String eventId, final String status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE events SET currentUserStatus = ? WHERE id = ?");
    // Parameter 1 is the status so that NULL can be bound explicitly. eventId goes to parameter 2
    // for the WHERE clause.
    if (status == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, status);
    }
    _stmt.bindString(2, eventId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Closes this one-off statement whether or not the update or its transaction threw.
      __closeStatement(_stmt);
    }
  }

  // Closes a compiled statement. Its close() is declared to throw IOException, and the exception
  // is ignored here so it cannot hide the outcome of the update that used it.
  private static void __closeStatement(final SupportSQLiteStatement _stmt) {
    try {
      _stmt.close();
    } catch (IOException ignored) {
    }
  }

  // Builds an IN-list query from a prefix ending in "(", then binds each value in order. For
  // example, prefix "select * from events where id in (" and values [a, b, c] give "… in (?,?,?)"
  // with a at index 1, b at 2 and c at 3. An empty list produces "in ()" with no arguments.
  private static RoomSQLiteQuery __eventsInQuery(final String prefix, final List<String> values) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(prefix);
    StringUtil.appendPlaceholders(_stringBuilder, values.size());
    _stringBuilder.append(")");
    // The pooled query is sized to values.size(), so the argument count always matches the number
    // of placeholders appended above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), values.size());
    int _argIndex = 1;
    for (String _item : values) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return _statement;
  }

  // Convenience overload for Flow callers that have no cancellation signal.
  private List<EventEntity> __readEvents(final RoomSQLiteQuery _statement, final boolean release) {
    return __readEvents(_statement, release, null);
  }

  // Maps every row of the cursor to an EventEntity, looking up each column by name, so it works
  // with any `select *` shape over events. When release is true the statement is freed after the
  // cursor closes; when false, its owner keeps it for reuse.
  private List<EventEntity> __readEvents(final RoomSQLiteQuery _statement, final boolean release,
      final CancellationSignal _cancellationSignal) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
    try {
      // Capacity comes from the row count. An empty result returns an empty list, never null.
      final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The two nullable serialized columns are read into locals first. This lets the
        // constructor call pass null through without calling the reverse converters on a missing
        // value.
        final String _tmpEventLocation = _cursor.isNull(_cursor.getColumnIndexOrThrow("eventLocation")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("eventLocation"));
        final String _tmpPremium = _cursor.isNull(_cursor.getColumnIndexOrThrow("premium")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("premium"));
        // Arguments follow the EventEntity constructor order: subtitle comes 14th, after title, as
        // in getEvent. Booleans use != 0, and non-null serialized columns go straight to their
        // converters.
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
      return _result;
    } finally {
      _cursor.close();
      // Only one-shot callers ask for release. Flow callers leave the statement to their finalize
      // so it can be re-executed on the next table change.
      if (release) {
        _statement.release();
      }
    }
  }

  // Removes every event row whose questId matches, in one transaction. It compiles and closes its
  // own statement, the same way updateEventRsvpStatus does.
  @Override
  public void deleteEventsByQuestId(final String questId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("delete from events where questId = ?");
    _stmt.bindString(1, questId);
    try {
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

  // Returns no converter classes, because this DAO creates and owns its ConnectionsConverters
  // instance instead of having one supplied.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
