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

object GetPathwayQuestsQuery_ResponseAdapter {
  object Data : Adapter<GetPathwayQuestsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("quests")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPathwayQuestsQuery.Data {
      var _quests: GetPathwayQuestsQuery.Quests? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _quests = Quests.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPathwayQuestsQuery.Data(
        quests = _quests
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPathwayQuestsQuery.Data) {
      writer.name("quests")
      Quests.obj().nullable().toJson(writer, customScalarAdapters, value.quests)
    }
  }

  object Quests : Adapter<GetPathwayQuestsQuery.Quests> {
    val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPathwayQuestsQuery.Quests {
      var _edges: List<GetPathwayQuestsQuery.Edge?>? = null
      var _pageInfo: PageInfoFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _edges = Edge.obj().nullable().list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPathwayQuestsQuery.Quests(
        edges = _edges!!,
        pageInfo = _pageInfo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPathwayQuestsQuery.Quests) {
      writer.name("edges")
      Edge.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Edge : Adapter<GetPathwayQuestsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPathwayQuestsQuery.Edge {
      var _node: PathwayQuestNode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = PathwayFields_ResponseAdapter.QuestNode.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPathwayQuestsQuery.Edge(
        node = _node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPathwayQuestsQuery.Edge) {
      writer.name("node")
      PathwayFields_ResponseAdapter.QuestNode.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /** `pageInfo { __typename ...PageInfoFragment }`: the fragment's fields come in the same object. */
  object PageInfo : Adapter<PageInfoFragment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "endCursor", "startCursor", "hasNextPage", "hasPreviousPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfoFragment {
      var _endCursor: String? = null
      var _startCursor: String? = null
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PageInfoFragment(
        endCursor = _endCursor,
        startCursor = _startCursor,
        hasNextPage = _hasNextPage!!,
        hasPreviousPage = _hasPreviousPage!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PageInfoFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, "PageInfo")
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }
}
