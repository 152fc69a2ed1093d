/*
 * Converts a ReactionsTypesCount to and from GraphQL JSON as a count integer and a reaction enum
 * sent as its raw string.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object ReactionCountAdapter2 : Adapter<ReactionsTypesCount> {
  public val RESPONSE_NAMES: List<String> = listOf("count", "reaction")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      ReactionsTypesCount {
    var count: Int? = null
    var reaction: ReactionType2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> count = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        // The string is mapped through ReactionType2.safeValueOf. A JSON null fails at the !!
        // before that mapping.
        1 -> reaction = ReactionType2.safeValueOf(reader.nextString()!!)
        else -> break
      }
    }

    // Both fields are required, so a response missing count or reaction throws
    // NullPointerException here.
    return ReactionsTypesCount(
      count = count!!,
      reaction = reaction!!
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReactionsTypesCount,
  ) {
    writer.name("count")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.count)

    writer.name("reaction")
    writer.value(value.reaction.rawValue)
  }
}
