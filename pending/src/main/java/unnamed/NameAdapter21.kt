/*
 * Reads a JSON object holding a required string "name" into a NameModel and writes it back.
 * fromJson gathers fields until selectName stops matching, and toJson emits the single field.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NameAdapter21 : Adapter<NameModel> {
  private val RESPONSE_NAMES = listOf("name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NameModel {
    var name: String? = null
    // Any index other than 0 from selectName ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A repeated "name" key overwrites the earlier value, so the last one wins.
        0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // "name" is required: if it never appeared, name!! throws NullPointerException.
    return NameModel(
      name = name!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NameModel,
  ) {
    // No beginObject or endObject is written here, so only the field goes into the current object.
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
