/*
 * Converts the wrapper that pairs a user fragment with its __typename. Reading first scans the
 * object for __typename, then rewinds and lets UserProfileAdapter9 parse the whole object. Writing
 * emits __typename and then the fragment's own fields through the same helper.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TypenameAdapter61 : Adapter<UserFragment> {
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserFragment {
    var __typename: String? = null
    // The loop reads __typename while selectName returns 0 and stops at the first other name or at
    // the end of the object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding lets the fragment parser start from the beginning of the object, including fields
    // the loop already passed over.
    reader.rewind()
    val userFragment = UserProfileAdapter9.parse(reader, customScalarAdapters)
    // The !! throws if the object had no __typename field.
    return UserFragment(__typename = __typename!!, userFragment = userFragment)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserFragment,
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value`.__typename)
    UserProfileAdapter9.write(writer, customScalarAdapters, `value`.userFragment)
  }
}
