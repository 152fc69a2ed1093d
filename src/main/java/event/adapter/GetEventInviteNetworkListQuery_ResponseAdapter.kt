/*
 * Converts the JSON response of GetEventInviteNetworkListQuery into its Kotlin model and back,
 * with one adapter object per level of nesting. Data holds networkList, NetworkList holds the
 * edges list and pageInfo, each Edge holds an optional node, and Node and PageInfo hand their
 * remaining fields to fragment adapters. Parsing descends through these adapters in that order,
 * and each is wrapped by obj(), so it only handles the members of an object its caller has opened.
 * Node and PageInfo read __typename first, then rewind and read the same object again for their
 * fragment, which needs the buffered reader that obj(true) supplies.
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
import event.GetEventInviteNetworkListQuery
import fragment.EventInviteNetworkFragmentGQLImpl_ResponseAdapter
import fragment.PageInfoFragmentGQLImpl_ResponseAdapter

object GetEventInviteNetworkListQuery_ResponseAdapter {
  /**
   * @see GetEventInviteNetworkListQuery.Data
   */
  object Data : Adapter<GetEventInviteNetworkListQuery.Data> {
    /**
     * selectName returns the position of a matching name in this list, so the indexes in the when
     * branches must follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("networkList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventInviteNetworkListQuery.Data {
      var networkList: GetEventInviteNetworkListQuery.NetworkList? = null
      // Reads members until selectName reports no further known field, and then the loop breaks.
      // The obj() wrapper in the caller opens and closes the object around this loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> networkList = NetworkList.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // networkList is non-null in the model, so a response without that field throws a
      // NullPointerException here instead of producing a Data.
      return GetEventInviteNetworkListQuery.Data(
          networkList = networkList!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEventInviteNetworkListQuery.Data,
    ) {
      // Only the member is written here; the enclosing braces come from the obj() wrapper of
      // whichever adapter calls this one.
      writer.name("networkList")
      NetworkList.obj().toJson(writer, customScalarAdapters, value.networkList)
    }
  }

  /**
   * @see GetEventInviteNetworkListQuery.NetworkList
   */
  object NetworkList : Adapter<GetEventInviteNetworkListQuery.NetworkList> {
    val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventInviteNetworkListQuery.NetworkList {
      var edges: List<GetEventInviteNetworkListQuery.Edge?>? = null
      var pageInfo: GetEventInviteNetworkListQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each entry may be null, so the wrappers nest as nullable element,
          // then list, then nullable list. For example, [null, {...}] yields a two-item list whose
          // first Edge is null.
          0 -> edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole pageInfo object so that PageInfo.fromJson can rewind it
          // after reading __typename.
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEventInviteNetworkListQuery.NetworkList(
          edges = edges,
          pageInfo = pageInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEventInviteNetworkListQuery.NetworkList,
    ) {
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)

      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * @see GetEventInviteNetworkListQuery.Edge
   */
  object Edge : Adapter<GetEventInviteNetworkListQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventInviteNetworkListQuery.Edge {
      var node: GetEventInviteNetworkListQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The node object is buffered for the rewind in Node.fromJson. A JSON null node becomes
          // null without ever reaching Node.
          0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEventInviteNetworkListQuery.Edge(
          node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEventInviteNetworkListQuery.Edge,
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * @see GetEventInviteNetworkListQuery.Node
   */
  object Node : Adapter<GetEventInviteNetworkListQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventInviteNetworkListQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The first pass extracts only __typename from the node object.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the start of the buffered node object so the fragment adapter can read all
      // of its fields, including those the first pass passed over. The rewind depends on Edge
      // reading node through obj(true).
      reader.rewind()
      val fragments =
              Fragments.fromJson(reader, customScalarAdapters)
      // __typename is required; a node without it throws when the model is built.
      return GetEventInviteNetworkListQuery.Node(
          __typename = __typename!!,
          fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEventInviteNetworkListQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, not
      // nested under a key of their own.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * @see GetEventInviteNetworkListQuery.Node.Fragments
     */
    private object Fragments : Adapter<GetEventInviteNetworkListQuery.Node.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetEventInviteNetworkListQuery.Node.Fragments {
        // Reads the whole node object again from its start, which relies on Node.fromJson having
        // rewound the reader.
        val eventInviteNetworkFragmentGQL = EventInviteNetworkFragmentGQLImpl_ResponseAdapter.EventInviteNetworkFragmentGQL.fromJson(reader, customScalarAdapters)
        return GetEventInviteNetworkListQuery.Node.Fragments(
            eventInviteNetworkFragmentGQL = eventInviteNetworkFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetEventInviteNetworkListQuery.Node.Fragments,
      ) {
        EventInviteNetworkFragmentGQLImpl_ResponseAdapter.EventInviteNetworkFragmentGQL.toJson(writer, customScalarAdapters, value.eventInviteNetworkFragmentGQL)
      }
    }
  }

  /**
   * @see GetEventInviteNetworkListQuery.PageInfo
   */
  object PageInfo : Adapter<GetEventInviteNetworkListQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEventInviteNetworkListQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This is the same two-pass read as in Node; the rewind works because NetworkList reads
      // pageInfo through obj(true).
      reader.rewind()
      val fragments =
              Fragments.fromJson(reader, customScalarAdapters)
      return GetEventInviteNetworkListQuery.PageInfo(
          __typename = __typename!!,
          fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEventInviteNetworkListQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * @see GetEventInviteNetworkListQuery.PageInfo.Fragments
     */
    private object Fragments : Adapter<GetEventInviteNetworkListQuery.PageInfo.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetEventInviteNetworkListQuery.PageInfo.Fragments {
        // The fragment adapter receives the rewound pageInfo object and reads its fields from the
        // beginning.
        val pageInfoFragmentGQL = PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.fromJson(reader, customScalarAdapters)
        return GetEventInviteNetworkListQuery.PageInfo.Fragments(
            pageInfoFragmentGQL = pageInfoFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetEventInviteNetworkListQuery.PageInfo.Fragments,
      ) {
        PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.toJson(writer, customScalarAdapters, value.pageInfoFragmentGQL)
      }
    }
  }
}
