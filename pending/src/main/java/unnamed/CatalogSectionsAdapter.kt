/*
 * Converts UserProgressData to and from JSON, with four nullable sections, each handled by its own
 * nested object adapter. fromJson reads field names one at a time, stores each matched section,
 * and builds the object when selectName returns an index outside 0..3. toJson writes the same four
 * names in the same order. Both directions must use the same nested adapter for a field, or a
 * written object will not read back the same.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object CatalogSectionsAdapter : Adapter<UserProgressData> {
  /**
   * The position of each name is the index selectName returns: "programs" is 0 and "meditations"
   * is 3, which the when branches below rely on.
   */
  private val RESPONSE_NAMES: List<String> = listOf("programs", "mastery", "certifications", "meditations")

  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): UserProgressData {
    var _programs: ProgramsResult? = null
    var _mastery: EdgesConnection? = null
    var _certifications: Certifications? = null
    var _meditations: Meditations? = null
    while (true) {
        // Any result other than 0..3 ends the loop; a section absent from the JSON stays null in
        // the built object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _programs = Adapters.nullable(Adapters.obj(ConnectionAdapter11, false)).fromJson(reader, customScalarAdapters)
          }
          1 -> {
            _mastery = Adapters.nullable(Adapters.obj(EdgesConnectionAdapter, false)).fromJson(reader, customScalarAdapters)
          }
          2 -> {
            _certifications = Adapters.nullable(Adapters.obj(ConnectionResponseAdapter, false)).fromJson(reader, customScalarAdapters)
          }
          3 -> {
            _meditations = Adapters.nullable(Adapters.obj(PagedEdgesAdapter2, false)).fromJson(reader, customScalarAdapters)
          }
          else -> return UserProgressData(
            _programs,
            _mastery,
            _certifications,
            _meditations
          )
        }
    }
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserProgressData,
  ) {
    // Every name is written even when its value is null, since the nullable wrapper handles the
    // null value itself.
    writer.name("programs")
    Adapters.nullable(Adapters.obj(ConnectionAdapter11, false)).toJson(writer, customScalarAdapters, value.programs)
    writer.name("mastery")
    Adapters.nullable(Adapters.obj(EdgesConnectionAdapter, false)).toJson(writer, customScalarAdapters, value.mastery)
    writer.name("certifications")
    Adapters.nullable(Adapters.obj(ConnectionResponseAdapter, false)).toJson(writer, customScalarAdapters, value.certifications)
    writer.name("meditations")
    Adapters.nullable(Adapters.obj(PagedEdgesAdapter2, false)).toJson(writer, customScalarAdapters, value.meditations)
  }
}
