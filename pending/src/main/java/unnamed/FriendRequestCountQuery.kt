/*
 * Describes the FriendRequestCount operation. The id, name and document come from the companion
 * constants, c writes the optional limit variable, and a supplies the adapter for the returned
 * data.
 */
package unnamed

data class FriendRequestCountQuery(
  val limit: gc4<Int?>,
) : ztf<FriendRequestCountData> {
  override fun id(): String = OPERATION_ID

  override fun b(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun c(writer: tla, customScalarAdapters: n94) {
    // The variable is only written when a value was given
    if (limit is e9e) {
      writer.Z("limit")
      mh.d(mh.j).d(writer, customScalarAdapters, limit)
    }
  }

  override fun a(): u0e<FriendRequestCountData> = mh.c(FriendRequestCountDataAdapter, false)

  companion object {
    const val OPERATION_ID: String =
        "e029f432de200e4217c519a2f481bf25088beff98c311db7270ac9916441d556"

    // ${'$'} puts a literal dollar sign into the text, so $limit reaches the document as a query
    // variable instead of being read as a Kotlin string template.
    val OPERATION_DOCUMENT: String =
        "query FriendRequestCount(${'$'}limit: Int) { primaryRequests(first: ${'$'}limit) { count } }"

    const val OPERATION_NAME: String = "FriendRequestCount"
  }
}
