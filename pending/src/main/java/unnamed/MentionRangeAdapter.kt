/*
 * Converts MentionRange values to and from JSON. fromJson collects each known field into a
 * nullable local as its name comes up, stops when selectName gives no branch index, and then
 * builds the range. toJson writes the three fields back in a fixed order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MentionRangeAdapter : Adapter<MentionRange> {

  private val FIELD_NAMES = listOf(
    "length",
    "offset",
    "user"
  )

  /**
   * Fields may arrive in any order, and a repeated name overwrites the value read before it.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MentionRange {
    var length: Int? = null
    var offset: Int? = null
    var user: MentionUser? = null

    // Branch numbers are indexes into FIELD_NAMES, so reordering that list changes which field
    // each branch reads.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> length = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> offset = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        // The same optional wrapper around MentionUserAdapter is used in toJson, so both
        // directions handle user alike.
        2 -> user = Adapters.optional(MentionUserAdapter, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // length, offset and user are all required, and any one missing throws NullPointerException.
    return MentionRange(
      length = length!!,
      offset = offset!!,
      user = user!!
    )
  }

  /**
   * No beginObject or endObject is written here, so any enclosing object comes from the caller.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MentionRange
  ) {
    writer.name("length")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.length)
    writer.name("offset")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.offset)
    writer.name("user")
    Adapters.optional(MentionUserAdapter, false).toJson(writer, customScalarAdapters, value.user)
  }
}
