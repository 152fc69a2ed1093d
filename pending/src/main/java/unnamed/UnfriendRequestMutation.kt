/*
 * A GraphQL mutation that removes the user given by userId from primary status, with userId as its
 * only variable. Its document selects primaryStatus, blockedMe and blockedByMe. Equality and
 * hashing use userId alone.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class UnfriendRequestMutation(
  val userId: String
) : xad {
  override fun b(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun c(writer: JsonWriter2, customScalarAdapters: n94) {
    writer.name("userId")
    // userId is written through the adapter that customScalarAdapters returns for Uuids.uuid4,
    // which matches the UUID4! type in the document. It is not written as a plain string.
    customScalarAdapters.f(Uuids.uuid4).a(writer, customScalarAdapters, userId)
  }

  override fun a(): QueryAdapter<*> = mh.c(RemoveFromPrimaryAdapter.INSTANCE, false)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnfriendRequestMutation) return false
    if (userId != other.userId) return false
    return true
  }

  override fun hashCode(): Int {
    return userId.hashCode()
  }

  override fun toString(): String = "UnfriendRequestMutation(userId=$userId)"

  companion object {
    const val OPERATION_ID: String =
        "e0e9f12399fd58955c4021c242a18b96c0e2ae3b12aa145a8a8a0a518ed13d28"

    const val OPERATION_DOCUMENT: String =
        """mutation UnfriendRequest(${'$'}userId: UUID4!) { removeFromPrimary(userId: ${'$'}userId) { primaryStatus blockedMe blockedByMe } }"""

    const val OPERATION_NAME: String = "UnfriendRequest"
  }
}
