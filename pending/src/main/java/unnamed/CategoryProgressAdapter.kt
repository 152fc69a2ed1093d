/*
 * Converts a ProgressInCategory2 to and from JSON as a nested category object plus a double
 * progress, with CategoryAdapter handling the category body. toJson writes both fields in
 * RESPONSE_NAMES order, while fromJson accepts them in any order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object CategoryProgressAdapter : Adapter<ProgressInCategory2> {
  val RESPONSE_NAMES = listOf("category", "progress")

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ProgressInCategory2) {
    writer.name("category")
    Adapters.obj(CategoryAdapter, false).toJson(writer, customScalarAdapters, value.category)
    writer.name("progress")
    Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.progress)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProgressInCategory2 {
    var category: Category2? = null
    var progress: Double? = null
    while(true) {
      // selectName yields the field's index in RESPONSE_NAMES; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> category = Adapters.obj(CategoryAdapter, false).fromJson(reader, customScalarAdapters)
        1 -> progress = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required: if either was absent, !! throws NullPointerException instead of
    // returning a partial object.
    return ProgressInCategory2(
      category = category!!,
      progress = progress!!,
    )
  }
}
