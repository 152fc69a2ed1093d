package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

data class GetEveRecommendationsData(
  val eveRecommendations: EveRecommendationsConnection?,
) : Query.Data

data class EveRecommendationsConnection(
  val edges: List<EveRecommendationEdge?>?,
  val pageInfo: EveRecommendationsPageInfo,
  val totalCount: Int?,
)

data class EveRecommendationEdge(
  val node: RecommendationNode?,
)

data class EveRecommendationsPageInfo(
  val endCursor: String?,
  val hasNextPage: Boolean,
)

object GetEveRecommendationsDataAdapter : Adapter<GetEveRecommendationsData> {
  val RESPONSE_NAMES: List<String> = listOf("eveRecommendations")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEveRecommendationsData {
    var eveRecommendations: EveRecommendationsConnection? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      eveRecommendations = EveRecommendationsConnectionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
    }
    return GetEveRecommendationsData(eveRecommendations = eveRecommendations)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEveRecommendationsData) {
    writer.name("eveRecommendations")
    EveRecommendationsConnectionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.eveRecommendations)
  }
}

object EveRecommendationsConnectionAdapter : Adapter<EveRecommendationsConnection> {
  val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo", "totalCount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveRecommendationsConnection {
    var edges: List<EveRecommendationEdge?>? = null
    var pageInfo: EveRecommendationsPageInfo? = null
    var totalCount: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> edges = EveRecommendationEdgeAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        1 -> pageInfo = EveRecommendationsPageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
        2 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EveRecommendationsConnection(edges = edges, pageInfo = pageInfo!!, totalCount = totalCount)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveRecommendationsConnection) {
    writer.name("edges")
    EveRecommendationEdgeAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    writer.name("pageInfo")
    EveRecommendationsPageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    writer.name("totalCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
  }
}

object EveRecommendationEdgeAdapter : Adapter<EveRecommendationEdge> {
  val RESPONSE_NAMES: List<String> = listOf("node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveRecommendationEdge {
    var node: RecommendationNode? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      node = RecommendationNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
    }
    return EveRecommendationEdge(node = node)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveRecommendationEdge) {
    writer.name("node")
    RecommendationNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
  }
}

object EveRecommendationsPageInfoAdapter : Adapter<EveRecommendationsPageInfo> {
  val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveRecommendationsPageInfo {
    var endCursor: String? = null
    var hasNextPage: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EveRecommendationsPageInfo(endCursor = endCursor, hasNextPage = hasNextPage!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveRecommendationsPageInfo) {
    writer.name("endCursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    writer.name("hasNextPage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
  }
}

/** Reads an edge's node { __typename ...EveRecommendationFields }; use it with obj(true). */
object RecommendationNodeAdapter : Adapter<RecommendationNode> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationNode {
    var __typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    val fields = EveRecommendationFieldsAdapter.fromJson(reader, customScalarAdapters)
    return RecommendationNode(__typename = __typename!!, eveRecommendationFields = fields)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationNode) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    EveRecommendationFieldsAdapter.toJson(writer, customScalarAdapters, value.eveRecommendationFields)
  }
}
