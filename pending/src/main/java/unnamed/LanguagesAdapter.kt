/*
 * Converts a LanguagesResponse to and from a JSON object with one nullable "languages" field,
 * handing the nested object to EdgesResponseAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LanguagesAdapter : Adapter<LanguagesResponse> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LanguagesResponse,
  ) {
    writer.name("languages")
    // The nullable wrapper lets a null languages value through, and obj wraps EdgesResponseAdapter
    // for the nested object.
    Adapters.nullable(Adapters.obj(EdgesResponseAdapter, false)).toJson(writer, customScalarAdapters, value.languages)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LanguagesResponse {
    var _languages: EdgesResponse? = null
    while (true) {
      // Only index 0 fills languages; any other selectName result ends the loop, so languages
      // stays null if its key is absent.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _languages = Adapters.nullable(Adapters.obj(EdgesResponseAdapter,
            false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LanguagesResponse(
      languages = _languages,
    )
  }

  public val RESPONSE_NAMES: List<String> = listOf("languages")
}
