/*
 * Converts Name to and from a JSON object with one name field. If the name key never appears, the
 * read loop ends at the first unmatched key and Name is built with null.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object NameAdapter23 : Adapter2<Name> {
  val NAMES = listOf("name")

  override fun toJson(writer: JsonWriter2, customScalarAdapters: n94, value: Name) {
    writer.name("name")
    mh.h.toJson(writer, customScalarAdapters, value.name)
  }

  override fun fromJson(reader: JsonReader3, customScalarAdapters: n94): Name {
    var name: String? = null
    while (true) {
      when (reader.selectName(NAMES)) {
        0 -> name = mh.h.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Name(
      name = name
    )
  }
}
