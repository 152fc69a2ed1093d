/*
 * Runs one prepared Room query against the chat message tables and turns the result into message
 * entities, with the mapping chosen by an integer given at construction. call() switches on
 * caseIndex, and cases 0 through 7 all run the same three-stage routine inside a database
 * transaction. First they gather every row's id into three id-keyed maps, then they hand those
 * maps to the loader to fetch attachments and reactions in bulk, then they rewind the cursor and
 * build a MessageEntity from each row's columns plus the lists found in the maps. Case 6 maps only
 * the first row and returns one entity or null, while the others return an ArrayList. Any other
 * index reads the first column of each row into a list of strings without a transaction, and every
 * path closes the cursor and releases the shared query before returning.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.getstream.chat.android.models.MessageSyncType;
import io.getstream.chat.android.models.SyncStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The constructor only stores its three arguments, so nothing touches the database until call()
 * runs, on whatever thread invokes it. Every branch of call() releases sqlQuery when it finishes,
 * so each instance serves a single call.
 */
public final class MessageQueryBlock implements Callable {
    /**
     * Selects the branch in call(). Values 0 to 7 map full message rows, with 6 yielding a single
     * entity, and any other value takes the single-string-column path. Example: 6 returns one
     * MessageEntity or null; 9 returns a list of strings.
     */
    public final int caseIndex;
    /**
     * Supplies everything the mapping branches read: the database, the pendingCache, cacheEntries,
     * tagsCache and mapConverter helpers, and the loadAttachments and loadReactions bulk loaders
     * that fill the id-keyed maps.
     */
    public final MessageAttachmentReactionLoader dao;
    /**
     * The prepared statement run by call(). Each branch releases it in a finally block, so it
     * cannot be reused once call() has returned or thrown.
     */
    public final RoomSQLiteQuery sqlQuery;

    /**
     * The parameter order (loader, query, index) differs from the field declaration order, but
     * each argument is assigned to its matching field and none is checked for null here.
     */
    public MessageQueryBlock(MessageAttachmentReactionLoader messageAttachmentReactionLoader, RoomSQLiteQuery query, int index) {
        this.caseIndex = index;
        this.dao = messageAttachmentReactionLoader;
        this.sqlQuery = query;
    }

    /**
     * Runs sqlQuery inside a transaction and returns an ArrayList of MessageEntity, one per result
     * row in cursor order, each holding the row's columns plus its attachments and two reaction
     * lists. The cursor is walked twice: the first pass only registers ids so the loader can
     * receive them all at once, and after a rewind the second pass builds the entities. call()
     * reaches this method for caseIndex 1. A query with no rows yields an empty list, never null.
     */
    private final Object loadMessageList() {
        RoomSQLiteQuery roomSQLiteQuery = this.sqlQuery;
        MessageAttachmentReactionLoader loader = this.dao;
        // The database and two converters all come from the shared loader. serviceHolder parses
        // the reaction count and score columns, and delegatingAdapter parses the three string-list
        // columns.
        RoomDatabase roomDatabase = (RoomDatabase) loader.database;
        ServiceHolder serviceHolder = (ServiceHolder) loader.pendingCache;
        DelegatingAdapter delegatingAdapter = (DelegatingAdapter) loader.cacheEntries;
        // The transaction is opened before the query, so the message rows and the related rows
        // fetched by loadAttachments and loadReactions are read inside one transaction. It commits
        // only if setTransactionSuccessful is reached further down.
        roomDatabase.beginTransaction();
        try {
            // Executes the prepared query with no cancellation signal. True is passed as Room's
            // copy flag, whereas the default branch of call() passes false.
            Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, true, null);
            try {
                // Column positions are resolved by name once, before any row is read. Each lookup
                // throws if the result set lacks that column, so a query selecting fewer columns
                // fails here rather than halfway through mapping a row.
                int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int indexOfCid = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
                int indexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                int indexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                int indexOfHtml = CursorUtil.getColumnIndexOrThrow(cursor, "html");
                int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int indexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(cursor, "syncStatus");
                int indexOfSyncType = CursorUtil.getColumnIndexOrThrow(cursor, "syncType");
                int indexOfSyncContent = CursorUtil.getColumnIndexOrThrow(cursor, "syncContent");
                int indexOfReplyCount = CursorUtil.getColumnIndexOrThrow(cursor, "replyCount");
                int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int indexOfCreatedLocallyAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdLocallyAt");
                int indexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                int indexOfUpdatedLocallyAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedLocallyAt");
                int indexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
                int indexOfRemoteMentionedUserIds = CursorUtil.getColumnIndexOrThrow(cursor, "remoteMentionedUserIds");
                int indexOfMentionedUsersId = CursorUtil.getColumnIndexOrThrow(cursor, "mentionedUsersId");
                int indexOfReactionCounts = CursorUtil.getColumnIndexOrThrow(cursor, "reactionCounts");
                int indexOfReactionScores = CursorUtil.getColumnIndexOrThrow(cursor, "reactionScores");
                int indexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
                int indexOfCommand = CursorUtil.getColumnIndexOrThrow(cursor, "command");
                int indexOfShadowed = CursorUtil.getColumnIndexOrThrow(cursor, "shadowed");
                int indexOfShowInChannel = CursorUtil.getColumnIndexOrThrow(cursor, "showInChannel");
                int indexOfSilent = CursorUtil.getColumnIndexOrThrow(cursor, "silent");
                int indexOfExtraData = CursorUtil.getColumnIndexOrThrow(cursor, "extraData");
                int indexOfReplyToId = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
                int indexOfPinned = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
                int indexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedAt");
                int indexOfPinExpires = CursorUtil.getColumnIndexOrThrow(cursor, "pinExpires");
                int indexOfPinnedByUserId = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedByUserId");
                int indexOfThreadParticipantsIds = CursorUtil.getColumnIndexOrThrow(cursor, "threadParticipantsIds");
                int indexOfSkipPushNotification = CursorUtil.getColumnIndexOrThrow(cursor, "skipPushNotification");
                int indexOfSkipEnrichUrl = CursorUtil.getColumnIndexOrThrow(cursor, "skipEnrichUrl");
                // The five channel_info-prefixed columns hold the fields that are later assembled
                // into an optional ChannelInfo.
                int indexOfChannelInfoCid = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infocid");
                int indexOfChannelInfoId = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoid");
                int indexOfChannelInfoType = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infotype");
                int indexOfChannelInfoMemberCount = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infomemberCount");
                int indexOfChannelInfoName = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoname");
                // Three maps keyed by message id, each value a list that receives related rows.
                // Attachments go into the first map, and the other two are both filled through
                // loadReactions.
                ArrayMap attachmentsMap = new ArrayMap<>();
                ArrayMap ownReactionsMap = new ArrayMap<>();
                ArrayMap latestReactionsMap = new ArrayMap<>();
                // Collect the message ids first so that related rows can be loaded in bulk.
                while (cursor.moveToNext()) {
                    String attachmentsKey = cursor.getString(indexOfId);
                    // The get-then-put keeps the first list created for an id. If the same id
                    // appears on two rows, both rows later share that one list instead of the
                    // second row replacing it. Example: ids a, b, a leave two keys in each map.
                    if (attachmentsMap.get(attachmentsKey) == null) {
                        attachmentsMap.put(attachmentsKey, new ArrayList<>());
                    }
                    // The id column is read again for each map, so the three keys for a row are
                    // always the same string.
                    String ownReactionsKey = cursor.getString(indexOfId);
                    if (ownReactionsMap.get(ownReactionsKey) == null) {
                        ownReactionsMap.put(ownReactionsKey, new ArrayList<>());
                    }
                    String latestReactionsKey = cursor.getString(indexOfId);
                    if (latestReactionsMap.get(latestReactionsKey) == null) {
                        latestReactionsMap.put(latestReactionsKey, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so the second while loop starts at row 0.
                // Without this step the cursor would stay past the last row, the loop body would
                // never run, and the returned list would be empty.
                cursor.moveToPosition(-1);
                // Each map is passed once with every id collected above, so related rows are
                // requested per map rather than per message row. These calls run while the cursor
                // is still open and inside the same transaction.
                loader.loadAttachments(attachmentsMap);
                // Both reaction maps are passed to the same loadReactions method; nothing in this
                // method tells own reactions apart from latest reactions.
                loader.loadReactions(ownReactionsMap);
                loader.loadReactions(latestReactionsMap);
                // Capacity is set to the row count, so 25 rows give a backing array of 25 and
                // adding every entity never needs a resize.
                ArrayList list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Each nullable text column is checked with isNull first, so a SQL NULL always
                    // becomes a Java null.
                    String id = cursor.isNull(indexOfId) ? null : cursor.getString(indexOfId);
                    String cid = cursor.isNull(indexOfCid) ? null : cursor.getString(indexOfCid);
                    String userId = cursor.isNull(indexOfUserId) ? null : cursor.getString(indexOfUserId);
                    String text = cursor.isNull(indexOfText) ? null : cursor.getString(indexOfText);
                    String html = cursor.isNull(indexOfHtml) ? null : cursor.getString(indexOfHtml);
                    String type = cursor.isNull(indexOfType) ? null : cursor.getString(indexOfType);
                    // syncStatus is read without an isNull check and passed to its converter as a
                    // primitive int. syncType, by contrast, is nullable and converted only when
                    // present.
                    SyncStatus syncStatus = SyncStatusConverter.toSyncStatus(cursor.getInt(indexOfSyncStatus));
                    // A NULL syncType skips the converter and leaves syncType null. A stored value
                    // such as 2 is boxed, unboxed again and passed to toMessageSyncType.
                    Integer syncTypeValue = cursor.isNull(indexOfSyncType) ? null : cursor.getInt(indexOfSyncType);
                    MessageSyncType syncType = syncTypeValue == null ? null
                            : MessageSyncTypeConverter.toMessageSyncType(syncTypeValue.intValue());
                    String syncContentJson = cursor.isNull(indexOfSyncContent) ? null : cursor.getString(indexOfSyncContent);
                    // The syncContent text, which may be null, goes straight to the tagsCache
                    // parser. Unlike the list and map columns, this result is not checked for
                    // null, so whatever the parser returns is passed to the entity as is.
                    ParsedObject syncContent = ((ObjectWrapper) loader.tagsCache).parseJson(syncContentJson);
                    int replyCount = cursor.getInt(indexOfReplyCount);
                    // Each timestamp column is boxed to a Long, or to null when the column is
                    // NULL, and then converted by SingletonRegistry.toDate. The same pattern
                    // covers the created, updated and deleted dates and the two pin dates.
                    Date createdAt = SingletonRegistry.toDate(cursor.isNull(indexOfCreatedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfCreatedAt)));
                    Date createdLocallyAt = SingletonRegistry.toDate(cursor.isNull(indexOfCreatedLocallyAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfCreatedLocallyAt)));
                    Date updatedAt = SingletonRegistry.toDate(cursor.isNull(indexOfUpdatedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfUpdatedAt)));
                    Date updatedLocallyAt = SingletonRegistry.toDate(cursor.isNull(indexOfUpdatedLocallyAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfUpdatedLocallyAt)));
                    Date deletedAt = SingletonRegistry.toDate(cursor.isNull(indexOfDeletedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfDeletedAt)));
                    // The same delegatingAdapter.parseList call decodes remoteMentionedUserIds,
                    // mentionedUsersId and threadParticipantsIds, and each result must be
                    // non-null.
                    List remoteMentionedUserIds = delegatingAdapter.parseList(cursor.isNull(indexOfRemoteMentionedUserIds) ? null
                            : cursor.getString(indexOfRemoteMentionedUserIds));
                    // A null parse result throws IllegalStateException, which skips
                    // setTransactionSuccessful. The finally blocks then close the cursor, release
                    // the query and end the transaction without committing it, and no partial list
                    // is returned.
                    if (remoteMentionedUserIds == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    List mentionedUsersId = delegatingAdapter.parseList(cursor.isNull(indexOfMentionedUsersId) ? null
                            : cursor.getString(indexOfMentionedUsersId));
                    if (mentionedUsersId == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    // Counts and scores share the serviceHolder.parseCounts converter, and both
                    // are typed as String-to-Integer maps.
                    Map reactionCounts = serviceHolder.parseCounts(cursor.isNull(indexOfReactionCounts) ? null
                            : cursor.getString(indexOfReactionCounts));
                    if (reactionCounts == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                    }
                    Map reactionScores = serviceHolder.parseCounts(cursor.isNull(indexOfReactionScores) ? null
                            : cursor.getString(indexOfReactionScores));
                    if (reactionScores == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                    }
                    String parentId = cursor.isNull(indexOfParentId) ? null : cursor.getString(indexOfParentId);
                    String command = cursor.isNull(indexOfCommand) ? null : cursor.getString(indexOfCommand);
                    // Flags are stored as integers and any nonzero value reads as true, so 1 and 2
                    // both give true and only 0 gives false.
                    boolean shadowed = cursor.getInt(indexOfShadowed) != 0;
                    boolean showInChannel = cursor.getInt(indexOfShowInChannel) != 0;
                    boolean silent = cursor.getInt(indexOfSilent) != 0;
                    String extraDataJson = cursor.isNull(indexOfExtraData) ? null : cursor.getString(indexOfExtraData);
                    // extraData goes through the loader's mapConverter instead of serviceHolder
                    // and yields a String-to-Object map. A NULL column is passed to the converter
                    // as null, and only a null return is rejected.
                    Map extraData = ((ChatJsonConverter) loader.mapConverter).parseMap(extraDataJson);
                    if (extraData == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                    }
                    String replyToId = cursor.isNull(indexOfReplyToId) ? null : cursor.getString(indexOfReplyToId);
                    boolean pinned = cursor.getInt(indexOfPinned) != 0;
                    Date pinnedAt = SingletonRegistry.toDate(cursor.isNull(indexOfPinnedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfPinnedAt)));
                    Date pinExpires = SingletonRegistry.toDate(cursor.isNull(indexOfPinExpires) ? null
                            : Long.valueOf(cursor.getLong(indexOfPinExpires)));
                    String pinnedByUserId = cursor.isNull(indexOfPinnedByUserId) ? null : cursor.getString(indexOfPinnedByUserId);
                    // The thread participant ids are parsed by the same adapter as the two mention
                    // lists, so all three string-list columns must share one stored format.
                    List threadParticipantsIds = delegatingAdapter.parseList(cursor.isNull(indexOfThreadParticipantsIds) ? null
                            : cursor.getString(indexOfThreadParticipantsIds));
                    if (threadParticipantsIds == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    boolean skipPushNotification = cursor.getInt(indexOfSkipPushNotification) != 0;
                    boolean skipEnrichUrl = cursor.getInt(indexOfSkipEnrichUrl) != 0;
                    ChannelInfo channelInfo;
                    // ChannelInfo stays null only when all five channel_info columns are NULL; if
                    // any one of them has a value, an instance is built with the missing fields
                    // set to null. Example: with only channel_infocid set, the ChannelInfo has its
                    // cid filled and id, type, name and member count null.
                    if (cursor.isNull(indexOfChannelInfoCid) && cursor.isNull(indexOfChannelInfoId)
                            && cursor.isNull(indexOfChannelInfoType) && cursor.isNull(indexOfChannelInfoMemberCount)
                            && cursor.isNull(indexOfChannelInfoName)) {
                        channelInfo = null;
                    } else {
                        String channelInfoCid = cursor.isNull(indexOfChannelInfoCid) ? null : cursor.getString(indexOfChannelInfoCid);
                        String channelInfoId = cursor.isNull(indexOfChannelInfoId) ? null : cursor.getString(indexOfChannelInfoId);
                        String channelInfoType = cursor.isNull(indexOfChannelInfoType) ? null : cursor.getString(indexOfChannelInfoType);
                        Integer channelInfoMemberCount = cursor.isNull(indexOfChannelInfoMemberCount) ? null
                                : Integer.valueOf(cursor.getInt(indexOfChannelInfoMemberCount));
                        String channelInfoName = cursor.isNull(indexOfChannelInfoName) ? null : cursor.getString(indexOfChannelInfoName);
                        // The constructor takes the name before the member count, which is the
                        // reverse of the order in which the columns are read above.
                        channelInfo = new ChannelInfo(channelInfoCid, channelInfoId, channelInfoType, channelInfoName, channelInfoMemberCount);
                    }
                    // Arguments follow the constructor's parameter order, not the column order.
                    // channelInfo sits between showInChannel and silent, so any edit here must
                    // keep matching MessageInnerEntity's parameter list.
                    MessageInnerEntity message = new MessageInnerEntity(id, cid, userId, text, html, type, syncStatus, syncType,
                            syncContent, replyCount, createdAt, createdLocallyAt, updatedAt, updatedLocallyAt, deletedAt,
                            remoteMentionedUserIds, mentionedUsersId, reactionCounts, reactionScores, parentId, command,
                            shadowed, showInChannel, channelInfo, silent, extraData, replyToId, pinned, pinnedAt, pinExpires,
                            pinnedByUserId, threadParticipantsIds, skipPushNotification, skipEnrichUrl);
                    // Looks up the list stored under this row's id after the loader calls have
                    // run, so it sees whatever those calls put in the map. If the id has no entry,
                    // a new empty list is used instead.
                    ArrayList attachments = (ArrayList) attachmentsMap.get(cursor.getString(indexOfId));
                    if (attachments == null) {
                        attachments = new ArrayList<>();
                    }
                    // Own reactions are looked up by the same id string as the attachments, so all
                    // three lists for a row always come from the same key.
                    ArrayList ownReactions = (ArrayList) ownReactionsMap.get(cursor.getString(indexOfId));
                    if (ownReactions == null) {
                        ownReactions = new ArrayList<>();
                    }
                    ArrayList latestReactions = (ArrayList) latestReactionsMap.get(cursor.getString(indexOfId));
                    if (latestReactions == null) {
                        latestReactions = new ArrayList<>();
                    }
                    // Entities are appended in cursor order, so the list keeps whatever ordering
                    // the SQL query imposes.
                    list.add(new MessageEntity(message, attachments, ownReactions, latestReactions));
                }
                // Marks the transaction for commit only after every row has been mapped. The
                // return then runs the inner finally (cursor close, query release) and the outer
                // finally (endTransaction), in that order.
                roomDatabase.setTransactionSuccessful();
                return list;
            } finally {
                // Closing the cursor and releasing the query run even when mapping throws.
                // Releasing returns the RoomSQLiteQuery to Room's shared pool, so sqlQuery must
                // not be used again afterwards.
                cursor.close();
                roomSQLiteQuery.release();
            }
        } finally {
            // Ends the transaction on every exit. If setTransactionSuccessful was never reached
            // because a column lookup, a null check or a loader call threw, the transaction is
            // rolled back instead of committed.
            roomDatabase.endTransaction();
        }
    }

    /**
     * Reached from call() for caseIndex 2 and follows the same steps and return shape as
     * loadMessageList: a transaction, an id-collecting pass, bulk loads through the loader, a
     * rewind, and one MessageEntity per row. The rows it returns depend only on the sqlQuery this
     * instance was built with.
     */
    private final Object loadMessageListAlt() {
        RoomSQLiteQuery roomSQLiteQuery = this.sqlQuery;
        MessageAttachmentReactionLoader loader = this.dao;
        // The loader fields are cast to concrete types here, and a field holding any other type
        // fails with ClassCastException before the transaction begins.
        RoomDatabase roomDatabase = (RoomDatabase) loader.database;
        ServiceHolder serviceHolder = (ServiceHolder) loader.pendingCache;
        DelegatingAdapter delegatingAdapter = (DelegatingAdapter) loader.cacheEntries;
        // Begun before the cursor exists, so the query read and the loader reads in the
        // id-collecting stage all run within this transaction.
        roomDatabase.beginTransaction();
        try {
            // The cursor belongs to this method and is closed in the inner finally, whichever way
            // the method exits.
            Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, true, null);
            try {
                // Every lookup below must succeed before the first row is touched; one absent
                // column throws and aborts the whole load.
                int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int indexOfCid = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
                int indexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                int indexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                int indexOfHtml = CursorUtil.getColumnIndexOrThrow(cursor, "html");
                int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int indexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(cursor, "syncStatus");
                int indexOfSyncType = CursorUtil.getColumnIndexOrThrow(cursor, "syncType");
                int indexOfSyncContent = CursorUtil.getColumnIndexOrThrow(cursor, "syncContent");
                int indexOfReplyCount = CursorUtil.getColumnIndexOrThrow(cursor, "replyCount");
                int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int indexOfCreatedLocallyAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdLocallyAt");
                int indexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                int indexOfUpdatedLocallyAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedLocallyAt");
                int indexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
                int indexOfRemoteMentionedUserIds = CursorUtil.getColumnIndexOrThrow(cursor, "remoteMentionedUserIds");
                int indexOfMentionedUsersId = CursorUtil.getColumnIndexOrThrow(cursor, "mentionedUsersId");
                int indexOfReactionCounts = CursorUtil.getColumnIndexOrThrow(cursor, "reactionCounts");
                int indexOfReactionScores = CursorUtil.getColumnIndexOrThrow(cursor, "reactionScores");
                int indexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
                int indexOfCommand = CursorUtil.getColumnIndexOrThrow(cursor, "command");
                int indexOfShadowed = CursorUtil.getColumnIndexOrThrow(cursor, "shadowed");
                int indexOfShowInChannel = CursorUtil.getColumnIndexOrThrow(cursor, "showInChannel");
                int indexOfSilent = CursorUtil.getColumnIndexOrThrow(cursor, "silent");
                int indexOfExtraData = CursorUtil.getColumnIndexOrThrow(cursor, "extraData");
                int indexOfReplyToId = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
                int indexOfPinned = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
                int indexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedAt");
                int indexOfPinExpires = CursorUtil.getColumnIndexOrThrow(cursor, "pinExpires");
                int indexOfPinnedByUserId = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedByUserId");
                int indexOfThreadParticipantsIds = CursorUtil.getColumnIndexOrThrow(cursor, "threadParticipantsIds");
                int indexOfSkipPushNotification = CursorUtil.getColumnIndexOrThrow(cursor, "skipPushNotification");
                int indexOfSkipEnrichUrl = CursorUtil.getColumnIndexOrThrow(cursor, "skipEnrichUrl");
                // These five prefixed columns are read only as a group when deciding whether a
                // ChannelInfo exists for the row.
                int indexOfChannelInfoCid = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infocid");
                int indexOfChannelInfoId = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoid");
                int indexOfChannelInfoType = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infotype");
                int indexOfChannelInfoMemberCount = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infomemberCount");
                int indexOfChannelInfoName = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoname");
                // Each map starts empty. With zero result rows they stay empty, the loader still
                // receives them, and the method returns an empty list.
                ArrayMap attachmentsMap = new ArrayMap<>();
                ArrayMap ownReactionsMap = new ArrayMap<>();
                ArrayMap latestReactionsMap = new ArrayMap<>();
                // Collect the message ids first so that related rows can be loaded in bulk.
                while (cursor.moveToNext()) {
                    String attachmentsKey = cursor.getString(indexOfId);
                    // A repeated id keeps its existing list, so the map's key count equals the
                    // number of distinct ids, not the number of rows. Example: 4 rows with ids x,
                    // y, x, z give 3 keys.
                    if (attachmentsMap.get(attachmentsKey) == null) {
                        attachmentsMap.put(attachmentsKey, new ArrayList<>());
                    }
                    // The reaction maps get keys identical to the attachment map's, so all three
                    // lookups in the second pass use one id.
                    String ownReactionsKey = cursor.getString(indexOfId);
                    if (ownReactionsMap.get(ownReactionsKey) == null) {
                        ownReactionsMap.put(ownReactionsKey, new ArrayList<>());
                    }
                    String latestReactionsKey = cursor.getString(indexOfId);
                    if (latestReactionsMap.get(latestReactionsKey) == null) {
                        latestReactionsMap.put(latestReactionsKey, new ArrayList<>());
                    }
                }
                // Position -1 lies before the first row, and the following moveToNext moves to row
                // 0. Skipping this rewind would leave the list empty even for a non-empty result.
                cursor.moveToPosition(-1);
                // Called after the id pass and before any entity exists, so the related lists are
                // ready when rows are mapped.
                loader.loadAttachments(attachmentsMap);
                // The own and latest reaction maps are separate map objects, so the lists placed
                // in one are not the lists placed in the other.
                loader.loadReactions(ownReactionsMap);
                loader.loadReactions(latestReactionsMap);
                // getCount is the number of result rows, and the list gains one entity per row, so
                // its final size equals that count.
                ArrayList list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // The id read here becomes the entity's id field. The map lookups below read
                    // the column again instead of reusing this variable.
                    String id = cursor.isNull(indexOfId) ? null : cursor.getString(indexOfId);
                    String cid = cursor.isNull(indexOfCid) ? null : cursor.getString(indexOfCid);
                    String userId = cursor.isNull(indexOfUserId) ? null : cursor.getString(indexOfUserId);
                    String text = cursor.isNull(indexOfText) ? null : cursor.getString(indexOfText);
                    String html = cursor.isNull(indexOfHtml) ? null : cursor.getString(indexOfHtml);
                    String type = cursor.isNull(indexOfType) ? null : cursor.getString(indexOfType);
                    // syncStatus has no null branch: the column is always read as an int and
                    // converted.
                    SyncStatus syncStatus = SyncStatusConverter.toSyncStatus(cursor.getInt(indexOfSyncStatus));
                    // The Integer is null when the column is NULL, and only a non-null value
                    // reaches MessageSyncTypeConverter.
                    Integer syncTypeValue = cursor.isNull(indexOfSyncType) ? null : cursor.getInt(indexOfSyncType);
                    MessageSyncType syncType = syncTypeValue == null ? null
                            : MessageSyncTypeConverter.toMessageSyncType(syncTypeValue.intValue());
                    String syncContentJson = cursor.isNull(indexOfSyncContent) ? null : cursor.getString(indexOfSyncContent);
                    // The parser gets the raw text or null and is not followed by a null check, so
                    // syncContent may end up null on the entity.
                    ParsedObject syncContent = ((ObjectWrapper) loader.tagsCache).parseJson(syncContentJson);
                    int replyCount = cursor.getInt(indexOfReplyCount);
                    // A NULL createdAt passes a null Long to toDate, while a stored number is
                    // boxed with Long.valueOf first.
                    Date createdAt = SingletonRegistry.toDate(cursor.isNull(indexOfCreatedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfCreatedAt)));
                    Date createdLocallyAt = SingletonRegistry.toDate(cursor.isNull(indexOfCreatedLocallyAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfCreatedLocallyAt)));
                    Date updatedAt = SingletonRegistry.toDate(cursor.isNull(indexOfUpdatedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfUpdatedAt)));
                    Date updatedLocallyAt = SingletonRegistry.toDate(cursor.isNull(indexOfUpdatedLocallyAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfUpdatedLocallyAt)));
                    Date deletedAt = SingletonRegistry.toDate(cursor.isNull(indexOfDeletedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfDeletedAt)));
                    // Mention ids are decoded from stored text, and a null column text is still
                    // passed to parseList instead of being mapped to null directly.
                    List remoteMentionedUserIds = delegatingAdapter.parseList(cursor.isNull(indexOfRemoteMentionedUserIds) ? null
                            : cursor.getString(indexOfRemoteMentionedUserIds));
                    // A null list is rejected and aborts the whole load, not just this row.
                    if (remoteMentionedUserIds == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    List mentionedUsersId = delegatingAdapter.parseList(cursor.isNull(indexOfMentionedUsersId) ? null
                            : cursor.getString(indexOfMentionedUsersId));
                    if (mentionedUsersId == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    // Reaction counts must decode to a non-null map, and the same requirement
                    // applies to the scores just after.
                    Map reactionCounts = serviceHolder.parseCounts(cursor.isNull(indexOfReactionCounts) ? null
                            : cursor.getString(indexOfReactionCounts));
                    if (reactionCounts == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                    }
                    Map reactionScores = serviceHolder.parseCounts(cursor.isNull(indexOfReactionScores) ? null
                            : cursor.getString(indexOfReactionScores));
                    if (reactionScores == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                    }
                    String parentId = cursor.isNull(indexOfParentId) ? null : cursor.getString(indexOfParentId);
                    String command = cursor.isNull(indexOfCommand) ? null : cursor.getString(indexOfCommand);
                    // shadowed, showInChannel and silent are read in that order but passed to the
                    // entity with channelInfo between showInChannel and silent.
                    boolean shadowed = cursor.getInt(indexOfShadowed) != 0;
                    boolean showInChannel = cursor.getInt(indexOfShowInChannel) != 0;
                    boolean silent = cursor.getInt(indexOfSilent) != 0;
                    String extraDataJson = cursor.isNull(indexOfExtraData) ? null : cursor.getString(indexOfExtraData);
                    // The extra-data text and its converted map must be non-null after conversion,
                    // or an IllegalStateException ends the load with a rollback.
                    Map extraData = ((ChatJsonConverter) loader.mapConverter).parseMap(extraDataJson);
                    if (extraData == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                    }
                    String replyToId = cursor.isNull(indexOfReplyToId) ? null : cursor.getString(indexOfReplyToId);
                    boolean pinned = cursor.getInt(indexOfPinned) != 0;
                    Date pinnedAt = SingletonRegistry.toDate(cursor.isNull(indexOfPinnedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfPinnedAt)));
                    Date pinExpires = SingletonRegistry.toDate(cursor.isNull(indexOfPinExpires) ? null
                            : Long.valueOf(cursor.getLong(indexOfPinExpires)));
                    String pinnedByUserId = cursor.isNull(indexOfPinnedByUserId) ? null : cursor.getString(indexOfPinnedByUserId);
                    // Thread participants use the same list adapter and the same non-null rule as
                    // the mention lists.
                    List threadParticipantsIds = delegatingAdapter.parseList(cursor.isNull(indexOfThreadParticipantsIds) ? null
                            : cursor.getString(indexOfThreadParticipantsIds));
                    if (threadParticipantsIds == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    boolean skipPushNotification = cursor.getInt(indexOfSkipPushNotification) != 0;
                    boolean skipEnrichUrl = cursor.getInt(indexOfSkipEnrichUrl) != 0;
                    ChannelInfo channelInfo;
                    // All five isNull checks must be true for the null branch, and a single
                    // present column sends the row to the else branch.
                    if (cursor.isNull(indexOfChannelInfoCid) && cursor.isNull(indexOfChannelInfoId)
                            && cursor.isNull(indexOfChannelInfoType) && cursor.isNull(indexOfChannelInfoMemberCount)
                            && cursor.isNull(indexOfChannelInfoName)) {
                        channelInfo = null;
                    } else {
                        String channelInfoCid = cursor.isNull(indexOfChannelInfoCid) ? null : cursor.getString(indexOfChannelInfoCid);
                        String channelInfoId = cursor.isNull(indexOfChannelInfoId) ? null : cursor.getString(indexOfChannelInfoId);
                        String channelInfoType = cursor.isNull(indexOfChannelInfoType) ? null : cursor.getString(indexOfChannelInfoType);
                        Integer channelInfoMemberCount = cursor.isNull(indexOfChannelInfoMemberCount) ? null
                                : Integer.valueOf(cursor.getInt(indexOfChannelInfoMemberCount));
                        String channelInfoName = cursor.isNull(indexOfChannelInfoName) ? null : cursor.getString(indexOfChannelInfoName);
                        // memberCount is boxed, so a NULL member count stays null in ChannelInfo
                        // instead of becoming 0.
                        channelInfo = new ChannelInfo(channelInfoCid, channelInfoId, channelInfoType, channelInfoName, channelInfoMemberCount);
                    }
                    // The parameter order puts channelInfo after showInChannel and before silent,
                    // so it does not follow the column order.
                    MessageInnerEntity message = new MessageInnerEntity(id, cid, userId, text, html, type, syncStatus, syncType,
                            syncContent, replyCount, createdAt, createdLocallyAt, updatedAt, updatedLocallyAt, deletedAt,
                            remoteMentionedUserIds, mentionedUsersId, reactionCounts, reactionScores, parentId, command,
                            shadowed, showInChannel, channelInfo, silent, extraData, replyToId, pinned, pinnedAt, pinExpires,
                            pinnedByUserId, threadParticipantsIds, skipPushNotification, skipEnrichUrl);
                    // Attachments are fetched by the id column string. The fallback empty list
                    // applies only when no map entry exists for that id.
                    ArrayList attachments = (ArrayList) attachmentsMap.get(cursor.getString(indexOfId));
                    if (attachments == null) {
                        attachments = new ArrayList<>();
                    }
                    // The own-reactions list comes from ownReactionsMap and the latest-reactions
                    // list from latestReactionsMap, and neither is copied.
                    ArrayList ownReactions = (ArrayList) ownReactionsMap.get(cursor.getString(indexOfId));
                    if (ownReactions == null) {
                        ownReactions = new ArrayList<>();
                    }
                    ArrayList latestReactions = (ArrayList) latestReactionsMap.get(cursor.getString(indexOfId));
                    if (latestReactions == null) {
                        latestReactions = new ArrayList<>();
                    }
                    // Each MessageEntity combines the inner message with the three related lists
                    // for its id.
                    list.add(new MessageEntity(message, attachments, ownReactions, latestReactions));
                }
                // Reached only when every row mapped without throwing, and it makes the
                // endTransaction below a commit.
                roomDatabase.setTransactionSuccessful();
                return list;
            } finally {
                // Runs before the outer finally, so the cursor is closed and the query released
                // before the transaction ends.
                cursor.close();
                roomSQLiteQuery.release();
            }
        } finally {
            // Commits if setTransactionSuccessful ran and rolls back otherwise; either way the
            // transaction opened at the top is closed.
            roomDatabase.endTransaction();
        }
    }

    /**
     * Reached from call() for caseIndex 3 and builds the same list of MessageEntity objects as the
     * other list loaders, with the attachment and reaction lists gathered before any entity is
     * created. The result is empty for a query with no rows and never null.
     */
    private final Object loadMessageListFifth() {
        RoomSQLiteQuery roomSQLiteQuery = this.sqlQuery;
        MessageAttachmentReactionLoader loader = this.dao;
        // The database is taken from the same loader that later runs loadAttachments and
        // loadReactions, so the query and the bulk loads use one RoomDatabase.
        RoomDatabase roomDatabase = (RoomDatabase) loader.database;
        ServiceHolder serviceHolder = (ServiceHolder) loader.pendingCache;
        DelegatingAdapter delegatingAdapter = (DelegatingAdapter) loader.cacheEntries;
        // Everything from the query to the last entity happens between this call and the
        // endTransaction in the outer finally.
        roomDatabase.beginTransaction();
        try {
            // Passing true for the copy flag matches the other mapping branches, and only the
            // default branch of call() passes false.
            Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, true, null);
            try {
                // Index lookups happen once per call, and the resulting ints are reused on every
                // row of both passes.
                int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int indexOfCid = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
                int indexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                int indexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                int indexOfHtml = CursorUtil.getColumnIndexOrThrow(cursor, "html");
                int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int indexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(cursor, "syncStatus");
                int indexOfSyncType = CursorUtil.getColumnIndexOrThrow(cursor, "syncType");
                int indexOfSyncContent = CursorUtil.getColumnIndexOrThrow(cursor, "syncContent");
                int indexOfReplyCount = CursorUtil.getColumnIndexOrThrow(cursor, "replyCount");
                int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int indexOfCreatedLocallyAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdLocallyAt");
                int indexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                int indexOfUpdatedLocallyAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedLocallyAt");
                int indexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
                int indexOfRemoteMentionedUserIds = CursorUtil.getColumnIndexOrThrow(cursor, "remoteMentionedUserIds");
                int indexOfMentionedUsersId = CursorUtil.getColumnIndexOrThrow(cursor, "mentionedUsersId");
                int indexOfReactionCounts = CursorUtil.getColumnIndexOrThrow(cursor, "reactionCounts");
                int indexOfReactionScores = CursorUtil.getColumnIndexOrThrow(cursor, "reactionScores");
                int indexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
                int indexOfCommand = CursorUtil.getColumnIndexOrThrow(cursor, "command");
                int indexOfShadowed = CursorUtil.getColumnIndexOrThrow(cursor, "shadowed");
                int indexOfShowInChannel = CursorUtil.getColumnIndexOrThrow(cursor, "showInChannel");
                int indexOfSilent = CursorUtil.getColumnIndexOrThrow(cursor, "silent");
                int indexOfExtraData = CursorUtil.getColumnIndexOrThrow(cursor, "extraData");
                int indexOfReplyToId = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
                int indexOfPinned = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
                int indexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedAt");
                int indexOfPinExpires = CursorUtil.getColumnIndexOrThrow(cursor, "pinExpires");
                int indexOfPinnedByUserId = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedByUserId");
                int indexOfThreadParticipantsIds = CursorUtil.getColumnIndexOrThrow(cursor, "threadParticipantsIds");
                int indexOfSkipPushNotification = CursorUtil.getColumnIndexOrThrow(cursor, "skipPushNotification");
                int indexOfSkipEnrichUrl = CursorUtil.getColumnIndexOrThrow(cursor, "skipEnrichUrl");
                // The channel_info columns are resolved like the rest and throw just the same if
                // absent, even though the row's ChannelInfo can still be null.
                int indexOfChannelInfoCid = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infocid");
                int indexOfChannelInfoId = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoid");
                int indexOfChannelInfoType = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infotype");
                int indexOfChannelInfoMemberCount = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infomemberCount");
                int indexOfChannelInfoName = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoname");
                // Keys are message ids and values are the lists the loader fills; the three maps
                // are separate objects with the same key set.
                ArrayMap attachmentsMap = new ArrayMap<>();
                ArrayMap ownReactionsMap = new ArrayMap<>();
                ArrayMap latestReactionsMap = new ArrayMap<>();
                // Collect the message ids first so that related rows can be loaded in bulk.
                while (cursor.moveToNext()) {
                    String attachmentsKey = cursor.getString(indexOfId);
                    // The null test stops a later row with a repeated id from discarding the list
                    // that was already registered for it.
                    if (attachmentsMap.get(attachmentsKey) == null) {
                        attachmentsMap.put(attachmentsKey, new ArrayList<>());
                    }
                    String ownReactionsKey = cursor.getString(indexOfId);
                    if (ownReactionsMap.get(ownReactionsKey) == null) {
                        ownReactionsMap.put(ownReactionsKey, new ArrayList<>());
                    }
                    String latestReactionsKey = cursor.getString(indexOfId);
                    if (latestReactionsMap.get(latestReactionsKey) == null) {
                        latestReactionsMap.put(latestReactionsKey, new ArrayList<>());
                    }
                }
                // The first pass ended with the cursor after the last row, and this resets it so
                // the mapping loop can walk the rows again from the start.
                cursor.moveToPosition(-1);
                // Related rows are requested once per map with every id, rather than once per
                // message row.
                loader.loadAttachments(attachmentsMap);
                loader.loadReactions(ownReactionsMap);
                loader.loadReactions(latestReactionsMap);
                // Allocated after the loader calls, and sized by the cursor's row count.
                ArrayList list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Text columns map to null on SQL NULL; numeric and flag columns below mostly
                    // have no such branch.
                    String id = cursor.isNull(indexOfId) ? null : cursor.getString(indexOfId);
                    String cid = cursor.isNull(indexOfCid) ? null : cursor.getString(indexOfCid);
                    String userId = cursor.isNull(indexOfUserId) ? null : cursor.getString(indexOfUserId);
                    String text = cursor.isNull(indexOfText) ? null : cursor.getString(indexOfText);
                    String html = cursor.isNull(indexOfHtml) ? null : cursor.getString(indexOfHtml);
                    String type = cursor.isNull(indexOfType) ? null : cursor.getString(indexOfType);
                    // A NULL syncStatus column is not distinguished here; the value goes through
                    // getInt and then the converter.
                    SyncStatus syncStatus = SyncStatusConverter.toSyncStatus(cursor.getInt(indexOfSyncStatus));
                    // syncType is the one integer column besides channel_infomemberCount that is
                    // kept nullable.
                    Integer syncTypeValue = cursor.isNull(indexOfSyncType) ? null : cursor.getInt(indexOfSyncType);
                    MessageSyncType syncType = syncTypeValue == null ? null
                            : MessageSyncTypeConverter.toMessageSyncType(syncTypeValue.intValue());
                    String syncContentJson = cursor.isNull(indexOfSyncContent) ? null : cursor.getString(indexOfSyncContent);
                    // The parser from tagsCache handles the syncContent text, and its result goes
                    // to the entity without a null check.
                    ParsedObject syncContent = ((ObjectWrapper) loader.tagsCache).parseJson(syncContentJson);
                    int replyCount = cursor.getInt(indexOfReplyCount);
                    // Null-aware conversion: NULL becomes a null Long handed to toDate, and any
                    // stored value is boxed first.
                    Date createdAt = SingletonRegistry.toDate(cursor.isNull(indexOfCreatedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfCreatedAt)));
                    Date createdLocallyAt = SingletonRegistry.toDate(cursor.isNull(indexOfCreatedLocallyAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfCreatedLocallyAt)));
                    Date updatedAt = SingletonRegistry.toDate(cursor.isNull(indexOfUpdatedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfUpdatedAt)));
                    Date updatedLocallyAt = SingletonRegistry.toDate(cursor.isNull(indexOfUpdatedLocallyAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfUpdatedLocallyAt)));
                    Date deletedAt = SingletonRegistry.toDate(cursor.isNull(indexOfDeletedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfDeletedAt)));
                    // The list adapter receives null or the stored text, and a null result
                    // triggers the exception below.
                    List remoteMentionedUserIds = delegatingAdapter.parseList(cursor.isNull(indexOfRemoteMentionedUserIds) ? null
                            : cursor.getString(indexOfRemoteMentionedUserIds));
                    if (remoteMentionedUserIds == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    List mentionedUsersId = delegatingAdapter.parseList(cursor.isNull(indexOfMentionedUsersId) ? null
                            : cursor.getString(indexOfMentionedUsersId));
                    if (mentionedUsersId == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    // parseCounts decodes reaction counts into a String-to-Integer map, which must
                    // be non-null.
                    Map reactionCounts = serviceHolder.parseCounts(cursor.isNull(indexOfReactionCounts) ? null
                            : cursor.getString(indexOfReactionCounts));
                    if (reactionCounts == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                    }
                    Map reactionScores = serviceHolder.parseCounts(cursor.isNull(indexOfReactionScores) ? null
                            : cursor.getString(indexOfReactionScores));
                    if (reactionScores == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                    }
                    String parentId = cursor.isNull(indexOfParentId) ? null : cursor.getString(indexOfParentId);
                    String command = cursor.isNull(indexOfCommand) ? null : cursor.getString(indexOfCommand);
                    // Each flag is true for any nonzero stored integer and false only for 0.
                    boolean shadowed = cursor.getInt(indexOfShadowed) != 0;
                    boolean showInChannel = cursor.getInt(indexOfShowInChannel) != 0;
                    boolean silent = cursor.getInt(indexOfSilent) != 0;
                    String extraDataJson = cursor.isNull(indexOfExtraData) ? null : cursor.getString(indexOfExtraData);
                    // mapConverter, not serviceHolder, decodes extraData, and its null result is
                    // rejected just below.
                    Map extraData = ((ChatJsonConverter) loader.mapConverter).parseMap(extraDataJson);
                    if (extraData == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                    }
                    String replyToId = cursor.isNull(indexOfReplyToId) ? null : cursor.getString(indexOfReplyToId);
                    boolean pinned = cursor.getInt(indexOfPinned) != 0;
                    Date pinnedAt = SingletonRegistry.toDate(cursor.isNull(indexOfPinnedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfPinnedAt)));
                    Date pinExpires = SingletonRegistry.toDate(cursor.isNull(indexOfPinExpires) ? null
                            : Long.valueOf(cursor.getLong(indexOfPinExpires)));
                    String pinnedByUserId = cursor.isNull(indexOfPinnedByUserId) ? null : cursor.getString(indexOfPinnedByUserId);
                    // Thread participant ids follow the mention lists' rule: decoded by the
                    // adapter and required to be non-null.
                    List threadParticipantsIds = delegatingAdapter.parseList(cursor.isNull(indexOfThreadParticipantsIds) ? null
                            : cursor.getString(indexOfThreadParticipantsIds));
                    if (threadParticipantsIds == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    boolean skipPushNotification = cursor.getInt(indexOfSkipPushNotification) != 0;
                    boolean skipEnrichUrl = cursor.getInt(indexOfSkipEnrichUrl) != 0;
                    ChannelInfo channelInfo;
                    // The ChannelInfo is null only when the cid, id, type, member count and name
                    // columns are all NULL.
                    if (cursor.isNull(indexOfChannelInfoCid) && cursor.isNull(indexOfChannelInfoId)
                            && cursor.isNull(indexOfChannelInfoType) && cursor.isNull(indexOfChannelInfoMemberCount)
                            && cursor.isNull(indexOfChannelInfoName)) {
                        channelInfo = null;
                    } else {
                        String channelInfoCid = cursor.isNull(indexOfChannelInfoCid) ? null : cursor.getString(indexOfChannelInfoCid);
                        String channelInfoId = cursor.isNull(indexOfChannelInfoId) ? null : cursor.getString(indexOfChannelInfoId);
                        String channelInfoType = cursor.isNull(indexOfChannelInfoType) ? null : cursor.getString(indexOfChannelInfoType);
                        Integer channelInfoMemberCount = cursor.isNull(indexOfChannelInfoMemberCount) ? null
                                : Integer.valueOf(cursor.getInt(indexOfChannelInfoMemberCount));
                        String channelInfoName = cursor.isNull(indexOfChannelInfoName) ? null : cursor.getString(indexOfChannelInfoName);
                        // Arguments are passed as cid, id, type, name, memberCount, so the name
                        // comes before the count.
                        channelInfo = new ChannelInfo(channelInfoCid, channelInfoId, channelInfoType, channelInfoName, channelInfoMemberCount);
                    }
                    // The inner entity receives the 34 values read above, with channelInfo placed
                    // after showInChannel.
                    MessageInnerEntity message = new MessageInnerEntity(id, cid, userId, text, html, type, syncStatus, syncType,
                            syncContent, replyCount, createdAt, createdLocallyAt, updatedAt, updatedLocallyAt, deletedAt,
                            remoteMentionedUserIds, mentionedUsersId, reactionCounts, reactionScores, parentId, command,
                            shadowed, showInChannel, channelInfo, silent, extraData, replyToId, pinned, pinnedAt, pinExpires,
                            pinnedByUserId, threadParticipantsIds, skipPushNotification, skipEnrichUrl);
                    // Runs after the loader calls, so the list found here is whatever the map
                    // holds for this id at that point.
                    ArrayList attachments = (ArrayList) attachmentsMap.get(cursor.getString(indexOfId));
                    if (attachments == null) {
                        attachments = new ArrayList<>();
                    }
                    ArrayList ownReactions = (ArrayList) ownReactionsMap.get(cursor.getString(indexOfId));
                    if (ownReactions == null) {
                        ownReactions = new ArrayList<>();
                    }
                    ArrayList latestReactions = (ArrayList) latestReactionsMap.get(cursor.getString(indexOfId));
                    if (latestReactions == null) {
                        latestReactions = new ArrayList<>();
                    }
                    // One MessageEntity is appended per cursor row, in the order the query
                    // returned them.
                    list.add(new MessageEntity(message, attachments, ownReactions, latestReactions));
                }
                // Commit is requested only after the loop completes, so a failure on a late row
                // still rolls back the whole read.
                roomDatabase.setTransactionSuccessful();
                return list;
            } finally {
                // The cursor is closed and the query released even on exceptions, and this happens
                // before the transaction ends.
                cursor.close();
                roomSQLiteQuery.release();
            }
        } finally {
            // Always ends the transaction, committing only if setTransactionSuccessful ran above.
            roomDatabase.endTransaction();
        }
    }

    /**
     * Reached from call() for caseIndex 4 and returns an ArrayList of MessageEntity built by the
     * same transaction, id pass, bulk load and rewind sequence as loadMessageList.
     */
    private final Object loadMessageListFourth() {
        RoomSQLiteQuery roomSQLiteQuery = this.sqlQuery;
        MessageAttachmentReactionLoader loader = this.dao;
        // The database comes from the loader, so this method and the loader's bulk reads share one
        // RoomDatabase.
        RoomDatabase roomDatabase = (RoomDatabase) loader.database;
        ServiceHolder serviceHolder = (ServiceHolder) loader.pendingCache;
        DelegatingAdapter delegatingAdapter = (DelegatingAdapter) loader.cacheEntries;
        // The transaction spans both cursor passes and the three loader calls between them.
        roomDatabase.beginTransaction();
        try {
            // The query runs once, and both passes walk this one cursor instead of querying again.
            Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, true, null);
            try {
                // Name-to-index resolution happens once, before either pass, and a missing name
                // throws here.
                int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int indexOfCid = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
                int indexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                int indexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                int indexOfHtml = CursorUtil.getColumnIndexOrThrow(cursor, "html");
                int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int indexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(cursor, "syncStatus");
                int indexOfSyncType = CursorUtil.getColumnIndexOrThrow(cursor, "syncType");
                int indexOfSyncContent = CursorUtil.getColumnIndexOrThrow(cursor, "syncContent");
                int indexOfReplyCount = CursorUtil.getColumnIndexOrThrow(cursor, "replyCount");
                int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int indexOfCreatedLocallyAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdLocallyAt");
                int indexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                int indexOfUpdatedLocallyAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedLocallyAt");
                int indexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
                int indexOfRemoteMentionedUserIds = CursorUtil.getColumnIndexOrThrow(cursor, "remoteMentionedUserIds");
                int indexOfMentionedUsersId = CursorUtil.getColumnIndexOrThrow(cursor, "mentionedUsersId");
                int indexOfReactionCounts = CursorUtil.getColumnIndexOrThrow(cursor, "reactionCounts");
                int indexOfReactionScores = CursorUtil.getColumnIndexOrThrow(cursor, "reactionScores");
                int indexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
                int indexOfCommand = CursorUtil.getColumnIndexOrThrow(cursor, "command");
                int indexOfShadowed = CursorUtil.getColumnIndexOrThrow(cursor, "shadowed");
                int indexOfShowInChannel = CursorUtil.getColumnIndexOrThrow(cursor, "showInChannel");
                int indexOfSilent = CursorUtil.getColumnIndexOrThrow(cursor, "silent");
                int indexOfExtraData = CursorUtil.getColumnIndexOrThrow(cursor, "extraData");
                int indexOfReplyToId = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
                int indexOfPinned = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
                int indexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedAt");
                int indexOfPinExpires = CursorUtil.getColumnIndexOrThrow(cursor, "pinExpires");
                int indexOfPinnedByUserId = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedByUserId");
                int indexOfThreadParticipantsIds = CursorUtil.getColumnIndexOrThrow(cursor, "threadParticipantsIds");
                int indexOfSkipPushNotification = CursorUtil.getColumnIndexOrThrow(cursor, "skipPushNotification");
                int indexOfSkipEnrichUrl = CursorUtil.getColumnIndexOrThrow(cursor, "skipEnrichUrl");
                // Resolved with the others even though all five may be NULL on a given row.
                int indexOfChannelInfoCid = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infocid");
                int indexOfChannelInfoId = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoid");
                int indexOfChannelInfoType = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infotype");
                int indexOfChannelInfoMemberCount = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infomemberCount");
                int indexOfChannelInfoName = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoname");
                // The attachment map is filled by loadAttachments; the two reaction maps below are
                // both filled by loadReactions.
                ArrayMap attachmentsMap = new ArrayMap<>();
                ArrayMap ownReactionsMap = new ArrayMap<>();
                ArrayMap latestReactionsMap = new ArrayMap<>();
                // Collect the message ids first so that related rows can be loaded in bulk.
                while (cursor.moveToNext()) {
                    String attachmentsKey = cursor.getString(indexOfId);
                    // With ids p, p, q over three rows, the first p row creates a list, the second
                    // p row finds it and skips the put, and q adds a second key.
                    if (attachmentsMap.get(attachmentsKey) == null) {
                        attachmentsMap.put(attachmentsKey, new ArrayList<>());
                    }
                    String ownReactionsKey = cursor.getString(indexOfId);
                    if (ownReactionsMap.get(ownReactionsKey) == null) {
                        ownReactionsMap.put(ownReactionsKey, new ArrayList<>());
                    }
                    String latestReactionsKey = cursor.getString(indexOfId);
                    if (latestReactionsMap.get(latestReactionsKey) == null) {
                        latestReactionsMap.put(latestReactionsKey, new ArrayList<>());
                    }
                }
                // This rewind is required because the mapping loop below uses moveToNext, which
                // moves forward from the current position.
                cursor.moveToPosition(-1);
                // Runs before any row is mapped, so the attachment lists are ready when entities
                // are assembled.
                loader.loadAttachments(attachmentsMap);
                loader.loadReactions(ownReactionsMap);
                loader.loadReactions(latestReactionsMap);
                // Sized by the row count, so 0 rows give an empty list that is still returned, not
                // null.
                ArrayList list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Column values are read from the current row only, and the cursor advances
                    // once per loop iteration.
                    String id = cursor.isNull(indexOfId) ? null : cursor.getString(indexOfId);
                    String cid = cursor.isNull(indexOfCid) ? null : cursor.getString(indexOfCid);
                    String userId = cursor.isNull(indexOfUserId) ? null : cursor.getString(indexOfUserId);
                    String text = cursor.isNull(indexOfText) ? null : cursor.getString(indexOfText);
                    String html = cursor.isNull(indexOfHtml) ? null : cursor.getString(indexOfHtml);
                    String type = cursor.isNull(indexOfType) ? null : cursor.getString(indexOfType);
                    // syncStatus is always converted from an int, and its column is never treated
                    // as NULL.
                    SyncStatus syncStatus = SyncStatusConverter.toSyncStatus(cursor.getInt(indexOfSyncStatus));
                    // A present syncType value is converted, and an absent one stays null.
                    Integer syncTypeValue = cursor.isNull(indexOfSyncType) ? null : cursor.getInt(indexOfSyncType);
                    MessageSyncType syncType = syncTypeValue == null ? null
                            : MessageSyncTypeConverter.toMessageSyncType(syncTypeValue.intValue());
                    String syncContentJson = cursor.isNull(indexOfSyncContent) ? null : cursor.getString(indexOfSyncContent);
                    // The syncContent parse result is passed to the entity unchecked, whether or
                    // not the column was NULL.
                    ParsedObject syncContent = ((ObjectWrapper) loader.tagsCache).parseJson(syncContentJson);
                    int replyCount = cursor.getInt(indexOfReplyCount);
                    // Timestamps are converted through SingletonRegistry.toDate, with a null Long
                    // for NULL columns and a boxed long otherwise.
                    Date createdAt = SingletonRegistry.toDate(cursor.isNull(indexOfCreatedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfCreatedAt)));
                    Date createdLocallyAt = SingletonRegistry.toDate(cursor.isNull(indexOfCreatedLocallyAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfCreatedLocallyAt)));
                    Date updatedAt = SingletonRegistry.toDate(cursor.isNull(indexOfUpdatedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfUpdatedAt)));
                    Date updatedLocallyAt = SingletonRegistry.toDate(cursor.isNull(indexOfUpdatedLocallyAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfUpdatedLocallyAt)));
                    Date deletedAt = SingletonRegistry.toDate(cursor.isNull(indexOfDeletedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfDeletedAt)));
                    // This list is decoded by delegatingAdapter and must be non-null, even for a
                    // NULL column.
                    List remoteMentionedUserIds = delegatingAdapter.parseList(cursor.isNull(indexOfRemoteMentionedUserIds) ? null
                            : cursor.getString(indexOfRemoteMentionedUserIds));
                    if (remoteMentionedUserIds == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    List mentionedUsersId = delegatingAdapter.parseList(cursor.isNull(indexOfMentionedUsersId) ? null
                            : cursor.getString(indexOfMentionedUsersId));
                    if (mentionedUsersId == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    // Counts are decoded by serviceHolder and must be non-null, and reactionScores
                    // below follows the same rule.
                    Map reactionCounts = serviceHolder.parseCounts(cursor.isNull(indexOfReactionCounts) ? null
                            : cursor.getString(indexOfReactionCounts));
                    if (reactionCounts == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                    }
                    Map reactionScores = serviceHolder.parseCounts(cursor.isNull(indexOfReactionScores) ? null
                            : cursor.getString(indexOfReactionScores));
                    if (reactionScores == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                    }
                    String parentId = cursor.isNull(indexOfParentId) ? null : cursor.getString(indexOfParentId);
                    String command = cursor.isNull(indexOfCommand) ? null : cursor.getString(indexOfCommand);
                    // Each flag is derived from an int, with 0 meaning false and anything else
                    // true.
                    boolean shadowed = cursor.getInt(indexOfShadowed) != 0;
                    boolean showInChannel = cursor.getInt(indexOfShowInChannel) != 0;
                    boolean silent = cursor.getInt(indexOfSilent) != 0;
                    String extraDataJson = cursor.isNull(indexOfExtraData) ? null : cursor.getString(indexOfExtraData);
                    // Extra data is decoded by the loader's mapConverter and must not come back
                    // null.
                    Map extraData = ((ChatJsonConverter) loader.mapConverter).parseMap(extraDataJson);
                    if (extraData == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                    }
                    String replyToId = cursor.isNull(indexOfReplyToId) ? null : cursor.getString(indexOfReplyToId);
                    boolean pinned = cursor.getInt(indexOfPinned) != 0;
                    Date pinnedAt = SingletonRegistry.toDate(cursor.isNull(indexOfPinnedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfPinnedAt)));
                    Date pinExpires = SingletonRegistry.toDate(cursor.isNull(indexOfPinExpires) ? null
                            : Long.valueOf(cursor.getLong(indexOfPinExpires)));
                    String pinnedByUserId = cursor.isNull(indexOfPinnedByUserId) ? null : cursor.getString(indexOfPinnedByUserId);
                    // Thread participants are decoded and checked the same way as the two mention
                    // lists.
                    List threadParticipantsIds = delegatingAdapter.parseList(cursor.isNull(indexOfThreadParticipantsIds) ? null
                            : cursor.getString(indexOfThreadParticipantsIds));
                    if (threadParticipantsIds == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    boolean skipPushNotification = cursor.getInt(indexOfSkipPushNotification) != 0;
                    boolean skipEnrichUrl = cursor.getInt(indexOfSkipEnrichUrl) != 0;
                    ChannelInfo channelInfo;
                    // Only a row with all five channel_info columns NULL leaves channelInfo null.
                    if (cursor.isNull(indexOfChannelInfoCid) && cursor.isNull(indexOfChannelInfoId)
                            && cursor.isNull(indexOfChannelInfoType) && cursor.isNull(indexOfChannelInfoMemberCount)
                            && cursor.isNull(indexOfChannelInfoName)) {
                        channelInfo = null;
                    } else {
                        String channelInfoCid = cursor.isNull(indexOfChannelInfoCid) ? null : cursor.getString(indexOfChannelInfoCid);
                        String channelInfoId = cursor.isNull(indexOfChannelInfoId) ? null : cursor.getString(indexOfChannelInfoId);
                        String channelInfoType = cursor.isNull(indexOfChannelInfoType) ? null : cursor.getString(indexOfChannelInfoType);
                        Integer channelInfoMemberCount = cursor.isNull(indexOfChannelInfoMemberCount) ? null
                                : Integer.valueOf(cursor.getInt(indexOfChannelInfoMemberCount));
                        String channelInfoName = cursor.isNull(indexOfChannelInfoName) ? null : cursor.getString(indexOfChannelInfoName);
                        // A ChannelInfo built here may carry nulls in any of its five fields when
                        // some of its columns are NULL.
                        channelInfo = new ChannelInfo(channelInfoCid, channelInfoId, channelInfoType, channelInfoName, channelInfoMemberCount);
                    }
                    // The constructor arguments must stay in the entity's declared order, which
                    // interleaves channelInfo among the flags.
                    MessageInnerEntity message = new MessageInnerEntity(id, cid, userId, text, html, type, syncStatus, syncType,
                            syncContent, replyCount, createdAt, createdLocallyAt, updatedAt, updatedLocallyAt, deletedAt,
                            remoteMentionedUserIds, mentionedUsersId, reactionCounts, reactionScores, parentId, command,
                            shadowed, showInChannel, channelInfo, silent, extraData, replyToId, pinned, pinnedAt, pinExpires,
                            pinnedByUserId, threadParticipantsIds, skipPushNotification, skipEnrichUrl);
                    // Attachments are found by the row's id string, and a new empty list is used
                    // if the key is absent.
                    ArrayList attachments = (ArrayList) attachmentsMap.get(cursor.getString(indexOfId));
                    if (attachments == null) {
                        attachments = new ArrayList<>();
                    }
                    ArrayList ownReactions = (ArrayList) ownReactionsMap.get(cursor.getString(indexOfId));
                    if (ownReactions == null) {
                        ownReactions = new ArrayList<>();
                    }
                    ArrayList latestReactions = (ArrayList) latestReactionsMap.get(cursor.getString(indexOfId));
                    if (latestReactions == null) {
                        latestReactions = new ArrayList<>();
                    }
                    // The entity is appended in row order, so the list order matches the query's
                    // result order.
                    list.add(new MessageEntity(message, attachments, ownReactions, latestReactions));
                }
                // Commit is requested only after all rows are mapped, before the finally blocks
                // run.
                roomDatabase.setTransactionSuccessful();
                return list;
            } finally {
                // Cleanup runs on every exit, and the released query returns to Room's pool.
                cursor.close();
                roomSQLiteQuery.release();
            }
        } finally {
            // Ends the transaction whether or not it was marked successful; if it was not, the
            // transaction is rolled back.
            roomDatabase.endTransaction();
        }
    }

    /**
     * Reached from call() for caseIndex 5 and performs the same transactional two-pass mapping as
     * loadMessageList, returning one MessageEntity per row in cursor order.
     */
    private final Object loadMessageListSecond() {
        RoomSQLiteQuery roomSQLiteQuery = this.sqlQuery;
        MessageAttachmentReactionLoader loader = this.dao;
        // The database, the parsers and the bulk loaders all come from the same dao instance.
        RoomDatabase roomDatabase = (RoomDatabase) loader.database;
        ServiceHolder serviceHolder = (ServiceHolder) loader.pendingCache;
        DelegatingAdapter delegatingAdapter = (DelegatingAdapter) loader.cacheEntries;
        // The transaction is opened first so the query and every loader call run inside it.
        roomDatabase.beginTransaction();
        try {
            // Runs the stored query without a cancellation signal and with the copy flag set to
            // true.
            Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, true, null);
            try {
                // Resolving names up front means the loops use plain integer positions on every
                // row.
                int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int indexOfCid = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
                int indexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                int indexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                int indexOfHtml = CursorUtil.getColumnIndexOrThrow(cursor, "html");
                int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int indexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(cursor, "syncStatus");
                int indexOfSyncType = CursorUtil.getColumnIndexOrThrow(cursor, "syncType");
                int indexOfSyncContent = CursorUtil.getColumnIndexOrThrow(cursor, "syncContent");
                int indexOfReplyCount = CursorUtil.getColumnIndexOrThrow(cursor, "replyCount");
                int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int indexOfCreatedLocallyAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdLocallyAt");
                int indexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                int indexOfUpdatedLocallyAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedLocallyAt");
                int indexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
                int indexOfRemoteMentionedUserIds = CursorUtil.getColumnIndexOrThrow(cursor, "remoteMentionedUserIds");
                int indexOfMentionedUsersId = CursorUtil.getColumnIndexOrThrow(cursor, "mentionedUsersId");
                int indexOfReactionCounts = CursorUtil.getColumnIndexOrThrow(cursor, "reactionCounts");
                int indexOfReactionScores = CursorUtil.getColumnIndexOrThrow(cursor, "reactionScores");
                int indexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
                int indexOfCommand = CursorUtil.getColumnIndexOrThrow(cursor, "command");
                int indexOfShadowed = CursorUtil.getColumnIndexOrThrow(cursor, "shadowed");
                int indexOfShowInChannel = CursorUtil.getColumnIndexOrThrow(cursor, "showInChannel");
                int indexOfSilent = CursorUtil.getColumnIndexOrThrow(cursor, "silent");
                int indexOfExtraData = CursorUtil.getColumnIndexOrThrow(cursor, "extraData");
                int indexOfReplyToId = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
                int indexOfPinned = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
                int indexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedAt");
                int indexOfPinExpires = CursorUtil.getColumnIndexOrThrow(cursor, "pinExpires");
                int indexOfPinnedByUserId = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedByUserId");
                int indexOfThreadParticipantsIds = CursorUtil.getColumnIndexOrThrow(cursor, "threadParticipantsIds");
                int indexOfSkipPushNotification = CursorUtil.getColumnIndexOrThrow(cursor, "skipPushNotification");
                int indexOfSkipEnrichUrl = CursorUtil.getColumnIndexOrThrow(cursor, "skipEnrichUrl");
                // The channel_info columns are needed for the all-NULL test that decides whether a
                // ChannelInfo is built.
                int indexOfChannelInfoCid = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infocid");
                int indexOfChannelInfoId = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoid");
                int indexOfChannelInfoType = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infotype");
                int indexOfChannelInfoMemberCount = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infomemberCount");
                int indexOfChannelInfoName = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoname");
                // Keys come from the id column, and each value list receives related rows for that
                // message.
                ArrayMap attachmentsMap = new ArrayMap<>();
                ArrayMap ownReactionsMap = new ArrayMap<>();
                ArrayMap latestReactionsMap = new ArrayMap<>();
                // Collect the message ids first so that related rows can be loaded in bulk.
                while (cursor.moveToNext()) {
                    String attachmentsKey = cursor.getString(indexOfId);
                    // A first occurrence inserts a new list, and later rows with the same id keep
                    // it.
                    if (attachmentsMap.get(attachmentsKey) == null) {
                        attachmentsMap.put(attachmentsKey, new ArrayList<>());
                    }
                    String ownReactionsKey = cursor.getString(indexOfId);
                    if (ownReactionsMap.get(ownReactionsKey) == null) {
                        ownReactionsMap.put(ownReactionsKey, new ArrayList<>());
                    }
                    String latestReactionsKey = cursor.getString(indexOfId);
                    if (latestReactionsMap.get(latestReactionsKey) == null) {
                        latestReactionsMap.put(latestReactionsKey, new ArrayList<>());
                    }
                }
                // Resets the cursor to before row 0; without it the mapping loop would produce no
                // entities.
                cursor.moveToPosition(-1);
                // One call covers every collected id for attachments.
                loader.loadAttachments(attachmentsMap);
                loader.loadReactions(ownReactionsMap);
                loader.loadReactions(latestReactionsMap);
                // List capacity equals the number of result rows.
                ArrayList list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // The id is nullable here, matching the null-aware pattern used for every text
                    // column.
                    String id = cursor.isNull(indexOfId) ? null : cursor.getString(indexOfId);
                    String cid = cursor.isNull(indexOfCid) ? null : cursor.getString(indexOfCid);
                    String userId = cursor.isNull(indexOfUserId) ? null : cursor.getString(indexOfUserId);
                    String text = cursor.isNull(indexOfText) ? null : cursor.getString(indexOfText);
                    String html = cursor.isNull(indexOfHtml) ? null : cursor.getString(indexOfHtml);
                    String type = cursor.isNull(indexOfType) ? null : cursor.getString(indexOfType);
                    // Converted from a plain int with no NULL branch.
                    SyncStatus syncStatus = SyncStatusConverter.toSyncStatus(cursor.getInt(indexOfSyncStatus));
                    Integer syncTypeValue = cursor.isNull(indexOfSyncType) ? null : cursor.getInt(indexOfSyncType);
                    MessageSyncType syncType = syncTypeValue == null ? null
                            : MessageSyncTypeConverter.toMessageSyncType(syncTypeValue.intValue());
                    String syncContentJson = cursor.isNull(indexOfSyncContent) ? null : cursor.getString(indexOfSyncContent);
                    // The parse result is not checked for null before it is stored on the entity.
                    ParsedObject syncContent = ((ObjectWrapper) loader.tagsCache).parseJson(syncContentJson);
                    int replyCount = cursor.getInt(indexOfReplyCount);
                    // Null-aware date conversion, with the same pattern for every date column in
                    // the row.
                    Date createdAt = SingletonRegistry.toDate(cursor.isNull(indexOfCreatedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfCreatedAt)));
                    Date createdLocallyAt = SingletonRegistry.toDate(cursor.isNull(indexOfCreatedLocallyAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfCreatedLocallyAt)));
                    Date updatedAt = SingletonRegistry.toDate(cursor.isNull(indexOfUpdatedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfUpdatedAt)));
                    Date updatedLocallyAt = SingletonRegistry.toDate(cursor.isNull(indexOfUpdatedLocallyAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfUpdatedLocallyAt)));
                    Date deletedAt = SingletonRegistry.toDate(cursor.isNull(indexOfDeletedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfDeletedAt)));
                    // Must decode to a non-null list, or the load aborts with
                    // IllegalStateException and a rollback.
                    List remoteMentionedUserIds = delegatingAdapter.parseList(cursor.isNull(indexOfRemoteMentionedUserIds) ? null
                            : cursor.getString(indexOfRemoteMentionedUserIds));
                    if (remoteMentionedUserIds == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    List mentionedUsersId = delegatingAdapter.parseList(cursor.isNull(indexOfMentionedUsersId) ? null
                            : cursor.getString(indexOfMentionedUsersId));
                    if (mentionedUsersId == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    // Must decode to a non-null map; the reaction scores below follow the same
                    // rule.
                    Map reactionCounts = serviceHolder.parseCounts(cursor.isNull(indexOfReactionCounts) ? null
                            : cursor.getString(indexOfReactionCounts));
                    if (reactionCounts == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                    }
                    Map reactionScores = serviceHolder.parseCounts(cursor.isNull(indexOfReactionScores) ? null
                            : cursor.getString(indexOfReactionScores));
                    if (reactionScores == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                    }
                    String parentId = cursor.isNull(indexOfParentId) ? null : cursor.getString(indexOfParentId);
                    String command = cursor.isNull(indexOfCommand) ? null : cursor.getString(indexOfCommand);
                    // An int flag, where nonzero means true.
                    boolean shadowed = cursor.getInt(indexOfShadowed) != 0;
                    boolean showInChannel = cursor.getInt(indexOfShowInChannel) != 0;
                    boolean silent = cursor.getInt(indexOfSilent) != 0;
                    String extraDataJson = cursor.isNull(indexOfExtraData) ? null : cursor.getString(indexOfExtraData);
                    // Decoded by mapConverter and required to be non-null.
                    Map extraData = ((ChatJsonConverter) loader.mapConverter).parseMap(extraDataJson);
                    if (extraData == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                    }
                    String replyToId = cursor.isNull(indexOfReplyToId) ? null : cursor.getString(indexOfReplyToId);
                    boolean pinned = cursor.getInt(indexOfPinned) != 0;
                    Date pinnedAt = SingletonRegistry.toDate(cursor.isNull(indexOfPinnedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfPinnedAt)));
                    Date pinExpires = SingletonRegistry.toDate(cursor.isNull(indexOfPinExpires) ? null
                            : Long.valueOf(cursor.getLong(indexOfPinExpires)));
                    String pinnedByUserId = cursor.isNull(indexOfPinnedByUserId) ? null : cursor.getString(indexOfPinnedByUserId);
                    // The same parser and the same non-null rule as the mention lists.
                    List threadParticipantsIds = delegatingAdapter.parseList(cursor.isNull(indexOfThreadParticipantsIds) ? null
                            : cursor.getString(indexOfThreadParticipantsIds));
                    if (threadParticipantsIds == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    boolean skipPushNotification = cursor.getInt(indexOfSkipPushNotification) != 0;
                    boolean skipEnrichUrl = cursor.getInt(indexOfSkipEnrichUrl) != 0;
                    ChannelInfo channelInfo;
                    // ChannelInfo is null only when every one of its five columns is NULL.
                    if (cursor.isNull(indexOfChannelInfoCid) && cursor.isNull(indexOfChannelInfoId)
                            && cursor.isNull(indexOfChannelInfoType) && cursor.isNull(indexOfChannelInfoMemberCount)
                            && cursor.isNull(indexOfChannelInfoName)) {
                        channelInfo = null;
                    } else {
                        String channelInfoCid = cursor.isNull(indexOfChannelInfoCid) ? null : cursor.getString(indexOfChannelInfoCid);
                        String channelInfoId = cursor.isNull(indexOfChannelInfoId) ? null : cursor.getString(indexOfChannelInfoId);
                        String channelInfoType = cursor.isNull(indexOfChannelInfoType) ? null : cursor.getString(indexOfChannelInfoType);
                        Integer channelInfoMemberCount = cursor.isNull(indexOfChannelInfoMemberCount) ? null
                                : Integer.valueOf(cursor.getInt(indexOfChannelInfoMemberCount));
                        String channelInfoName = cursor.isNull(indexOfChannelInfoName) ? null : cursor.getString(indexOfChannelInfoName);
                        // The name argument precedes memberCount in this constructor call.
                        channelInfo = new ChannelInfo(channelInfoCid, channelInfoId, channelInfoType, channelInfoName, channelInfoMemberCount);
                    }
                    // The parameter order differs from the column read order, with channelInfo
                    // passed between showInChannel and silent.
                    MessageInnerEntity message = new MessageInnerEntity(id, cid, userId, text, html, type, syncStatus, syncType,
                            syncContent, replyCount, createdAt, createdLocallyAt, updatedAt, updatedLocallyAt, deletedAt,
                            remoteMentionedUserIds, mentionedUsersId, reactionCounts, reactionScores, parentId, command,
                            shadowed, showInChannel, channelInfo, silent, extraData, replyToId, pinned, pinnedAt, pinExpires,
                            pinnedByUserId, threadParticipantsIds, skipPushNotification, skipEnrichUrl);
                    // The lookup happens after the loader ran, and a new empty list stands in when
                    // the id has no entry.
                    ArrayList attachments = (ArrayList) attachmentsMap.get(cursor.getString(indexOfId));
                    if (attachments == null) {
                        attachments = new ArrayList<>();
                    }
                    ArrayList ownReactions = (ArrayList) ownReactionsMap.get(cursor.getString(indexOfId));
                    if (ownReactions == null) {
                        ownReactions = new ArrayList<>();
                    }
                    ArrayList latestReactions = (ArrayList) latestReactionsMap.get(cursor.getString(indexOfId));
                    if (latestReactions == null) {
                        latestReactions = new ArrayList<>();
                    }
                    // Adds this row's entity, so the list grows one entry per cursor row.
                    list.add(new MessageEntity(message, attachments, ownReactions, latestReactions));
                }
                // Marks success only after the loop, so a failure on any row means no commit.
                roomDatabase.setTransactionSuccessful();
                return list;
            } finally {
                // Runs on every exit, before the outer finally.
                cursor.close();
                roomSQLiteQuery.release();
            }
        } finally {
            // Closes the transaction, committing or rolling back depending on whether success was
            // marked.
            roomDatabase.endTransaction();
        }
    }

    /**
     * Reached from call() for caseIndex 6 and returns a single MessageEntity built from the first
     * result row, or null when the query returns no rows. The id pass and the loader calls still
     * cover every row, so related lists are requested for ids that are never mapped.
     */
    private final Object loadFirstMessage() {
        RoomSQLiteQuery roomSQLiteQuery = this.sqlQuery;
        MessageAttachmentReactionLoader loader = this.dao;
        // The database and parsers come from the dao, as in the list-returning methods.
        RoomDatabase roomDatabase = (RoomDatabase) loader.database;
        ServiceHolder serviceHolder = (ServiceHolder) loader.pendingCache;
        DelegatingAdapter delegatingAdapter = (DelegatingAdapter) loader.cacheEntries;
        // The transaction wraps the query, the full id pass, the loader calls and the single-row
        // mapping.
        roomDatabase.beginTransaction();
        try {
            // The query may return many rows, but only the first is turned into an entity.
            Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, true, null);
            try {
                // All columns are resolved before the id pass, exactly as in the list methods.
                int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int indexOfCid = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
                int indexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                int indexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                int indexOfHtml = CursorUtil.getColumnIndexOrThrow(cursor, "html");
                int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int indexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(cursor, "syncStatus");
                int indexOfSyncType = CursorUtil.getColumnIndexOrThrow(cursor, "syncType");
                int indexOfSyncContent = CursorUtil.getColumnIndexOrThrow(cursor, "syncContent");
                int indexOfReplyCount = CursorUtil.getColumnIndexOrThrow(cursor, "replyCount");
                int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int indexOfCreatedLocallyAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdLocallyAt");
                int indexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                int indexOfUpdatedLocallyAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedLocallyAt");
                int indexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
                int indexOfRemoteMentionedUserIds = CursorUtil.getColumnIndexOrThrow(cursor, "remoteMentionedUserIds");
                int indexOfMentionedUsersId = CursorUtil.getColumnIndexOrThrow(cursor, "mentionedUsersId");
                int indexOfReactionCounts = CursorUtil.getColumnIndexOrThrow(cursor, "reactionCounts");
                int indexOfReactionScores = CursorUtil.getColumnIndexOrThrow(cursor, "reactionScores");
                int indexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
                int indexOfCommand = CursorUtil.getColumnIndexOrThrow(cursor, "command");
                int indexOfShadowed = CursorUtil.getColumnIndexOrThrow(cursor, "shadowed");
                int indexOfShowInChannel = CursorUtil.getColumnIndexOrThrow(cursor, "showInChannel");
                int indexOfSilent = CursorUtil.getColumnIndexOrThrow(cursor, "silent");
                int indexOfExtraData = CursorUtil.getColumnIndexOrThrow(cursor, "extraData");
                int indexOfReplyToId = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
                int indexOfPinned = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
                int indexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedAt");
                int indexOfPinExpires = CursorUtil.getColumnIndexOrThrow(cursor, "pinExpires");
                int indexOfPinnedByUserId = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedByUserId");
                int indexOfThreadParticipantsIds = CursorUtil.getColumnIndexOrThrow(cursor, "threadParticipantsIds");
                int indexOfSkipPushNotification = CursorUtil.getColumnIndexOrThrow(cursor, "skipPushNotification");
                int indexOfSkipEnrichUrl = CursorUtil.getColumnIndexOrThrow(cursor, "skipEnrichUrl");
                // The channel_info columns are resolved here even when the first row ends up with
                // a null ChannelInfo.
                int indexOfChannelInfoCid = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infocid");
                int indexOfChannelInfoId = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoid");
                int indexOfChannelInfoType = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infotype");
                int indexOfChannelInfoMemberCount = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infomemberCount");
                int indexOfChannelInfoName = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoname");
                // These maps still receive keys for every row, not only for the first.
                ArrayMap attachmentsMap = new ArrayMap<>();
                ArrayMap ownReactionsMap = new ArrayMap<>();
                ArrayMap latestReactionsMap = new ArrayMap<>();
                // Collect the message ids first so that related rows can be loaded in bulk.
                while (cursor.moveToNext()) {
                    String attachmentsKey = cursor.getString(indexOfId);
                    // With ids m, n, m the maps hold keys m and n, and both are passed to the
                    // loader even though only row m is mapped.
                    if (attachmentsMap.get(attachmentsKey) == null) {
                        attachmentsMap.put(attachmentsKey, new ArrayList<>());
                    }
                    String ownReactionsKey = cursor.getString(indexOfId);
                    if (ownReactionsMap.get(ownReactionsKey) == null) {
                        ownReactionsMap.put(ownReactionsKey, new ArrayList<>());
                    }
                    String latestReactionsKey = cursor.getString(indexOfId);
                    if (latestReactionsMap.get(latestReactionsKey) == null) {
                        latestReactionsMap.put(latestReactionsKey, new ArrayList<>());
                    }
                }
                // Rewinds as the list methods do; moveToFirst below positions the cursor on row 0
                // by itself.
                cursor.moveToPosition(-1);
                // Attachments are requested for every collected id, not only for the first row's.
                loader.loadAttachments(attachmentsMap);
                loader.loadReactions(ownReactionsMap);
                loader.loadReactions(latestReactionsMap);
                // Assigned in both branches below before the commit and return.
                MessageEntity result;
                // moveToFirst returns false for an empty cursor, which takes the else branch and
                // yields null. With rows present, only row 0 is mapped and the rest are ignored.
                if (cursor.moveToFirst()) {
                    // Reads the first row's id, nullable like all text columns.
                    String id = cursor.isNull(indexOfId) ? null : cursor.getString(indexOfId);
                    String cid = cursor.isNull(indexOfCid) ? null : cursor.getString(indexOfCid);
                    String userId = cursor.isNull(indexOfUserId) ? null : cursor.getString(indexOfUserId);
                    String text = cursor.isNull(indexOfText) ? null : cursor.getString(indexOfText);
                    String html = cursor.isNull(indexOfHtml) ? null : cursor.getString(indexOfHtml);
                    String type = cursor.isNull(indexOfType) ? null : cursor.getString(indexOfType);
                    // syncStatus has no NULL branch, the same as in the list methods.
                    SyncStatus syncStatus = SyncStatusConverter.toSyncStatus(cursor.getInt(indexOfSyncStatus));
                    Integer syncTypeValue = cursor.isNull(indexOfSyncType) ? null : cursor.getInt(indexOfSyncType);
                    MessageSyncType syncType = syncTypeValue == null ? null
                            : MessageSyncTypeConverter.toMessageSyncType(syncTypeValue.intValue());
                    String syncContentJson = cursor.isNull(indexOfSyncContent) ? null : cursor.getString(indexOfSyncContent);
                    // The syncContent parse result goes to the entity unchecked.
                    ParsedObject syncContent = ((ObjectWrapper) loader.tagsCache).parseJson(syncContentJson);
                    int replyCount = cursor.getInt(indexOfReplyCount);
                    // Dates are converted null-aware through SingletonRegistry.toDate.
                    Date createdAt = SingletonRegistry.toDate(cursor.isNull(indexOfCreatedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfCreatedAt)));
                    Date createdLocallyAt = SingletonRegistry.toDate(cursor.isNull(indexOfCreatedLocallyAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfCreatedLocallyAt)));
                    Date updatedAt = SingletonRegistry.toDate(cursor.isNull(indexOfUpdatedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfUpdatedAt)));
                    Date updatedLocallyAt = SingletonRegistry.toDate(cursor.isNull(indexOfUpdatedLocallyAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfUpdatedLocallyAt)));
                    Date deletedAt = SingletonRegistry.toDate(cursor.isNull(indexOfDeletedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfDeletedAt)));
                    // A null decoded list throws, so a bad first row makes the whole call fail
                    // rather than return null.
                    List remoteMentionedUserIds = delegatingAdapter.parseList(cursor.isNull(indexOfRemoteMentionedUserIds) ? null
                            : cursor.getString(indexOfRemoteMentionedUserIds));
                    if (remoteMentionedUserIds == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    List mentionedUsersId = delegatingAdapter.parseList(cursor.isNull(indexOfMentionedUsersId) ? null
                            : cursor.getString(indexOfMentionedUsersId));
                    if (mentionedUsersId == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    // A null count map throws IllegalStateException, and the finally blocks roll
                    // back.
                    Map reactionCounts = serviceHolder.parseCounts(cursor.isNull(indexOfReactionCounts) ? null
                            : cursor.getString(indexOfReactionCounts));
                    if (reactionCounts == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                    }
                    Map reactionScores = serviceHolder.parseCounts(cursor.isNull(indexOfReactionScores) ? null
                            : cursor.getString(indexOfReactionScores));
                    if (reactionScores == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                    }
                    String parentId = cursor.isNull(indexOfParentId) ? null : cursor.getString(indexOfParentId);
                    String command = cursor.isNull(indexOfCommand) ? null : cursor.getString(indexOfCommand);
                    // Int flags, where nonzero means true.
                    boolean shadowed = cursor.getInt(indexOfShadowed) != 0;
                    boolean showInChannel = cursor.getInt(indexOfShowInChannel) != 0;
                    boolean silent = cursor.getInt(indexOfSilent) != 0;
                    String extraDataJson = cursor.isNull(indexOfExtraData) ? null : cursor.getString(indexOfExtraData);
                    // Extra data must decode to a non-null map.
                    Map extraData = ((ChatJsonConverter) loader.mapConverter).parseMap(extraDataJson);
                    if (extraData == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                    }
                    String replyToId = cursor.isNull(indexOfReplyToId) ? null : cursor.getString(indexOfReplyToId);
                    boolean pinned = cursor.getInt(indexOfPinned) != 0;
                    Date pinnedAt = SingletonRegistry.toDate(cursor.isNull(indexOfPinnedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfPinnedAt)));
                    Date pinExpires = SingletonRegistry.toDate(cursor.isNull(indexOfPinExpires) ? null
                            : Long.valueOf(cursor.getLong(indexOfPinExpires)));
                    String pinnedByUserId = cursor.isNull(indexOfPinnedByUserId) ? null : cursor.getString(indexOfPinnedByUserId);
                    // Thread participants must decode to a non-null list.
                    List threadParticipantsIds = delegatingAdapter.parseList(cursor.isNull(indexOfThreadParticipantsIds) ? null
                            : cursor.getString(indexOfThreadParticipantsIds));
                    if (threadParticipantsIds == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    boolean skipPushNotification = cursor.getInt(indexOfSkipPushNotification) != 0;
                    boolean skipEnrichUrl = cursor.getInt(indexOfSkipEnrichUrl) != 0;
                    ChannelInfo channelInfo;
                    // The ChannelInfo decision uses the same all-five-NULL rule as the list
                    // methods.
                    if (cursor.isNull(indexOfChannelInfoCid) && cursor.isNull(indexOfChannelInfoId)
                            && cursor.isNull(indexOfChannelInfoType) && cursor.isNull(indexOfChannelInfoMemberCount)
                            && cursor.isNull(indexOfChannelInfoName)) {
                        channelInfo = null;
                    } else {
                        String channelInfoCid = cursor.isNull(indexOfChannelInfoCid) ? null : cursor.getString(indexOfChannelInfoCid);
                        String channelInfoId = cursor.isNull(indexOfChannelInfoId) ? null : cursor.getString(indexOfChannelInfoId);
                        String channelInfoType = cursor.isNull(indexOfChannelInfoType) ? null : cursor.getString(indexOfChannelInfoType);
                        Integer channelInfoMemberCount = cursor.isNull(indexOfChannelInfoMemberCount) ? null
                                : Integer.valueOf(cursor.getInt(indexOfChannelInfoMemberCount));
                        String channelInfoName = cursor.isNull(indexOfChannelInfoName) ? null : cursor.getString(indexOfChannelInfoName);
                        // The name is passed before memberCount.
                        channelInfo = new ChannelInfo(channelInfoCid, channelInfoId, channelInfoType, channelInfoName, channelInfoMemberCount);
                    }
                    // The inner entity for the first row is built with the same argument order as
                    // in the list methods.
                    MessageInnerEntity message = new MessageInnerEntity(id, cid, userId, text, html, type, syncStatus, syncType,
                            syncContent, replyCount, createdAt, createdLocallyAt, updatedAt, updatedLocallyAt, deletedAt,
                            remoteMentionedUserIds, mentionedUsersId, reactionCounts, reactionScores, parentId, command,
                            shadowed, showInChannel, channelInfo, silent, extraData, replyToId, pinned, pinnedAt, pinExpires,
                            pinnedByUserId, threadParticipantsIds, skipPushNotification, skipEnrichUrl);
                    // Attachments for the first row come from the map the loader filled, or an
                    // empty list if the id has no entry.
                    ArrayList attachments = (ArrayList) attachmentsMap.get(cursor.getString(indexOfId));
                    if (attachments == null) {
                        attachments = new ArrayList<>();
                    }
                    ArrayList ownReactions = (ArrayList) ownReactionsMap.get(cursor.getString(indexOfId));
                    if (ownReactions == null) {
                        ownReactions = new ArrayList<>();
                    }
                    ArrayList latestReactions = (ArrayList) latestReactionsMap.get(cursor.getString(indexOfId));
                    if (latestReactions == null) {
                        latestReactions = new ArrayList<>();
                    }
                    // The single result holds the first row's message plus its three related
                    // lists.
                    result = new MessageEntity(message, attachments, ownReactions, latestReactions);
                } else {
                    // An empty result is not an error: the transaction is still committed and null
                    // is returned.
                    result = null;
                }
                // Reached whether or not a row existed, so an empty query still commits.
                roomDatabase.setTransactionSuccessful();
                return result;
            } finally {
                // The cursor is closed and the query released on every exit, as in the other
                // branches.
                cursor.close();
                roomSQLiteQuery.release();
            }
        } finally {
            // Ends the transaction, rolling back if an exception skipped setTransactionSuccessful.
            roomDatabase.endTransaction();
        }
    }

    /**
     * Reached from call() for caseIndex 7 and returns the same ArrayList of MessageEntity as the
     * other list loaders, built in one transaction with related lists loaded before mapping.
     */
    private final Object loadMessageListThird() {
        RoomSQLiteQuery roomSQLiteQuery = this.sqlQuery;
        MessageAttachmentReactionLoader loader = this.dao;
        // The database and parser objects are cast from the loader's fields.
        RoomDatabase roomDatabase = (RoomDatabase) loader.database;
        ServiceHolder serviceHolder = (ServiceHolder) loader.pendingCache;
        DelegatingAdapter delegatingAdapter = (DelegatingAdapter) loader.cacheEntries;
        // The transaction starts before the query, so any failure after it leads to a rollback.
        roomDatabase.beginTransaction();
        try {
            // One query and one cursor serve both passes.
            Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, true, null);
            try {
                // Each lookup throws on a missing column before any row is read.
                int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int indexOfCid = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
                int indexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                int indexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                int indexOfHtml = CursorUtil.getColumnIndexOrThrow(cursor, "html");
                int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int indexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(cursor, "syncStatus");
                int indexOfSyncType = CursorUtil.getColumnIndexOrThrow(cursor, "syncType");
                int indexOfSyncContent = CursorUtil.getColumnIndexOrThrow(cursor, "syncContent");
                int indexOfReplyCount = CursorUtil.getColumnIndexOrThrow(cursor, "replyCount");
                int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int indexOfCreatedLocallyAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdLocallyAt");
                int indexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                int indexOfUpdatedLocallyAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedLocallyAt");
                int indexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
                int indexOfRemoteMentionedUserIds = CursorUtil.getColumnIndexOrThrow(cursor, "remoteMentionedUserIds");
                int indexOfMentionedUsersId = CursorUtil.getColumnIndexOrThrow(cursor, "mentionedUsersId");
                int indexOfReactionCounts = CursorUtil.getColumnIndexOrThrow(cursor, "reactionCounts");
                int indexOfReactionScores = CursorUtil.getColumnIndexOrThrow(cursor, "reactionScores");
                int indexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
                int indexOfCommand = CursorUtil.getColumnIndexOrThrow(cursor, "command");
                int indexOfShadowed = CursorUtil.getColumnIndexOrThrow(cursor, "shadowed");
                int indexOfShowInChannel = CursorUtil.getColumnIndexOrThrow(cursor, "showInChannel");
                int indexOfSilent = CursorUtil.getColumnIndexOrThrow(cursor, "silent");
                int indexOfExtraData = CursorUtil.getColumnIndexOrThrow(cursor, "extraData");
                int indexOfReplyToId = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
                int indexOfPinned = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
                int indexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedAt");
                int indexOfPinExpires = CursorUtil.getColumnIndexOrThrow(cursor, "pinExpires");
                int indexOfPinnedByUserId = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedByUserId");
                int indexOfThreadParticipantsIds = CursorUtil.getColumnIndexOrThrow(cursor, "threadParticipantsIds");
                int indexOfSkipPushNotification = CursorUtil.getColumnIndexOrThrow(cursor, "skipPushNotification");
                int indexOfSkipEnrichUrl = CursorUtil.getColumnIndexOrThrow(cursor, "skipEnrichUrl");
                // The five channel_info columns are read only through isNull checks and the
                // ChannelInfo constructor.
                int indexOfChannelInfoCid = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infocid");
                int indexOfChannelInfoId = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoid");
                int indexOfChannelInfoType = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infotype");
                int indexOfChannelInfoMemberCount = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infomemberCount");
                int indexOfChannelInfoName = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoname");
                // The maps are keyed by message id, with values that gather related rows per
                // message.
                ArrayMap attachmentsMap = new ArrayMap<>();
                ArrayMap ownReactionsMap = new ArrayMap<>();
                ArrayMap latestReactionsMap = new ArrayMap<>();
                // Collect the message ids first so that related rows can be loaded in bulk.
                while (cursor.moveToNext()) {
                    String attachmentsKey = cursor.getString(indexOfId);
                    // Only an absent key gets a new list; an existing list is kept.
                    if (attachmentsMap.get(attachmentsKey) == null) {
                        attachmentsMap.put(attachmentsKey, new ArrayList<>());
                    }
                    String ownReactionsKey = cursor.getString(indexOfId);
                    if (ownReactionsMap.get(ownReactionsKey) == null) {
                        ownReactionsMap.put(ownReactionsKey, new ArrayList<>());
                    }
                    String latestReactionsKey = cursor.getString(indexOfId);
                    if (latestReactionsMap.get(latestReactionsKey) == null) {
                        latestReactionsMap.put(latestReactionsKey, new ArrayList<>());
                    }
                }
                // The rewind before the second pass; without it the result would be an empty list.
                cursor.moveToPosition(-1);
                // Called once with all collected ids before mapping starts.
                loader.loadAttachments(attachmentsMap);
                loader.loadReactions(ownReactionsMap);
                loader.loadReactions(latestReactionsMap);
                // Pre-sized to the row count.
                ArrayList list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Text columns are read null-aware.
                    String id = cursor.isNull(indexOfId) ? null : cursor.getString(indexOfId);
                    String cid = cursor.isNull(indexOfCid) ? null : cursor.getString(indexOfCid);
                    String userId = cursor.isNull(indexOfUserId) ? null : cursor.getString(indexOfUserId);
                    String text = cursor.isNull(indexOfText) ? null : cursor.getString(indexOfText);
                    String html = cursor.isNull(indexOfHtml) ? null : cursor.getString(indexOfHtml);
                    String type = cursor.isNull(indexOfType) ? null : cursor.getString(indexOfType);
                    // Always converted from an int, with no NULL branch.
                    SyncStatus syncStatus = SyncStatusConverter.toSyncStatus(cursor.getInt(indexOfSyncStatus));
                    Integer syncTypeValue = cursor.isNull(indexOfSyncType) ? null : cursor.getInt(indexOfSyncType);
                    MessageSyncType syncType = syncTypeValue == null ? null
                            : MessageSyncTypeConverter.toMessageSyncType(syncTypeValue.intValue());
                    String syncContentJson = cursor.isNull(indexOfSyncContent) ? null : cursor.getString(indexOfSyncContent);
                    // The syncContent result is stored without a null check.
                    ParsedObject syncContent = ((ObjectWrapper) loader.tagsCache).parseJson(syncContentJson);
                    int replyCount = cursor.getInt(indexOfReplyCount);
                    // Null-aware timestamp conversion, with a boxed Long when the column holds a
                    // value.
                    Date createdAt = SingletonRegistry.toDate(cursor.isNull(indexOfCreatedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfCreatedAt)));
                    Date createdLocallyAt = SingletonRegistry.toDate(cursor.isNull(indexOfCreatedLocallyAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfCreatedLocallyAt)));
                    Date updatedAt = SingletonRegistry.toDate(cursor.isNull(indexOfUpdatedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfUpdatedAt)));
                    Date updatedLocallyAt = SingletonRegistry.toDate(cursor.isNull(indexOfUpdatedLocallyAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfUpdatedLocallyAt)));
                    Date deletedAt = SingletonRegistry.toDate(cursor.isNull(indexOfDeletedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfDeletedAt)));
                    // The mention list must decode to non-null.
                    List remoteMentionedUserIds = delegatingAdapter.parseList(cursor.isNull(indexOfRemoteMentionedUserIds) ? null
                            : cursor.getString(indexOfRemoteMentionedUserIds));
                    if (remoteMentionedUserIds == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    List mentionedUsersId = delegatingAdapter.parseList(cursor.isNull(indexOfMentionedUsersId) ? null
                            : cursor.getString(indexOfMentionedUsersId));
                    if (mentionedUsersId == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    // The count map must decode to non-null.
                    Map reactionCounts = serviceHolder.parseCounts(cursor.isNull(indexOfReactionCounts) ? null
                            : cursor.getString(indexOfReactionCounts));
                    if (reactionCounts == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                    }
                    Map reactionScores = serviceHolder.parseCounts(cursor.isNull(indexOfReactionScores) ? null
                            : cursor.getString(indexOfReactionScores));
                    if (reactionScores == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                    }
                    String parentId = cursor.isNull(indexOfParentId) ? null : cursor.getString(indexOfParentId);
                    String command = cursor.isNull(indexOfCommand) ? null : cursor.getString(indexOfCommand);
                    // Flags: 0 is false and any other int is true.
                    boolean shadowed = cursor.getInt(indexOfShadowed) != 0;
                    boolean showInChannel = cursor.getInt(indexOfShowInChannel) != 0;
                    boolean silent = cursor.getInt(indexOfSilent) != 0;
                    String extraDataJson = cursor.isNull(indexOfExtraData) ? null : cursor.getString(indexOfExtraData);
                    // Extra data must decode to non-null.
                    Map extraData = ((ChatJsonConverter) loader.mapConverter).parseMap(extraDataJson);
                    if (extraData == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                    }
                    String replyToId = cursor.isNull(indexOfReplyToId) ? null : cursor.getString(indexOfReplyToId);
                    boolean pinned = cursor.getInt(indexOfPinned) != 0;
                    Date pinnedAt = SingletonRegistry.toDate(cursor.isNull(indexOfPinnedAt) ? null
                            : Long.valueOf(cursor.getLong(indexOfPinnedAt)));
                    Date pinExpires = SingletonRegistry.toDate(cursor.isNull(indexOfPinExpires) ? null
                            : Long.valueOf(cursor.getLong(indexOfPinExpires)));
                    String pinnedByUserId = cursor.isNull(indexOfPinnedByUserId) ? null : cursor.getString(indexOfPinnedByUserId);
                    // Participants must decode to non-null.
                    List threadParticipantsIds = delegatingAdapter.parseList(cursor.isNull(indexOfThreadParticipantsIds) ? null
                            : cursor.getString(indexOfThreadParticipantsIds));
                    if (threadParticipantsIds == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    boolean skipPushNotification = cursor.getInt(indexOfSkipPushNotification) != 0;
                    boolean skipEnrichUrl = cursor.getInt(indexOfSkipEnrichUrl) != 0;
                    ChannelInfo channelInfo;
                    // The all-NULL test across five columns decides whether channelInfo stays
                    // null.
                    if (cursor.isNull(indexOfChannelInfoCid) && cursor.isNull(indexOfChannelInfoId)
                            && cursor.isNull(indexOfChannelInfoType) && cursor.isNull(indexOfChannelInfoMemberCount)
                            && cursor.isNull(indexOfChannelInfoName)) {
                        channelInfo = null;
                    } else {
                        String channelInfoCid = cursor.isNull(indexOfChannelInfoCid) ? null : cursor.getString(indexOfChannelInfoCid);
                        String channelInfoId = cursor.isNull(indexOfChannelInfoId) ? null : cursor.getString(indexOfChannelInfoId);
                        String channelInfoType = cursor.isNull(indexOfChannelInfoType) ? null : cursor.getString(indexOfChannelInfoType);
                        Integer channelInfoMemberCount = cursor.isNull(indexOfChannelInfoMemberCount) ? null
                                : Integer.valueOf(cursor.getInt(indexOfChannelInfoMemberCount));
                        String channelInfoName = cursor.isNull(indexOfChannelInfoName) ? null : cursor.getString(indexOfChannelInfoName);
                        // The argument order is cid, id, type, name, memberCount.
                        channelInfo = new ChannelInfo(channelInfoCid, channelInfoId, channelInfoType, channelInfoName, channelInfoMemberCount);
                    }
                    // channelInfo is placed between showInChannel and silent in this call.
                    MessageInnerEntity message = new MessageInnerEntity(id, cid, userId, text, html, type, syncStatus, syncType,
                            syncContent, replyCount, createdAt, createdLocallyAt, updatedAt, updatedLocallyAt, deletedAt,
                            remoteMentionedUserIds, mentionedUsersId, reactionCounts, reactionScores, parentId, command,
                            shadowed, showInChannel, channelInfo, silent, extraData, replyToId, pinned, pinnedAt, pinExpires,
                            pinnedByUserId, threadParticipantsIds, skipPushNotification, skipEnrichUrl);
                    // The attachment list is looked up by id, with an empty list when none is
                    // registered.
                    ArrayList attachments = (ArrayList) attachmentsMap.get(cursor.getString(indexOfId));
                    if (attachments == null) {
                        attachments = new ArrayList<>();
                    }
                    ArrayList ownReactions = (ArrayList) ownReactionsMap.get(cursor.getString(indexOfId));
                    if (ownReactions == null) {
                        ownReactions = new ArrayList<>();
                    }
                    ArrayList latestReactions = (ArrayList) latestReactionsMap.get(cursor.getString(indexOfId));
                    if (latestReactions == null) {
                        latestReactions = new ArrayList<>();
                    }
                    // Entities are appended in cursor order.
                    list.add(new MessageEntity(message, attachments, ownReactions, latestReactions));
                }
                // Commit is marked only after the last row.
                roomDatabase.setTransactionSuccessful();
                return list;
            } finally {
                // Cleanup that runs even on a failure.
                cursor.close();
                roomSQLiteQuery.release();
            }
        } finally {
            // The transaction ends on every path.
            roomDatabase.endTransaction();
        }
    }

    /**
     * Dispatches on caseIndex and returns one of three shapes: an ArrayList of MessageEntity, a
     * single MessageEntity or null, or an ArrayList of strings. The declared Object type leaves
     * the caller to know which shape its index produces.
     */
    @Override
    public final Object call() {
        // Cases 1 to 7 delegate to private methods whose bodies repeat case 0's mapping; only case
        // 6 returns a single entity instead of a list.
        switch (caseIndex) {
            // Case 0 runs the list-mapping routine inline, and its result is the same ArrayList of
            // MessageEntity. Its block ends with a return from inside try, so control never falls
            // through to case 1.
            case 0: {
                RoomSQLiteQuery roomSQLiteQuery = this.sqlQuery;
                MessageAttachmentReactionLoader loader = this.dao;
                // The same loader fields feed the database and the three parsers as in the helper
                // methods.
                RoomDatabase roomDatabase = (RoomDatabase) loader.database;
                ServiceHolder serviceHolder = (ServiceHolder) loader.pendingCache;
                DelegatingAdapter delegatingAdapter = (DelegatingAdapter) loader.cacheEntries;
                // The transaction wraps the query, both passes and the loader calls.
                roomDatabase.beginTransaction();
                try {
                    // Queries with the copy flag set to true and no cancellation signal.
                    Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, true, null);
                    try {
                        // Columns are resolved by name once, and a missing column throws before
                        // any mapping.
                        int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int indexOfCid = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
                        int indexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                        int indexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                        int indexOfHtml = CursorUtil.getColumnIndexOrThrow(cursor, "html");
                        int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int indexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(cursor, "syncStatus");
                        int indexOfSyncType = CursorUtil.getColumnIndexOrThrow(cursor, "syncType");
                        int indexOfSyncContent = CursorUtil.getColumnIndexOrThrow(cursor, "syncContent");
                        int indexOfReplyCount = CursorUtil.getColumnIndexOrThrow(cursor, "replyCount");
                        int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        int indexOfCreatedLocallyAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdLocallyAt");
                        int indexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                        int indexOfUpdatedLocallyAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedLocallyAt");
                        int indexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
                        int indexOfRemoteMentionedUserIds = CursorUtil.getColumnIndexOrThrow(cursor, "remoteMentionedUserIds");
                        int indexOfMentionedUsersId = CursorUtil.getColumnIndexOrThrow(cursor, "mentionedUsersId");
                        int indexOfReactionCounts = CursorUtil.getColumnIndexOrThrow(cursor, "reactionCounts");
                        int indexOfReactionScores = CursorUtil.getColumnIndexOrThrow(cursor, "reactionScores");
                        int indexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
                        int indexOfCommand = CursorUtil.getColumnIndexOrThrow(cursor, "command");
                        int indexOfShadowed = CursorUtil.getColumnIndexOrThrow(cursor, "shadowed");
                        int indexOfShowInChannel = CursorUtil.getColumnIndexOrThrow(cursor, "showInChannel");
                        int indexOfSilent = CursorUtil.getColumnIndexOrThrow(cursor, "silent");
                        int indexOfExtraData = CursorUtil.getColumnIndexOrThrow(cursor, "extraData");
                        int indexOfReplyToId = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
                        int indexOfPinned = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
                        int indexOfPinnedAt = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedAt");
                        int indexOfPinExpires = CursorUtil.getColumnIndexOrThrow(cursor, "pinExpires");
                        int indexOfPinnedByUserId = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedByUserId");
                        int indexOfThreadParticipantsIds = CursorUtil.getColumnIndexOrThrow(cursor, "threadParticipantsIds");
                        int indexOfSkipPushNotification = CursorUtil.getColumnIndexOrThrow(cursor, "skipPushNotification");
                        int indexOfSkipEnrichUrl = CursorUtil.getColumnIndexOrThrow(cursor, "skipEnrichUrl");
                        // The embedded channel_info columns are resolved with the rest.
                        int indexOfChannelInfoCid = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infocid");
                        int indexOfChannelInfoId = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoid");
                        int indexOfChannelInfoType = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infotype");
                        int indexOfChannelInfoMemberCount = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infomemberCount");
                        int indexOfChannelInfoName = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoname");
                        // Three id-keyed maps; attachments are loaded into the first and reactions
                        // into the other two.
                        ArrayMap attachmentsMap = new ArrayMap<>();
                        ArrayMap ownReactionsMap = new ArrayMap<>();
                        ArrayMap latestReactionsMap = new ArrayMap<>();
                        // Collect the message ids first so that related rows can be loaded in bulk.
                        while (cursor.moveToNext()) {
                            String attachmentsKey = cursor.getString(indexOfId);
                            // A repeated id keeps the list already registered, so rows sharing an
                            // id share their related lists.
                            if (attachmentsMap.get(attachmentsKey) == null) {
                                attachmentsMap.put(attachmentsKey, new ArrayList<>());
                            }
                            String ownReactionsKey = cursor.getString(indexOfId);
                            if (ownReactionsMap.get(ownReactionsKey) == null) {
                                ownReactionsMap.put(ownReactionsKey, new ArrayList<>());
                            }
                            String latestReactionsKey = cursor.getString(indexOfId);
                            if (latestReactionsMap.get(latestReactionsKey) == null) {
                                latestReactionsMap.put(latestReactionsKey, new ArrayList<>());
                            }
                        }
                        // Rewinds before the mapping loop; skipping this would return an empty
                        // list.
                        cursor.moveToPosition(-1);
                        // The loader receives all ids at once, before any entity is built.
                        loader.loadAttachments(attachmentsMap);
                        loader.loadReactions(ownReactionsMap);
                        loader.loadReactions(latestReactionsMap);
                        // Sized by the number of rows in the cursor.
                        ArrayList list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Null-aware reads for text columns.
                            String id = cursor.isNull(indexOfId) ? null : cursor.getString(indexOfId);
                            String cid = cursor.isNull(indexOfCid) ? null : cursor.getString(indexOfCid);
                            String userId = cursor.isNull(indexOfUserId) ? null : cursor.getString(indexOfUserId);
                            String text = cursor.isNull(indexOfText) ? null : cursor.getString(indexOfText);
                            String html = cursor.isNull(indexOfHtml) ? null : cursor.getString(indexOfHtml);
                            String type = cursor.isNull(indexOfType) ? null : cursor.getString(indexOfType);
                            // syncStatus goes through getInt with no NULL branch.
                            SyncStatus syncStatus = SyncStatusConverter.toSyncStatus(cursor.getInt(indexOfSyncStatus));
                            Integer syncTypeValue = cursor.isNull(indexOfSyncType) ? null : cursor.getInt(indexOfSyncType);
                            MessageSyncType syncType = syncTypeValue == null ? null
                                    : MessageSyncTypeConverter.toMessageSyncType(syncTypeValue.intValue());
                            String syncContentJson = cursor.isNull(indexOfSyncContent) ? null
                                    : cursor.getString(indexOfSyncContent);
                            // The parse result is not null-checked.
                            ParsedObject syncContent = ((ObjectWrapper) loader.tagsCache).parseJson(syncContentJson);
                            int replyCount = cursor.getInt(indexOfReplyCount);
                            // Null-aware timestamp conversion through toDate.
                            Date createdAt = SingletonRegistry.toDate(cursor.isNull(indexOfCreatedAt) ? null
                                    : Long.valueOf(cursor.getLong(indexOfCreatedAt)));
                            Date createdLocallyAt = SingletonRegistry.toDate(cursor.isNull(indexOfCreatedLocallyAt) ? null
                                    : Long.valueOf(cursor.getLong(indexOfCreatedLocallyAt)));
                            Date updatedAt = SingletonRegistry.toDate(cursor.isNull(indexOfUpdatedAt) ? null
                                    : Long.valueOf(cursor.getLong(indexOfUpdatedAt)));
                            Date updatedLocallyAt = SingletonRegistry.toDate(cursor.isNull(indexOfUpdatedLocallyAt) ? null
                                    : Long.valueOf(cursor.getLong(indexOfUpdatedLocallyAt)));
                            Date deletedAt = SingletonRegistry.toDate(cursor.isNull(indexOfDeletedAt) ? null
                                    : Long.valueOf(cursor.getLong(indexOfDeletedAt)));
                            // Decoded by delegatingAdapter and required to be non-null.
                            List remoteMentionedUserIds = delegatingAdapter.parseList(cursor.isNull(indexOfRemoteMentionedUserIds)
                                    ? null : cursor.getString(indexOfRemoteMentionedUserIds));
                            if (remoteMentionedUserIds == null) {
                                throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                            }
                            List mentionedUsersId = delegatingAdapter.parseList(cursor.isNull(indexOfMentionedUsersId) ? null
                                    : cursor.getString(indexOfMentionedUsersId));
                            if (mentionedUsersId == null) {
                                throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                            }
                            // Decoded by serviceHolder and required to be non-null.
                            Map reactionCounts = serviceHolder.parseCounts(cursor.isNull(indexOfReactionCounts) ? null
                                    : cursor.getString(indexOfReactionCounts));
                            if (reactionCounts == null) {
                                throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                            }
                            Map reactionScores = serviceHolder.parseCounts(cursor.isNull(indexOfReactionScores) ? null
                                    : cursor.getString(indexOfReactionScores));
                            if (reactionScores == null) {
                                throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                            }
                            String parentId = cursor.isNull(indexOfParentId) ? null : cursor.getString(indexOfParentId);
                            String command = cursor.isNull(indexOfCommand) ? null : cursor.getString(indexOfCommand);
                            // Flags are nonzero-means-true ints.
                            boolean shadowed = cursor.getInt(indexOfShadowed) != 0;
                            boolean showInChannel = cursor.getInt(indexOfShowInChannel) != 0;
                            boolean silent = cursor.getInt(indexOfSilent) != 0;
                            String extraDataJson = cursor.isNull(indexOfExtraData) ? null : cursor.getString(indexOfExtraData);
                            // Decoded by mapConverter and required to be non-null.
                            Map extraData = ((ChatJsonConverter) loader.mapConverter).parseMap(extraDataJson);
                            if (extraData == null) {
                                throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                            }
                            String replyToId = cursor.isNull(indexOfReplyToId) ? null : cursor.getString(indexOfReplyToId);
                            boolean pinned = cursor.getInt(indexOfPinned) != 0;
                            Date pinnedAt = SingletonRegistry.toDate(cursor.isNull(indexOfPinnedAt) ? null
                                    : Long.valueOf(cursor.getLong(indexOfPinnedAt)));
                            Date pinExpires = SingletonRegistry.toDate(cursor.isNull(indexOfPinExpires) ? null
                                    : Long.valueOf(cursor.getLong(indexOfPinExpires)));
                            String pinnedByUserId = cursor.isNull(indexOfPinnedByUserId) ? null
                                    : cursor.getString(indexOfPinnedByUserId);
                            // Participants follow the mention lists' parser and rule.
                            List threadParticipantsIds = delegatingAdapter.parseList(cursor.isNull(indexOfThreadParticipantsIds)
                                    ? null : cursor.getString(indexOfThreadParticipantsIds));
                            if (threadParticipantsIds == null) {
                                throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                            }
                            boolean skipPushNotification = cursor.getInt(indexOfSkipPushNotification) != 0;
                            boolean skipEnrichUrl = cursor.getInt(indexOfSkipEnrichUrl) != 0;
                            ChannelInfo channelInfo;
                            // ChannelInfo is null only when all five prefixed columns are NULL.
                            if (cursor.isNull(indexOfChannelInfoCid) && cursor.isNull(indexOfChannelInfoId)
                                    && cursor.isNull(indexOfChannelInfoType) && cursor.isNull(indexOfChannelInfoMemberCount)
                                    && cursor.isNull(indexOfChannelInfoName)) {
                                channelInfo = null;
                            } else {
                                String channelInfoCid = cursor.isNull(indexOfChannelInfoCid) ? null
                                        : cursor.getString(indexOfChannelInfoCid);
                                String channelInfoId = cursor.isNull(indexOfChannelInfoId) ? null
                                        : cursor.getString(indexOfChannelInfoId);
                                String channelInfoType = cursor.isNull(indexOfChannelInfoType) ? null
                                        : cursor.getString(indexOfChannelInfoType);
                                Integer channelInfoMemberCount = cursor.isNull(indexOfChannelInfoMemberCount) ? null
                                        : Integer.valueOf(cursor.getInt(indexOfChannelInfoMemberCount));
                                String channelInfoName = cursor.isNull(indexOfChannelInfoName) ? null
                                        : cursor.getString(indexOfChannelInfoName);
                                // The name precedes memberCount in the argument list.
                                channelInfo = new ChannelInfo(channelInfoCid, channelInfoId, channelInfoType, channelInfoName,
                                        channelInfoMemberCount);
                            }
                            // The argument order matches the entity's constructor, not the column
                            // read order.
                            MessageInnerEntity message = new MessageInnerEntity(id, cid, userId, text, html, type, syncStatus,
                                    syncType, syncContent, replyCount, createdAt, createdLocallyAt, updatedAt, updatedLocallyAt,
                                    deletedAt, remoteMentionedUserIds, mentionedUsersId, reactionCounts, reactionScores, parentId,
                                    command, shadowed, showInChannel, channelInfo, silent, extraData, replyToId, pinned, pinnedAt,
                                    pinExpires, pinnedByUserId, threadParticipantsIds, skipPushNotification, skipEnrichUrl);
                            // Lists come from the loader-filled maps, with a new empty list as the
                            // fallback.
                            ArrayList attachments = (ArrayList) attachmentsMap.get(cursor.getString(indexOfId));
                            if (attachments == null) {
                                attachments = new ArrayList<>();
                            }
                            ArrayList ownReactions = (ArrayList) ownReactionsMap.get(cursor.getString(indexOfId));
                            if (ownReactions == null) {
                                ownReactions = new ArrayList<>();
                            }
                            ArrayList latestReactions = (ArrayList) latestReactionsMap.get(cursor.getString(indexOfId));
                            if (latestReactions == null) {
                                latestReactions = new ArrayList<>();
                            }
                            // One entity per row, in cursor order.
                            list.add(new MessageEntity(message, attachments, ownReactions, latestReactions));
                        }
                        // Commit is marked after every row has mapped.
                        roomDatabase.setTransactionSuccessful();
                        return list;
                    } finally {
                        // Cleanup runs before the transaction ends.
                        cursor.close();
                        roomSQLiteQuery.release();
                    }
                } finally {
                    // Commits or rolls back depending on whether success was marked.
                    roomDatabase.endTransaction();
                }
            }
            case 1:
                return loadMessageList();
            case 2:
                return loadMessageListAlt();
            case 3:
                return loadMessageListFifth();
            case 4:
                return loadMessageListFourth();
            case 5:
                return loadMessageListSecond();
            case 6:
                return loadFirstMessage();
            case 7:
                return loadMessageListThird();
            // Any caseIndex outside 0 to 7, such as 8 or -1, lands here. Unlike the mapping
            // branches, this path opens no transaction.
            default: {
                // Reads the first column of each row as a nullable string.
                RoomDatabase roomDatabase = (RoomDatabase) this.dao.database;
                RoomSQLiteQuery roomSQLiteQuery = this.sqlQuery;
                // The copy flag is false here, and the query runs directly on the database with no
                // cancellation signal.
                Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
                ArrayList list;
                try {
                    // list is assigned inside try but returned after the finally, so the return is
                    // reached only when reading succeeded; an empty cursor gives an empty list.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column 0 is read by position, not by name, so whatever the query selects
                        // first becomes each element, and a NULL becomes a null element in the
                        // list.
                        list.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                } finally {
                    // The cursor is closed and the query released even if reading throws, and
                    // there is no transaction to end on this path.
                    cursor.close();
                    roomSQLiteQuery.release();
                }
                return list;
            }
        }
    }
}
