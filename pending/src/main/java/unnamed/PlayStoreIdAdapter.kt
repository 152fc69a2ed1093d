/*
 * Maps the Variant type to and from Apollo JSON as a single string field, playStoreId.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object PlayStoreIdAdapter : Adapter<Variant> {
  val RESPONSE_NAMES: List<String> = listOf("playStoreId")

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Variant
  ) {
    writer.name("playStoreId")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.playStoreId)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Variant {
    var playStoreId: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // selectName yields 0 for playStoreId; any other result ends the loop.
        0 -> playStoreId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The field is required: a response without playStoreId throws NullPointerException here.
    return Variant(
      playStoreId = playStoreId!!
    )
  }
}
