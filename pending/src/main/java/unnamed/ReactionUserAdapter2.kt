/*
 * Converts a ReactionNode2 to and from Apollo JSON through its reaction and user fields. read
 * loops over field names, decoding reaction from its raw string and user through UserAdapter,
 * until selectName returns an index outside RESPONSE_NAMES; write emits the same two fields in the
 * same order.
 */
package unnamed

import kotlin.collections.listOf
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object ReactionUserAdapter2 : Adapter<ReactionNode2> {
  val RESPONSE_NAMES: List<String> = listOf("reaction", "user")

  override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters, ): ReactionNode2 {
    var reaction: ReactionType2? = null
    var user: UserProfile2? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> reaction = ReactionType2.fromRawValue(reader.nextString()!!)
        1 -> user = Adapters.optional(UserAdapter, false).read(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: if either was missing from the JSON, its !! throws
    // NullPointerException.
    return ReactionNode2(
      reaction = reaction!!,
      user = user!!
    )
  }

  override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ReactionNode2) {
    writer.name("reaction")
    writer.value(value.reaction.rawValue)
    writer.name("user")
    Adapters.optional(UserAdapter, false).write(writer, customScalarAdapters, value.user)
  }
}
