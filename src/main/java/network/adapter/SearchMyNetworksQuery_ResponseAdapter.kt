/*
 * Converts the JSON response of SearchMyNetworksQuery into its Kotlin data classes and back, with
 * one adapter object per level: Data holds networkList, NetworkList holds a list of Edge entries,
 * and each Edge holds an optional Node. Each fromJson loops over selectName matches against its
 * RESPONSE_NAMES and builds the class from the fields it saw, and each toJson writes the same
 * fields in the same order. Node is read twice, once for __typename and again after a rewind for
 * the network fragment's fields, so the reader it gets must support rewinding.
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
import fragment.NetworkFragmentGQLImpl_ResponseAdapter
import network.SearchMyNetworksQuery

object SearchMyNetworksQuery_ResponseAdapter {

  object Data : Adapter<SearchMyNetworksQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchMyNetworksQuery.Data {
      // Stays null until the networkList key is seen, so a response without that key makes the !!
      // below throw a NullPointerException.
      var _networkList: SearchMyNetworksQuery.NetworkList? = null
      while (true) {
        // selectName gives the index of the matched name in RESPONSE_NAMES, so 0 means
        // networkList, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _networkList = NetworkList.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchMyNetworksQuery.Data(
        networkList = _networkList!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchMyNetworksQuery.Data,
    ) {
      writer.name("networkList")
      NetworkList.obj().toJson(writer, customScalarAdapters, value.networkList)
    }

    val RESPONSE_NAMES: List<String> = listOf("networkList")
  }

  object NetworkList : Adapter<SearchMyNetworksQuery.NetworkList> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchMyNetworksQuery.NetworkList {
      var _edges: List<SearchMyNetworksQuery.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both nullable layers matter: a null edges field gives edges = null, and each element
          // may also be null, so [null, {...}] yields a two-item list whose first entry is null.
          0 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchMyNetworksQuery.NetworkList(
        edges = _edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchMyNetworksQuery.NetworkList,
    ) {
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }

    val RESPONSE_NAMES: List<String> = listOf("edges")
  }

  object Edge : Adapter<SearchMyNetworksQuery.Edge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchMyNetworksQuery.Edge {
      var _node: SearchMyNetworksQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is the buffered form, which holds the node in memory so Node.fromJson can
          // rewind over it; a JSON null gives node = null.
          0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SearchMyNetworksQuery.Edge(
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchMyNetworksQuery.Edge,
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES: List<String> = listOf("node")
  }

  object Node : Adapter<SearchMyNetworksQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchMyNetworksQuery.Node {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind this starts again from the beginning of the same node object, not from
      // where the __typename loop stopped.
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      // __typename is required, so a node without it throws on the !!.
      return SearchMyNetworksQuery.Node(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchMyNetworksQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written for the fragments, so the fragment's fields go into the same JSON
      // object right after __typename.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Private because it is only reached through Node, whose rewind puts the reader back at the
     * start of the object before this runs.
     */
    private object Fragments : Adapter<SearchMyNetworksQuery.Node.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SearchMyNetworksQuery.Node.Fragments {
        val networkFragmentGQL = NetworkFragmentGQLImpl_ResponseAdapter.NetworkFragmentGQL.fromJson(reader, customScalarAdapters)
        return SearchMyNetworksQuery.Node.Fragments(
          networkFragmentGQL = networkFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SearchMyNetworksQuery.Node.Fragments,
      ) {
        NetworkFragmentGQLImpl_ResponseAdapter.NetworkFragmentGQL.toJson(writer, customScalarAdapters, value.networkFragmentGQL)
      }
    }
  }
}
