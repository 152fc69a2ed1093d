/*
 * Converts between Categories values and JSON objects whose one field, categories, is a nullable
 * nested object. That nested object is read and written by CategoryListAdapter, through the same
 * nullable and obj wrapping in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Json [Adapter] for [Categories].
 */
object CategoriesAdapter : Adapter<Categories> {
  val RESPONSE_NAMES = listOf(
      "categories"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Categories {
    var categories: CategoryList? = null

    while (true) {
      // Index 0 is categories; any other selectName result ends the loop, and if the field is
      // absent, categories stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nullable wrapper turns a JSON null into a null CategoryList before
        // CategoryListAdapter sees it. Otherwise obj hands the nested object to
        // CategoryListAdapter.
        0 -> categories = Adapters.nullable(Adapters.obj(CategoryListAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Categories(
      categories = categories
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Categories) {
    writer.name("categories")
    // This is the same composed adapter used for reading, so a null categories is written as JSON
    // null rather than being skipped.
    Adapters.nullable(Adapters.obj(CategoryListAdapter, false)).toJson(writer, customScalarAdapters, value.categories)
  }
}
