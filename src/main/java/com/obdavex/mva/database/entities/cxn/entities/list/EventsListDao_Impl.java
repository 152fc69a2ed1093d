/*
 * Keeps events, an ordered list of event ids, and paging state in three SQLite tables through
 * Room: `events`, `categorized_events` and `page_data`. Every write opens its own transaction on
 * the shared database. Reads come in three forms: plain blocking calls, suspending one-shot calls
 * through CoroutinesRoom.execute, and Flows through CoroutinesRoom.createFlow that re-run their
 * query whenever a watched table changes. One ConnectionsConverters instance turns list and
 * nested-object fields into single text columns on the way in and back into objects on the way
 * out. Each bind method and each reader must keep its column positions and its constructor
 * argument order in step with the SQL it pairs with.
 */
package com.obdavex.mva.database.entities.cxn.entities.list;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements each abstract query of EventsListDao against `__db`. The three insertOrUpdate and
 * clearAndUpdateEventsList overrides only add a transaction around the parent's own body.
 */
public final class EventsListDao_Impl extends EventsListDao {
    /**
     * One converter instance is shared by every bind and every reader here. Whatever it writes for
     * a field must be readable by its matching convertTo... method, or stored rows stop
     * round-tripping.
     */
    private final ConnectionsConverters __connectionsConverters = new ConnectionsConverters();
    /**
     * Each statement compiles against this database, and each write begins and ends a transaction
     * on it.
     */
    private final RoomDatabase __db;
    /**
     * Inserts full event rows with OR IGNORE. It is used by both insert overloads.
     */
    private final EntityInsertionAdapter<EventEntity> __insertionAdapterOfEventEntity;
    private final EntityInsertionAdapter<PageEntity> __insertionAdapterOfPageEntity;
    /**
     * Writes `categorized_events` rows, which decide which events getEventsList returns and in
     * what order.
     */
    private final EntityInsertionAdapter<EventsListEntity> __insertionAdapterOfEventsListEntity;
    /**
     * Full-row update keyed by id. It rewrites all 26 columns from the entity.
     */
    private final EntityDeletionOrUpdateAdapter<EventEntity> __updateAdapterOfEventEntity;
    /**
     * The next three adapters each update a few columns and leave the rest of the row as stored.
     */
    private final EntityDeletionOrUpdateAdapter<EventEntityExpandDescription> __updateAdapterOfEventEntityExpandDescriptionAsEventEntity;
    private final EntityDeletionOrUpdateAdapter<PageLoadingMoreUpdate> __updateAdapterOfPageLoadingMoreUpdateAsPageEntity;
    private final EntityDeletionOrUpdateAdapter<PageCursorUpdate> __updateAdapterOfPageCursorUpdateAsPageEntity;
    /**
     * Shared statements are compiled once and handed out through acquire/release, so repeated
     * deletes reuse one compiled statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteEvent;
    private final SharedSQLiteStatement __preparedStmtOfClearEventsList;

    /**
     * Builds every adapter and shared statement once. Each one holds its SQL text and binds fresh
     * values on each call, so the same instance serves every later call.
     */
    public EventsListDao_Impl(@NonNull final RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(roomDatabase) {
            @Override
            @NonNull
            public String createQuery() {
                // OR IGNORE keeps an existing row with the same id unchanged. This insert never
                // overwrites a stored event. Values bound below must follow this column list
                // exactly: 26 columns, 26 placeholders, positions 1 to 26.
                return "INSERT OR IGNORE INTO `events` (`id`,`timezone`,`endDate`,`insertedAt`,`invitedUsersCount`,`acceptedUsersCount`,`acceptedUsersAvatars`,`currentUserStatus`,`images`,`eventLocation`,`startDate`,`text`,`title`,`isNew`,`premium`,`isFeatured`,`user`,`conferenceLink`,`commentsCount`,`isDescriptionExpanded`,`subtitle`,`questName`,`questId`,`questWordMarkCoverUrl`,`squareImageUrl`,`landscapeImageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the 26 placeholders in the same order as the column list above. Columns that
            // may be null are bound with bindNull when their value is null. Lists and nested
            // objects go through the converters and are stored as one string each.
            @Override
            public void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull EventEntity eventEntity) {
                supportSQLiteStatement.bindString(1, eventEntity.getId());
                if (eventEntity.getTimezone() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, eventEntity.getTimezone());
                }
                if (eventEntity.getEndDate() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, eventEntity.getEndDate());
                }
                supportSQLiteStatement.bindString(4, eventEntity.getInsertedAt());
                supportSQLiteStatement.bindLong(5, (long) eventEntity.getInvitedUsersCount());
                supportSQLiteStatement.bindLong(6, (long) eventEntity.getAcceptedUsersCount());
                // The avatar list is flattened to one string. The readers turn it back into a list
                // with convertToStringsList.
                supportSQLiteStatement.bindString(7, EventsListDao_Impl.this.__connectionsConverters.convertStringsList(eventEntity.getAcceptedUsersAvatars()));
                if (eventEntity.getCurrentUserStatus() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, eventEntity.getCurrentUserStatus());
                }
                // Images are stored as one string, and the readers turn them back with
                // convertToImageEntityList.
                supportSQLiteStatement.bindString(9, EventsListDao_Impl.this.__connectionsConverters.convertImageEntityToString(eventEntity.getImages()));
                // Here the null check is on the converter's result rather than on the getter.
                // Column 10 becomes NULL whenever the conversion yields null, and the readers then
                // pass null without calling the converter.
                String convertEventLocationEntityToString = EventsListDao_Impl.this.__connectionsConverters.convertEventLocationEntityToString(eventEntity.getEventLocation());
                if (convertEventLocationEntityToString == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, convertEventLocationEntityToString);
                }
                supportSQLiteStatement.bindString(11, eventEntity.getStartDate());
                if (eventEntity.getText() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, eventEntity.getText());
                }
                if (eventEntity.getTitle() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, eventEntity.getTitle());
                }
                // Booleans are stored as 1 or 0. Every reader treats any nonzero value as true.
                supportSQLiteStatement.bindLong(14, eventEntity.isNew() ? 1 : 0);
                // Premium is checked before conversion, so the converter is only called with a
                // present value. An absent premium is stored as NULL.
                String convertPremiumEventEntityToString = eventEntity.getPremium() == null ? null : EventsListDao_Impl.this.__connectionsConverters.convertPremiumEventEntityToString(eventEntity.getPremium());
                if (convertPremiumEventEntityToString == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, convertPremiumEventEntityToString);
                }
                supportSQLiteStatement.bindLong(16, eventEntity.isFeatured() ? 1 : 0);
                // The user object is stored as a single string. The readers pass it to
                // convertToMemberEntityList without a null check.
                supportSQLiteStatement.bindString(17, EventsListDao_Impl.this.__connectionsConverters.convertMemberEntityToString(eventEntity.getUser()));
                if (eventEntity.getConferenceLink() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, eventEntity.getConferenceLink());
                }
                supportSQLiteStatement.bindLong(19, (long) eventEntity.getCommentsCount());
                supportSQLiteStatement.bindLong(20, eventEntity.isDescriptionExpanded() ? 1 : 0);
        // Subtitle is the only nullable column after position 20.
        if (eventEntity.getSubtitle() == null) {
          supportSQLiteStatement.bindNull(21);
        } else {
          supportSQLiteStatement.bindString(21, eventEntity.getSubtitle());
        }
        // The five quest and image-url columns, 22 to 26, are bound without a null check.
        supportSQLiteStatement.bindString(22, eventEntity.getQuestName());
        supportSQLiteStatement.bindString(23, eventEntity.getQuestId());
        supportSQLiteStatement.bindString(24, eventEntity.getQuestWordMarkCoverUrl());
        supportSQLiteStatement.bindString(25, eventEntity.getSquareImageUrl());
        supportSQLiteStatement.bindString(26, eventEntity.getLandscapeImageUrl());
            }
        };
        // REPLACE means that saving a page whose row conflicts with an existing one removes the
        // old row and writes this full row in its place. This includes itemIds and every flag.
        this.__insertionAdapterOfPageEntity = new EntityInsertionAdapter<PageEntity>(roomDatabase) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `page_data` (`type`,`count`,`endCursor`,`hasNextPage`,`isLoadingMore`,`hasPinnedPost`,`itemIds`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull PageEntity pageEntity) {
                // Type is the value the read and update statements below use to find a page row.
                supportSQLiteStatement.bindString(1, pageEntity.getType());
                supportSQLiteStatement.bindLong(2, (long) pageEntity.getCount());
                if (pageEntity.getEndCursor() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, pageEntity.getEndCursor());
                }
                supportSQLiteStatement.bindLong(4, pageEntity.getHasNextPage() ? 1 : 0);
                supportSQLiteStatement.bindLong(5, pageEntity.isLoadingMore() ? 1 : 0);
                supportSQLiteStatement.bindLong(6, pageEntity.getHasPinnedPost() ? 1 : 0);
                // The list of item ids is stored as one converted string, and getPage turns it
                // back with convertToStringsList.
                supportSQLiteStatement.bindString(7, EventsListDao_Impl.this.__connectionsConverters.convertStringsList(pageEntity.getItemIds()));
            }
        };
        // Each row links one eventId to a creationTime. getEventsList joins on eventId and sorts
        // by creationTime, so this pair decides membership and order. REPLACE lets a conflicting
        // row be overwritten instead of failing.
        this.__insertionAdapterOfEventsListEntity = new EntityInsertionAdapter<EventsListEntity>(roomDatabase) {
            @Override
            @NonNull
            public String createQuery() {
                return "INSERT OR REPLACE INTO `categorized_events` (`eventId`,`creationTime`) VALUES (?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull EventsListEntity eventsListEntity) {
                supportSQLiteStatement.bindString(1, eventsListEntity.getEventId());
                supportSQLiteStatement.bindLong(2, eventsListEntity.getCreationTime());
            }
        };
        // The SET list mirrors the insert's 26 columns. A 27th placeholder carries the id for the
        // WHERE clause. OR ABORT makes a constraint failure throw, which rolls back the caller's
        // transaction.
        this.__updateAdapterOfEventEntity = new EntityDeletionOrUpdateAdapter<EventEntity>(roomDatabase) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE OR ABORT `events` SET `id` = ?,`timezone` = ?,`endDate` = ?,`insertedAt` = ?,`invitedUsersCount` = ?,`acceptedUsersCount` = ?,`acceptedUsersAvatars` = ?,`currentUserStatus` = ?,`images` = ?,`eventLocation` = ?,`startDate` = ?,`text` = ?,`title` = ?,`isNew` = ?,`premium` = ?,`isFeatured` = ?,`user` = ?,`conferenceLink` = ?,`commentsCount` = ?,`isDescriptionExpanded` = ?,`subtitle` = ?,`questName` = ?,`questId` = ?,`questWordMarkCoverUrl` = ?,`squareImageUrl` = ?,`landscapeImageUrl` = ? WHERE `id` = ?";
            }

            // Positions 1 to 26 follow the same mapping as the insert bind. Any column added to
            // one of them must be added to the other at the same position.
            @Override
            public void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull EventEntity eventEntity) {
                supportSQLiteStatement.bindString(1, eventEntity.getId());
                if (eventEntity.getTimezone() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, eventEntity.getTimezone());
                }
                if (eventEntity.getEndDate() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, eventEntity.getEndDate());
                }
                supportSQLiteStatement.bindString(4, eventEntity.getInsertedAt());
                supportSQLiteStatement.bindLong(5, (long) eventEntity.getInvitedUsersCount());
                supportSQLiteStatement.bindLong(6, (long) eventEntity.getAcceptedUsersCount());
                supportSQLiteStatement.bindString(7, EventsListDao_Impl.this.__connectionsConverters.convertStringsList(eventEntity.getAcceptedUsersAvatars()));
                if (eventEntity.getCurrentUserStatus() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, eventEntity.getCurrentUserStatus());
                }
                supportSQLiteStatement.bindString(9, EventsListDao_Impl.this.__connectionsConverters.convertImageEntityToString(eventEntity.getImages()));
                String convertEventLocationEntityToString = EventsListDao_Impl.this.__connectionsConverters.convertEventLocationEntityToString(eventEntity.getEventLocation());
                if (convertEventLocationEntityToString == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, convertEventLocationEntityToString);
                }
                supportSQLiteStatement.bindString(11, eventEntity.getStartDate());
                if (eventEntity.getText() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, eventEntity.getText());
                }
                if (eventEntity.getTitle() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, eventEntity.getTitle());
                }
                supportSQLiteStatement.bindLong(14, eventEntity.isNew() ? 1 : 0);
                String convertPremiumEventEntityToString = eventEntity.getPremium() == null ? null : EventsListDao_Impl.this.__connectionsConverters.convertPremiumEventEntityToString(eventEntity.getPremium());
                if (convertPremiumEventEntityToString == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, convertPremiumEventEntityToString);
                }
                supportSQLiteStatement.bindLong(16, eventEntity.isFeatured() ? 1 : 0);
                supportSQLiteStatement.bindString(17, EventsListDao_Impl.this.__connectionsConverters.convertMemberEntityToString(eventEntity.getUser()));
                if (eventEntity.getConferenceLink() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, eventEntity.getConferenceLink());
                }
                supportSQLiteStatement.bindLong(19, (long) eventEntity.getCommentsCount());
                supportSQLiteStatement.bindLong(20, eventEntity.isDescriptionExpanded() ? 1 : 0);
        if (eventEntity.getSubtitle() == null) {
          supportSQLiteStatement.bindNull(21);
        } else {
          supportSQLiteStatement.bindString(21, eventEntity.getSubtitle());
        }
        supportSQLiteStatement.bindString(22, eventEntity.getQuestName());
        supportSQLiteStatement.bindString(23, eventEntity.getQuestId());
        supportSQLiteStatement.bindString(24, eventEntity.getQuestWordMarkCoverUrl());
        supportSQLiteStatement.bindString(25, eventEntity.getSquareImageUrl());
        supportSQLiteStatement.bindString(26, eventEntity.getLandscapeImageUrl());
                // The WHERE id is bound from the same getter as SET id at position 1, so the row
                // keeps its key and only a row whose id already matches is changed.
                supportSQLiteStatement.bindString(27, eventEntity.getId());
            }
        };
        // Writes only the expanded flag. Setting id to the value it is matched on leaves the key
        // unchanged, and all other event columns keep their stored values.
        this.__updateAdapterOfEventEntityExpandDescriptionAsEventEntity = new EntityDeletionOrUpdateAdapter<EventEntityExpandDescription>(roomDatabase) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE OR ABORT `events` SET `id` = ?,`isDescriptionExpanded` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull EventEntityExpandDescription eventEntityExpandDescription) {
                // Positions 1 and 3 are both the id: one for the SET clause and one for the WHERE
                // clause.
                supportSQLiteStatement.bindString(1, eventEntityExpandDescription.getId());
                supportSQLiteStatement.bindLong(2, eventEntityExpandDescription.isDescriptionExpanded() ? 1 : 0);
                supportSQLiteStatement.bindString(3, eventEntityExpandDescription.getId());
            }
        };
        // Flips only isLoadingMore on the page row found by type. Cursor, count and item ids keep
        // their stored values.
        this.__updateAdapterOfPageLoadingMoreUpdateAsPageEntity = new EntityDeletionOrUpdateAdapter<PageLoadingMoreUpdate>(roomDatabase) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE OR ABORT `page_data` SET `type` = ?,`isLoadingMore` = ? WHERE `type` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull PageLoadingMoreUpdate pageLoadingMoreUpdate) {
                supportSQLiteStatement.bindString(1, pageLoadingMoreUpdate.getType());
                supportSQLiteStatement.bindLong(2, pageLoadingMoreUpdate.isLoadingMore() ? 1 : 0);
                supportSQLiteStatement.bindString(3, pageLoadingMoreUpdate.getType());
            }
        };
        // Writes endCursor, hasNextPage and count for the page found by type. isLoadingMore,
        // hasPinnedPost and itemIds are left as stored.
        this.__updateAdapterOfPageCursorUpdateAsPageEntity = new EntityDeletionOrUpdateAdapter<PageCursorUpdate>(roomDatabase) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE OR ABORT `page_data` SET `type` = ?,`endCursor` = ?,`hasNextPage` = ?,`count` = ? WHERE `type` = ?";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull PageCursorUpdate pageCursorUpdate) {
                supportSQLiteStatement.bindString(1, pageCursorUpdate.getType());
                // A null end cursor is stored as NULL, and getPage reads it back as null.
                if (pageCursorUpdate.getEndCursor() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, pageCursorUpdate.getEndCursor());
                }
                supportSQLiteStatement.bindLong(3, pageCursorUpdate.getHasNextPage() ? 1 : 0);
                // Position 5 is the WHERE type and repeats position 1, so the row's key does not
                // change.
                supportSQLiteStatement.bindLong(4, (long) pageCursorUpdate.getCount());
                supportSQLiteStatement.bindString(5, pageCursorUpdate.getType());
            }
        };
        // The one placeholder is the event id. deleteEvent binds it on each acquire.
        this.__preparedStmtOfDeleteEvent = new SharedSQLiteStatement(roomDatabase) {
            @Override
            @NonNull
            public String createQuery() {
                return "delete from events where id = ?";
            }
        };
        // Deletes every list row and has no placeholder. Rows in `events` are not touched, so the
        // events stay stored but drop out of getEventsList.
        this.__preparedStmtOfClearEventsList = new SharedSQLiteStatement(roomDatabase) {
            @Override
            @NonNull
            public String createQuery() {
                return "delete from categorized_events";
            }
        };
    }
  /**
   * Builds one IN query with a placeholder per name and wraps it in a Flow that watches `events`.
   * Each emission re-runs the query. The statement lives as long as the Flow, so the reader is
   * told not to release it, and it is released in finalize instead.
   */
  @Override
  public Flow<List<EventEntity>> getEventsByQuestNames(final List<String> questNames) {
    // For names ["a","b"] the SQL becomes "select * from events where questName in (?,?)", with
    // "a" bound at 1 and "b" at 2.
    final RoomSQLiteQuery _statement = __eventsInQuery("select * from events where questName in (", questNames);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"events"}, new Callable<List<EventEntity>>() {
      @Override
      @NonNull
      public List<EventEntity> call() throws Exception {
        // The false keeps the statement bound and ready for the next re-run after an invalidation.
        return __readEvents(_statement, false);
      }

      @Override
      protected void finalize() {
        // This is the single release point for the statement, reached when the callable is
        // garbage-collected.
        _statement.release();
      }
    });
  }

  /**
   * Suspending one-shot form of getEventsByQuestNames. It runs the query once, and the reader
   * releases the statement at the end because no re-run follows.
   */
  @Override
  public Object getEventsByQuestNamesSync(final List<String> questNames,
      final Continuation<? super List<EventEntity>> $completion) {
    final RoomSQLiteQuery _statement = __eventsInQuery("select * from events where questName in (", questNames);
    // The signal lets a running query be cancelled when the calling coroutine is cancelled. It is
    // passed through to DBUtil.query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventEntity>>() {
      @Override
      @NonNull
      public List<EventEntity> call() throws Exception {
        return __readEvents(_statement, true, _cancellationSignal);
      }
    }, $completion);
  }

  /**
   * Same Flow pattern as getEventsByQuestNames, matching on id instead of questName. Ids with no
   * row simply produce no entry, so the list can be shorter than the input.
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
   * Suspending read of every event row. The SQL has no ORDER BY, so callers cannot rely on row
   * order.
   */
  @Override
  public Object getAllEvents(final Continuation<? super List<EventEntity>> $completion) {
    // Zero arguments, because the SQL has no placeholders.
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

  /**
   * Sets only the current user's status on one event. A null status is stored as NULL. If no row
   * has that id, zero rows change and no error is raised.
   */
  @Override
  public void updateEventRsvpStatus(final String eventId, final String status) {
    __db.assertNotSuspendingTransaction();
    // Compiled fresh on each call instead of through a shared statement, so it must be closed
    // below.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE events SET currentUserStatus = ? WHERE id = ?");
    if (status == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, status);
    }
    // Values are bound before the transaction opens. The transaction only wraps the execution.
    _stmt.bindString(2, eventId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Close errors are ignored so they cannot replace an exception from the update or the
      // transaction end.
      try {
        _stmt.close();
      } catch (Exception ignored) {
      }
    }
  }

  /**
   * Builds "<prefix>?,?,...)" with one placeholder per value and binds the values at positions 1
   * to n in list order. The prefix must end with an opening parenthesis, because only the closing
   * one is added here.
   */
  private static RoomSQLiteQuery __eventsInQuery(final String prefix, final List<String> values) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(prefix);
    StringUtil.appendPlaceholders(_stringBuilder, values.size());
    _stringBuilder.append(")");
    // The argument count given to acquire must equal the number of placeholders appended above,
    // which is why both use values.size().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), values.size());
    int _argIndex = 1;
    for (String _item : values) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return _statement;
  }

  /**
   * Convenience form for callers with no cancellation signal, namely the Flow queries.
   */
  private List<EventEntity> __readEvents(final RoomSQLiteQuery _statement, final boolean release) {
    return __readEvents(_statement, release, null);
  }

  /**
   * Maps every row of a `select *` over `events` to an EventEntity. Column positions are found by
   * name on each access, so the column order in the table does not matter here. The release flag
   * says whether this call owns the statement: one-shot reads pass true, and Flows pass false
   * because they run the query again.
   */
  private List<EventEntity> __readEvents(final RoomSQLiteQuery _statement, final boolean release,
      final CancellationSignal _cancellationSignal) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
    try {
      // The initial capacity comes from the cursor's row count, so the list is sized once.
      final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Location and premium are read as raw strings first. Their converters are called only
        // when the column is not NULL.
        final String _tmpEventLocation = _cursor.isNull(_cursor.getColumnIndexOrThrow("eventLocation")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("eventLocation"));
        final String _tmpPremium = _cursor.isNull(_cursor.getColumnIndexOrThrow("premium")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("premium"));
        // The constructor order differs from the column order: subtitle comes right after title
        // and before isNew. Every reader here passes the arguments in this order.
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
      // An empty result gives an empty list, not null.
      return _result;
    } finally {
      // The cursor is always closed. The statement is released only when the caller owns it, so a
      // Flow's statement survives for its next run.
      _cursor.close();
      if (release) {
        _statement.release();
      }
    }
  }

  /**
   * Deletes every event whose questId matches. If there is no match, nothing changes and nothing
   * is thrown. Rows in `categorized_events` are not touched.
   */
  @Override
  public void deleteEventsByQuestId(final String questId) {
    __db.assertNotSuspendingTransaction();
    // This is a per-call compiled statement like the one in updateEventRsvpStatus, and it is
    // closed in the same way.
    final SupportSQLiteStatement _stmt = __db.compileStatement("delete from events where questId = ?");
    _stmt.bindString(1, questId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        _stmt.close();
      } catch (Exception ignored) {
      }
    }
  }


    /**
     * Tells Room that this DAO needs no converter instances supplied from outside. Conversion here
     * goes through the converter field created with the object.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Inserts one event under OR IGNORE and returns the value from insertAndReturnId. A stored row
     * with the same id is left as it was.
     */
    @Override
    public long insert(EventEntity eventEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            long insertAndReturnId = this.__insertionAdapterOfEventEntity.insertAndReturnId(eventEntity);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Runs the parent's insert-or-update steps inside one transaction, so they commit together or
     * not at all.
     */
    @Override
    public void insertOrUpdate(EventEntity eventEntity) {
        this.__db.beginTransaction();
        try {
            super.insertOrUpdate(eventEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Rewrites every column of the row whose id matches the entity. If no row matches, nothing is
     * written.
     */
    @Override
    public void update(EventEntity eventEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfEventEntity.handle(eventEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * List form of insertOrUpdate. The whole list is handled in a single transaction.
     */
    @Override
    public void insertOrUpdate(List<? extends EventEntity> list) {
        this.__db.beginTransaction();
        try {
            super.insertOrUpdate(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Inserts each event under OR IGNORE in one transaction. The returned ids are in the same
     * order as the input list.
     */
    @Override
    public List<Long> insert(List<? extends EventEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            List<Long> insertAndReturnIdsList = this.__insertionAdapterOfEventEntity.insertAndReturnIdsList(list);
            this.__db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Updates each event by id in one transaction. If any update throws, the transaction is never
     * marked successful and no update in the list is kept.
     */
    @Override
    public void update(List<? extends EventEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfEventEntity.handleMultiple(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * The parent's clear-and-refill steps share one transaction, so the old list is replaced as a
     * single commit.
     */
    @Override
    public void clearAndUpdateEventsList(List<EventsListEntity> list) {
        this.__db.beginTransaction();
        try {
            super.clearAndUpdateEventsList(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Empties the list table in a transaction. The shared statement is released in the outer
     * finally, even when the delete or the transaction end throws.
     */
    @Override
    public void clearEventsList() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfClearEventsList.acquire();
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfClearEventsList.release(acquire);
        }
    }

    /**
     * Deletes one event by id. Its `categorized_events` row, if any, stays, but the inner join in
     * getEventsList no longer returns it because the event row is gone.
     */
    @Override
    public void deleteEvent(String str) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteEvent.acquire();
        // Binding happens before the try, so the statement is released only on the paths inside
        // it.
        acquire.bindString(1, str);
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteEvent.release(acquire);
        }
    }

    /**
     * Writes only the expanded flag for one event, found by its id. If no row has that id, the
     * update changes nothing.
     */
    @Override
    public void expandEventDetails(EventEntityExpandDescription eventEntityExpandDescription) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfEventEntityExpandDescriptionAsEventEntity.handle(eventEntityExpandDescription);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Blocking read of one event by id. It returns null when no row matches. Twenty column
     * positions are resolved once before the row is read, and the remaining six are looked up by
     * name inside the constructor call.
     */
    @Override
    public EventEntity getEvent(String str) {
        EventEntity eventEntity;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from events where id = ?", 1);
        acquire.bindString(1, str);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "timezone");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "endDate");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "insertedAt");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "invitedUsersCount");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "acceptedUsersCount");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "acceptedUsersAvatars");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "currentUserStatus");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "images");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "eventLocation");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "startDate");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "text");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "isNew");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "premium");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "isFeatured");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "user");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "conferenceLink");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "commentsCount");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "isDescriptionExpanded");
            // Only the first row is read. Any further row with the same id would be ignored.
            if (query.moveToFirst()) {
                String string = query.getString(columnIndexOrThrow);
                String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                String string4 = query.getString(columnIndexOrThrow4);
                int i = query.getInt(columnIndexOrThrow5);
                int i2 = query.getInt(columnIndexOrThrow6);
                List<String> convertToStringsList = this.__connectionsConverters.convertToStringsList(query.getString(columnIndexOrThrow7));
                String string5 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                List<ImageModel> convertToImageEntityList = this.__connectionsConverters.convertToImageEntityList(query.getString(columnIndexOrThrow9));
                String string6 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                // Premium is tested twice, once by isNull and once by a null string, so the
                // converter only sees a real value. Subtitle again goes between title and isNew.
                eventEntity = new EventEntity(string, string2, string3, string4, i, i2, convertToStringsList, string5, convertToImageEntityList, string6 == null ? null : this.__connectionsConverters.convertToEventLocationEntityList(string6), query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13), query.isNull(CursorUtil.getColumnIndexOrThrow(query, "subtitle")) ? null : query.getString(CursorUtil.getColumnIndexOrThrow(query, "subtitle")), query.getInt(columnIndexOrThrow14) != 0, query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15) == null ? null : this.__connectionsConverters.convertToPremiumEventEntityList(query.getString(columnIndexOrThrow15)), query.getInt(columnIndexOrThrow16) != 0, this.__connectionsConverters.convertToMemberEntityList(query.getString(columnIndexOrThrow17)), query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18), query.getInt(columnIndexOrThrow19), query.getInt(columnIndexOrThrow20) != 0, query.getString(CursorUtil.getColumnIndexOrThrow(query, "questName")), query.getString(CursorUtil.getColumnIndexOrThrow(query, "questId")), query.getString(CursorUtil.getColumnIndexOrThrow(query, "questWordMarkCoverUrl")), query.getString(CursorUtil.getColumnIndexOrThrow(query, "squareImageUrl")), query.getString(CursorUtil.getColumnIndexOrThrow(query, "landscapeImageUrl")));
            } else {
                eventEntity = null;
            }
            // Both the cursor and the statement are closed after this one read.
            return eventEntity;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Flow of one event by id that re-queries whenever `events` changes. It emits null while no
     * row with that id exists, for example after deleteEvent. The bound statement is reused across
     * runs and released in finalize.
     */
    @Override
    public Flow getEventFlow(String str) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from events where id = ?", 1);
        acquire.bindString(1, str);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"events"}, new Callable<EventEntity>() {
            @Override
            @Nullable
            public EventEntity call() {
                EventEntity eventEntity;
                // No cancellation signal is passed, so a running query is not cancelled from the
                // caller's side.
                Cursor query = DBUtil.query(EventsListDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "timezone");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "endDate");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "insertedAt");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "invitedUsersCount");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "acceptedUsersCount");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "acceptedUsersAvatars");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "currentUserStatus");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "images");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "eventLocation");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "startDate");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "text");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "isNew");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "premium");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "isFeatured");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "user");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "conferenceLink");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "commentsCount");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "isDescriptionExpanded");
                    if (query.moveToFirst()) {
                        String string = query.getString(columnIndexOrThrow);
                        String string2 = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String string3 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String string4 = query.getString(columnIndexOrThrow4);
                        int i = query.getInt(columnIndexOrThrow5);
                        int i2 = query.getInt(columnIndexOrThrow6);
                        List<String> convertToStringsList = EventsListDao_Impl.this.__connectionsConverters.convertToStringsList(query.getString(columnIndexOrThrow7));
                        String string5 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                        List<ImageModel> convertToImageEntityList = EventsListDao_Impl.this.__connectionsConverters.convertToImageEntityList(query.getString(columnIndexOrThrow9));
                        String string6 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                        // The mapping matches getEvent argument for argument, so any change to one
                        // must be made in the other.
                        eventEntity = new EventEntity(string, string2, string3, string4, i, i2, convertToStringsList, string5, convertToImageEntityList, string6 == null ? null : EventsListDao_Impl.this.__connectionsConverters.convertToEventLocationEntityList(string6), query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13), query.isNull(CursorUtil.getColumnIndexOrThrow(query, "subtitle")) ? null : query.getString(CursorUtil.getColumnIndexOrThrow(query, "subtitle")), query.getInt(columnIndexOrThrow14) != 0, query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15) == null ? null : EventsListDao_Impl.this.__connectionsConverters.convertToPremiumEventEntityList(query.getString(columnIndexOrThrow15)), query.getInt(columnIndexOrThrow16) != 0, EventsListDao_Impl.this.__connectionsConverters.convertToMemberEntityList(query.getString(columnIndexOrThrow17)), query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18), query.getInt(columnIndexOrThrow19), query.getInt(columnIndexOrThrow20) != 0, query.getString(CursorUtil.getColumnIndexOrThrow(query, "questName")), query.getString(CursorUtil.getColumnIndexOrThrow(query, "questId")), query.getString(CursorUtil.getColumnIndexOrThrow(query, "questWordMarkCoverUrl")), query.getString(CursorUtil.getColumnIndexOrThrow(query, "squareImageUrl")), query.getString(CursorUtil.getColumnIndexOrThrow(query, "landscapeImageUrl")));
                    } else {
                        eventEntity = null;
                    }
                    return eventEntity;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * Flow of the events named in `categorized_events`, ordered by creationTime ascending. An
     * event without a list row, or a list row without an event, is left out by the inner join. It
     * watches both tables, so a change to either reruns the query.
     */
    @Override
    public Flow getEventsList() {
        // The outer SELECT lists the event columns in a fixed order. Because of that, the
        // positional reads below, 0 for id through 19 for isDescriptionExpanded, line up with this
        // list.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT `id`, `timezone`, `endDate`, `insertedAt`, `invitedUsersCount`, `acceptedUsersCount`, `acceptedUsersAvatars`, `currentUserStatus`, `images`, `eventLocation`, `startDate`, `text`, `title`, `isNew`, `premium`, `isFeatured`, `user`, `conferenceLink`, `commentsCount`, `isDescriptionExpanded`, `subtitle`, `questName`, `questId`, `questWordMarkCoverUrl`, `squareImageUrl`, `landscapeImageUrl` FROM (select * from events inner join categorized_events on categorized_events.eventId = events.id order by creationTime)", 0);
        // The true marks the callable as running in a transaction. It opens one itself, so the
        // join is read from one consistent state.
        return CoroutinesRoom.createFlow(this.__db, true, new String[]{"events", "categorized_events"}, new Callable<List<EventEntity>>() {
            @Override
            @NonNull
            public List<EventEntity> call() {
                PremiumEventEntity premiumEventEntity;
                EventsListDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor query = DBUtil.query(EventsListDao_Impl.this.__db, acquire, false, null);
                    try {
                        ArrayList<EventEntity> arrayList2 = new ArrayList<>(query.getCount());
                        while (query.moveToNext()) {
                            // Positions follow the SELECT list. Moving a column there shifts every
                            // index read after it.
                            String string = query.getString(0);
                            String string2 = query.isNull(1) ? null : query.getString(1);
                            String string3 = query.isNull(2) ? null : query.getString(2);
                            String string4 = query.getString(3);
                            int i = query.getInt(4);
                            int i2 = query.getInt(5);
                            List<String> convertToStringsList = EventsListDao_Impl.this.__connectionsConverters.convertToStringsList(query.getString(6));
                            String string5 = query.isNull(7) ? null : query.getString(7);
                            List<ImageModel> convertToImageEntityList = EventsListDao_Impl.this.__connectionsConverters.convertToImageEntityList(query.getString(8));
                            String string6 = query.isNull(9) ? null : query.getString(9);
                            EventLocationEntity convertToEventLocationEntityList = string6 == null ? null : EventsListDao_Impl.this.__connectionsConverters.convertToEventLocationEntityList(string6);
                            String string7 = query.getString(10);
                            String string8 = query.isNull(11) ? null : query.getString(11);
                            String string9 = query.isNull(12) ? null : query.getString(12);
                            boolean z = query.getInt(13) != 0;
                            // A premium value is converted only when the column is non-NULL and
                            // returns a non-null string. Otherwise the entity gets null.
                            if (query.isNull(14)) {
                                premiumEventEntity = null;
                            } else if (query.getString(14) == null) {
                                premiumEventEntity = null;
                            } else {
                                premiumEventEntity = EventsListDao_Impl.this.__connectionsConverters.convertToPremiumEventEntityList(query.getString(14));
                            }
                            boolean z2 = query.getInt(15) != 0;
                            MemberEntity convertToMemberEntityList = EventsListDao_Impl.this.__connectionsConverters.convertToMemberEntityList(query.getString(16));
                            String string10 = query.isNull(17) ? null : query.getString(17);
                            int i3 = query.getInt(18);
                            boolean z3 = query.getInt(19) != 0;
                            // Subtitle and the quest and url fields are found by name rather than
                            // by position. They are placed in constructor order, with subtitle
                            // between title and isNew.
                            EventEntity eventEntity = new EventEntity(string, string2, string3, string4, i, i2, convertToStringsList, string5, convertToImageEntityList, convertToEventLocationEntityList, string7, string8, string9, query.isNull(CursorUtil.getColumnIndexOrThrow(query, "subtitle")) ? null : query.getString(CursorUtil.getColumnIndexOrThrow(query, "subtitle")), z, premiumEventEntity, z2, convertToMemberEntityList, string10, i3, z3, query.getString(CursorUtil.getColumnIndexOrThrow(query, "questName")), query.getString(CursorUtil.getColumnIndexOrThrow(query, "questId")), query.getString(CursorUtil.getColumnIndexOrThrow(query, "questWordMarkCoverUrl")), query.getString(CursorUtil.getColumnIndexOrThrow(query, "squareImageUrl")), query.getString(CursorUtil.getColumnIndexOrThrow(query, "landscapeImageUrl")));
                            arrayList2.add(eventEntity);
                        }
                        // The read-only transaction is marked successful before the return, so
                        // endTransaction finishes it normally.
                        EventsListDao_Impl.this.__db.setTransactionSuccessful();
                        return arrayList2;
                    } finally {
                        query.close();
                    }
                } finally {
                    // Always runs, so the transaction is closed even when reading a row throws.
                    EventsListDao_Impl.this.__db.endTransaction();
                }
            }

            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * Blocking read of the page row whose type matches. It returns null when none exists, which is
     * the case before savePage has run for that type.
     */
    @Override
    public PageEntity getPage(String str) {
        PageEntity pageEntity;
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from page_data where type = ?", 1);
        acquire.bindString(1, str);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "count");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "endCursor");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "hasNextPage");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "isLoadingMore");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "hasPinnedPost");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "itemIds");
            if (query.moveToFirst()) {
                String string = query.getString(columnIndexOrThrow);
                int i = query.getInt(columnIndexOrThrow2);
                String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                boolean z = query.getInt(columnIndexOrThrow4) != 0;
                boolean z2 = query.getInt(columnIndexOrThrow5) != 0;
                boolean z3 = query.getInt(columnIndexOrThrow6) != 0;
                // The arguments follow the column order: type, count, endCursor, three flags, then
                // the item id list.
                pageEntity = new PageEntity(string, i, string2, z, z2, z3, this.__connectionsConverters.convertToStringsList(query.getString(columnIndexOrThrow7)));
            } else {
                pageEntity = null;
            }
            return pageEntity;
        } finally {
            query.close();
            // The statement is released right away because this read runs only once.
            acquire.release();
        }
    }

    /**
     * Flow of one page row that re-runs whenever `page_data` changes. It emits null while no row
     * of that type exists, although the method is marked non-null. The statement is released in
     * finalize.
     */
    @Override
    public Flow getPageFlow(String str) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from page_data where type = ?", 1);
        acquire.bindString(1, str);
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"page_data"}, new Callable<PageEntity>() {
            @Override
            @NonNull
            public PageEntity call() {
                PageEntity pageEntity;
                Cursor query = DBUtil.query(EventsListDao_Impl.this.__db, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "count");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "endCursor");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "hasNextPage");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "isLoadingMore");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "hasPinnedPost");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "itemIds");
                    if (query.moveToFirst()) {
                        String string = query.getString(columnIndexOrThrow);
                        int i = query.getInt(columnIndexOrThrow2);
                        String string2 = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        boolean z = query.getInt(columnIndexOrThrow4) != 0;
                        boolean z2 = query.getInt(columnIndexOrThrow5) != 0;
                        boolean z3 = query.getInt(columnIndexOrThrow6) != 0;
                        pageEntity = new PageEntity(string, i, string2, z, z2, z3, EventsListDao_Impl.this.__connectionsConverters.convertToStringsList(query.getString(columnIndexOrThrow7)));
                    } else {
                        pageEntity = null;
                    }
                    return pageEntity;
                } finally {
                    query.close();
                }
            }

            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    /**
     * Writes the list rows in one transaction. Each row that conflicts with a stored one replaces
     * it, including its creationTime.
     */
    @Override
    public void saveEventsList(List<EventsListEntity> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfEventsListEntity.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Stores a full page row through the REPLACE adapter. A conflicting row is fully replaced, so
     * fields not set on the entity are not kept from the old row.
     */
    @Override
    public void savePage(PageEntity pageEntity) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfPageEntity.insert(pageEntity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Only updates an existing page row. When no row has the given type, nothing is written, so
     * savePage has to come first for the flag to be stored.
     */
    @Override
    public void updateLoadingMore(PageLoadingMoreUpdate pageLoadingMoreUpdate) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfPageLoadingMoreUpdateAsPageEntity.handle(pageLoadingMoreUpdate);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Same rule as updateLoadingMore: the page row for this type must already exist, otherwise the
     * new cursor, hasNextPage and count are not stored.
     */
    @Override
    public void updatePageCursor(PageCursorUpdate pageCursorUpdate) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfPageCursorUpdateAsPageEntity.handle(pageCursorUpdate);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

}
