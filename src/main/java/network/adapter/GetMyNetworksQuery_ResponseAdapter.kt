/*
 * Converts the GetMyNetworksQuery JSON response to its Kotlin model and back, using one nested
 * adapter per level: Data holds networkList, NetworkList holds an optional list of edges plus a
 * required pageInfo, and each Edge holds an optional node. Reading descends depth-first, with each
 * fromJson taking the names in its RESPONSE_NAMES from the shared JsonReader and passing child
 * objects to the adapter for the next level. Node and PageInfo read __typename, rewind the reader
 * and hand the same object to a fragment adapter, so they are reached through obj(true), which
 * buffers the object so the rewind has something to replay. toJson walks the same tree in the same
 * order.
 */
package network.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import fragment.NetworkFragmentGQL
import fragment.NetworkFragmentGQLImpl_ResponseAdapter
import fragment.PageInfoFragmentGQL
import fragment.PageInfoFragmentGQLImpl_ResponseAdapter
import network.GetMyNetworksQuery

@StabilityInferred(parameters = 0)
object GetMyNetworksQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Data : Adapter<GetMyNetworksQuery.Data> {
    /**
     * Names fromJson looks for; selectName reports the position of the matched name, so the when
     * branches must follow this list's order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "networkList"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyNetworksQuery.Data {
      // Stays null until the networkList field is read; the !! below then throws if the response
      // had no networkList.
      var _networkList: GetMyNetworksQuery.NetworkList? = null
      while (true) {
        // Any result other than 0 ends the loop, so reading stops once no further listed name is
        // found.
        when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _networkList = NetworkList.obj().fromJson(reader, customScalarAdapters)
        else -> break
        }
      }

      return GetMyNetworksQuery.Data(
      networkList = _networkList!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyNetworksQuery.Data) {
      // Only the name and value are written here; the surrounding object braces come from the
      // obj() wrapper callers use, so a bare call would emit a name outside any object.
      writer.name("networkList")
      NetworkList.obj().toJson(writer, customScalarAdapters, value.networkList)
    }
  }

  @StabilityInferred(parameters = 0)
  object NetworkList : Adapter<GetMyNetworksQuery.NetworkList> {
    val RESPONSE_NAMES: List<String> = listOf(
    "edges",
    "pageInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyNetworksQuery.NetworkList {
      // Nullable list whose items may also be null; it stays null when edges is absent, and the
      // constructor below accepts that.
      var _edges: List<GetMyNetworksQuery.Edge?>? = null
      var _pageInfo: GetMyNetworksQuery.PageInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the outside in: nullable() lets the whole list be JSON null,
          // list() reads the array, the inner nullable() lets each element be null, and obj()
          // reads each element as an object; for [{...}, null] this gives a two-item list whose
          // second item is null.
          0 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Buffered so PageInfo.fromJson can rewind to the start of this object.
          1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // pageInfo is required: a response without it fails here at the !! with a
      // NullPointerException.
      return GetMyNetworksQuery.NetworkList(
      edges = _edges,
      pageInfo = _pageInfo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyNetworksQuery.NetworkList) {
      writer.name("edges")
      // Must mirror the chain used when reading, so a null list and null items are written back as
      // JSON null.
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  @StabilityInferred(parameters = 0)
  object Edge : Adapter<GetMyNetworksQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf(
    "node"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyNetworksQuery.Edge {
      // Remains null when the node field is missing, which Edge allows, unlike networkList in
      // Data.
      var _node: GetMyNetworksQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
        // Buffered because Node.fromJson rewinds; nullable() turns a JSON null node into a null
        // property.
        0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
        }
      }

      return GetMyNetworksQuery.Edge(
      node = _node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyNetworksQuery.Edge) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  @StabilityInferred(parameters = 0)
  object Node : Adapter<GetMyNetworksQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )

    /**
     * Makes two passes over one object: the first picks out __typename, and the second, after the
     * rewind, gives the whole object to the network fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyNetworksQuery.Node {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
        }
      }

      // Read the same object again from its start for the fragment fields
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      return GetMyNetworksQuery.Node(
        __typename = __typename!!,
      fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyNetworksQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object straight after __typename, with no nested
      // key.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Private bridge that lets the fragment adapter read the rewound node and wraps its result in
     * Node.Fragments.
     */
    private object Fragments : Adapter<GetMyNetworksQuery.Node.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyNetworksQuery.Node.Fragments {
        val _networkFragmentGQL: NetworkFragmentGQL = NetworkFragmentGQLImpl_ResponseAdapter.NetworkFragmentGQL.fromJson(reader, customScalarAdapters)

        return GetMyNetworksQuery.Node.Fragments(
          networkFragmentGQL = _networkFragmentGQL
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyNetworksQuery.Node.Fragments) {
        NetworkFragmentGQLImpl_ResponseAdapter.NetworkFragmentGQL.toJson(writer, customScalarAdapters, value.networkFragmentGQL)
      }
    }
  }

  @StabilityInferred(parameters = 0)
  object PageInfo : Adapter<GetMyNetworksQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )

    /**
     * Mirrors Node.fromJson: __typename first, then a rewind so the page-info fragment adapter
     * reads the whole object again; this needs the buffered reader that obj(true) in NetworkList
     * supplies.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyNetworksQuery.PageInfo {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
        }
      }

      // Read the same object again from its start for the fragment fields
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      return GetMyNetworksQuery.PageInfo(
        __typename = __typename!!,
      fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyNetworksQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Wraps the page-info fragment adapter's result; its toJson writes the fragment's fields into
     * the pageInfo object that is already open.
     */
    private object Fragments : Adapter<GetMyNetworksQuery.PageInfo.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyNetworksQuery.PageInfo.Fragments {
        val _pageInfoFragmentGQL: PageInfoFragmentGQL = PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.fromJson(reader, customScalarAdapters)

        return GetMyNetworksQuery.PageInfo.Fragments(
          pageInfoFragmentGQL = _pageInfoFragmentGQL
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyNetworksQuery.PageInfo.Fragments) {
        PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.toJson(writer, customScalarAdapters, value.pageInfoFragmentGQL)
      }
    }
  }
}
