/*
 * Converts a BlockStatus to and from the fields of a JSON object. fromJson reads matching names in
 * whatever order they arrive into local variables and builds the object only after the loop ends.
 * toJson writes the three fields in a fixed order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BlockStatusAdapter3 : Adapter<BlockStatus> {
  /**
   * Order matters: selectName returns an index into this list, and the when branches 0, 1 and 2
   * rely on it.
   */
  private val BLOCK_STATUS_NAMES = listOf("primaryStatus", "blockedMe", "blockedByMe")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockStatus {
    var primaryStatus: String? = null
    var blockedMe: Boolean? = null
    var blockedByMe: Boolean? = null
    loop@ while (true) {
      when (reader.selectName(BLOCK_STATUS_NAMES)) {
        0 -> primaryStatus = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> blockedMe = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> blockedByMe = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // blockedMe and blockedByMe must both have been read, or the !! throws NullPointerException. A
    // missing primaryStatus just stays null.
    return BlockStatus(
      primaryStatus = primaryStatus,
      blockedMe = blockedMe!!,
      blockedByMe = blockedByMe!!
    )
  }

  /**
   * Writes only names and values, so the caller must already have opened the enclosing object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlockStatus) {
    writer.name("primaryStatus")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryStatus)
    writer.name("blockedMe")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.blockedMe)
    writer.name("blockedByMe")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.blockedByMe)
  }
}
