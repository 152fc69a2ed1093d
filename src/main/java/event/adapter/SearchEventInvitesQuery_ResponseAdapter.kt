/*
 * Converts the JSON response of SearchEventInvitesQuery into its Kotlin objects and back,
 * descending from Data to SearchInvites, then to a list of Edge, each holding a Node, with
 * PageInfo beside the list. Node and PageInfo each read __typename, rewind to the start of their
 * object and let a private Fragments adapter reparse it as SearchInvitesFragmentGQL or
 * PageInfoFragmentGQL. SearchInvites and Data require pageInfo and searchInvites and throw if
 * either is missing, while edges, each edge and each node may be null. toJson walks the same tree
 * in the same order, writing each fragment's fields into its parent's object.
 */
package event.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import event.SearchEventInvitesQuery
import fragment.PageInfoFragmentGQL
import fragment.PageInfoFragmentGQLImpl_ResponseAdapter
import fragment.SearchInvitesFragmentGQL
import fragment.SearchInvitesFragmentGQLImpl_ResponseAdapter

object SearchEventInvitesQuery_ResponseAdapter {
  object Node : Adapter<SearchEventInvitesQuery.Node> {
    /**
     * Node picks out only __typename; the invite fields are left for the fragment adapter after
     * the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchEventInvitesQuery.Node {
      var typename: String? = null

      // The loop reads until selectName reports -1, meaning no more listed fields in this object;
      // a repeated __typename simply overwrites typename.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding makes the same JSON object available again, since the SearchInvitesFragmentGQL
      // fields sit beside __typename rather than in a nested object.
      reader.rewind()
      val searchInviteNotNull = Fragments.fromJson(reader, customScalarAdapters)
            // typename!! throws NullPointerException if the object had no __typename.
            return SearchEventInvitesQuery.Node(
        __typename = typename!!,
        fragments = searchInviteNotNull
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchEventInvitesQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, so its fields land in the same object as
      // __typename.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)

    }

    private object Fragments : Adapter<SearchEventInvitesQuery.Node.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SearchEventInvitesQuery.Node.Fragments {
        val fragmentVariable: SearchInvitesFragmentGQL = SearchInvitesFragmentGQLImpl_ResponseAdapter.SearchInvitesFragmentGQL.fromJson(reader, customScalarAdapters)
        return SearchEventInvitesQuery.Node.Fragments(
          searchInvitesFragmentGQL = fragmentVariable
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchEventInvitesQuery.Node.Fragments
      ) {
        SearchInvitesFragmentGQLImpl_ResponseAdapter.SearchInvitesFragmentGQL.toJson(writer, customScalarAdapters, value.searchInvitesFragmentGQL)

      }
    }
  }

  object Edge : Adapter<SearchEventInvitesQuery.Edge> {
    val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchEventInvitesQuery.Edge {
      var node: SearchEventInvitesQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node's object so Node.fromJson can rewind over it; nullable()
          // lets a null node yield Edge(node = null).
          0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchEventInvitesQuery.Edge(
        node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchEventInvitesQuery.Edge
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)

    }
  }

  object PageInfo : Adapter<SearchEventInvitesQuery.PageInfo> {
    val RESPONSE_NAMES = listOf("__typename")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchEventInvitesQuery.PageInfo {
      var typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with Node, the rewind lets PageInfoFragmentGQL reread the object whose __typename was
      // just consumed.
      reader.rewind()
      val pageInfoNotNull = Fragments.fromJson(reader, customScalarAdapters)
            return SearchEventInvitesQuery.PageInfo(
        __typename = typename!!,
        fragments = pageInfoNotNull
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchEventInvitesQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)

    }

    private object Fragments : Adapter<SearchEventInvitesQuery.PageInfo.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SearchEventInvitesQuery.PageInfo.Fragments {
        val fragmentVariable: PageInfoFragmentGQL = PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.fromJson(reader, customScalarAdapters)
        return SearchEventInvitesQuery.PageInfo.Fragments(
          pageInfoFragmentGQL = fragmentVariable
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchEventInvitesQuery.PageInfo.Fragments
      ) {
        PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.toJson(writer, customScalarAdapters, value.pageInfoFragmentGQL)

      }
    }
  }

  object SearchInvites : Adapter<SearchEventInvitesQuery.SearchInvites> {
    /**
     * Index 0 is edges and index 1 is pageInfo, matching the when branches below.
     */
    val RESPONSE_NAMES = listOf("edges", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchEventInvitesQuery.SearchInvites {
      var edges: List<SearchEventInvitesQuery.Edge?>? = null
      var pageInfo: SearchEventInvitesQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain is built inside out: each edge object may be null, the list is read element
          // by element, and the whole list may also be null, giving List<Edge?>?. Edge.obj() is
          // not buffered, since Edge itself never rewinds.
          0 -> edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // pageInfo has no nullable() wrapper, and PageInfo.obj(true) buffers it for the rewind
          // in PageInfo.fromJson.
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchEventInvitesQuery.SearchInvites(
        edges = edges,
        pageInfo = pageInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchEventInvitesQuery.SearchInvites
    ) {
      writer.name("edges")
      // This uses the same adapter chain as reading, so a null list or null edge is emitted as
      // JSON null.
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)

    }
  }

  object Data : Adapter<SearchEventInvitesQuery.Data> {
    val RESPONSE_NAMES = listOf("searchInvites")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchEventInvitesQuery.Data {
      var searchInvites: SearchEventInvitesQuery.SearchInvites? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // searchInvites is required: there is no nullable() wrapper, and the !! below throws if
          // the field never appeared.
          0 -> searchInvites = SearchInvites.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchEventInvitesQuery.Data(
        searchInvites = searchInvites!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchEventInvitesQuery.Data
    ) {
      writer.name("searchInvites")
      SearchInvites.obj().toJson(writer, customScalarAdapters, value.searchInvites)

    }
  }
}
