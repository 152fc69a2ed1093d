package unnamed

import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.User
import java.util.Date

/**
 * Fallback creation time, so an undated message is never after any date from the epoch on.
 */
private val EPOCH_DATE = Date(0L)

/**
 * Checks if a message has any attachments that are idle or still uploading.
 *
 * @see Attachment.UploadState.InProgress
 * @see Attachment.UploadState.Idle
 */
internal fun Message.hasUploadingAttachments() =
    attachments.any { it.uploadState is Attachment.UploadState.InProgress || it.uploadState is Attachment.UploadState.Idle }

/**
 * Checks if the message should trigger a new message notification sound.
 *
 * @param currentUserId The id of the current user.
 * @param lastRead The last read date.
 * @param ignoreFromSelf When true, no notification is triggered at all.
 */
internal fun Message.shouldNotify(
    currentUserId: String,
    lastRead: Date?,
    ignoreFromSelf: Boolean,
): Boolean {
    return if (ignoreFromSelf) {
        false
    } else {
        // If either date is missing, the message counts as newer than the last read.
        val newerThanRead = createdAt?.let { createdAt ->
            lastRead?.let { lastRead ->
                createdAt > lastRead
            }
        } ?: true

        // Own, silent and shadowed messages never notify.
        user.id != currentUserId && !silent && !shadowed && newerThanRead
    }
}

/**
 * Replaces the users of a message with the matching ones from [users].
 */
internal fun Message.withResolvedUsers(users: Map<String, User>): Message {
    val userIds = getUsersWithReactions().map(User::id)
    // Returns the same instance when no user in the message is in the map, so no copy is made.
    return if (userIds.isEmpty() || userIds.none(users::containsKey)) {
        this
    } else {
        // Users absent from the map keep their current value.
        copy(
            user = users.getOrElse(user.id) { user },
            latestReactions = latestReactions.withResolvedUsers(users).toMutableList(),
            replyTo = replyTo?.withResolvedUsers(users),
            mentionedUsers = mentionedUsers.replaceUsers(users).toMutableList(),
            threadParticipants = threadParticipants.replaceUsers(users).toMutableList(),
            pinnedBy = users.getOrElse(pinnedBy?.id.orEmpty()) { pinnedBy },
        )
    }
}

private fun List<Reaction>.withResolvedUsers(userMap: Map<String, User>): List<Reaction> {
    val userIdsInLatestReactions = mapNotNull { it.user?.id }
    // Same shortcut for reactions: the list is returned untouched unless some reaction user is in
    // the map.
    return if (userIdsInLatestReactions.isEmpty() || userIdsInLatestReactions.none(userMap::containsKey)) {
        this
    } else {
        val updatedUsers = map { reaction ->
            val reactionUserId = reaction.user?.id ?: reaction.userId
            if (userMap.containsKey(reactionUserId)) {
                val fallbackUser = reaction.user
                val newUser = userMap.getOrElse(reaction.userId) { fallbackUser }
                reaction.copy(user = newUser)
            } else {
                reaction
            }
        }
        updatedUsers
    }
}

/**
 * Resolves the users of each message against [users].
 */
internal fun Collection<Message>.resolveUsersInMessages(users: Map<String, User>): List<Message> =
    map { message -> message.withResolvedUsers(users) }

/**
 * Creates a list of the users of a message: those of its latest reactions, its author,
 * the users of the message it replies to, mentioned users, the users of its own reactions,
 * thread participants and the user who pinned it.
 */
private fun Message.getUsersWithReactions(): List<User> =
    latestReactions
        .mapNotNull(Reaction::user)
        .plus(user)
        .plus(replyTo?.getUsersWithReactions().orEmpty())
        .plus(mentionedUsers)
        .plus(ownReactions.mapNotNull(Reaction::user))
        .plus(threadParticipants)
        .plus(pinnedBy?.let(::listOf).orEmpty())

// Infix functions
/**
 * Returns 'true' if message was created after a given date.
 */

internal infix fun Message.isCreatedAfter(date: Date): Boolean {
    // Server time is preferred over local time. With neither, the epoch fallback makes this false
    // for any date from the epoch on.
    val messageDate = createdAt ?: createdLocallyAt ?: EPOCH_DATE

    return messageDate > date
}
