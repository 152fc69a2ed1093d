/*
 * Converts the response object holding currentProfile to and from JSON for Apollo. It hands the
 * nested value to ContentFragmentAdapter through nullable and optional wrappers.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object CurrentProfileAdapter : Adapter<ApolloResponseWrapper> {
  val RESPONSE_NAMES: List<String> = listOf("currentProfile")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      ApolloResponseWrapper {
    var currentProfile: CurrentProfile? = null

    // Any index other than 0 ends the loop, so an absent field leaves currentProfile null.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> currentProfile = Adapters.nullable(Adapters.optional(ContentFragmentAdapter, true)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return ApolloResponseWrapper(currentProfile)
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ApolloResponseWrapper,
  ) {
    writer.name("currentProfile")
    // The name is always written, so a null profile comes out as JSON null rather than being
    // omitted.
    Adapters.nullable(Adapters.optional(ContentFragmentAdapter, true)).toJson(writer, customScalarAdapters, value.currentProfile)
  }
}
