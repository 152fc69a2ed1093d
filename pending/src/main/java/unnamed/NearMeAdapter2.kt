/*
 * Converts NearMeInput to and from JSON with a single "nearMe" field whose value is handled by
 * EdgesAdapter10 wrapped in Adapters.optional. toJson writes the name and passes the value on,
 * while fromJson reads until selectName stops returning 0 and then requires the value.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2

/**
 * Adapter for an object holding only "nearMe".
 */
object NearMeAdapter2: Adapter2<NearMeInput> {
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: NearMeInput) {
      writer.name("nearMe")
      // This is the same wrapped adapter that fromJson uses, so both directions handle the nested
      // value alike.
      Adapters.optional(EdgesAdapter10, false).toJson(writer, customScalarAdapters, value.nearMe)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NearMeInput {
      var nearMe: NearMeLocation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nearMe = Adapters.optional(EdgesAdapter10, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // nearMe is required. If it never appears before the loop ends, !! throws a
      // NullPointerException.
      return NearMeInput(
        nearMe = nearMe!!
      )
    }

    val RESPONSE_NAMES: List<String> = listOf("nearMe")
}
