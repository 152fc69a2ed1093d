package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object JobTitlesObjectAdapter : Adapter<JobTitlesResponse> {
  private val RESPONSE_NAMES: List<String> = listOf("edges")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JobTitlesResponse {
    var edges: List<JobTitleEdge?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> edges = Edge.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return JobTitlesResponse(
        edges = edges
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JobTitlesResponse,
  ) {
    writer.name("edges")
    Edge.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
  }

  public object Edge : Adapter<JobTitleEdge> {
    private val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobTitleEdge {
      var node: JobTitleNode? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobTitleEdge(
          node = node
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobTitleEdge,
    ) {
      writer.name("node")
      Node.obj(false).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<JobTitleNode> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JobTitleNode {
      var id: Int? = null
      var name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return JobTitleNode(
          id = id,
          name = name
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: JobTitleNode,
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
