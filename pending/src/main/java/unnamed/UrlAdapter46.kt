/*
 * Reads and writes AuthorProfileDto as a JSON object with a single nullable "url" field, using
 * Apollo's nullable string adapter for the value.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter46 : Adapter<AuthorProfileDto> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthorProfileDto {
      var __url: String? = null
      // Index 0 reads the url; any other result from selectName ends the loop. If the field is
      // absent, url stays null.
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> __url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AuthorProfileDto(url = __url)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthorProfileDto) {
      writer.name("url")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val FIELD_NAMES = listOf(
"url",
)
  }
