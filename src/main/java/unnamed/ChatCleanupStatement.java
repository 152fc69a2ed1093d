/*
 * Supplies Room with the SQL for one shared, reusable statement, chosen by kind. Kinds 0 to 16
 * each map to one fixed DELETE or UPDATE on a chat table, and any kind above 15 gives the chat
 * user delete. Statements with ? placeholders need their values bound in order before they run.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ChatCleanupStatement extends SharedSQLiteStatement {
    public final int kind;

    public ChatCleanupStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // The query depends only on kind, so each instance always prepares the same SQL.
        switch (kind) {
            case 0:
                return "DELETE FROM attachment_inner_entity";
            case 1:
                return "DELETE FROM command_inner_entity";
            case 2:
                return "DELETE FROM stream_chat_channel_config";
            case 3:
                // Removes the state of one channel, with the cid bound as the only argument.
                return "DELETE from stream_chat_channel_state WHERE cid = ?";
            case 4:
                return "UPDATE stream_chat_channel_state SET deletedAt = ? WHERE cid = ?";
            case 5:
                // Binds hidden first, then hideMessagesBefore, then cid.
                return "UPDATE stream_chat_channel_state SET hidden = ?, hideMessagesBefore = ? WHERE cid = ?";
            case 6:
                return "UPDATE stream_chat_channel_state SET hidden = ? WHERE cid = ?";
            case 7:
                return "DELETE FROM stream_chat_channel_state";
            case 8:
                // Deletes one channel's messages created before the bound time, bound as cid and
                // then the cutoff.
                return "DELETE from stream_chat_message WHERE cid = ? AND createdAt < ?";
            case 9:
                return "DELETE from stream_chat_message WHERE cid = ? AND id = ?";
            case 10:
                return "DELETE FROM stream_chat_message";
            case 11:
                return "DELETE FROM stream_channel_query";
            case 12:
                // Marks a reaction as deleted instead of removing it. The arguments bind in the
                // order deletedAt, userId, messageId.
                return "UPDATE stream_chat_reaction SET deletedAt = ? WHERE userId = ? AND messageId = ?";
            case 13:
                return "DELETE FROM stream_chat_reaction";
            case 14:
                return "DELETE FROM stream_chat_reply_message";
            case 15:
                return "DELETE FROM stream_sync_state";
            // Any kind not listed, including negative values, ends up here.
            default:
                return "DELETE FROM stream_chat_user";
        }
    }
}
