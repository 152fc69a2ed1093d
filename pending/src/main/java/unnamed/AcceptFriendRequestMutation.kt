/*
 * Describes the AcceptFriendRequest GraphQL mutation for one user. b() returns operation text that
 * approves a primary request and selects primaryStatus, blockedMe and blockedByMe, and c() passes
 * userId as the UUID4 variable. Equality, hash and toString depend on userId alone.
 */
package unnamed

class AcceptFriendRequestMutation(val userId: String) : xad {
  override fun a(): u0e {
    return mh.c(ApprovePrimaryRequestAdapter, false)
  }

  override fun b(): String = "mutation AcceptFriendRequest(\$userId: UUID4!) { approvePrimaryRequest(userId: \$userId) { primaryStatus blockedMe blockedByMe } }"

  override fun c(writer: tla, customScalarAdapters: n94) {
    writer.Z("userId")
    customScalarAdapters.f(Uuids.uuid4).a(writer,
        customScalarAdapters,
        userId)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AcceptFriendRequestMutation) return false

    return userId == other.userId
  }

  override fun hashCode(): Int{
    return userId.hashCode()
  }

  override fun name(): String = "AcceptFriendRequest"

  override fun id() = "b4e26a75f4520b2f23b7610c86ed2d8d52bd09a43a0c0cf3d890282aee527308"

  override fun toString(): String = "AcceptFriendRequestMutation(userId=$userId)"

}
