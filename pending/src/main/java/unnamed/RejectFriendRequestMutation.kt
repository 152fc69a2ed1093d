/*
 * Describes the GraphQL mutation rejecting a request from the given user. It returns the
 * operation's fixed id, name and query text, writes userId as its only variable, and reads the
 * response through RejectPrimaryRequestAdapter. Equality, hashing and toString use only userId.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class RejectFriendRequestMutation(
    val userId: String,
) : Operation3 {
    override fun adapter(): QueryAdapter = ResponseAdapters.obj(RejectPrimaryRequestAdapter, false)

    public override fun id(): String = "0a9163538d295097eecd5249f0a9d4bcec0b8a8c1d8f5ba9648597e91f622e9e"

    public override fun name(): String = "RejectFriendRequest"

    public override fun document(): String = "mutation RejectFriendRequest(\$userId: UUID4!) { rejectPrimaryRequest(userId: \$userId) { primaryStatus blockedMe blockedByMe } }"

    public override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("userId")
        // The schema declares userId as UUID4, so the Kotlin String is written through whichever
        // custom scalar adapter is registered for Uuids.type, rather than as a plain string.
        customScalarAdapters.responseAdapterFor(Uuids.type).toJson(writer, customScalarAdapters, userId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RejectFriendRequestMutation) return false
        return userId == other.userId
    }

    override fun hashCode(): Int = userId.hashCode()

    override fun toString(): String = "RejectFriendRequestMutation(userId=$userId)"
}
