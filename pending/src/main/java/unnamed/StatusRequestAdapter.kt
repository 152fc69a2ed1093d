/*
 * Converts PrivacyRequestFragmentData to and from JSON with the four fields named in
 * RESPONSE_FIELDS. fromJson reads fields in any order by their index into that list, and toJson
 * writes them in list order.
 */
package unnamed

abstract class StatusRequestAdapter : fh<PrivacyRequestFragmentData> {
  companion object {
    @JvmField
    val RESPONSE_FIELDS: List<String> = listOf("open", "status", "cancellable", "requestedAt")

    @JvmStatic
    fun fromJson(reader: oka, customScalarAdapters: n94): PrivacyRequestFragmentData {
      var open: Boolean? = null
      var status: PrivacyRequestStatus? = null
      var cancellable: Boolean? = null
      var requestedAt: Any? = null

      // Loops until l0 returns an index outside 0 to 3; a repeated field overwrites the earlier
      // value.
      while (true) {
        when (reader.l0(RESPONSE_FIELDS)) {
          0 -> open = mh.f.b(reader, customScalarAdapters) as Boolean?
          1 -> {
            val rawValue = AdapterReadHelpers.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
            // Status strings with no matching rawValue become UNKNOWN__ rather than failing.
            status = PrivacyRequestStatus.values().firstOrNull { it.rawValue == rawValue }
                ?: PrivacyRequestStatus.UNKNOWN__
          }
          2 -> cancellable = mh.f.b(reader, customScalarAdapters) as Boolean?
          3 -> requestedAt = mh.l.b(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws if open, status or cancellable never appeared; requestedAt may stay null.
      return PrivacyRequestFragmentData(
        open = open!!,
        status = status!!,
        cancellable = cancellable!!,
        requestedAt = requestedAt
      )
    }

    @JvmStatic
    fun toJson(
      writer: tla,
      customScalarAdapters: n94,
      `value`: PrivacyRequestFragmentData,
    ) {
      writer.Z("open")
      val booleanAdapter = mh.f
      // Writes the value, then the name of the next field
      AdapterWriteHelpers.writeThenName(`value`.open, booleanAdapter, writer, customScalarAdapters, "status")
      // Status has no name call here because writeThenName already wrote it after open's value.
      val status = `value`.status
      writer.z(status.rawValue)
      writer.Z("cancellable")
      AdapterWriteHelpers.writeThenName(`value`.cancellable, booleanAdapter, writer, customScalarAdapters, "requestedAt")
      mh.l.a(writer, customScalarAdapters, `value`.requestedAt)
    }
  }
}
