package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

data class EveLearningAssistantThreadsQuery(
  val questId: String,
  val after: Int,
) : Query<EveLearningAssistantThreadsQuery.Data> {
  override fun adapter(): Adapter<Data> = DataAdapter.obj(false)

  override fun document(): String = "query EveLearningAssistantThreads(\$questId: ID!, \$after: Int!) { threads: eveLearningAssistantThreads(questId: \$questId, after: \$after) { edges { node { id title lastEngagementAt insertedAt } } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("questId")
    StringAdapter.toJson(writer, customScalarAdapters, questId)
    writer.name("after")
    IntAdapter.toJson(writer, customScalarAdapters, after)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  override fun id(): String = "bfa89c966d900720b5d54940583a73f1166b67523ca31e3607d1754ec43efaee"

  override fun name(): String = "EveLearningAssistantThreads"

  data class Data(
    val threads: Threads?,
  ) : Query.Data

  data class Threads(
    val edges: List<Edge?>?,
  )

  data class Edge(
    val node: LearningAssistantThreadFields?,
  )

  object DataAdapter : Adapter<Data> {
    val RESPONSE_NAMES: List<String> = listOf("threads")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var threads: Threads? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        threads = ThreadsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
      }
      return Data(threads)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("threads")
      ThreadsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.threads)
    }
  }

  object ThreadsAdapter : Adapter<Threads> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Threads {
      var edges: List<Edge?>? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        edges = EdgeAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
      }
      return Threads(edges)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Threads) {
      writer.name("edges")
      EdgeAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object EdgeAdapter : Adapter<Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
      var node: LearningAssistantThreadFields? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        node = LearningAssistantThreadFieldsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
      }
      return Edge(node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge) {
      writer.name("node")
      LearningAssistantThreadFieldsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }
}
