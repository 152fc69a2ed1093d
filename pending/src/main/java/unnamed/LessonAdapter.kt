/*
 * Converts Page2 to and from JSON for an Apollo GraphQL response. toJson writes the nine fields in
 * a fixed order and hands the nested coverAsset and quest to their own adapters. fromJson accepts
 * keys in any order by matching each against fieldNames, keeps the last value seen for a key, and
 * builds Page2 once selectName yields an index outside 0..8.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object LessonAdapter : Adapter<Page2> {
  /**
   * Each entry's index is the branch number used in fromJson, so reordering this list without
   * changing the when branches would store values in the wrong fields.
   */
  val fieldNames: List<String> = listOf("id", "name", "type",
      "position", "duration", "__typename", "averageRating", "coverAsset", "quest")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Page2,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("position")
    // No writer.name("duration") call appears here; the "duration" key is handed to
    // uiStateFactory.invokeAndBind together with position and IntAdapter, before the duration
    // value is written.
    uiStateFactory.invokeAndBind(value.position, IntAdapter, writer, customScalarAdapters, "duration")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("averageRating")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.averageRating)
    writer.name("coverAsset")
    UrlAdapter57.obj().toJson(writer, customScalarAdapters, value.coverAsset)
    writer.name("quest")
    Quest7Adapter.obj().toJson(writer, customScalarAdapters, value.quest)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Page2 {
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var position: Int? = null
    var duration: Double? = null
    var __typename: String? = null
    var averageRating: Double? = null
    var coverAsset: CoverAsset35? = null
    var quest: Quest7? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
      0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

      1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

      2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)

      3 -> position = IntAdapter.fromJson(reader, customScalarAdapters)

      4 -> duration = DoubleAdapter.fromJson(reader, customScalarAdapters)

      5 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

      6 -> averageRating = DoubleAdapter.fromJson(reader, customScalarAdapters)

      7 -> coverAsset = UrlAdapter57.obj().fromJson(reader, customScalarAdapters)

      8 -> quest = Quest7Adapter.obj().fromJson(reader, customScalarAdapters)

      else -> {
          // Every field is required: a key absent from the JSON leaves its variable null, and the
          // !! throws NullPointerException instead of building a partial Page2.
          return Page2(id = id!!, name = name!!, type = type!!, position = position!!, duration =
              duration!!, __typename = __typename!!, averageRating = averageRating!!, coverAsset =
              coverAsset!!, quest = quest!!)
        }
      }
    }
  }
}
