/*
 * Reads and writes a Node.Quests object as GraphQL JSON, using ResponseDataAdapter for the
 * required pageInfo field and NodeContainerAdapter for a nullable list of nullable edges.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER",
    "RemoveExplicitTypeArguments", "RemoveRedundantQualifierName", "UNCHECKED_CAST", "UnusedImport",
    "CanBeVal")
object ConnectionAdapter10 : Adapter<Node.Quests> {
  val RESPONSE_NAMES: List<String> = listOf(
    "pageInfo",
    "edges",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Node.Quests {
    var pageInfo: QuestsPageInfo? = null
    var edges: List<Node.Edges?>? = null
    loop@ while (true) {
      // The index returned matches the position in RESPONSE_NAMES. Any other result ends the loop,
      // and the fields read so far are used.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pageInfo = ResponseDataAdapter.obj(true).fromJson(reader,
            customScalarAdapters) as QuestsPageInfo?
        1 -> edges = NodeContainerAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters) as List<Node.Edges?>?
        else -> break@loop
      }
    }
    // The !! throws a NullPointerException if pageInfo was missing or null, while edges may stay
    // null.
    return Node.Quests(
        pageInfo = pageInfo!!,
        edges = edges
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Node.Quests
  ) {
    writer.name("pageInfo")
    ResponseDataAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    writer.name("edges")
    NodeContainerAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
  }
}
