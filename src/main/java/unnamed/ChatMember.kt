/*
 * Holds a chat participant's profile and presence flags, with identity based solely on the id
 * field.
 */
package unnamed

import java.util.Objects

internal class ChatMember(
    val id: String,
    val fullName: String,
    val avatarUrl: String,
    val isFriend: Boolean,
    val isOnline: Boolean,
) {
    // Members are compared by id only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ChatMember) return false

        return id == other.id
    }

    override fun hashCode(): Int {
        // Hashing only the id keeps hashCode consistent with the id-only equality.
        return Objects.hash(id)
    }

    override fun toString(): String {
        // isSelected is not a field here and is always printed as false.
        return "ChatMember(id=$id, fullName=$fullName, isFriend=$isFriend, avatarUrl=$avatarUrl, isSelected=false, isOnline=$isOnline)"
    }
}
