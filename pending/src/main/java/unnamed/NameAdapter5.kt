/*
 * Converts NameData to and from a JSON object with one nullable "name" string. toJson writes that
 * single field, and fromJson reads keys through selectName against RESPONSE_NAMES until a result
 * other than 0 stops the loop.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2

public object NameAdapter5: Adapter2<NameData> {
    /**
     * Only the field name and value are written here. The writer's object is neither begun nor
     * ended, so the caller must open and close it.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: NameData) {
      writer.name("name")
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    /**
     * An absent or null "name" gives NameData(name = null) rather than an error.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NameData {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NameData(
        name = name
      )
    }

    /**
     * Index 0 in fromJson refers to "name".
     */
    val RESPONSE_NAMES: List<String> = listOf("name")
}
