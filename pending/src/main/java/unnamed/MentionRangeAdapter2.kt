/*
 * Converts a Mention to and from JSON field by field through Apollo's streaming reader and writer.
 * fromJson accepts the length, offset and user keys in any order and builds the Mention once the
 * loop ends. toJson writes the same three names in a fixed order. The nested user goes through
 * UserDataAdapter.obj(false) in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MentionRangeAdapter2 : Adapter<Mention> {
  /**
   * The list order fixes the index selectName returns: 0 for length, 1 for offset, 2 for user.
   */
  private val RESPONSE_NAMES: List<String> = listOf("length", "offset", "user")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Mention {
    var length: Int? = null
    var offset: Int? = null
    var user: UserProfile? = null

    // Any result other than 0, 1 or 2 ends the loop.
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 ->
          length = IntAdapter.fromJson(reader, customScalarAdapters)

        1 ->
          offset = IntAdapter.fromJson(reader, customScalarAdapters)

        2 ->
          user = UserDataAdapter.obj(false).fromJson(reader, customScalarAdapters)

        else ->
          break@loop
      }
    }

    // A key absent before the loop ended leaves its variable null, and the matching !! throws
    // NullPointerException.
    return Mention(
      length = length!!,
      offset = offset!!,
      user = user!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Mention
  ) {
    // Emits only name/value pairs with no beginObject or endObject, so it must run inside an
    // object the writer already has open.
    writer.name("length")
    IntAdapter.toJson(writer, customScalarAdapters, value.length)

    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)

    writer.name("user")
    UserDataAdapter.obj(false).toJson(writer, customScalarAdapters, value.user)
  }
}
