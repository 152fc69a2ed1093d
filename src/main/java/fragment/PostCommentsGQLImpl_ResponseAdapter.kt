package fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object PostCommentsGQLImpl_ResponseAdapter {
  public object PostCommentsGQL : Adapter<fragment.PostCommentsGQL> {
    public val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostCommentsGQL {
      var _edges: List<fragment.PostCommentsGQL.Edge?>? = null
      var _pageInfo: fragment.PostCommentsGQL.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.PostCommentsGQL(
        edges = _edges,
        pageInfo = _pageInfo!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostCommentsGQL,
    ) {
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)

      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  public object Edge : Adapter<fragment.PostCommentsGQL.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostCommentsGQL.Edge {
      var _cursor: String? = null
      var _node: fragment.PostCommentsGQL.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.PostCommentsGQL.Edge(
        cursor = _cursor,
        node = _node
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostCommentsGQL.Edge,
    ) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)

      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<fragment.PostCommentsGQL.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostCommentsGQL.Node {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      return fragment.PostCommentsGQL.Node(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostCommentsGQL.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<fragment.PostCommentsGQL.Node.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          fragment.PostCommentsGQL.Node.Fragments {
        val _postCommentGQL = PostCommentGQLImpl_ResponseAdapter.PostCommentGQL.fromJson(reader, customScalarAdapters)
        return fragment.PostCommentsGQL.Node.Fragments(
          postCommentGQL = _postCommentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: fragment.PostCommentsGQL.Node.Fragments,
      ) {
        PostCommentGQLImpl_ResponseAdapter.PostCommentGQL.toJson(writer, customScalarAdapters, value.postCommentGQL)
      }
    }
  }

  public object PageInfo : Adapter<fragment.PostCommentsGQL.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostCommentsGQL.PageInfo {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      return fragment.PostCommentsGQL.PageInfo(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostCommentsGQL.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<fragment.PostCommentsGQL.PageInfo.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          fragment.PostCommentsGQL.PageInfo.Fragments {
        val _pageInfoFragmentGQL = PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.fromJson(reader, customScalarAdapters)
        return fragment.PostCommentsGQL.PageInfo.Fragments(
          pageInfoFragmentGQL = _pageInfoFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: fragment.PostCommentsGQL.PageInfo.Fragments,
      ) {
        PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.toJson(writer, customScalarAdapters, value.pageInfoFragmentGQL)
      }
    }
  }
}
