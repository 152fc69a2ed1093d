/*
 * Converts between JSON and Program2 for six required fields. fromJson accepts the fields in any
 * order, picking each by its index in RESPONSE_NAMES. toJson writes them back under the same names
 * in a fixed order, using the same nested adapters.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ProgramDataAdapter : Adapter<Program2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Program2 {
    var name: String? = null
    var type: String? = null
    var languages: List<String?>? = null
    var coverAsset: DetailsQuestCoverAsset? = null
    var authors: List<Name12?>? = null
    var quests: List<Language2?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // The list itself is required, but its entries may be null; the same holds for authors and
        // quests.
        2 -> languages = Adapters.list(Adapters.NullableStringAdapter).fromJson(reader, customScalarAdapters)
        3 -> coverAsset = Adapters.obj(CoverAssetAdapter3, false).fromJson(reader, customScalarAdapters)
        4 -> authors = Adapters.list(Adapters.nullable(Adapters.obj(NameAdapter12, false))).fromJson(reader, customScalarAdapters)
        5 -> quests = Adapters.list(Adapters.nullable(Adapters.obj(LanguageAdapter2, false))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each !! throws a NullPointerException when its field was absent, so a partial response fails
    // here rather than yielding a partly filled Program2.
    return Program2(
        name = name!!,
        type = type!!,
        languages = languages!!,
        coverAsset = coverAsset!!,
        authors = authors!!,
        quests = quests!!
    )
  }

  /**
   * Only names and values are written here; no object is opened or closed, so the enclosing object
   * must already be started.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Program2) {
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("type")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("languages")
    Adapters.list(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.languages)
    writer.name("coverAsset")
    Adapters.obj(CoverAssetAdapter3, false).toJson(writer, customScalarAdapters, value.coverAsset)
    writer.name("authors")
    Adapters.list(Adapters.nullable(Adapters.obj(NameAdapter12, false))).toJson(writer, customScalarAdapters, value.authors)
    writer.name("quests")
    Adapters.list(Adapters.nullable(Adapters.obj(LanguageAdapter2, false))).toJson(writer, customScalarAdapters, value.quests)
  }

  /**
   * Each position in this list matches a branch number in fromJson, so reordering the list changes
   * which field each branch reads.
   */
  val RESPONSE_NAMES: List<String> = listOf("name", "type", "languages", "coverAsset", "authors", "quests")
}
