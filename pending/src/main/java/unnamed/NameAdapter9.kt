/*
 * Converts a Name to and from JSON holding one "name" string: fromJson reads matching keys through
 * selectName and then builds Name, and toJson writes that same key back.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object NameAdapter9 : Adapter<Name> {
  /**
   * The position of each entry here is what selectName returns, so "name" leads to branch 0 below.
   */
  val RESPONSE_NAMES: List<String> = listOf("name")

  /**
   * Any result from selectName other than 0 ends the loop.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Name {
    var name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // This throws if the "name" field was never read.
    return Name(
      name = name!!
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Name,
  ) {
    // Only the key fromJson reads is written, so this output reads back into an equal Name.
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
