/*
 * Stores events and paging state for an Android app on top of a Room database, backing the
 * abstract EventsDao with concrete SQL. Event rows live in the events table and paging state rows
 * in the page_data table. The constructor builds one prepared adapter per write shape, and the
 * public methods reuse those adapters inside their own transactions. Structured fields such as
 * avatar lists, images, location, premium data, the user and page item ids pass through one shared
 * ConnectionsConverters instance: they are encoded to text on write and decoded on read. Blocking
 * reads release their pooled query at once, one-shot suspend reads release it after reading, and
 * Flow reads keep it for repeated runs until the callable is finalized.
 */
package com.obdavex.mva.database.entities.cxn.entities.main;

import android.os.CancellationSignal;
import androidx.room.util.StringUtil;
import java.io.IOException;
import java.util.ArrayList;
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

import kotlinx.coroutines.flow.Flow;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every write goes through __db, so its transactions and change notifications are the ones the
 * Flow queries observe. Column names and positions in the SQL strings below must stay in step with
 * the events and page_data tables and with the EventEntity and PageEntity constructors.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventsDao_Impl extends EventsDao {
    // The Room database that every adapter, statement and query in this class is bound to; each
    // transaction is begun and ended on it.
    private final RoomDatabase __db;

    // Writes a whole EventEntity with a conflict policy that keeps the existing row, so it cannot
    // overwrite a stored event.
    private final EntityInsertionAdapter<EventEntity> __insertionAdapterOfEventEntity;

    // Writes a whole PageEntity with a conflict policy that replaces the existing row, so saving a
    // page always leaves the new values in place.
    private final EntityInsertionAdapter<PageEntity> __insertionAdapterOfPageEntity;

    // Rewrites all twenty-six event columns of the row whose id matches the entity's id.
    private final EntityDeletionOrUpdateAdapter<EventEntity> __updateAdapterOfEventEntity;

    // Partial update that touches only the description-expanded flag of one event, leaving every
    // other column as stored.
    private final EntityDeletionOrUpdateAdapter<EventEntityExpandDescription> __updateAdapterOfEventEntityExpandDescriptionAsEventEntity;

    // Partial update of page_data that changes only the loading-more flag of the page with the
    // given type.
    private final EntityDeletionOrUpdateAdapter<PageLoadingMoreUpdate> __updateAdapterOfPageLoadingMoreUpdateAsPageEntity;

    // Partial update of page_data that changes the end cursor, next-page flag and count, leaving
    // item ids and the other flags alone.
    private final EntityDeletionOrUpdateAdapter<PageCursorUpdate> __updateAdapterOfPageCursorUpdateAsPageEntity;

    // Pooled delete-by-id statement; callers must acquire it and release it in pairs, as
    // deleteEvent does.
    private final SharedSQLiteStatement __preparedStmtOfDeleteEvent;

    // Single converter instance shared by every bind and every read, so an encoding written here
    // is always decoded by the matching method of the same object.
    private final ConnectionsConverters __connectionsConverters = new ConnectionsConverters();

    public EventsDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The twenty-six columns listed here map one to one, in order, onto bind indices 1
                // to 26 below. With OR IGNORE, a row that hits a uniqueness conflict is skipped
                // silently and raises no error.
                return "INSERT OR IGNORE INTO `events` (`id`,`timezone`,`endDate`,`insertedAt`,`invitedUsersCount`,`acceptedUsersCount`,`acceptedUsersAvatars`,`currentUserStatus`,`images`,`eventLocation`,`startDate`,`text`,`title`,`isNew`,`premium`,`isFeatured`,`user`,`conferenceLink`,`commentsCount`,`isDescriptionExpanded`,`subtitle`,`questName`,`questId`,`questWordMarkCoverUrl`,`squareImageUrl`,`landscapeImageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final EventEntity value) {
                // The id, insertedAt, startDate, quest fields and image URLs are bound with no
                // null check, so the entity must supply non-null values for them.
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
                final String _tmp;
                // The avatar list is stored as one text column produced by the converter, and the
                // read path turns it back into a list with convertToStringsList.
                _tmp = __connectionsConverters.convertStringsList(value.getAcceptedUsersAvatars());
                statement.bindString(7, _tmp);
                if (value.getCurrentUserStatus() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getCurrentUserStatus());
                }
                final String _tmp_1;
                _tmp_1 = __connectionsConverters.convertImageEntityToString(value.getImages());
                statement.bindString(9, _tmp_1);
                final String _tmp_2;
                // The location converter's result is checked for null afterwards, so a location
                // that encodes to null is stored as SQL NULL rather than as text.
                _tmp_2 =
                        __connectionsConverters.convertEventLocationEntityToString(value.getEventLocation());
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
                final int _tmp_3;
                // Booleans are stored as integers, with true as 1 and false as 0. The read path
                // treats any nonzero value as true.
                _tmp_3 = value.isNew() ? 1 : 0;
                statement.bindLong(14, _tmp_3);
                final String _tmp_4;
                // A missing premium object skips the converter entirely and ends up as SQL NULL in
                // column 15.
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
                final int _tmp_5;
                _tmp_5 = value.isFeatured() ? 1 : 0;
                statement.bindLong(16, _tmp_5);
                final String _tmp_6;
                _tmp_6 = __connectionsConverters.convertMemberEntityToString(value.getUser());
                statement.bindString(17, _tmp_6);
                if (value.getConferenceLink() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getConferenceLink());
                }
                statement.bindLong(19, value.getCommentsCount());
                final int _tmp_7;
                _tmp_7 = value.isDescriptionExpanded() ? 1 : 0;
                statement.bindLong(20, _tmp_7);
        // The subtitle is the only nullable field among the columns added after the description
        // flag; the five that follow it are bound as plain strings.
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
        };
        this.__insertionAdapterOfPageEntity = new EntityInsertionAdapter<PageEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE deletes any row that conflicts on a unique column and inserts this
                // one, so a second save for the same page replaces all seven columns, including
                // the item id list.
                return "INSERT OR REPLACE INTO `page_data` (`type`,`count`,`endCursor`,`hasNextPage`,`isLoadingMore`,`hasPinnedPost`,`itemIds`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final PageEntity value) {
                // The type is bound without a null check, and the update adapters and page reads
                // look rows up by this value.
                statement.bindString(1, value.getType());
                statement.bindLong(2, value.getCount());
                if (value.getEndCursor() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getEndCursor());
                }
                final int _tmp;
                // Each of the three page flags is stored as 1 or 0; for example, a page with a
                // next page that is not loading stores 1 in column 4 and 0 in column 5.
                _tmp = value.getHasNextPage() ? 1 : 0;
                statement.bindLong(4, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isLoadingMore() ? 1 : 0;
                statement.bindLong(5, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.getHasPinnedPost() ? 1 : 0;
                statement.bindLong(6, _tmp_2);
                final String _tmp_3;
                // Item ids are encoded into one text column and decoded with convertToStringsList
                // when the page is read.
                _tmp_3 = __connectionsConverters.convertStringsList(value.getItemIds());
                statement.bindString(7, _tmp_3);
            }
        };
        this.__updateAdapterOfEventEntity = new EntityDeletionOrUpdateAdapter<EventEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // There are twenty-seven placeholders: twenty-six SET values followed by the WHERE
                // id. OR ABORT makes a constraint violation fail the statement and undo its own
                // changes, and the exception then propagates to the caller.
                return "UPDATE OR ABORT `events` SET `id` = ?,`timezone` = ?,`endDate` = ?,`insertedAt` = ?,`invitedUsersCount` = ?,`acceptedUsersCount` = ?,`acceptedUsersAvatars` = ?,`currentUserStatus` = ?,`images` = ?,`eventLocation` = ?,`startDate` = ?,`text` = ?,`title` = ?,`isNew` = ?,`premium` = ?,`isFeatured` = ?,`user` = ?,`conferenceLink` = ?,`commentsCount` = ?,`isDescriptionExpanded` = ?,`subtitle` = ?,`questName` = ?,`questId` = ?,`questWordMarkCoverUrl` = ?,`squareImageUrl` = ?,`landscapeImageUrl` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final EventEntity value) {
                // Indices 1 to 26 repeat the insert adapter's bindings exactly, so any column
                // added to one adapter has to be added at the same position in the other.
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
                final String _tmp;
                _tmp = __connectionsConverters.convertStringsList(value.getAcceptedUsersAvatars());
                statement.bindString(7, _tmp);
                if (value.getCurrentUserStatus() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getCurrentUserStatus());
                }
                final String _tmp_1;
                _tmp_1 = __connectionsConverters.convertImageEntityToString(value.getImages());
                statement.bindString(9, _tmp_1);
                final String _tmp_2;
                _tmp_2 =
                        __connectionsConverters.convertEventLocationEntityToString(value.getEventLocation());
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
                final int _tmp_3;
                _tmp_3 = value.isNew() ? 1 : 0;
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
                final int _tmp_5;
                _tmp_5 = value.isFeatured() ? 1 : 0;
                statement.bindLong(16, _tmp_5);
                final String _tmp_6;
                _tmp_6 = __connectionsConverters.convertMemberEntityToString(value.getUser());
                statement.bindString(17, _tmp_6);
                if (value.getConferenceLink() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getConferenceLink());
                }
                statement.bindLong(19, value.getCommentsCount());
                final int _tmp_7;
                _tmp_7 = value.isDescriptionExpanded() ? 1 : 0;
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
                // Index 27 fills the WHERE placeholder, one past the twenty-six SET columns. It
                // repeats the id, so the key column is rewritten to the value it already has and
                // the row never moves.
                statement.bindString(27, value.getId());
            }
        };
        this.__updateAdapterOfEventEntityExpandDescriptionAsEventEntity = new EntityDeletionOrUpdateAdapter<EventEntityExpandDescription>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Only the id and the expand flag are written; the id is set to itself so the
                // WHERE match and the key value stay identical.
                return "UPDATE OR ABORT `events` SET `id` = ?,`isDescriptionExpanded` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final EventEntityExpandDescription value) {
                statement.bindString(1, value.getId());
                final int _tmp;
                _tmp = value.isDescriptionExpanded() ? 1 : 0;
                statement.bindLong(2, _tmp);
                // Index 3 is the WHERE id. If no event has this id, the update changes no rows and
                // no error is raised.
                statement.bindString(3, value.getId());
            }
        };
        this.__updateAdapterOfPageLoadingMoreUpdateAsPageEntity = new EntityDeletionOrUpdateAdapter<PageLoadingMoreUpdate>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The page type serves as both the SET value and the WHERE key, so the row is
                // matched by type and its type is left unchanged.
                return "UPDATE OR ABORT `page_data` SET `type` = ?,`isLoadingMore` = ? WHERE `type` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final PageLoadingMoreUpdate value) {
                statement.bindString(1, value.getType());
                final int _tmp;
                _tmp = value.isLoadingMore() ? 1 : 0;
                // For example, a value whose isLoadingMore is true writes 1 into the single flag
                // this update changes.
                statement.bindLong(2, _tmp);
                statement.bindString(3, value.getType());
            }
        };
        this.__updateAdapterOfPageCursorUpdateAsPageEntity = new EntityDeletionOrUpdateAdapter<PageCursorUpdate>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Four SET values come first and the WHERE type is fifth. Columns not listed here,
                // such as itemIds and isLoadingMore, keep their stored values.
                return "UPDATE OR ABORT `page_data` SET `type` = ?,`endCursor` = ?,`hasNextPage` = ?,`count` = ? WHERE `type` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final PageCursorUpdate value) {
                statement.bindString(1, value.getType());
                // A null end cursor is stored as SQL NULL, and the page reads turn SQL NULL back
                // into a null cursor.
                if (value.getEndCursor() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getEndCursor());
                }
                final int _tmp;
                _tmp = value.getHasNextPage() ? 1 : 0;
                statement.bindLong(3, _tmp);
                // The count is replaced outright, not incremented, so the caller must pass the new
                // total.
                statement.bindLong(4, value.getCount());
                statement.bindString(5, value.getType());
            }
        };
        // Only one placeholder, the event id, so at most the rows with that exact id are removed.
        this.__preparedStmtOfDeleteEvent = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "delete from events where id = ?";
                return _query;
            }
        };
    }

    @Override
    public long insert(final EventEntity entity) {
        // Throws if this thread is inside a coroutine-scoped Room transaction, because these
        // blocking calls must not run within one.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new row id. With the OR IGNORE policy, an event whose id conflicts with
            // an existing row is not written, and the returned id then does not identify a newly
            // inserted row.
            final long _result = __insertionAdapterOfEventEntity.insertAndReturnId(entity);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insert(final List<? extends EventEntity> entities) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All entities go in under one transaction, and the result holds one row id per entity
            // in input order. An exception stops the loop, and the finally block ends the
            // transaction without commit, discarding the earlier inserts.
            final List<Long> _result = __insertionAdapterOfEventEntity.insertAndReturnIdsList(entities);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final EventEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If no stored event has this id the update affects nothing. If it aborts, the
            // transaction ends unmarked and rolls back.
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
            // Each entity is updated in turn inside the same transaction, so an abort on any one
            // of them rolls back the updates already made for the others.
            __updateAdapterOfEventEntity.handleMultiple(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Runs the inherited insert-or-update logic inside a single transaction.
    @Override
    public void insertOrUpdate(final EventEntity entity) {
        __db.beginTransaction();
        try {
            // Any writes the inherited method makes through this database join this transaction,
            // so if it throws they are rolled back together.
            super.insertOrUpdate(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertOrUpdate(final List<? extends EventEntity> entities) {
        __db.beginTransaction();
        try {
            // Same as the single-entity form, with the whole list handled inside one transaction.
            super.insertOrUpdate(entities);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void expandEventDetails(final EventEntityExpandDescription expandEvent) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Only the description-expanded flag changes, which keeps the write small and leaves
            // fields refreshed elsewhere untouched.
            __updateAdapterOfEventEntityExpandDescriptionAsEventEntity.handle(expandEvent);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteEvent(final String eventId) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is bound before the transaction begins, and it goes back to the
        // pool in the outer finally even if the delete or commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEvent.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, eventId);
        try {
            __db.beginTransaction();
            try {
                // Removes every row whose id matches; if none matches, nothing changes and no
                // error is raised.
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
    public void savePage(final PageEntity entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Uses plain insert rather than the id-returning form because the caller gets nothing
            // back.
            __insertionAdapterOfPageEntity.insert(entity);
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
            // If no page row with this type exists, nothing is created and the flag is not stored
            // anywhere.
            __updateAdapterOfPageLoadingMoreUpdateAsPageEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updatePageCursor(final PageCursorUpdate entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Like updateLoadingMore, this only changes an existing page row and does not create
            // one, so savePage must have stored the page first.
            __updateAdapterOfPageCursorUpdateAsPageEntity.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public EventEntity getEvent(final String id) {
        final String _sql = "select * from events where id = ?";
        // Takes a pooled query with one argument slot, and it is released in the finally block
        // below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // No cancellation signal is passed because this blocking read cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Missing columns make these lookups throw before any row is read. Each index is
            // resolved once and reused for every getter below.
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
            // An empty result makes moveToFirst return false, so the method returns null. Only the
            // first row is read.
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
                // Decodes the stored avatar text back into a list through the same converter that
                // encoded it.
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
                // The converter is called only for non-NULL text, so a stored NULL location
                // becomes a null field without touching the converter.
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
                // Any nonzero integer reads as true; for example, a stored 1 gives true and a
                // stored 0 gives false.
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
                    // As with location, a NULL premium column yields a null field and the
                    // converter is skipped.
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
                // The constructor takes subtitle straight after title and before isNew, which is a
                // different order from the table columns. The subtitle, quest and image URL
                // columns are looked up by name here instead of through the precomputed indexes.
                _result = new EventEntity(_tmpId, _tmpTimezone, _tmpEndDate, _tmpInsertedAt, _tmpInvitedUsersCount, _tmpAcceptedUsersCount, _tmpAcceptedUsersAvatars, _tmpCurrentUserStatus, _tmpImages, _tmpEventLocation, _tmpStartDate, _tmpText, _tmpTitle, _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")), _tmpIsNew, _tmpPremium, _tmpIsFeatured, _tmpUser, _tmpConferenceLink, _tmpCommentsCount, _tmpIsDescriptionExpanded, _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questName")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questId")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questWordMarkCoverUrl")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "squareImageUrl")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "landscapeImageUrl")));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled statement is released, and both happen even
            // when a lookup or converter throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flow<EventEntity> getEventFlow(final String id) {
        final String _sql = "select * from events where id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, id);
        // Room runs the callable once and then again each time the events table changes, emitting
        // the new result or null when the row is absent. Because the same statement serves every
        // run, it is not released after each query.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"events"}, new Callable<EventEntity>() {
            @Override
            @Nullable
            public EventEntity call() throws Exception {
                // Each run opens a new cursor on the same bound statement, so the id is fixed for
                // the life of this Flow.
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
                        // Builds the entity with the same argument order and name-based lookups as
                        // getEvent, so a change to the constructor has to be made in both places.
                        _result = new EventEntity(_tmpId, _tmpTimezone, _tmpEndDate, _tmpInsertedAt, _tmpInvitedUsersCount, _tmpAcceptedUsersCount, _tmpAcceptedUsersAvatars, _tmpCurrentUserStatus, _tmpImages, _tmpEventLocation, _tmpStartDate, _tmpText, _tmpTitle, _cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle")), _tmpIsNew, _tmpPremium, _tmpIsFeatured, _tmpUser, _tmpConferenceLink, _tmpCommentsCount, _tmpIsDescriptionExpanded, _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questName")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questId")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "questWordMarkCoverUrl")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "squareImageUrl")), _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "landscapeImageUrl")));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement stays alive for the next
                    // re-run of the query.
                    _cursor.close();
                }
            }

            // The pooled statement goes back to the pool only once the callable itself is
            // garbage-collected, after the Flow is no longer referenced.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public PageEntity getPage(final String type) {
        // Looks up one page row by type and returns null when none exists, for example before
        // savePage has run for that type.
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
            // Only the first row is read; when no row exists, the method returns null.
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
                // Each of the three flags is decoded the same way, with any nonzero integer read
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
                // Decodes the item id text written by the page insert adapter.
                _tmpItemIds = __connectionsConverters.convertToStringsList(_tmp_3);
                _result = new PageEntity(_tmpType, _tmpCount, _tmpEndCursor, _tmpHasNextPage, _tmpIsLoadingMore, _tmpHasPinnedPost, _tmpItemIds);
            } else {
                _result = null;
            }
            // The finally block closes the cursor and releases the pooled query even when decoding
            // throws.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flow<PageEntity> getPageFlow(final String type) {
        final String _sql = "select * from page_data where type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, type);
        // Emits a fresh PageEntity each time page_data changes, so flags written by
        // updateLoadingMore or updatePageCursor show up as new emissions.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"page_data"}, new Callable<PageEntity>() {
            @Override
            @Nullable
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
                        _result = new PageEntity(_tmpType, _tmpCount, _tmpEndCursor, _tmpHasNextPage, _tmpIsLoadingMore, _tmpHasPinnedPost, _tmpItemIds);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // As in getEventFlow, the statement outlives each run, and only the cursor is
                    // closed.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Releases the pooled query once the callable is collected, which is its only
                // release point in this Flow.
                _statement.release();
            }
        });
    }
  @Override
  public Flow<List<EventEntity>> getEventsByQuestNames(final List<String> questNames) {
    // The IN list is built with one placeholder per quest name, and the names are bound in list
    // order.
    final RoomSQLiteQuery _statement = __eventsInQuery("select * from events where questName in (", questNames);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"events"}, new Callable<List<EventEntity>>() {
      @Override
      @NonNull
      public List<EventEntity> call() throws Exception {
        // Passes false so the statement is not released after the first run, since later table
        // changes re-run this same query.
        return __readEvents(_statement, false);
      }

      @Override
      protected void finalize() {
        // The only release point for this query, reached when the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object getEventsByQuestNamesSync(final List<String> questNames,
      final Continuation<? super List<EventEntity>> $completion) {
    // Unlike getEventsByQuestNames, this runs once as a suspend call instead of returning a Flow.
    final RoomSQLiteQuery _statement = __eventsInQuery("select * from events where questName in (", questNames);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The cancellation signal is handed to the cursor query, so cancelling the calling coroutine
    // can interrupt a long read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventEntity>>() {
      @Override
      @NonNull
      public List<EventEntity> call() throws Exception {
        // Passes true because the query runs only once, so the statement is released as soon as
        // the rows are read.
        return __readEvents(_statement, true, _cancellationSignal);
      }
    }, $completion);
  }

  @Override
  public Flow<List<EventEntity>> getEventsByIds(final List<String> eventIds) {
    // Matches by id with one placeholder per id; the result follows the table's row order, not the
    // order of the given ids.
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

  @Override
  public Object getAllEvents(final Continuation<? super List<EventEntity>> $completion) {
    // Takes a pooled query with zero argument slots because there is no WHERE clause; the whole
    // table is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from events", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventEntity>>() {
      @Override
      @NonNull
      public List<EventEntity> call() throws Exception {
        // Passes true so the statement is released right after this one read; it shares the row
        // mapping with the other list queries.
        return __readEvents(_statement, true, _cancellationSignal);
      }
    }, $completion);
  }

  @Override
  public void updateEventRsvpStatus(final String eventId, final String status) {
    __db.assertNotSuspendingTransaction();
    // A new statement is compiled on every call rather than being pooled, so it is closed in the
    // finally block below.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE events SET currentUserStatus = ? WHERE id = ?");
    // A null status is stored as SQL NULL, which the readers turn back into a null
    // currentUserStatus.
    if (status == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, status);
    }
    _stmt.bindString(2, eventId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Closing happens after the transaction ends and runs even when the update throws.
      __closeStatement(_stmt);
    }
  }

  // Builds an IN query from a fixed prefix. For example, three values with the questName prefix
  // give "select * from events where questName in (?,?,?)" with the values bound at indices 1, 2
  // and 3. An empty list gives "in ()", which SQLite accepts and which matches no rows.
  private static RoomSQLiteQuery __eventsInQuery(final String prefix, final List<String> values) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(prefix);
    // Appends exactly values.size() comma-separated placeholders, so the argument slots below line
    // up with the loop's indices.
    StringUtil.appendPlaceholders(_stringBuilder, values.size());
    _stringBuilder.append(")");
    // The argument count given to acquire must equal the number of placeholders, otherwise binding
    // past the last slot fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), values.size());
    int _argIndex = 1;
    // The elements are bound as strings with no null check, so callers must pass lists that
    // contain no nulls.
    for (String _item : values) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return _statement;
  }

  // Convenience overload for reads that have no cancellation signal; it behaves exactly like the
  // three-argument form.
  private List<EventEntity> __readEvents(final RoomSQLiteQuery _statement, final boolean release) {
    return __readEvents(_statement, release, null);
  }

  private List<EventEntity> __readEvents(final RoomSQLiteQuery _statement, final boolean release,
      final CancellationSignal _cancellationSignal) {
    // A null signal means the read cannot be cancelled, and a non-null one ties the cursor to the
    // coroutine's cancellation.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
    try {
      // The result list is sized to the row count up front, so for example a five-row result needs
      // no regrowth.
      final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Location and premium are read into locals first so their NULL check and the converter
        // call can each be written once in the constructor call below.
        final String _tmpEventLocation = _cursor.isNull(_cursor.getColumnIndexOrThrow("eventLocation")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("eventLocation"));
        final String _tmpPremium = _cursor.isNull(_cursor.getColumnIndexOrThrow("premium")) ? null : _cursor.getString(_cursor.getColumnIndexOrThrow("premium"));
        // Column indexes are resolved by name for every row. The arguments follow the same
        // constructor order as getEvent, with subtitle after title.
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
      // Flow callers pass false and release in finalize, while one-shot callers pass true, so each
      // pooled statement is released exactly once.
      if (release) {
        _statement.release();
      }
    }
  }

  @Override
  public void deleteEventsByQuestId(final String questId) {
    __db.assertNotSuspendingTransaction();
    // Removes every event that belongs to the given quest, which may be many rows or none.
    final SupportSQLiteStatement _stmt = __db.compileStatement("delete from events where questId = ?");
    _stmt.bindString(1, questId);
    __db.beginTransaction();
    try {
      // The delete runs in its own transaction, so a failure leaves all matching rows in place.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __closeStatement(_stmt);
    }
  }

  // Closes a compiled statement. The IOException that close is declared to throw is swallowed, so
  // the caller's finally block cannot be cut short.
  private static void __closeStatement(final SupportSQLiteStatement _stmt) {
    try {
      _stmt.close();
    } catch (IOException ignored) {
    }
  }


    // Returns an empty list because this class builds its own ConnectionsConverters instance in
    // the field initializer and needs none supplied from outside.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
