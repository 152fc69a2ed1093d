/*
 * Converts StatusFlags to and from JSON. The object has a nullable primaryStatus and two required
 * booleans, blockedMe and blockedByMe. fromJson matches keys by their index in RESPONSE_NAMES, and
 * toJson always writes all three keys in that order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object StatusFlagsAdapter : Adapter<StatusFlags> {
  val RESPONSE_NAMES = listOf("primaryStatus", "blockedMe", "blockedByMe")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): StatusFlags {
    var primaryStatus: String? = null
    var blockedMe: Boolean? = null
    var blockedByMe: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Uses the nullable adapter, so a JSON null or a missing key leaves primaryStatus null.
        0 -> primaryStatus = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> blockedMe = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> blockedByMe = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws if its boolean key was missing or null. Only primaryStatus may be null.
    return StatusFlags(
      primaryStatus = primaryStatus,
      blockedMe = blockedMe!!,
      blockedByMe = blockedByMe!!
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: StatusFlags) {
    writer.name("primaryStatus")
    // A null primaryStatus is written as an explicit JSON null rather than being skipped.
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryStatus)
    writer.name("blockedMe")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.blockedMe)
    writer.name("blockedByMe")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.blockedByMe)
  }
}
