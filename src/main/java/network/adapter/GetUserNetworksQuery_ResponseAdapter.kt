/*
 * Converts the JSON response of GetUserNetworksQuery into Kotlin objects and back, with one
 * adapter object for each nesting level. Reading goes from Data to NetworkList, then to a nullable
 * list of nullable Edge values, and each Edge has an optional cursor and an optional Node. Node
 * reads its __typename, then rewinds the buffered reader and passes the same object to the network
 * fragment adapter, so the fragment is parsed from the node's own fields rather than from a nested
 * key. Writing follows the same path and emits fields in a fixed order.
 */
package network.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import fragment.NetworkFragmentGQLImpl_ResponseAdapter
import network.GetUserNetworksQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
@StabilityInferred(parameters = 0)
object GetUserNetworksQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Data : Adapter<GetUserNetworksQuery.Data> {
    /**
     * selectName returns the position in this list, so index 0 in the when below means
     * "networkList".
     */
    val RESPONSE_NAMES: List<String> = listOf("networkList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserNetworksQuery.Data {
      var networkList: GetUserNetworksQuery.NetworkList? = null
      // Fields are read until selectName returns anything other than a listed index. If a listed
      // field appears twice, the later value overwrites the earlier one.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> networkList = NetworkList.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // networkList is required: if the key never appeared, the non-null assertion throws a
      // NullPointerException.
      return GetUserNetworksQuery.Data(
        networkList = networkList!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserNetworksQuery.Data
    ) {
      writer.name("networkList")
      NetworkList.obj().toJson(writer, customScalarAdapters, value.networkList)
    }
  }

  @StabilityInferred(parameters = 0)
  object NetworkList : Adapter<GetUserNetworksQuery.NetworkList> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserNetworksQuery.NetworkList {
      // Unlike networkList, edges is optional, so it stays null when the key is absent and
      // NetworkList is still built.
      var edges: List<GetUserNetworksQuery.Edge?>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The adapter chain reads from the outside in: the field itself may be null, and
          // otherwise it is a JSON array whose elements are each either null or an Edge object.
          0 -> edges =
              Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserNetworksQuery.NetworkList(
        edges = edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserNetworksQuery.NetworkList
    ) {
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  @StabilityInferred(parameters = 0)
  object Edge : Adapter<GetUserNetworksQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserNetworksQuery.Edge {
      var cursor: String? = null
      var node: GetUserNetworksQuery.Node? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> cursor =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the node object so that Node.fromJson can rewind it and read it a
          // second time for its fragment.
          1 -> node = Node.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetUserNetworksQuery.Edge(
        cursor = cursor,
        node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserNetworksQuery.Edge
    ) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  @StabilityInferred(parameters = 0)
  object Node : Adapter<GetUserNetworksQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUserNetworksQuery.Node {
      // Only __typename is matched by name; every other field of the node is read later by the
      // fragment adapter.
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of the object so the fragment adapter sees the whole node again. This
      // depends on the buffering requested by obj(true) in Edge.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // __typename is required, and the non-null assertion throws if it was missing from the
      // response.
      return GetUserNetworksQuery.Node(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUserNetworksQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object after __typename, with no extra
      // name or nesting.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Holds the single fragment of the node. Its fromJson expects a reader positioned at the start
     * of the node object, which the rewind above provides.
     */
    private object Fragments : Adapter<GetUserNetworksQuery.Node.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetUserNetworksQuery.Node.Fragments {
        val networkFragmentGQL =
            NetworkFragmentGQLImpl_ResponseAdapter.NetworkFragmentGQL.fromJson(reader,
                customScalarAdapters)
        return GetUserNetworksQuery.Node.Fragments(
          networkFragmentGQL = networkFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetUserNetworksQuery.Node.Fragments
      ) {
        NetworkFragmentGQLImpl_ResponseAdapter.NetworkFragmentGQL.toJson(writer, customScalarAdapters,
            value.networkFragmentGQL)
      }
    }
  }
}
