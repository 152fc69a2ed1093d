/*
 * Reads and writes a QuestsResponse as a JSON object whose single "quests" field maps to the edges
 * property, using EdgesAdapter7 wrapped by mh.c and mh.b.
 */
package unnamed

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object QuestsResponseAdapter : AnyAdapter<QuestsResponse> {

  val RESPONSE_NAMES: List<String> = listOf(
    "quests",
  )

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: n94,
  ): QuestsResponse {
    var edges: EdgesData2? = null
    
    // Loops until selectName returns a non-zero index, leaving edges null if "quests" is absent.
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> edges = mh.b(mh.c(EdgesAdapter7, false)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return QuestsResponse(
      edges = edges
    )
  }

  override fun write(
    writer: JsonWriter2,
    customScalarAdapters: n94,
    value: QuestsResponse,
  ) {
    // The JSON name differs from the property name edges.
    writer.name("quests")
    mh.b(mh.c(EdgesAdapter7, false)).write(writer, customScalarAdapters, value.edges)
  }
}
