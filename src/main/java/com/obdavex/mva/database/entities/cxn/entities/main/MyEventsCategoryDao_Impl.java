/*
 * Stores and reads events, two ordered event lists and per-type paging state in a Room database.
 * The events table holds full event rows, hosting_events and past_events hold eventId and
 * creationTime pairs that pick which events each list shows, and page_data holds one paging record
 * per type. Writes go through insertion or update adapters or reusable delete statements, each
 * inside its own transaction, and some compound writes run the superclass logic inside a single
 * transaction. Reads return a value once, suspend through a coroutine, or return a Flow that
 * re-runs its query when a watched table changes. Lists, images, locations, premium data and
 * members are stored as text through one shared converter instance.
 */
package com.obdavex.mva.database.entities.cxn.entities.main;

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
import com.obdavex.mva.database.entities.cxn.entities.member.MemberEntity;
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate;
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity;
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate;
import com.obdavex.mva.database.entities.cxn.entities.myevents.HostingEventsEntity;
import com.obdavex.mva.database.entities.cxn.entities.myevents.PastEventsEntity;

import kotlinx.coroutines.flow.Flow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All adapters and shared statements are built once in the constructor and reused by every call,
 * so one instance should live as long as the database it was given.
 */
public final class MyEventsCategoryDao_Impl extends MyEventsCategoryDao {
  /**
   * Database handle used by every adapter, statement and query here. A transaction begun on it
   * covers everything the current thread does until the matching endTransaction, including nested
   * begin and end pairs made by the superclass.
   */
  private final RoomDatabase __db;

  /**
   * Writes hosting list rows. It uses OR REPLACE, so a row that conflicts on a unique key is
   * deleted and the new pair is written in its place.
   */
  private final EntityInsertionAdapter<HostingEventsEntity> __insertionAdapterOfHostingEventsEntity;

  /**
   * Writes past list rows with the same OR REPLACE rule as the hosting list, into the past_events
   * table.
   */
  private final EntityInsertionAdapter<PastEventsEntity> __insertionAdapterOfPastEventsEntity;

  /**
   * Writes full event rows with OR IGNORE. Inserting an id that already exists leaves the stored
   * row unchanged, so changing a stored event has to go through one of the update paths below.
   */
  private final EntityInsertionAdapter<EventEntity> __insertionAdapterOfEventEntity;

  /**
   * Writes whole paging records with OR REPLACE, so saving a page overwrites every column of the
   * stored record, including isLoadingMore and itemIds.
   */
  private final EntityInsertionAdapter<PageEntity> __insertionAdapterOfPageEntity;

  /**
   * Every bind and every read in this class uses this one converter instance. A stored text column
   * is only readable if the convertTo methods accept what the matching convert methods wrote, so
   * both sides of a format must change together.
   */
  private final ConnectionsConverters __connectionsConverters = new ConnectionsConverters();

  /**
   * Updates only the id and isDescriptionExpanded columns of an events row, matched by id. The
   * other event columns keep their stored values.
   */
  private final EntityDeletionOrUpdateAdapter<EventEntityExpandDescription> __updateAdapterOfEventEntityExpandDescriptionAsEventEntity;

  /**
   * Updates only isLoadingMore in page_data, matched by type. The cursor, count and item list stay
   * as they are.
   */
  private final EntityDeletionOrUpdateAdapter<PageLoadingMoreUpdate> __updateAdapterOfPageLoadingMoreUpdateAsPageEntity;

  /**
   * Rewrites all 26 event columns of the row whose id matches. Unlike the insertion adapter, it
   * changes an existing row and does nothing when no row has that id.
   */
  private final EntityDeletionOrUpdateAdapter<EventEntity> __updateAdapterOfEventEntity;

  /**
   * Updates endCursor, hasNextPage and count of a page_data row matched by type. It leaves
   * isLoadingMore, hasPinnedPost and itemIds untouched.
   */
  private final EntityDeletionOrUpdateAdapter<PageCursorUpdate> __updateAdapterOfPageCursorUpdateAsPageEntity;

  /**
   * Compiled delete-by-id statement. It is shared between calls through acquire and release, so it
   * must be returned after every use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEvent;

  /**
   * Shared statement that empties hosting_events without touching the events table.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearHostingEventsList;

  /**
   * Shared statement that empties past_events without touching the events table.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearPastEventsList;

  /**
   * Only assembles the adapter and statement objects around the given database. No SQL runs until
   * a public method first uses one of them.
   */
  public MyEventsCategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHostingEventsEntity = new EntityInsertionAdapter<HostingEventsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The two placeholders are filled by bind below in the same order: eventId first, then
        // creationTime.
        return "INSERT OR REPLACE INTO `hosting_events` (`eventId`,`creationTime`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HostingEventsEntity entity) {
        // Parameter indexes start at 1 and must match the column order in the query. Android's
        // bindString does not accept null, so getEventId must return a non-null value here.
        statement.bindString(1, entity.getEventId());
        statement.bindLong(2, entity.getCreationTime());
      }
    };
    this.__insertionAdapterOfPastEventsEntity = new EntityInsertionAdapter<PastEventsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `past_events` (`eventId`,`creationTime`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PastEventsEntity entity) {
        statement.bindString(1, entity.getEventId());
        statement.bindLong(2, entity.getCreationTime());
      }
    };
    this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There are 26 named columns and 26 placeholders. The bind method below fills them in
        // exactly this order, so a column added here needs a placeholder and a bind call at the
        // matching index.
        return "INSERT OR IGNORE INTO `events` (`id`,`timezone`,`endDate`,`insertedAt`,`invitedUsersCount`,`acceptedUsersCount`,`acceptedUsersAvatars`,`currentUserStatus`,`images`,`eventLocation`,`startDate`,`text`,`title`,`isNew`,`premium`,`isFeatured`,`user`,`conferenceLink`,`commentsCount`,`isDescriptionExpanded`,`subtitle`,`questName`,`questId`,`questWordMarkCoverUrl`,`squareImageUrl`,`landscapeImageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventEntity entity) {
        // The id has no null branch. Columns that may be null, such as timezone and endDate, are
        // bound with bindNull instead of bindString, which would reject a null value.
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
        // The avatar list is stored as one text value. The converter result goes to bindString
        // without a null check, so it must not be null for any list an event holds.
        final String _tmp = __connectionsConverters.convertStringsList(entity.getAcceptedUsersAvatars());
        statement.bindString(7, _tmp);
        if (entity.getCurrentUserStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCurrentUserStatus());
        }
        // Images are stored as one text column, also bound without a null check, and read back
        // through convertToImageEntityList.
        final String _tmp_1 = __connectionsConverters.convertImageEntityToString(entity.getImages());
        statement.bindString(9, _tmp_1);
        // The location converter is called even for a missing location. A null result is stored as
        // SQL NULL, which the readers turn back into a null location without calling the
        // converter.
        final String _tmp_2 = __connectionsConverters.convertEventLocationEntityToString(entity.getEventLocation());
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
        // Booleans are stored as 1 or 0. The readers treat any non-zero integer as true, so a
        // stored 2 would also read back as true.
        final int _tmp_3 = entity.isNew() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        // Premium is checked for null before the converter is called, so the converter only sees
        // non-null premium data here. A null converter result still ends up as SQL NULL.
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
        final int _tmp_5 = entity.isFeatured() ? 1 : 0;
        statement.bindLong(16, _tmp_5);
        // The member is converted and bound as text with no null branch, so the column is expected
        // to hold a value for every event.
        final String _tmp_6 = __connectionsConverters.convertMemberEntityToString(entity.getUser());
        statement.bindString(17, _tmp_6);
        if (entity.getConferenceLink() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getConferenceLink());
        }
        statement.bindLong(19, entity.getCommentsCount());
        final int _tmp_7 = entity.isDescriptionExpanded() ? 1 : 0;
        statement.bindLong(20, _tmp_7);
        if (entity.getSubtitle() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getSubtitle());
        }
        // The five quest and image columns from here to the end of the list are bound with
        // bindString and have no null branches.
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
        // A record is keyed by its type string, which the update queries below also match on.
        // Saving the same type again replaces the earlier record.
        return "INSERT OR REPLACE INTO `page_data` (`type`,`count`,`endCursor`,`hasNextPage`,`isLoadingMore`,`hasPinnedPost`,`itemIds`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PageEntity entity) {
        // The type is bound first, at index 1, matching the column list. count follows at index 2.
        statement.bindString(1, entity.getType());
        statement.bindLong(2, entity.getCount());
        if (entity.getEndCursor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEndCursor());
        }
        // hasNextPage, isLoadingMore and hasPinnedPost are stored as 1 or 0, and the page readers
        // turn them back into booleans with != 0.
        final int _tmp = entity.getHasNextPage() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isLoadingMore() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.getHasPinnedPost() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        // The item id list is stored as one text value through the same string-list converter used
        // for event avatars.
        final String _tmp_3 = __connectionsConverters.convertStringsList(entity.getItemIds());
        statement.bindString(7, _tmp_3);
      }
    };
    this.__updateAdapterOfEventEntityExpandDescriptionAsEventEntity = new EntityDeletionOrUpdateAdapter<EventEntityExpandDescription>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SET id writes back the same id that WHERE matches, so the key never changes and only
        // isDescriptionExpanded takes a new value. OR ABORT makes a constraint violation throw and
        // undo this statement.
        return "UPDATE OR ABORT `events` SET `id` = ?,`isDescriptionExpanded` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventEntityExpandDescription entity) {
        // The id is bound twice: at index 1 for the SET clause and at index 3 for the WHERE
        // clause. The flag goes between them, at index 2.
        statement.bindString(1, entity.getId());
        final int _tmp = entity.isDescriptionExpanded() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindString(3, entity.getId());
      }
    };
    this.__updateAdapterOfPageLoadingMoreUpdateAsPageEntity = new EntityDeletionOrUpdateAdapter<PageLoadingMoreUpdate>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Like the description update, this sets type to the value it is matched on, so only
        // isLoadingMore changes. A type with no record matches no row and changes nothing.
        return "UPDATE OR ABORT `page_data` SET `type` = ?,`isLoadingMore` = ? WHERE `type` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PageLoadingMoreUpdate entity) {
        statement.bindString(1, entity.getType());
        final int _tmp = entity.isLoadingMore() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindString(3, entity.getType());
      }
    };
    this.__updateAdapterOfEventEntity = new EntityDeletionOrUpdateAdapter<EventEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SET list uses the same column order as the insert query, and a 27th placeholder in
        // WHERE selects the row. The bind code below must keep all 27 positions aligned.
        return "UPDATE OR ABORT `events` SET `id` = ?,`timezone` = ?,`endDate` = ?,`insertedAt` = ?,`invitedUsersCount` = ?,`acceptedUsersCount` = ?,`acceptedUsersAvatars` = ?,`currentUserStatus` = ?,`images` = ?,`eventLocation` = ?,`startDate` = ?,`text` = ?,`title` = ?,`isNew` = ?,`premium` = ?,`isFeatured` = ?,`user` = ?,`conferenceLink` = ?,`commentsCount` = ?,`isDescriptionExpanded` = ?,`subtitle` = ?,`questName` = ?,`questId` = ?,`questWordMarkCoverUrl` = ?,`squareImageUrl` = ?,`landscapeImageUrl` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventEntity entity) {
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
        final String _tmp = __connectionsConverters.convertStringsList(entity.getAcceptedUsersAvatars());
        statement.bindString(7, _tmp);
        if (entity.getCurrentUserStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCurrentUserStatus());
        }
        final String _tmp_1 = __connectionsConverters.convertImageEntityToString(entity.getImages());
        statement.bindString(9, _tmp_1);
        final String _tmp_2 = __connectionsConverters.convertEventLocationEntityToString(entity.getEventLocation());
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
        final int _tmp_3 = entity.isNew() ? 1 : 0;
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
        final int _tmp_5 = entity.isFeatured() ? 1 : 0;
        statement.bindLong(16, _tmp_5);
        final String _tmp_6 = __connectionsConverters.convertMemberEntityToString(entity.getUser());
        statement.bindString(17, _tmp_6);
        if (entity.getConferenceLink() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getConferenceLink());
        }
        statement.bindLong(19, entity.getCommentsCount());
        final int _tmp_7 = entity.isDescriptionExpanded() ? 1 : 0;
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
        // Index 27 is the WHERE clause. It repeats the id from index 1, so an update can never
        // move a row to a different id.
        statement.bindString(27, entity.getId());
      }
    };
    this.__updateAdapterOfPageCursorUpdateAsPageEntity = new EntityDeletionOrUpdateAdapter<PageCursorUpdate>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The bind order is type, endCursor, hasNextPage, count, then type again for WHERE. A null
        // endCursor is stored as NULL.
        return "UPDATE OR ABORT `page_data` SET `type` = ?,`endCursor` = ?,`hasNextPage` = ?,`count` = ? WHERE `type` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PageCursorUpdate entity) {
        statement.bindString(1, entity.getType());
        if (entity.getEndCursor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEndCursor());
        }
        final int _tmp = entity.getHasNextPage() ? 1 : 0;
        statement.bindLong(3, _tmp);
        // count goes to index 4 and the matching type to index 5, following the order of the SET
        // and WHERE clauses.
        statement.bindLong(4, entity.getCount());
        statement.bindString(5, entity.getType());
      }
    };
    this.__preparedStmtOfDeleteEvent = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the events table is touched. The list queries use an inner join, so a hosting or
        // past row whose event is gone no longer shows up in those lists.
        final String _query = "delete from events where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearHostingEventsList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the list rows are removed. The events themselves stay, so getEvent and getEventFlow
        // still find them by id.
        final String _query = "delete from hosting_events";
        return _query;
      }
    };
    this.__preparedStmtOfClearPastEventsList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from past_events";
        return _query;
      }
    };
  }

  @Override
  public void saveHostingEventsList(final List<HostingEventsEntity> events) {
    // This Room check throws if a blocking call like this one is made from inside a suspending
    // transaction context, where it could block or deadlock.
    __db.assertNotSuspendingTransaction();
    // Every write below follows this shape. If the insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back, so a list is saved completely or not at all.
    __db.beginTransaction();
    try {
      // Each list element is bound and run in turn with the OR REPLACE rule. An empty list writes
      // nothing but still commits an empty transaction.
      __insertionAdapterOfHostingEventsEntity.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void savePastEventsList(final List<PastEventsEntity> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Past list rows are saved the same way as hosting rows, with an all-or-nothing transaction
      // around the whole list.
      __insertionAdapterOfPastEventsEntity.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final EventEntity event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id of the new row is returned. Because the query uses OR IGNORE, Android reports
      // -1 when an event with the same id already exists and nothing was written.
      final long _result = __insertionAdapterOfEventEntity.insertAndReturnId(event);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<? extends EventEntity> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id is returned for each input event, in input order. For example, inserting three
      // events where the second already exists gives a new row id, -1, and another row id.
      final List<Long> _result = __insertionAdapterOfEventEntity.insertAndReturnIdsList(events);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void savePage(final PageEntity page) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole record for this type is replaced, so fields that are not meant to change must be
      // copied into the PageEntity before saving.
      __insertionAdapterOfPageEntity.insert(page);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void expandEventDetails(final EventEntityExpandDescription entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows were updated, but the count is dropped here. An unknown id
      // therefore passes without an error.
      __updateAdapterOfEventEntityExpandDescriptionAsEventEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLoadingMore(final PageLoadingMoreUpdate entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The page's isLoadingMore flag is switched in its own transaction. It does nothing when no
      // record of that type exists.
      __updateAdapterOfPageLoadingMoreUpdateAsPageEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final EventEntity eventEntity) {
    // Whatever steps the superclass takes run inside this one transaction. Nested begin and end
    // pairs from methods it calls join this transaction, and a failure anywhere rolls back every
    // step.
    __db.beginTransaction();
    try {
      MyEventsCategoryDao_Impl.super.insertOrUpdate(eventEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdate(final List<? extends EventEntity> events) {
    __db.beginTransaction();
    try {
      // The list version wraps the superclass logic for all events in one transaction. A failure
      // on any event undoes the changes made for the earlier ones.
      MyEventsCategoryDao_Impl.super.insertOrUpdate(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final EventEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All columns of the matching row are overwritten from the entity. An OR ABORT constraint
      // failure throws before the transaction is marked successful, so nothing is kept.
      __updateAdapterOfEventEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<? extends EventEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity. Because they share one transaction, an
      // exception on any entity rolls back every update in the batch.
      __updateAdapterOfEventEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePageCursor(final PageCursorUpdate update) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor, hasNextPage and count are changed together, so a reader never sees a new
      // cursor with an old count.
      __updateAdapterOfPageCursorUpdateAsPageEntity.handle(update);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void refreshHostingEvents(final List<HostingEventsEntity> events) {
    __db.beginTransaction();
    try {
      // The superclass steps for hosting events commit together. Room checks for table changes
      // when the outer transaction ends, so flow observers re-query after the commit rather than
      // between steps.
      MyEventsCategoryDao_Impl.super.refreshHostingEvents(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void refreshPastEvents(final List<PastEventsEntity> events) {
    __db.beginTransaction();
    try {
      // Mirrors refreshHostingEvents for the past list, with the superclass steps joined into one
      // transaction.
      MyEventsCategoryDao_Impl.super.refreshPastEvents(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEvent(final String eventId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement when it is free, or a new one when it is in
    // use. The outer finally hands it back through release even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEvent.acquire();
    int _argIndex = 1;
    // The eventId is bound before the transaction starts. bindString does not accept a null id.
    _stmt.bindString(_argIndex, eventId);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed. The count is dropped, so
        // deleting an unknown id is a silent no-op.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteEvent.release(_stmt);
    }
  }

  @Override
  public void clearHostingEventsList() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearHostingEventsList.acquire();
    try {
      __db.beginTransaction();
      try {
        // This delete has no parameters and removes every hosting row, all inside one transaction.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearHostingEventsList.release(_stmt);
    }
  }

  @Override
  public void clearPastEventsList() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearPastEventsList.acquire();
    try {
      __db.beginTransaction();
      try {
        // Every past_events row is removed. Events shown only in the past list keep their rows in
        // events.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearPastEventsList.release(_stmt);
    }
  }

  @Override
  public Flow<List<EventEntity>> getHostingEventsList() {
    // The inner query joins each hosting row to its event and orders by creationTime. Select *
    // there also returns eventId and creationTime, so the outer SELECT names the 26 event columns
    // to fix their positions.
    final String _sql = "SELECT `id`, `timezone`, `endDate`, `insertedAt`, `invitedUsersCount`, `acceptedUsersCount`, `acceptedUsersAvatars`, `currentUserStatus`, `images`, `eventLocation`, `startDate`, `text`, `title`, `isNew`, `premium`, `isFeatured`, `user`, `conferenceLink`, `commentsCount`, `isDescriptionExpanded`, `subtitle`, `questName`, `questId`, `questWordMarkCoverUrl`, `squareImageUrl`, `landscapeImageUrl` FROM (select * from events inner join hosting_events on hosting_events.eventId = events.id order by creationTime)";
    // The query has no arguments, so no binding is needed. The pooled query is kept for as long as
    // the flow callable exists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow re-runs its query when either events or hosting_events changes. Editing an event's
    // title therefore re-emits the hosting list just as adding a hosting row does.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"events","hosting_events"}, new Callable<List<EventEntity>>() {
      @Override
      @NonNull
      public List<EventEntity> call() {
        // Running the read inside a transaction makes the joined cursor see one consistent state
        // of both tables while the rows are being mapped.
        __db.beginTransaction();
        try {
          // DBUtil.query runs the query without copying the cursor and without a cancellation
          // signal, so it cannot be cancelled partway through.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions follow the explicit SELECT list above.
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
            // getCount makes the cursor count every row before the loop. The list is then sized
            // once and never has to grow.
            final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final EventEntity _item;
              final String _tmpId;
              // The id column is read without a null check, matching the non-null binding used
              // when events are saved.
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
              // The stored avatar text goes back through the converter. The column is read with
              // getString and no null check.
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
              // A NULL location column gives a null location without calling the converter.
              // Non-null text is converted back into an EventLocationEntity.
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
              // Any non-zero value reads as true. For example, a stored 1 gives true and a stored
              // 0 gives false.
              _tmpIsNew = _tmp_3 != 0;
              final PremiumEventEntity _tmpPremium;
              final String _tmp_4;
              // Premium follows the same two-step rule as location: NULL gives a null premium, and
              // only non-null text reaches the converter.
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
              // The member column is read and converted without a null check, so a NULL there
              // reaches the converter as null.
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
              // Argument order differs from column order: subtitle comes right after title and
              // before isNew. The last six columns are looked up by name on every row, so subtitle
              // resolves to position 20 here. Only subtitle gets a null check.
              _item = new EventEntity(_tmpId,_tmpTimezone,_tmpEndDate,_tmpInsertedAt,_tmpInvitedUsersCount,_tmpAcceptedUsersCount,_tmpAcceptedUsersAvatars,_tmpCurrentUserStatus,_tmpImages,_tmpEventLocation,_tmpStartDate,_tmpText,_tmpTitle, _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")),_tmpIsNew,_tmpPremium,_tmpIsFeatured,_tmpUser,_tmpConferenceLink,_tmpCommentsCount,_tmpIsDescriptionExpanded, _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questName")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questId")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questWordMarkCoverUrl")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "squareImageUrl")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "landscapeImageUrl")));
              _result.add(_item);
            }
            // The transaction is marked successful only after every row has been mapped. Reading
            // adds no changes, so this just closes the read cleanly.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed in the inner finally, before the transaction ends in the outer
            // one. That order holds even when mapping a row throws.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        // The flow keeps the bound query for its whole life. The query goes back to Room's pool
        // only when this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<EventEntity>> getPastEventsList() {
    // Same shape as the hosting query, but joined through past_events. The mapping below mirrors
    // the hosting reader, so any column change has to be made in both.
    final String _sql = "SELECT `id`, `timezone`, `endDate`, `insertedAt`, `invitedUsersCount`, `acceptedUsersCount`, `acceptedUsersAvatars`, `currentUserStatus`, `images`, `eventLocation`, `startDate`, `text`, `title`, `isNew`, `premium`, `isFeatured`, `user`, `conferenceLink`, `commentsCount`, `isDescriptionExpanded`, `subtitle`, `questName`, `questId`, `questWordMarkCoverUrl`, `squareImageUrl`, `landscapeImageUrl` FROM (select * from events inner join past_events on past_events.eventId = events.id order by creationTime)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This flow watches events and past_events, so a change to the hosting list alone does not
    // re-run it.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"events","past_events"}, new Callable<List<EventEntity>>() {
      @Override
      @NonNull
      public List<EventEntity> call() {
        // The read runs in its own transaction for a consistent view of the joined tables, then
        // commits after the last row is mapped.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions follow the explicit SELECT list above.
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
            // The result list is sized from the cursor's row count. With no past rows the flow
            // emits an empty list, not null.
            final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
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
              // The same constructor order as in the hosting reader: subtitle follows title, and
              // the last six columns are found by name.
              _item = new EventEntity(_tmpId,_tmpTimezone,_tmpEndDate,_tmpInsertedAt,_tmpInvitedUsersCount,_tmpAcceptedUsersCount,_tmpAcceptedUsersAvatars,_tmpCurrentUserStatus,_tmpImages,_tmpEventLocation,_tmpStartDate,_tmpText,_tmpTitle, _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")),_tmpIsNew,_tmpPremium,_tmpIsFeatured,_tmpUser,_tmpConferenceLink,_tmpCommentsCount,_tmpIsDescriptionExpanded, _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questName")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questId")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questWordMarkCoverUrl")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "squareImageUrl")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "landscapeImageUrl")));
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
        _statement.release();
      }
    });
  }

  @Override
  public Flow<EventEntity> getEventFlow(final String eventId) {
    // Select * returns columns in table order, which is why each index below is looked up by name
    // rather than fixed.
    final String _sql = "select * from events where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    // This flow watches only events and reads without a transaction. It re-emits after any events
    // change, even one to a different id.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"events"}, new Callable<EventEntity>() {
      @Override
      @Nullable
      public EventEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws when a named column is missing from the result, so a
          // column renamed in the table fails here on the first read.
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
          // Only the first row is mapped, and any further rows are ignored. With no matching row
          // the cursor is empty and the branch below runs.
          if (_cursor.moveToFirst()) {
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
            // When no event has the id, the callable returns null, so the flow emits null until an
            // event with that id is stored.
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

  @Override
  public EventEntity getEvent(final String eventId) {
    final String _sql = "select * from events where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    // The check comes after binding but before the query runs. From inside a suspending
    // transaction it throws before the database is read.
    __db.assertNotSuspendingTransaction();
    // This one-shot read runs directly on the calling thread, unlike the flow version, which runs
    // in Room's coroutine machinery.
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
      final EventEntity _result;
      if (_cursor.moveToFirst()) {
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
        // No matching row gives a null return, which callers must handle.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the pooled query released in the same finally, because this query
      // is used only once.
      _statement.release();
    }
  }

  @Override
  public Flow<PageEntity> getPageFlow(final String type) {
    final String _sql = "select * from page_data where type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    // Room tracks changes per table, so an update to any page_data record, even of another type,
    // re-runs this query and re-emits this type's record.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"page_data"}, new Callable<PageEntity>() {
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
          if (_cursor.moveToFirst()) {
            final String _tmpType;
            // The type is read back without a null check. It is the key the record was matched on.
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
            // The stored item id text is converted back into a list. The column is read without a
            // null check.
            _tmpItemIds = __connectionsConverters.convertToStringsList(_tmp_3);
            _result = new PageEntity(_tmpType,_tmpCount,_tmpEndCursor,_tmpHasNextPage,_tmpIsLoadingMore,_tmpHasPinnedPost,_tmpItemIds);
          } else {
            // With no record for the type, the callable returns null, so the flow emits null even
            // though the method is annotated as non-null.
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

  @Override
  public PageEntity getPage(final String type) {
    final String _sql = "select * from page_data where type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    // This blocking call runs the same checks and mapping as getPageFlow, but once, on the calling
    // thread.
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
      if (_cursor.moveToFirst()) {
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
      // The query is released right after the single read, since nothing re-runs it.
      _statement.release();
    }
  }

  @Override
  public Flow<List<EventEntity>> getEventsByQuestNames(final List<String> questNames) {
    // The names are bound when the flow is created. Later changes to the caller's list are not
    // seen, and the placeholder count is fixed by the list size at this call.
    final RoomSQLiteQuery _statement = __eventsInQuery("select * from events where questName in (", questNames);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"events"}, new Callable<List<EventEntity>>() {
      @Override
      @NonNull
      public List<EventEntity> call() throws Exception {
        // Passing false keeps the query bound after each read, because the flow runs it again on
        // every change. The finalize method below releases it.
        return __readEvents(_statement, false);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getEventsByQuestNamesSync(final List<String> questNames,
      final Continuation<? super List<EventEntity>> $completion) {
    // This suspending one-shot version builds its query the same way, with one placeholder per
    // quest name.
    final RoomSQLiteQuery _statement = __eventsInQuery("select * from events where questName in (", questNames);
    // The signal ties the running query to coroutine cancellation. Cancelling the caller can stop
    // the read partway through.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // execute runs the callable off the caller's thread. The Object it returns is either the
    // result list or Kotlin's suspension marker, which the coroutine machinery resolves.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventEntity>>() {
      @Override
      @NonNull
      public List<EventEntity> call() throws Exception {
        // Passing true releases the query once the cursor is read, since a one-shot call never
        // runs it again.
        return __readEvents(_statement, true, _cancellationSignal);
      }
    }, $completion);
  }

  @Override
  public Flow<List<EventEntity>> getEventsByIds(final List<String> eventIds) {
    // One placeholder is used per id. For example, two ids produce "select * from events where id
    // in (?,?)".
    final RoomSQLiteQuery _statement = __eventsInQuery("select * from events where id in (", eventIds);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"events"}, new Callable<List<EventEntity>>() {
      @Override
      @NonNull
      public List<EventEntity> call() throws Exception {
        // The query stays bound across re-runs and is released in finalize, like the quest-name
        // flow.
        return __readEvents(_statement, false);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllEvents(final Continuation<? super List<EventEntity>> $completion) {
    // There are no arguments, so the pooled query needs no binding. The helper releases it after
    // the single read.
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

  @Override
  public void updateEventRsvpStatus(final String eventId, final String status) {
    __db.assertNotSuspendingTransaction();
    // A fresh statement is compiled on every call rather than shared, so it is closed in the
    // finally block after the transaction ends.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE events SET currentUserStatus = ? WHERE id = ?");
    // A null status is written as SQL NULL, which the readers turn back into a null
    // currentUserStatus.
    if (status == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, status);
    }
    _stmt.bindString(2, eventId);
    __db.beginTransaction();
    try {
      // The update count is dropped, so an unknown eventId changes nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Closing happens after endTransaction, so the statement is still open while the transaction
      // finishes.
      __closeStatement(_stmt);
    }
  }

  /**
   * Closes a statement compiled for one call. An IOException from close is swallowed, so it cannot
   * replace an exception already leaving the caller's finally block.
   */
  private static void __closeStatement(final SupportSQLiteStatement _stmt) {
    try {
      _stmt.close();
    } catch (IOException ignored) {
    }
  }

  /**
   * Builds an IN query from a prefix and a value list. For example, the prefix "select * from
   * events where questName in (" and ["a","b","c"] give "select * from events where questName in
   * (?,?,?)" with a, b and c bound at 1, 2 and 3.
   */
  private static RoomSQLiteQuery __eventsInQuery(final String prefix, final List<String> values) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(prefix);
    // One comma-separated "?" is appended per value. An empty list appends nothing and binds
    // nothing.
    StringUtil.appendPlaceholders(_stringBuilder, values.size());
    _stringBuilder.append(")");
    // The argument count equals the list size, so indexes 1 to n fit exactly in the pooled query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), values.size());
    int _argIndex = 1;
    // Values are bound in iteration order, which matches the placeholder order. Null elements are
    // rejected by bindString.
    for (String _item : values) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return _statement;
  }

  /**
   * Used by the flows, which pass release as false. It runs without a cancellation signal.
   */
  private List<EventEntity> __readEvents(final RoomSQLiteQuery _statement, final boolean release) {
    return __readEvents(_statement, release, null);
  }

  private List<EventEntity> __readEvents(final RoomSQLiteQuery _statement, final boolean release,
      final CancellationSignal _cancellationSignal) {
    // With a null signal the read cannot be cancelled. With a signal, a cancelled coroutine can
    // stop the query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
    try {
      // The list is sized from the cursor's row count. An empty result gives an empty list, never
      // null.
      final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Location and premium are read into locals first, so the null test and the conversion use
        // the same value and the converter never receives null.
        final String _tmpEventLocation = _cursor.isNull(_cursor.getColumnIndexOrThrow("eventLocation")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("eventLocation"));
        final String _tmpPremium = _cursor.isNull(_cursor.getColumnIndexOrThrow("premium")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("premium"));
        // Unlike the join readers, every column here is resolved by name on every row, so the
        // select * column order does not matter. Constructor order still matters: subtitle is
        // passed right after title.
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
      // The flag decides who releases the query: one-shot callers pass true here, while flows pass
      // false and release it from finalize.
      if (release) {
        _statement.release();
      }
    }
  }

  @Override
  public void deleteEventsByQuestId(final String questId) {
    __db.assertNotSuspendingTransaction();
    // Removes every event with the given questId. List rows in hosting_events and past_events are
    // not touched, but the join queries stop returning the removed events.
    final SupportSQLiteStatement _stmt = __db.compileStatement("delete from events where questId = ?");
    _stmt.bindString(1, questId);
    __db.beginTransaction();
    try {
      // The number of deleted rows is dropped, so a questId with no events is a silent no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __closeStatement(_stmt);
    }
  }

  /**
   * Returns no converter classes to be supplied from outside, because ConnectionsConverters is
   * created directly as a field of this class.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
