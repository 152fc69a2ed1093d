/*
 * Converts a Quest16 with an id and an optional pathways list between Apollo JSON and the model;
 * fromJson accepts the fields in any order, and toJson writes id then pathways.
 */
package unnamed

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PathwaysResponseAdapter : unnamed.Adapter<Quest16> {
  val RESPONSE_NAMES = listOf("id", "pathways")

  public override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters): Quest16 {
    var id: String? = null
    var pathways: List<Pathway7?>? = null

    while (true) {
      // Indices follow RESPONSE_NAMES, and any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> pathways = NameAdapter7.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // A missing id throws NullPointerException through !!; pathways, the list and its elements may
    // all be null.
    return Quest16(
      id = id!!,
      pathways = pathways
    )
  }

  public override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, `value`: Quest16) {
    writer.name("id")
    com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("pathways")
    NameAdapter7.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.pathways)
  }
}
