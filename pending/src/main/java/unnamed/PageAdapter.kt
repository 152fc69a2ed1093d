/*
 * Maps the JSON response of GetLessonsQuery to and from its Data object using Apollo's Adapter
 * interface, handling only the page field. Its nested object is delegated to LessonAdapter2,
 * wrapped so a JSON null yields a null page.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PageAdapter : Adapter<GetLessonsQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("page")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLessonsQuery.Data {
    var _page: GetLessonsQuery.Page? = null

    while (true) {
      // Any result other than 0 stops reading; an absent page stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _page = Adapters.nullable(Adapters.obj(LessonAdapter2, false)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return GetLessonsQuery.Data(
      page = _page
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetLessonsQuery.Data
  ) {
    writer.name("page")
    Adapters.nullable(Adapters.obj(LessonAdapter2, false)).toJson(writer, customScalarAdapters,
        value.page)
  }
}
