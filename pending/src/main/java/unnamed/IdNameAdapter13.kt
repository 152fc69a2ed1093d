/*
 * Converts Category4 to and from a JSON object with id and name. Reading continues until
 * selectName finds no key from FIELD_NAMES, and both fields are required, so a missing one makes a
 * !! below throw.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object IdNameAdapter13 : Adapter2<Category4> {
  /**
   * The order matters: selectName returns the index in this list, 0 for id and 1 for name.
   */
  val FIELD_NAMES = listOf("id", "name")

  override fun toJson(writer: JsonWriter2, customScalarAdapters: n94, value: Category4) {
    writer.name("id")
    mh.a.toJson(writer, customScalarAdapters, value.categoryId)
    writer.name("name")
    mh.a.toJson(writer, customScalarAdapters, value.categoryName)
  }

  override fun fromJson(reader: JsonReader3, customScalarAdapters: n94): Category4 {
    var id: String? = null
    var name: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = mh.a.fromJson(reader, customScalarAdapters)
        1 -> name = mh.a.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Category4(
      categoryId = id!!,
      categoryName = name!!
    )
  }
}
