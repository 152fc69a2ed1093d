/*
 * Converts the JSON response of SearchNetworkMembersQuery to and from its Kotlin classes, with one
 * adapter object per level: Data holds Members, Members holds a nullable list of Edge plus a
 * PageInfo, and each Edge holds an optional Node. Each fromJson collects its fields by the index
 * selectName returns, then builds the class, and !! turns a missing required field into a
 * NullPointerException. Node and PageInfo are read through buffered obj(true) wrappers, so after
 * taking __typename they can rewind and pass the same object to the shared fragment adapters.
 * Writing emits the same fields in a fixed order.
 */
package network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import fragment.NetworkMemberFragmentGQLImpl_ResponseAdapter
import fragment.PageInfoFragmentGQLImpl_ResponseAdapter

import network.SearchNetworkMembersQuery

object SearchNetworkMembersQuery_ResponseAdapter {
  object Data : Adapter<SearchNetworkMembersQuery.Data> {
    /**
     * The when branches below match on positions in this list, so reordering the names changes
     * which branch runs.
     */
    val RESPONSE_NAMES = listOf("members")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchNetworkMembersQuery.Data {
      var _members: SearchNetworkMembersQuery.Members? = null

      // Loops until selectName returns something other than a listed index, which ends the object;
      // a repeated "members" key would overwrite the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _members = Members.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // !! throws NullPointerException when the response carried no members field.
      return SearchNetworkMembersQuery.Data(
        _members!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchNetworkMembersQuery.Data
    ) {
      writer.name("members")
      // obj() wraps Members so the nested object's braces are written around its fields;
      // Members.toJson writes only names and values.
      Members.obj().toJson(writer, customScalarAdapters, value.members)
    }
  }

  object Members : Adapter<SearchNetworkMembersQuery.Members> {
    val RESPONSE_NAMES = listOf("edges", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchNetworkMembersQuery.Members {
      // edges may legitimately stay null, but pageInfo is forced non-null below.
      var _edges: List<SearchNetworkMembersQuery.Edge?>? = null
      var _pageInfo: SearchNetworkMembersQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read from the outside in: the edges value may be null, otherwise it is an array whose
          // elements may each be null, and every non-null element is an Edge object.
          0 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole pageInfo object, which PageInfo.fromJson needs in order to
          // rewind over it.
          1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchNetworkMembersQuery.Members(
        _edges,
        _pageInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchNetworkMembersQuery.Members
    ) {
      writer.name("edges")
      // The same adapter chain on output, so null edges or null elements are written back as JSON
      // null.
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)

      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Edge : Adapter<SearchNetworkMembersQuery.Edge> {
    val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchNetworkMembersQuery.Edge {
      var _node: SearchNetworkMembersQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null gives a null node; otherwise the object is buffered so Node.fromJson can
          // read it twice.
          0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchNetworkMembersQuery.Edge(
        _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchNetworkMembersQuery.Edge
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<SearchNetworkMembersQuery.Node> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchNetworkMembersQuery.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop above has already consumed the object's fields, so rewinding to its start lets
      // the fragment adapter read it again from the first field; this depends on the buffering
      // that Edge sets up with obj(true).
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException when the typename field is missing.
      return SearchNetworkMembersQuery.Node(__typename!!, fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchNetworkMembersQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, not into a nested
      // object.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * All of Node's data other than __typename comes from NetworkMemberFragmentGQL reading the
     * rewound object.
     */
    private object Fragments : Adapter<SearchNetworkMembersQuery.Node.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SearchNetworkMembersQuery.Node.Fragments {
        val networkMemberFragmentGQL =
            NetworkMemberFragmentGQLImpl_ResponseAdapter.NetworkMemberFragmentGQL.fromJson(reader,
            customScalarAdapters)
        return SearchNetworkMembersQuery.Node.Fragments(networkMemberFragmentGQL)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SearchNetworkMembersQuery.Node.Fragments
      ) {
        NetworkMemberFragmentGQLImpl_ResponseAdapter.NetworkMemberFragmentGQL.toJson(writer,
            customScalarAdapters, value.networkMemberFragmentGQL)
      }
    }
  }

  /**
   * Follows the same pattern as Node with PageInfoFragmentGQL, and it relies on Members reading
   * pageInfo through obj(true) so that the rewind works.
   */
  object PageInfo : Adapter<SearchNetworkMembersQuery.PageInfo> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchNetworkMembersQuery.PageInfo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // A missing __typename fails here with NullPointerException.
      return SearchNetworkMembersQuery.PageInfo(__typename!!, fragments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchNetworkMembersQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<SearchNetworkMembersQuery.PageInfo.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SearchNetworkMembersQuery.PageInfo.Fragments {
        val pageInfoFragmentGQL =
            PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.fromJson(reader,
            customScalarAdapters)
        return SearchNetworkMembersQuery.PageInfo.Fragments(pageInfoFragmentGQL)
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SearchNetworkMembersQuery.PageInfo.Fragments
      ) {
        PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.toJson(writer,
            customScalarAdapters, value.pageInfoFragmentGQL)
      }
    }
  }
}
