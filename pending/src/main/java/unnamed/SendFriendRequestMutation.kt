/*
 * Describes the SendFriendRequest GraphQL mutation: b gives its document, c writes the userId
 * variable, and a builds the result handler from InviteToPrimaryAdapter.
 */
package unnamed

data class SendFriendRequestMutation(val userId: String) : xad<InviteToPrimary?> {
    override fun a(): u0e<InviteToPrimary?> {
        return mh.c<InviteToPrimary?>(InviteToPrimaryAdapter, false)
    }

    override fun b(): kotlin.String {
        return "mutation SendFriendRequest(\$userId: UUID4!) { inviteToPrimary(userId: \$userId) { primaryStatus blockedMe blockedByMe } }"
    }

    override fun c(writer: tla, customScalarAdapters: n94) {
        writer.Z("userId")
        // The id is encoded through the adapter registered for Uuids.uuid4, which matches the
        // UUID4! type declared in the document.
        customScalarAdapters.f(Uuids.uuid4).a(writer, customScalarAdapters, this.userId)
    }

    override fun id(): kotlin.String {
        return "5360bc931425dad7c257ba08702be26635abcee429b94d6e197065faacec1e04"
    }

    override fun name(): kotlin.String {
        return "SendFriendRequest"
    }
}
