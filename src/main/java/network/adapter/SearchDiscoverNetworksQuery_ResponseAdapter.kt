/*
 * Reads and writes the JSON result of the discover-networks search. Data holds
 * discoverNetworkList, which holds a nullable list of nullable edges, each with an optional node.
 * Node scans for __typename, rewinds, and lets Fragments parse the same object again through the
 * discover-network fragment adapter. Writing mirrors this, emitting __typename and then the
 * fragment's fields into the same node object.
 */
package network.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import fragment.DiscoverNetworkFragmentGQLImpl_ResponseAdapter
import network.SearchDiscoverNetworksQuery

object SearchDiscoverNetworksQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Data : Adapter<SearchDiscoverNetworksQuery.Data> {
    /**
     * selectName returns an index into this list, so 0 stands for discoverNetworkList.
     */
    val RESPONSE_NAMES: List<String> = listOf("discoverNetworkList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchDiscoverNetworksQuery.Data {
      var discoverNetworkList: SearchDiscoverNetworksQuery.DiscoverNetworkList? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This uses plain obj() without buffering. Only Node has to rewind, so only the Node
          // adapter in Edge asks for it.
          0 -> discoverNetworkList = DiscoverNetworkList.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike edges and node, this field is required: if the response lacks it, the !! throws
      // instead of producing an empty result.
      return SearchDiscoverNetworksQuery.Data(
          discoverNetworkList = discoverNetworkList!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchDiscoverNetworksQuery.Data
    ) {
      writer.name("discoverNetworkList")
      DiscoverNetworkList.obj().toJson(writer, customScalarAdapters, value.discoverNetworkList)
    }
  }

  @StabilityInferred(parameters = 0)
  object DiscoverNetworkList : Adapter<SearchDiscoverNetworksQuery.DiscoverNetworkList> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchDiscoverNetworksQuery.DiscoverNetworkList {
      var edges: List<SearchDiscoverNetworksQuery.Edge?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each layer of the adapter chain matches a layer of the type. The outer nullable covers
          // a null edges value, list reads the array, and the inner nullable allows null items.
          // For example, [null, {...}] gives a two-item list whose first entry is null.
          0 -> edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchDiscoverNetworksQuery.DiscoverNetworkList(
          edges = edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchDiscoverNetworksQuery.DiscoverNetworkList
    ) {
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  @StabilityInferred(parameters = 0)
  object Edge : Adapter<SearchDiscoverNetworksQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchDiscoverNetworksQuery.Edge {
      var node: SearchDiscoverNetworksQuery.Node? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the node so Node.fromJson can rewind and read it a second time. A
          // JSON null node stays null.
          0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchDiscoverNetworksQuery.Edge(
          node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchDiscoverNetworksQuery.Edge
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  @StabilityInferred(parameters = 0)
  object Node : Adapter<SearchDiscoverNetworksQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchDiscoverNetworksQuery.Node {
      var __typename: String? = null
      // Only __typename is picked out here. The node's other fields are left to the fragment
      // adapter, which reads the object again after the rewind.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Relies on the buffering requested by obj(true) in Edge, so the fragment adapter sees the
      // whole node from its first field.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // Throws if the node had no __typename.
      return SearchDiscoverNetworksQuery.Node(
          __typename = __typename!!,
          fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchDiscoverNetworksQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes into the node object that is already open, so the fragment's fields follow
      // __typename without a new nesting level.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<SearchDiscoverNetworksQuery.Node.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SearchDiscoverNetworksQuery.Node.Fragments {
        // Starts from the rewound beginning of the node, so the fragment sees every field,
        // __typename included.
        val discoverNetworkFragmentGQL = DiscoverNetworkFragmentGQLImpl_ResponseAdapter.DiscoverNetworkFragmentGQL.fromJson(reader, customScalarAdapters)
        return SearchDiscoverNetworksQuery.Node.Fragments(
            discoverNetworkFragmentGQL = discoverNetworkFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SearchDiscoverNetworksQuery.Node.Fragments
      ) {
        DiscoverNetworkFragmentGQLImpl_ResponseAdapter.DiscoverNetworkFragmentGQL.toJson(writer, customScalarAdapters, value.discoverNetworkFragmentGQL)
      }
    }
  }
}
