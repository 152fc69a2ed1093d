/*
 * Holds one user's reaction on a message together with its sync status and an integer id built
 * from the message, user and type strings.
 */
package unnamed

import io.getstream.chat.android.models.SyncStatus
import java.util.Date

internal data class ReactionEntity(
    val messageId: String,
    val userId: String,
    val type: String,
    val score: Int,
    val createdAt: Date?,
    val updatedAt: Date?,
    val deletedAt: Date?,
    val enforceUnique: Boolean,
    val extraData: Map<String, Any?>,
    val syncStatus: SyncStatus,
) {
    // Derived from the reaction's identifying fields; not part of equals/hashCode/toString
    var id: Int = messageId.hashCode() + userId.hashCode() + type.hashCode()
}
