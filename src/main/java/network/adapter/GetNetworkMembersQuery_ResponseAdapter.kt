/*
 * Converts the network-members query's JSON response to and from the GetNetworkMembersQuery model
 * classes using Apollo Kotlin adapters. Data reads the members object. Members reads its edges
 * list and pageInfo, and each Edge holds an optional Node. Node and PageInfo read only __typename
 * themselves, then rewind the reader and pass the same object to a fragment adapter. That second
 * pass needs a buffered reader, which is why their callers wrap them with obj(true).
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
import network.GetNetworkMembersQuery

object GetNetworkMembersQuery_ResponseAdapter {
  object Data : Adapter<GetNetworkMembersQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNetworkMembersQuery.Data {
      var members: GetNetworkMembersQuery.Members? = null
      // Each selectName call returns the index of the next wanted key in RESPONSE_NAMES, and any
      // other result ends the loop, so the loop does not depend on the order in which keys arrive.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> members = Members.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // members is required: if the response lacks it, the !! throws a NullPointerException
      // instead of building a Data with a null field.
      return GetNetworkMembersQuery.Data(
        members = members!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNetworkMembersQuery.Data) {
      // Only the field name and value are written here; the beginObject and endObject around them
      // come from the obj() wrapper, as Members.obj() does for the nested object.
      writer.name("members")
      Members.obj().toJson(writer, customScalarAdapters, value.members)
    }

    val RESPONSE_NAMES: List<String> = listOf("members")
  }

  object Members : Adapter<GetNetworkMembersQuery.Members> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNetworkMembersQuery.Members {
      var edges: List<GetNetworkMembersQuery.Edge?>? = null
      var pageInfo: GetNetworkMembersQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read as a nullable list of nullable Edge objects. edges may be null or absent, and a
          // null entry stays null instead of failing: [null, {"node": …}] yields a two-element
          // list whose first item is null.
          0 -> edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the pageInfo object so that PageInfo.fromJson can rewind and read it
          // a second time for its fragment.
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // edges stays null when its key is absent, but a missing pageInfo makes the !! throw.
      return GetNetworkMembersQuery.Members(
        edges = edges,
        pageInfo = pageInfo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNetworkMembersQuery.Members) {
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")
  }

  object Edge : Adapter<GetNetworkMembersQuery.Edge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNetworkMembersQuery.Edge {
      var node: GetNetworkMembersQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // node may be null; when it is present it is buffered, because Node.fromJson rewinds
          // over it.
          0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetNetworkMembersQuery.Edge(
        node = node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNetworkMembersQuery.Edge) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES: List<String> = listOf("node")
  }

  object Node : Adapter<GetNetworkMembersQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNetworkMembersQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of this object, so the fragment adapter sees every field,
      // including the ones the loop above skipped; only the buffered reader from obj(true) can go
      // back like this.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return GetNetworkMembersQuery.Node(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNetworkMembersQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields go into the same JSON object right after __typename, matching the two-pass
      // read in fromJson.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    private object Fragments : Adapter<GetNetworkMembersQuery.Node.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNetworkMembersQuery.Node.Fragments {
        // The fragment adapter parses the whole node object from its first field, so it must run
        // after the rewind in Node.fromJson.
        val networkMemberFragmentGQL = NetworkMemberFragmentGQLImpl_ResponseAdapter.NetworkMemberFragmentGQL.fromJson(reader, customScalarAdapters)

        return GetNetworkMembersQuery.Node.Fragments(
          networkMemberFragmentGQL = networkMemberFragmentGQL
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNetworkMembersQuery.Node.Fragments) {
        NetworkMemberFragmentGQLImpl_ResponseAdapter.NetworkMemberFragmentGQL.toJson(writer, customScalarAdapters, value.networkMemberFragmentGQL)
      }
    }
  }

  object PageInfo : Adapter<GetNetworkMembersQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNetworkMembersQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same two-pass read as in Node: rewind, then let the page-info fragment adapter
      // parse the full object.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return GetNetworkMembersQuery.PageInfo(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNetworkMembersQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    private object Fragments : Adapter<GetNetworkMembersQuery.PageInfo.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNetworkMembersQuery.PageInfo.Fragments {
        val pageInfoFragmentGQL = PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.fromJson(reader, customScalarAdapters)

        return GetNetworkMembersQuery.PageInfo.Fragments(
          pageInfoFragmentGQL = pageInfoFragmentGQL
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNetworkMembersQuery.PageInfo.Fragments) {
        PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.toJson(writer, customScalarAdapters, value.pageInfoFragmentGQL)
      }
    }
  }
}
