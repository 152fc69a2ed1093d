/*
 * Reads and writes IdInput2 as a JSON object with a single optional "id" string, handing the
 * string itself to the nullable string adapter.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object IdInputAdapter2 : Adapter2<IdInput2> {
  val RESPONSE_NAMES  = listOf("id")
  
  override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): IdInput2 {
    var id: String? = null
    while (true) {
      // Any result other than 0 ends the loop, so a missing "id" leaves id null.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return IdInput2(
        id = id)
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: IdInput2) {
    // The name is written even when id is null.
    writer.name("id")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
