package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PathwaysQuery_ResponseAdapter {
  object Data : Adapter<PathwaysQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("pathways")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PathwaysQuery.Data {
      var _pathways: PathwaysQuery.Pathways? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pathways = Pathways.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PathwaysQuery.Data(
        pathways = _pathways
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PathwaysQuery.Data) {
      writer.name("pathways")
      Pathways.obj().nullable().toJson(writer, customScalarAdapters, value.pathways)
    }
  }

  object Pathways : Adapter<PathwaysQuery.Pathways> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PathwaysQuery.Pathways {
      var _edges: List<PathwaysQuery.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PathwaysQuery.Pathways(
        edges = _edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PathwaysQuery.Pathways) {
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<PathwaysQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PathwaysQuery.Edge {
      var _node: PathwayFields? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = PathwayFields_ResponseAdapter.Fields.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PathwaysQuery.Edge(
        node = _node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PathwaysQuery.Edge) {
      writer.name("node")
      PathwayFields_ResponseAdapter.Fields.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }
}
