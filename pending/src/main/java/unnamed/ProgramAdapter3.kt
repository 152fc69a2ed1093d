/*
 * Reads and writes a PathwayFragment for Apollo's JSON layer. fromJson matches each field to its
 * index in FIELD_NAMES and keeps the value in a local, then builds the fragment once selectName
 * yields an index outside 0–8. toJson writes the same nine fields in the same order. The four
 * asset and program fields go through nested nullable and optional wrappers around other adapters,
 * while the first five are plain strings that must be present.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object ProgramAdapter3 : Adapter<PathwayFragment> {
  /**
   * Order matters: each name's position is the index matched in fromJson's when, so reordering or
   * inserting a name shifts every branch.
   */
  val FIELD_NAMES: List<String> = ListFactory.create(
    "id",
    "slug",
    "name",
    "bundle",
    "description",
    "textlessCoverAsset",
    "coverAsset",
    "wordmarkAsset",
    "programs"
  )

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters
  ): PathwayFragment {
    // Locals start null so fields can arrive in any order; a repeated field simply overwrites the
    // earlier value.
    var id: String? = null
    var slug: String? = null
    var name: String? = null
    var bundle: String? = null
    var description: String? = null
    var textlessCoverAsset: PathwayImageResponse? = null
    var coverAsset: PathwayGroupResponse? = null
    var wordmarkAsset: PathwayLevelResponse? = null
    var programs: List<PathwayProgramResponse?>? = null
    // Loops until selectName returns something other than 0–8. The five string fields are then
    // forced with !!, so a missing or null id, slug, name, bundle or description throws
    // NullPointerException, while the other four may stay null.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> slug = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        3 -> bundle = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        4 -> description = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        5 -> textlessCoverAsset =
          Adapters.nullable(Adapters.optional(UrlInputAdapter3, false)).fromJson(
            reader,
            customScalarAdapters
          )

        6 -> coverAsset =
          Adapters.nullable(Adapters.optional(PathwayGroupResponseAdapter, false)).fromJson(
            reader,
            customScalarAdapters
          )

        7 -> wordmarkAsset =
          Adapters.nullable(Adapters.optional(UrlFieldAdapter3, false)).fromJson(
            reader,
            customScalarAdapters
          )

        // The programs list may be absent or null as a whole, and each entry in it may also be
        // null.
        8 -> programs = Adapters.nullable(
          Adapters.list(
            Adapters.nullable(
              Adapters.optional(
                CoverAssetAdapter2, false
              )
            )
          )
        )
          .fromJson(reader, customScalarAdapters)

        else -> return PathwayFragment(
          id = id!!,
          slug = slug!!,
          name = name!!,
          bundle = bundle!!,
          description = description!!,
          textlessCoverAsset = textlessCoverAsset,
          coverAsset = coverAsset,
          wordmarkAsset = wordmarkAsset,
          programs = programs
        )
      }
    }
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: PathwayFragment
  ) {
    // Emits name/value pairs only, with no beginObject or endObject, so the caller must already
    // have opened the enclosing object and must close it afterwards.
    writer.name("id")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("slug")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.slug)
    writer.name("name")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("bundle")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.bundle)
    writer.name("description")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("textlessCoverAsset")
    Adapters.nullable(Adapters.optional(UrlInputAdapter3, false))
      .toJson(writer, customScalarAdapters, value.textlessCoverAsset)
    writer.name("coverAsset")
    Adapters.nullable(Adapters.optional(PathwayGroupResponseAdapter, false))
      .toJson(writer, customScalarAdapters, value.coverAsset)
    writer.name("wordmarkAsset")
    Adapters.nullable(Adapters.optional(UrlFieldAdapter3, false))
      .toJson(writer, customScalarAdapters, value.wordmarkAsset)
    writer.name("programs")
    Adapters.nullable(
      Adapters.list(
        Adapters.nullable(
          Adapters.optional(
            CoverAssetAdapter2, false
          )
        )
      )
    )
      .toJson(writer, customScalarAdapters, value.programs)
  }
}
