/*
 * Converts LockedAchievementFields to and from Apollo JSON, field by field. fromJson collects the
 * four named fields in any order and then builds the object, while toJson writes them back in a
 * fixed order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

 abstract class ItemAdapter3 : Adapter<LockedAchievementFields> {
  companion object {
    /**
     * Each name's position is the index that selectName returns and that fromJson matches on.
     */
    val RESPONSE_NAMES:  List<String> = listOf(
        "name",
        "hint",
        "description",
        "lockedStaticImage",
    )

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LockedAchievementFields {
      var name: String? = null
      var hint: String? = null
      var description: String? = null
      var lockedStaticImage: LockedStaticImage? = null

      while (true) {
        // Any result outside 0 to 3 ends the loop, which is how reading stops.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hint = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> lockedStaticImage =
              TypenameFieldAdapter2.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is required: a missing or null one fails here with a NullPointerException.
      return LockedAchievementFields(
        name = name!!,
        hint = hint!!,
        description = description!!,
        lockedStaticImage = lockedStaticImage!!
      )
    }

    /**
     * Writes only name and value pairs, so the caller must open and close the enclosing object.
     */
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LockedAchievementFields) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.name)
      writer.name("hint")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.hint)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.description)
      writer.name("lockedStaticImage")
      TypenameFieldAdapter2.obj(true).toJson(writer, customScalarAdapters, `value`.lockedStaticImage)
    }
  }
}
