/*
 * Room data access for events, their categories and paging state, stored in the `events`,
 * `categories`, `CategoryEventsCrossRef` and `page_data` tables. Writes go through insertion and
 * update adapters or shared delete statements built once in the constructor, and each one runs
 * inside its own transaction on the shared `__db`. Reads map cursor rows to `EventEntity`,
 * `EventCategoryEntity` and `PageEntity`. List and object columns are turned into text and back by
 * one `ConnectionsConverters` instance. Flow queries re-run whenever a table they watch changes.
 * The categories query fills each category's event list through a second join query over the
 * cross-reference table.
 */
package com.obdavex.mva.database.entities.cxn.entities.discover;

import android.os.CancellationSignal;
import kotlin.coroutines.Continuation;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

/**
 * Concrete DAO behind the abstract `DiscoverEventsDao`. Every helper object is created once per
 * instance and reused on each call, so one instance is meant to live as long as its
 * `RoomDatabase`.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DiscoverEventsDao_Impl extends DiscoverEventsDao {
  // Database every statement, cursor and transaction in this class runs against; the adapters
  // below are bound to this same instance.
  private final RoomDatabase __db;

  // Builds and binds the `INSERT OR IGNORE` for events, so inserting an event whose row already
  // exists leaves the stored row untouched.
  private final EntityInsertionAdapter<EventEntity> __insertionAdapterOfEventEntity;

  // Inserts page state rows with `INSERT OR REPLACE`, so saving a page overwrites a conflicting
  // row instead of failing.
  private final EntityInsertionAdapter<PageEntity> __insertionAdapterOfPageEntity;

  // Inserts category rows; a conflicting row is replaced.
  private final EntityInsertionAdapter<EventCategoryEntity> __insertionAdapterOfEventCategoryEntity;

  // Inserts one link between an event id and a category id; the categories query reads these links
  // to group events under categories.
  private final EntityInsertionAdapter<CategoryEventsCrossRef> __insertionAdapterOfCategoryEventsCrossRef;

  // Full-row update of an event, matched on its id, that writes all 26 columns.
  private final EntityDeletionOrUpdateAdapter<EventEntity> __updateAdapterOfEventEntity;

  // Partial update that changes only `isDescriptionExpanded` of the event with the given id and
  // leaves every other column as it was.
  private final EntityDeletionOrUpdateAdapter<EventEntityExpandDescription> __updateAdapterOfEventEntityExpandDescriptionAsEventEntity;

  // Partial update of a page row that changes only `isLoadingMore`, matched on `type`.
  private final EntityDeletionOrUpdateAdapter<PageLoadingMoreUpdate> __updateAdapterOfPageLoadingMoreUpdateAsPageEntity;

  // Partial update of a page row that changes `endCursor`, `hasNextPage` and `count`, matched on
  // `type`.
  private final EntityDeletionOrUpdateAdapter<PageCursorUpdate> __updateAdapterOfPageCursorUpdateAsPageEntity;

  // Reusable compiled delete for one event id; each call acquires it and must release it so the
  // next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEvent;

  // Reusable compiled statement that empties the whole `categories` table.
  private final SharedSQLiteStatement __preparedStmtOfClearCategories;

  // Reusable compiled statement that empties the whole cross-reference table.
  private final SharedSQLiteStatement __preparedStmtOfClearCrossRef;

  // Turns lists and nested objects into text columns and back; the bind methods and every read
  // path share this one instance.
  private final ConnectionsConverters __connectionsConverters = new ConnectionsConverters();

  // Sets up every adapter and shared statement up front. None of them runs any SQL here; each
  // compiles its statement only when first used.
  public DiscoverEventsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The 26 placeholders follow the column order in this list, and `bind` below must fill
        // positions 1 to 26 in exactly that order.
        return "INSERT OR IGNORE INTO `events` (`id`,`timezone`,`endDate`,`insertedAt`,`invitedUsersCount`,`acceptedUsersCount`,`acceptedUsersAvatars`,`currentUserStatus`,`images`,`eventLocation`,`startDate`,`text`,`title`,`isNew`,`premium`,`isFeatured`,`user`,`conferenceLink`,`commentsCount`,`isDescriptionExpanded`,`subtitle`,`questName`,`questId`,`questWordMarkCoverUrl`,`squareImageUrl`,`landscapeImageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final EventEntity entity) {
        // `id`, `insertedAt`, `startDate` and the quest and image URL columns are bound with
        // `bindString` without a null check, while the nullable text columns bind SQL NULL when
        // the getter returns null.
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
        // The avatar list is stored as one text value made by the converter and is read back with
        // `convertToStringsList`.
        final String _tmp = __connectionsConverters.convertStringsList(entity.getAcceptedUsersAvatars());
        statement.bindString(7, _tmp);
        if (entity.getCurrentUserStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCurrentUserStatus());
        }
        final String _tmp_1 = __connectionsConverters.convertImageEntityToString(entity.getImages());
        statement.bindString(9, _tmp_1);
        // The location converter's result is checked for null, so an event with no location stores
        // SQL NULL and reads back as null.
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
        // SQLite has no boolean type, so flags are stored as 1 or 0; read paths treat any non-zero
        // value as true.
        final int _tmp_3 = entity.isNew() ? 1 : 0;
        statement.bindLong(14, _tmp_3);
        final String _tmp_4;
        // Premium details are converted only when present; a null premium never reaches the
        // converter and is stored as SQL NULL.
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
        // The user is converted without a null check, so the converter must yield non-null text
        // for `bindString`.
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
        // Positions 22 to 26 hold the quest name, quest id, word-mark cover URL and the square and
        // landscape image URLs, all bound as required strings.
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
      protected String createQuery() {
        // Seven columns for page state; `itemIds` is a converted list and the three flags are
        // stored as 1 or 0.
        return "INSERT OR REPLACE INTO `page_data` (`type`,`count`,`endCursor`,`hasNextPage`,`isLoadingMore`,`hasPinnedPost`,`itemIds`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PageEntity entity) {
        statement.bindString(1, entity.getType());
        statement.bindLong(2, entity.getCount());
        // A null end cursor is stored as SQL NULL and reads back as null in `getPage` and
        // `getPageFlow`.
        if (entity.getEndCursor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getEndCursor());
        }
        final int _tmp = entity.getHasNextPage() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isLoadingMore() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.getHasPinnedPost() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        // Item ids are kept in page order as one converted text value.
        final String _tmp_3 = __connectionsConverters.convertStringsList(entity.getItemIds());
        statement.bindString(7, _tmp_3);
      }
    };
    this.__insertionAdapterOfEventCategoryEntity = new EntityInsertionAdapter<EventCategoryEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Title and code may be null; `id` is bound as a required string.
        return "INSERT OR REPLACE INTO `categories` (`id`,`title`,`code`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final EventCategoryEntity entity) {
        statement.bindString(1, entity.getId());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCode());
        }
      }
    };
    this.__insertionAdapterOfCategoryEventsCrossRef = new EntityInsertionAdapter<CategoryEventsCrossRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Both columns are required strings: position 1 is the event id and position 2 the
        // category id.
        return "INSERT OR REPLACE INTO `CategoryEventsCrossRef` (`eventId`,`categoryId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CategoryEventsCrossRef entity) {
        statement.bindString(1, entity.getEventId());
        statement.bindString(2, entity.getCategoryId());
      }
    };
    this.__updateAdapterOfEventEntity = new EntityDeletionOrUpdateAdapter<EventEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // `UPDATE OR ABORT` sets all columns of the row whose id matches; when no row matches,
        // nothing changes and no error is raised.
        return "UPDATE OR ABORT `events` SET `id` = ?,`timezone` = ?,`endDate` = ?,`insertedAt` = ?,`invitedUsersCount` = ?,`acceptedUsersCount` = ?,`acceptedUsersAvatars` = ?,`currentUserStatus` = ?,`images` = ?,`eventLocation` = ?,`startDate` = ?,`text` = ?,`title` = ?,`isNew` = ?,`premium` = ?,`isFeatured` = ?,`user` = ?,`conferenceLink` = ?,`commentsCount` = ?,`isDescriptionExpanded` = ?,`subtitle` = ?,`questName` = ?,`questId` = ?,`questWordMarkCoverUrl` = ?,`squareImageUrl` = ?,`landscapeImageUrl` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final EventEntity entity) {
        // Positions 1 to 26 mirror the insert binding exactly, so any column added to one adapter
        // must be added to the other in the same place.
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
        // Position 27 fills the `WHERE id = ?` clause. It uses the same id as position 1, so the
        // key value never changes through this update.
        statement.bindString(27, entity.getId());
      }
    };
    this.__updateAdapterOfEventEntityExpandDescriptionAsEventEntity = new EntityDeletionOrUpdateAdapter<EventEntityExpandDescription>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Setting `id` to its own value keeps the statement shaped like the other updates while
        // changing only the expanded flag.
        return "UPDATE OR ABORT `events` SET `id` = ?,`isDescriptionExpanded` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EventEntityExpandDescription entity) {
        statement.bindString(1, entity.getId());
        final int _tmp = entity.isDescriptionExpanded() ? 1 : 0;
        statement.bindLong(2, _tmp);
        // The WHERE key repeats the id bound at position 1.
        statement.bindString(3, entity.getId());
      }
    };
    this.__updateAdapterOfPageLoadingMoreUpdateAsPageEntity = new EntityDeletionOrUpdateAdapter<PageLoadingMoreUpdate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the loading flag changes; the page's cursor, count and item ids stay untouched.
        return "UPDATE OR ABORT `page_data` SET `type` = ?,`isLoadingMore` = ? WHERE `type` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PageLoadingMoreUpdate entity) {
        statement.bindString(1, entity.getType());
        final int _tmp = entity.isLoadingMore() ? 1 : 0;
        statement.bindLong(2, _tmp);
        statement.bindString(3, entity.getType());
      }
    };
    this.__updateAdapterOfPageCursorUpdateAsPageEntity = new EntityDeletionOrUpdateAdapter<PageCursorUpdate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The positions here are 1 type, 2 end cursor, 3 has-next flag, 4 count and 5 the type
        // again for the WHERE clause.
        return "UPDATE OR ABORT `page_data` SET `type` = ?,`endCursor` = ?,`hasNextPage` = ?,`count` = ? WHERE `type` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final PageCursorUpdate entity) {
        statement.bindString(1, entity.getType());
        if (entity.getEndCursor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getEndCursor());
        }
        final int _tmp = entity.getHasNextPage() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getCount());
        // Binding the same type as the key means a page that was never saved is not created here;
        // the update matches no row.
        statement.bindString(5, entity.getType());
      }
    };
    this.__preparedStmtOfDeleteEvent = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes only the event row. Cross-reference rows that point at that id stay, and the
        // INNER JOIN in the categories query then skips them.
        final String _query = "delete from events where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCategories = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Empties the table without touching events or cross references; it is often paired with
        // `clearCrossRef`.
        final String _query = "delete from categories";
        return _query;
      }
    };
    this.__preparedStmtOfClearCrossRef = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SQLite table names are case-insensitive, so this lowercase name reaches the same table
        // as the `CategoryEventsCrossRef` used elsewhere.
        final String _query = "delete from categoryeventscrossref";
        return _query;
      }
    };
  }

  // Inserts one event in its own transaction and returns its row id. Because of `OR IGNORE`, an
  // event whose row already exists is skipped, and Android reports -1 for a skipped row.
  @Override
  public long insert(final EventEntity event) {
    // Blocking writes are refused inside a coroutine-based transaction on this thread, because
    // that transaction is not bound to the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfEventEntity.insertAndReturnId(event);
      // Marking the transaction successful before returning is what lets `endTransaction` commit.
      // If the insert throws first, the finally block ends the transaction without that mark and
      // the change is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the event with the same id; the count of affected rows is not
  // returned.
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

  // Inserts the events in one transaction and returns one row id per element, in list order, with
  // -1 for each event skipped by `OR IGNORE`. An empty list commits an empty transaction and
  // returns an empty list.
  @Override
  public List<Long> insert(final List<? extends EventEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfEventEntity.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the full-row update once per element inside one transaction, so either every update
  // commits or none does.
  @Override
  public void update(final List<? extends EventEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfEventEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Replaces or adds each category in one transaction.
  @Override
  public void addCategories(final List<EventCategoryEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventCategoryEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Adds one event-category link; a conflicting link is replaced.
  @Override
  public void addCategoryEventsCrossRef(final CategoryEventsCrossRef categoryEventsCrossRef) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryEventsCrossRef.insert(categoryEventsCrossRef);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets only the expanded flag on the event with the given id; when no such event exists, nothing
  // changes.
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

  // Sets only the loading flag of the page of the given type.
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

  // Stores new paging position data for a page that already exists; it never inserts a row.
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

  // Deletes the event with the given id, if any, through the shared compiled statement.
  @Override
  public void deleteEvent(final String eventId) {
    __db.assertNotSuspendingTransaction();
    // `acquire` hands out the shared statement, or a fresh one if it is already in use, and the
    // outer finally's `release` must always run so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEvent.acquire();
    // The id is bound before the transaction starts; binding only sets the parameter and does not
    // touch the data.
    _stmt.bindString(1, eventId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteEvent.release(_stmt);
    }
  }

  // Deletes every category row inside a transaction and reuses the shared statement through
  // acquire and release.
  @Override
  public void clearCategories() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCategories.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearCategories.release(_stmt);
    }
  }

  // Deletes every event-category link; after this, `getCategories` returns each category with an
  // empty event list until links are added again.
  @Override
  public void clearCrossRef() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCrossRef.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearCrossRef.release(_stmt);
    }
  }

  // Emits all categories, each with its linked events, and emits again whenever
  // `CategoryEventsCrossRef`, `events` or `categories` changes, because the result reads all three
  // tables.
  @Override
  public Flow<List<EventCategoryEntityWithEvents>> getCategories() {
    final String _sql = "select * from categories";
    // A query with no parameters. The same statement is run again on each emission, so it is
    // released only in `finalize`, not after a run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The `true` argument runs each emission inside a transaction, so the category rows and the
    // joined event rows come from one consistent state.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"CategoryEventsCrossRef","events","categories"}, new Callable<List<EventCategoryEntityWithEvents>>() {
      @Override
      @NonNull
      public List<EventCategoryEntityWithEvents> call() throws Exception {
        // The transaction opened here keeps the two-step read together: the category query and the
        // relation query in `fetchEventsRelationship` both run before it ends.
        __db.beginTransaction();
        try {
          // `true` lets DBUtil copy the result into memory when needed, so both passes over the
          // cursor see the same rows.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            // Maps each category id to the list that will collect its events, and fills one list
            // per distinct id before any event is read.
            final ArrayMap<String, ArrayList<EventEntity>> _collectionEvents = new ArrayMap<String, ArrayList<EventEntity>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              // Duplicate ids share a single list rather than overwriting one another.
              if (!_collectionEvents.containsKey(_tmpKey)) {
                _collectionEvents.put(_tmpKey, new ArrayList<EventEntity>());
              }
            }
            // Rewinds to before the first row so the second loop's `moveToNext` starts again at
            // row one.
            _cursor.moveToPosition(-1);
            // Fills every list in the map with the events linked to that key. A category with no
            // links keeps its empty list, so no category is paired with null.
            runFetchRelationship(DiscoverEventsDao_Impl.this, _collectionEvents);
            // The result is presized to the category row count; its order follows the category
            // query's row order.
            final List<EventCategoryEntityWithEvents> _result = new ArrayList<EventCategoryEntityWithEvents>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final EventCategoryEntity _item;
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpCode;
              if (_cursor.isNull(_cursorIndexOfCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
              }
              _item = new EventCategoryEntity(_tmpId,_tmpTitle,_tmpCode);
              // The list is looked up again by the row's id. Every id was added as a key in the
              // first pass, so the lookup finds a list even for ids that appear more than once.
              final ArrayList<EventEntity> _tmpEventsCollection = _collectionEvents.get(_cursor.getString(_cursorIndexOfId));
              _result.add(new EventCategoryEntityWithEvents(_item,_tmpEventsCollection));
            }
            // The read-only transaction is still marked successful so that `endTransaction` ends
            // it normally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query is released to Room's pool only when the callable itself is collected, because
      // the flow keeps re-running the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits events whose quest name is one of the given names and re-emits after any change to
  // `events`; the list of names is fixed when the flow is created.
  @Override
  public Flow<List<EventEntity>> getEventsByQuestNames(final List<String> questNames) {
    // The IN list gets one placeholder per name; for example, two names give `in (?,?)` with binds
    // at 1 and 2.
    final RoomSQLiteQuery _statement = __eventsInQuery("select * from events where questName in (", questNames);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"events"}, new Callable<List<EventEntity>>() {
      @Override
      @NonNull
      public List<EventEntity> call() throws Exception {
        // `false` keeps the statement alive for the next emission; `finalize` releases it instead.
        return __readEvents(_statement, false);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspend read of events for the given quest names, run on Room's query dispatcher
  // through `CoroutinesRoom.execute`.
  @Override
  public Object getEventsByQuestNamesSync(final List<String> questNames,
      final Continuation<? super List<EventEntity>> $completion) {
    final RoomSQLiteQuery _statement = __eventsInQuery("select * from events where questName in (", questNames);
    // Cancelling the calling coroutine signals this object, which `DBUtil.query` passes down so a
    // running query can be stopped.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventEntity>>() {
      @Override
      @NonNull
      public List<EventEntity> call() throws Exception {
        // `true` releases the statement right after the single read, because nothing runs it
        // again.
        return __readEvents(_statement, true, _cancellationSignal);
      }
    }, $completion);
  }

  // Emits the events whose id is in the given list and re-emits after any change to `events`; ids
  // with no row are simply absent.
  @Override
  public Flow<List<EventEntity>> getEventsByIds(final List<String> eventIds) {
    final RoomSQLiteQuery _statement = __eventsInQuery("select * from events where id in (", eventIds);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"events"}, new Callable<List<EventEntity>>() {
      @Override
      @NonNull
      public List<EventEntity> call() throws Exception {
        // The row order is SQLite's order for the IN filter, not the order of `eventIds`.
        return __readEvents(_statement, false);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspend read of every stored event, with cancellation support and the statement
  // released after use.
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

  // Sets or clears the current user's status on one event without using an adapter; a null status
  // stores SQL NULL.
  @Override
  public void updateEventRsvpStatus(final String eventId, final String status) {
    __db.assertNotSuspendingTransaction();
    // Compiles a new statement for each call rather than sharing one, so it must be closed in the
    // finally block below.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE events SET currentUserStatus = ? WHERE id = ?");
    try {
      if (status == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, status);
      }
      // The event id fills the WHERE placeholder, position 2, after the status at position 1.
      _stmt.bindString(2, eventId);
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The statement is closed even when binding or the update throws.
      __closeStatement(_stmt);
    }
  }

  // `SupportSQLiteStatement` is `Closeable`, so `close` declares `IOException`; this rethrows it
  // unchecked so callers need not handle it.
  private static void __closeStatement(final SupportSQLiteStatement _stmt) {
    try {
      _stmt.close();
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  // Builds `prefix`, then one `?` per value, then `)`, and binds each value in list order starting
  // at 1. For a prefix ending in `in (` and three values this gives `in (?,?,?)` with binds 1, 2
  // and 3. An empty list gives `in ()`, which SQLite accepts and which matches no rows.
  private static RoomSQLiteQuery __eventsInQuery(final String prefix, final List<String> values) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(prefix);
    StringUtil.appendPlaceholders(_stringBuilder, values.size());
    _stringBuilder.append(")");
    // The argument count passed to `acquire` must equal the placeholder count, or binding past it
    // fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), values.size());
    int _argIndex = 1;
    for (String _item : values) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return _statement;
  }

  // Shorthand for the flow callers, which have no cancellation signal.
  private List<EventEntity> __readEvents(final RoomSQLiteQuery _statement, final boolean release) {
    return __readEvents(_statement, release, null);
  }

  // Reads every row of the query into an `EventEntity`. The cursor is always closed, and the
  // statement is released only when `release` is true, so a flow's statement survives for its next
  // run.
  private List<EventEntity> __readEvents(final RoomSQLiteQuery _statement, final boolean release,
      final CancellationSignal _cancellationSignal) {
    // `false` disables the in-memory copy because this reader makes only one pass over the cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
    try {
      // Presizing with `getCount` fills the cursor first; the loop then reads rows in cursor
      // order.
      final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Location and premium are read up front so a NULL column skips the converter and yields a
        // null field.
        final String _tmpEventLocation = _cursor.isNull(_cursor.getColumnIndexOrThrow("eventLocation")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("eventLocation"));
        final String _tmpPremium = _cursor.isNull(_cursor.getColumnIndexOrThrow("premium")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("premium"));
        // Columns are looked up by name for each row, so column order in the table does not
        // matter. The constructor order differs from the table order, with `subtitle` passed
        // straight after `title` and before the flags, so arguments must stay in this order.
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
      _cursor.close();
      // One-shot callers pass `true`; flow callers pass `false` and release in their own
      // `finalize`.
      if (release) {
        _statement.release();
      }
    }
  }

  // Deletes every event with the given quest id in one statement and one transaction; zero matches
  // is not an error.
  @Override
  public void deleteEventsByQuestId(final String questId) {
    __db.assertNotSuspendingTransaction();
    // A fresh compiled statement per call, closed through `__closeStatement` in the finally block.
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

  // No converter has to be supplied by the database, because this class creates its own
  // `ConnectionsConverters`.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in `_map` with the events linked to the list's category id through
  // `CategoryEventsCrossRef`. It mutates the lists in place and returns nothing.
  private void fetchEventsRelationship(@NonNull
      final ArrayMap<String, ArrayList<EventEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no categories there is nothing to join, and skipping the query also avoids an empty IN
    // list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite's default limit on bound parameters is 999, so larger maps are split.
    // `recursiveFetchArrayMap` hands batches of at most 999 keys back to this method and merges
    // the filled lists into `_map`; for example, 2500 keys run as batches of 999, 999 and 502.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        runFetchRelationship(this, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The INNER JOIN returns one row per link with a matching event, so a link to a missing event
    // produces no row. The junction's `categoryId` sits in column 20, between
    // `isDescriptionExpanded` and `subtitle`.
    _stringBuilder.append("SELECT `events`.`id` AS `id`,`events`.`timezone` AS `timezone`,`events`.`endDate` AS `endDate`,`events`.`insertedAt` AS `insertedAt`,`events`.`invitedUsersCount` AS `invitedUsersCount`,`events`.`acceptedUsersCount` AS `acceptedUsersCount`,`events`.`acceptedUsersAvatars` AS `acceptedUsersAvatars`,`events`.`currentUserStatus` AS `currentUserStatus`,`events`.`images` AS `images`,`events`.`eventLocation` AS `eventLocation`,`events`.`startDate` AS `startDate`,`events`.`text` AS `text`,`events`.`title` AS `title`,`events`.`isNew` AS `isNew`,`events`.`premium` AS `premium`,`events`.`isFeatured` AS `isFeatured`,`events`.`user` AS `user`,`events`.`conferenceLink` AS `conferenceLink`,`events`.`commentsCount` AS `commentsCount`,`events`.`isDescriptionExpanded` AS `isDescriptionExpanded`,_junction.`categoryId`,`events`.`subtitle` AS `subtitle`,`events`.`questName` AS `questName`,`events`.`questId` AS `questId`,`events`.`questWordMarkCoverUrl` AS `questWordMarkCoverUrl`,`events`.`squareImageUrl` AS `squareImageUrl`,`events`.`landscapeImageUrl` AS `landscapeImageUrl` FROM `CategoryEventsCrossRef` AS _junction INNER JOIN `events` ON (_junction.`eventId` = `events`.`id`) WHERE _junction.`categoryId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order, matching the placeholders one to one.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // `false` disables the in-memory copy, since this is a single forward pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.categoryId
      final int _itemKeyIndex = 20;
      // These fixed positions follow the SELECT list above; reordering or adding a column before
      // `categoryId` requires updating them. Columns after `categoryId` are looked up by name in
      // the constructor call below.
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
      // An event linked to several requested categories appears once per link and is added to each
      // of their lists as a separate object.
      while (_cursor.moveToNext()) {
        // Column 20 is the category id that decides which list this row's event joins.
        final ArrayList<EventEntity> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        // Rows whose category has no list in the map are skipped rather than creating a new entry.
        if (_tmpRelation != null) {
          final EventEntity _item_1;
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
          // `subtitle`, the quest fields and the image URLs are found by name for each row,
          // because their positions come after the junction column.
          _item_1 = new EventEntity(_tmpId,_tmpTimezone,_tmpEndDate,_tmpInsertedAt,_tmpInvitedUsersCount,_tmpAcceptedUsersCount,_tmpAcceptedUsersAvatars,_tmpCurrentUserStatus,_tmpImages,_tmpEventLocation,_tmpStartDate,_tmpText,_tmpTitle, _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")),_tmpIsNew,_tmpPremium,_tmpIsFeatured,_tmpUser,_tmpConferenceLink,_tmpCommentsCount,_tmpIsDescriptionExpanded, _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questName")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questId")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questWordMarkCoverUrl")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "squareImageUrl")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "landscapeImageUrl")));
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns the category with the given id, or null when none exists, by blocking on the calling
  // thread.
  @Override
  public EventCategoryEntity getCategory(final String categoryId) {
    final String _sql = "select * from categories where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final EventCategoryEntity _result;
      // Only the first row is read; with no row the result is null.
      if (_cursor.moveToFirst()) {
        final EventCategoryEntity _tmpResult;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _tmpResult = new EventCategoryEntity(_tmpId,_tmpTitle,_tmpCode);
        _result = _tmpResult;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // A one-shot query, so the statement goes back to the pool together with the closed cursor.
      _statement.release();
    }
  }

  // Blocking read of one event by id; it returns null when no row matches.
  @Nullable
  @Override
  public EventEntity getEvent(final String eventId) {
    final String _sql = "select * from events where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The first 20 column indexes are looked up once before the row is read; the remaining
      // columns are looked up by name inside the constructor call.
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
      // Only the first row is mapped; a missing id gives null.
      if (_cursor.moveToFirst()) {
        final EventEntity _tmpResult;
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
        // A NULL location column becomes a null field without calling the converter; the same
        // pattern applies to premium below.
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
        // As in the other readers, `subtitle` is passed after `title` and before the flags,
        // because the constructor order differs from the column order.
        _tmpResult = new EventEntity(_tmpId,_tmpTimezone,_tmpEndDate,_tmpInsertedAt,_tmpInvitedUsersCount,_tmpAcceptedUsersCount,_tmpAcceptedUsersAvatars,_tmpCurrentUserStatus,_tmpImages,_tmpEventLocation,_tmpStartDate,_tmpText,_tmpTitle, _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")),_tmpIsNew,_tmpPremium,_tmpIsFeatured,_tmpUser,_tmpConferenceLink,_tmpCommentsCount,_tmpIsDescriptionExpanded, _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questName")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questId")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questWordMarkCoverUrl")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "squareImageUrl")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "landscapeImageUrl")));
        _result = _tmpResult;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the event with the given id, or null when it does not exist, and emits again after any
  // change to the `events` table.
  @Override
  public Flow<EventEntity> getEventFlow(final String eventId) {
    final String _sql = "select * from events where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, eventId);
    // Only `events` is watched, since the query reads no other table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"events"}, new Callable<EventEntity>() {
      @Override
      @Nullable
      public EventEntity call() throws Exception {
        // The cursor is opened fresh on each emission and closed at the end of it; the bound
        // statement is reused.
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
          // A deleted event makes the next emission null.
          if (_cursor.moveToFirst()) {
            final EventEntity _tmpResult;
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
            _tmpResult = new EventEntity(_tmpId,_tmpTimezone,_tmpEndDate,_tmpInsertedAt,_tmpInvitedUsersCount,_tmpAcceptedUsersCount,_tmpAcceptedUsersAvatars,_tmpCurrentUserStatus,_tmpImages,_tmpEventLocation,_tmpStartDate,_tmpText,_tmpTitle, _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")),_tmpIsNew,_tmpPremium,_tmpIsFeatured,_tmpUser,_tmpConferenceLink,_tmpCommentsCount,_tmpIsDescriptionExpanded, _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questName")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questId")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questWordMarkCoverUrl")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "squareImageUrl")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "landscapeImageUrl")));
            _result = _tmpResult;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is kept for all emissions and released only when the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of the page state stored under the given type; the result is null when no page
  // of that type exists.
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
      // Only the first row is read.
      if (_cursor.moveToFirst()) {
        final PageEntity _tmpResult;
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
        // Item ids come back as a list through the same converter that stored them.
        _tmpItemIds = __connectionsConverters.convertToStringsList(_tmp_3);
        _tmpResult = new PageEntity(_tmpType,_tmpCount,_tmpEndCursor,_tmpHasNextPage,_tmpIsLoadingMore,_tmpHasPinnedPost,_tmpItemIds);
        _result = _tmpResult;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is returned to the pool after this one read.
      _statement.release();
    }
  }

  // Emits the page state for the given type, re-reading it after any change to `page_data`,
  // including the partial updates from `updateLoadingMore` and `updatePageCursor`.
  @Override
  public Flow<PageEntity> getPageFlow(final String type) {
    final String _sql = "select * from page_data where type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, type);
    // Watching `page_data` alone is enough, since the query touches no other table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"page_data"}, new Callable<PageEntity>() {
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
          if (_cursor.moveToFirst()) {
            final PageEntity _tmpResult;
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
            _tmpResult = new PageEntity(_tmpType,_tmpCount,_tmpEndCursor,_tmpHasNextPage,_tmpIsLoadingMore,_tmpHasPinnedPost,_tmpItemIds);
            _result = _tmpResult;
          } else {
            // When no page of this type has been saved, the emitted value is null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released on collection because every emission reuses this statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Writes the whole page state; with `OR REPLACE`, a conflicting row is overwritten and does not
  // cause a failure.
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

  // Runs the superclass logic inside one transaction, so all the writes it makes through this DAO
  // commit together or roll back together.
  @Override
  public void insertOrUpdate(final EventEntity event) {
    __db.beginTransaction();
    try {
      // The inner DAO calls open their own transactions, which nest inside this one; only this
      // outer one decides whether everything commits.
      super.insertOrUpdate(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the same wrapper: all writes from the superclass logic share one transaction.
  @Override
  public void insertOrUpdate(final List<? extends EventEntity> list) {
    __db.beginTransaction();
    try {
      super.insertOrUpdate(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass's clear-and-update logic in one transaction, so readers of the flows
  // never see a state between its steps, and a failure partway leaves the old data in place.
  @Override
  public void clearAndUpdateCalendarEvents(final List<EventCategoryEntity> list) {
    __db.beginTransaction();
    try {
      super.clearAndUpdateCalendarEvents(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Adapts `fetchEventsRelationship` to the `Unit`-returning shape that the batching callback
  // expects.
  private Unit lambdaFetchEventsRelationship(ArrayMap<String,
      ArrayList<EventEntity>> map) {
    fetchEventsRelationship(map);
    return Unit.INSTANCE;
  }

  // Static entry point used by the anonymous `Callable` in `getCategories` and by the batch
  // callback in `fetchEventsRelationship`; it forwards to the instance method on `_this`.
  public static Unit runFetchRelationship(DiscoverEventsDao_Impl _this,
      @NonNull ArrayMap<String, ArrayList<EventEntity>> map) {
    return _this.lambdaFetchEventsRelationship(map);
  }
}
