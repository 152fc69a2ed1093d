/*
 * Reads and writes a Name4 as a JSON object with Apollo's Adapter API: fromJson loops over
 * selectName until it no longer matches the single listed key, and toJson writes that key through
 * the same string adapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object NameAdapter10 : Adapter<Name4> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Name4 {
    var name_: kotlin.String? = null
    while (true) {
      when (reader.selectName(NAME_RESPONSE_NAMES)) {
        0 -> name_ = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The !! throws when no "name" field was read.
    return Name4(
        name_!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Name4
  ) {
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name_)
  }

  private val NAME_RESPONSE_NAMES: List<kotlin.String> = listOf("name")
}
