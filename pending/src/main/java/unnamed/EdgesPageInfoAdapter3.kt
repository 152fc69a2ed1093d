/*
 * Converts QuestsConnection to and from JSON. Edges go through NodeAdapter14 as a nullable list of
 * nullable objects, and pageInfo goes through __TypenameAdapter26 with obj(true). toJson writes
 * both names in the same order that fromJson reads them.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgesPageInfoAdapter3 : Adapter<QuestsConnection> {
  val FIELD_NAMES = listOf("edges", "pageInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestsConnection {
    var edges: List<Node3?>? = null
    var pageInfo: PageInfo? = null
    // selectName gives 0 for edges and 1 for pageInfo; any other result stops reading.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> edges = NodeAdapter14.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        1 -> pageInfo = __TypenameAdapter26.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return QuestsConnection(
      edges = edges,
      pageInfo = pageInfo!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestsConnection) {
    writer.name("edges")
    NodeAdapter14.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    writer.name("pageInfo")
    __TypenameAdapter26.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
