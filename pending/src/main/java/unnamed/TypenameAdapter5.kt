/*
 * Converts a LockedAchievement to and from JSON. __typename is read and written here, and the
 * remaining fields of the same JSON object are delegated to ItemAdapter3.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object TypenameAdapter5 : Adapter<LockedAchievement> {
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: LockedAchievement) {
    writer.name("__typename")
    stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // ItemAdapter3 writes its fields into the same object, after __typename.
    ItemAdapter3.toJson(writer, customScalarAdapters, value.fields)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LockedAchievement {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind moves the reader back to the start of the object so that ItemAdapter3 reads it from
    // the beginning, including any fields passed over while looking for __typename.
    reader.rewind()
    val fields = ItemAdapter3.fromJson(reader, customScalarAdapters)
    // A missing __typename makes the !! below throw a NullPointerException.
    return LockedAchievement(
      __typename = __typename!!,
      fields = fields
    )
  }

  private val RESPONSE_NAMES = listOf("__typename")
}
