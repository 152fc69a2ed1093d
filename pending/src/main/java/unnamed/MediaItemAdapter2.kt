/*
 * Converts Section5 objects to and from Apollo JSON. fromJson reads fields by name in any order,
 * fills nullable locals and builds a Section5 from whatever was seen. toJson writes all eight
 * fields in a fixed order. Nested objects pass through an optional adapter wrapped in a nullable
 * one; the flag is true for coverAsset and primaryAsset and false for info and media.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object MediaItemAdapter2 : Adapter<Section5> {
  /**
   * selectName returns a name's position in this list, and the branches in fromJson depend on
   * those positions, so reordering or inserting names shifts every index.
   */
  val FIELD_NAMES: List<String> = listOf("id", "duration", "type", "position", "coverAsset", "primaryAsset", "info", "media")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Section5 {
      // A field absent from the input stays null, so a missing key and an explicit JSON null both
      // end up as a null property.
      var id: String? = null
      var duration: Double? = null
      var type: String? = null
      var position: Int? = null
      var coverAsset: CoverAsset12? = null
      var primaryAsset: PrimaryAsset? = null
      var info: Info? = null
      var media: Media? = null
      // The loop leaves only through the else branch, once selectName yields an index outside
      // 0..7; it then returns the values gathered so far.
      while (true) {
          // A repeated key is read again, and its later value replaces the earlier one.
          when (reader.selectName(FIELD_NAMES)) {
              0 -> id = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
              1 -> duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) as Double?
              2 -> type = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
              3 -> position = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters) as Int?
              4 -> coverAsset = Adapters.nullable<CoverAsset12?>(Adapters.optional<CoverAsset12?>(TypenameAdapter9, true)).fromJson(reader, customScalarAdapters) as CoverAsset12?
              5 -> primaryAsset = Adapters.nullable<PrimaryAsset?>(Adapters.optional<PrimaryAsset?>(UserProgressAdapter2, true)).fromJson(reader, customScalarAdapters) as PrimaryAsset?
              6 -> info = Adapters.nullable<Info?>(Adapters.optional<Info?>(ContentAdapter, false)).fromJson(reader, customScalarAdapters) as Info?
              7 -> media = Adapters.nullable<Media?>(Adapters.optional<Media?>(ResourceAdapter4, false)).fromJson(reader, customScalarAdapters) as Media?
              else -> return Section5(id, duration, type, position, coverAsset, primaryAsset, info, media)
          }
      }
  }

  /**
   * Null fields are written too, in FIELD_NAMES order. Neither method opens or closes the
   * enclosing object, so the caller must do that.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Section5) {
      writer.name("id")
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("duration")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("type")
      Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("position")
      Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("coverAsset")
      // This adapter chain mirrors the coverAsset branch of fromJson; if one is changed without
      // the other, written JSON no longer reads back the same way.
      Adapters.nullable<CoverAsset12?>(Adapters.optional<CoverAsset12?>(TypenameAdapter9, true))
          .toJson(writer, customScalarAdapters, value.coverAsset)
      writer.name("primaryAsset")
      Adapters.nullable<PrimaryAsset?>(Adapters.optional<PrimaryAsset?>(UserProgressAdapter2, true))
          .toJson(writer, customScalarAdapters, value.primaryAsset)
      writer.name("info")
      Adapters.nullable<Info?>(Adapters.optional<Info?>(ContentAdapter, false)).toJson(writer, customScalarAdapters, value.info)
      writer.name("media")
      Adapters.nullable<Media?>(Adapters.optional<Media?>(ResourceAdapter4, false)).toJson(writer, customScalarAdapters, value.media)
  }
}
