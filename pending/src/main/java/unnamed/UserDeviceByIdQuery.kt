/*
 * Describes the UserDeviceById GraphQL query, which looks up a device by its distinctId, sends
 * that value as its one variable and asks only for the device's id.
 */
package unnamed

data class UserDeviceByIdQuery(
  val distinctId: String,
) : ztf {
  override fun id() = OPERATION_ID

  // Query document
  override fun b() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  // Writes the query variables
  override fun c(writer: tla, customScalarAdapters: n94) {
    // The name must match $distinctId in OPERATION_DOCUMENT.
    writer.Z("distinctId")
    mh.a.a(writer, customScalarAdapters, distinctId)
  }

  // Response adapter
  override fun a() = mh.c(UserDeviceByIdQueryDataAdapter, false)

  companion object {
    val OPERATION_ID: String = "be745ddd32d02da5ffb5a2493ee688bb836aa13481c6b61f3c0188e39d5b0d92"

    val OPERATION_DOCUMENT: String = "query UserDeviceById(\$distinctId: ID!) { userDeviceByDistinctId(distinctId: \$distinctId) { id } }"

    val OPERATION_NAME: String = "UserDeviceById"
  }
}
