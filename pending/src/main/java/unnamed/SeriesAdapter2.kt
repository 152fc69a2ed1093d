/*
 * Converts a QuestInfo to and from Apollo JSON field by field. It uses the standard nullable
 * scalar adapters for plain values, and CoverAssetAdapter and NameAvatarAdapter for nested
 * objects. Every field is nullable, so a key missing from the response leaves that field null
 * instead of failing.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object SeriesAdapter2 : Adapter<QuestInfo> {
  /**
   * The order of these names must match the when branches in fromJson, since selectName returns
   * the position of the matched name.
   */
  private val RESPONSE_NAMES = listOf(
    "id",
    "name",
    "duration",
    "averageRating",
    "lessonsCount",
    "daysCount",
    "coverAsset",
    "authors"
  )

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): QuestInfo {
    var _id: String? = null
    var _name: String? = null
    var _duration: Double? = null
    var _averageRating: Double? = null
    var _lessonsCount: Int? = null
    var _daysCount: Int? = null
    var _coverAsset: CoverAsset? = null
    var _authors: List<Author?>? = null
    while (true) {
      // Any result outside 0..7 ends the loop, and the object is built from whatever was read so
      // far.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        2 -> {
          _duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        }
        3 -> {
          _averageRating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        }
        4 -> {
          _lessonsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        }
        5 -> {
          _daysCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        }
        6 -> {
          _coverAsset = CoverAssetAdapter.obj()
              .nullable().fromJson(reader, customScalarAdapters)
        }
        // Both the list and each entry may be null, so a null list and a list holding null authors
        // both read back as given.
        7 -> {
          _authors = NameAvatarAdapter.obj()
              .nullable()
              .list()
              .nullable().fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    return QuestInfo(
      id = _id,
      name = _name,
      duration = _duration,
      averageRating = _averageRating,
      lessonsCount = _lessonsCount,
      daysCount = _daysCount,
      coverAsset = _coverAsset,
      authors = _authors
    )
  }

  /**
   * Writes all eight name/value pairs in a fixed order, including explicit nulls, without opening
   * or closing an object itself.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuestInfo
  ) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("duration")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
    writer.name("averageRating")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averageRating)
    writer.name("lessonsCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.lessonsCount)
    writer.name("daysCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysCount)
    writer.name("coverAsset")
    // obj() wraps the nested adapter so it writes its own object braces, and nullable() writes
    // null for a missing cover.
    CoverAssetAdapter.obj()
        .nullable().toJson(writer, customScalarAdapters, value.coverAsset)
    writer.name("authors")
    NameAvatarAdapter.obj()
        .nullable()
        .list()
        .nullable().toJson(writer, customScalarAdapters, value.authors)
  }
}
