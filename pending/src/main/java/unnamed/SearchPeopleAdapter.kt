/*
 * Converts the searchPeople response between JSON and SearchPeopleData, handing the nested value
 * in both directions to PageConnectionAdapter2 through Adapters.obj.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object SearchPeopleAdapter : Adapter<SearchPeopleData> {

  /**
   * fromJson matches each JSON name against this list and switches on its index.
   */
  @JvmField
  val RESPONSE_NAMES = listOf("searchPeople")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SearchPeopleData {
    var _searchPeople: SearchPeopleResult? = null
    while (true) {
      // Only index 0 stores a value; any other result from selectName ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _searchPeople = Adapters.obj(PageConnectionAdapter2, false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws NullPointerException when searchPeople never appeared in the input.
    return SearchPeopleData(
      searchPeople = _searchPeople!!
    )
  }

  /**
   * Writes only the name and nested value without opening or closing an object, so the caller must
   * already have opened the enclosing JSON object.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SearchPeopleData) {
    writer.name("searchPeople")
    Adapters.obj(PageConnectionAdapter2, false).toJson(writer, customScalarAdapters, value.searchPeople)
  }
}
