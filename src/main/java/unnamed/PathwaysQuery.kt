package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class PathwaysQuery(
  val programsLimit: Int,
) : Query<PathwaysQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("programsLimit")
    IntAdapter.toJson(writer, customScalarAdapters, programsLimit)
  }

  override fun adapter(): Adapter<Data> = PathwaysQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  data class Data(val pathways: Pathways?) : Query.Data

  data class Pathways(val edges: List<Edge?>?)

  data class Edge(val node: PathwayFields?)

  companion object {
    const val OPERATION_ID: String = "43506fb0f36ce174787efeb679fd7d531389f39e0b06fd2a5b1d3e55a59ff996"

    val OPERATION_DOCUMENT: String =
        "query Pathways(${'$'}programsLimit: Int!) { pathways { edges { node { id slug name description bundle coverAsset { url } wordmarkAsset { url } textlessCoverAsset { url } programs(limit: ${'$'}programsLimit) { coverAsset { url } } } } } }"

    const val OPERATION_NAME: String = "Pathways"
  }
}
