/*
 * Converts the JSON response of SearchNetworkDetailsTopicsQuery into its Kotlin classes and back,
 * with one adapter per nesting level. Data holds a nullable network, Network holds topics, Topics
 * holds a nullable list of nullable edges plus a required pageInfo, and each Edge holds a nullable
 * node. Each fromJson asks selectName for the next field listed in its RESPONSE_NAMES, reads the
 * value for that index, and builds the object once no listed field remains. Node and PageInfo
 * first read __typename, then rewind and hand the whole object to a fragment adapter, which is why
 * their parents wrap them with obj(true). Each toJson writes the same fields in the same nesting.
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
import fragment.NetworkDetailsTopicFragmentGQLImpl_ResponseAdapter
import fragment.PageInfoFragmentGQLImpl_ResponseAdapter
import network.SearchNetworkDetailsTopicsQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SearchNetworkDetailsTopicsQuery_ResponseAdapter {

  object Data : Adapter<SearchNetworkDetailsTopicsQuery.Data> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SearchNetworkDetailsTopicsQuery.Data {
      // Stays null when the network field is missing or is JSON null, and Data accepts a null
      // network.
      var network: SearchNetworkDetailsTopicsQuery.Network? = null
      while (true) {
        when (
          reader.selectName(
            RESPONSE_NAMES
          )
        ) {
          // Index 0 is the position of "network" in RESPONSE_NAMES; a result that matches no
          // branch ends the loop.
          0 -> network = Network.obj().nullable().fromJson(
            reader,
            customScalarAdapters
          )

          else -> break
        }
      }
      return SearchNetworkDetailsTopicsQuery.Data(network)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchNetworkDetailsTopicsQuery.Data
    ) {
      writer.name("network")
      Network.obj().nullable().toJson(writer, customScalarAdapters, value.network)
    }

    /**
     * The position of each name here is the number matched in fromJson, so reordering this list
     * means renumbering those branches.
     */
    val RESPONSE_NAMES = listOf("network")
  }

  object Network : Adapter<SearchNetworkDetailsTopicsQuery.Network> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SearchNetworkDetailsTopicsQuery.Network {
      var topics: SearchNetworkDetailsTopicsQuery.Topics? = null
      while (true) {
        when (
          reader.selectName(
            RESPONSE_NAMES
          )
        ) {
          // Unlike network, topics is not wrapped in nullable(), so a JSON null here fails inside
          // the adapter.
          0 -> topics = Topics.obj().fromJson(
            reader,
            customScalarAdapters
          )

          else -> break
        }
      }
      // If the topics field never appeared, topics!! throws a NullPointerException instead of
      // building a Network.
      return SearchNetworkDetailsTopicsQuery.Network(
        topics = topics!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchNetworkDetailsTopicsQuery.Network
    ) {
      writer.name("topics")
      Topics.obj().toJson(writer, customScalarAdapters, value.topics)
    }

    val RESPONSE_NAMES = listOf("topics")
  }

  object Topics : Adapter<SearchNetworkDetailsTopicsQuery.Topics> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SearchNetworkDetailsTopicsQuery.Topics {
      // Both start null; only edges may stay null in the result.
      var edges: List<SearchNetworkDetailsTopicsQuery.Edge?>? = null
      var pageInfo: SearchNetworkDetailsTopicsQuery.PageInfo? = null
      while (true) {
        when (
          reader.selectName(
            RESPONSE_NAMES
          )
        ) {
          // Reads an optional array whose items may each be null, e.g. [{"node": …}, null] gives a
          // two-item list with a null second entry.
          0 -> edges = Edge.obj().nullable().list().nullable().fromJson(
            reader,
            customScalarAdapters
          )

          // obj(true) buffers the pageInfo object so that PageInfo.fromJson can rewind it for its
          // fragment adapter.
          1 -> pageInfo = PageInfo.obj(true).fromJson(
            reader,
            customScalarAdapters
          )

          else -> break
        }
      }
      // pageInfo is required: if it was missing, pageInfo!! throws instead of building Topics.
      return SearchNetworkDetailsTopicsQuery.Topics(
        edges = edges,
        pageInfo = pageInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchNetworkDetailsTopicsQuery.Topics
    ) {
      // Written as null when value.edges is null, because the adapter chain matches the one used
      // for reading.
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(
              writer,
              customScalarAdapters,
              value.edges
      )
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }

    /**
     * Index 0 maps to edges and index 1 to pageInfo in fromJson.
     */
    val RESPONSE_NAMES = listOf("edges", "pageInfo")
  }

  object Edge : Adapter<SearchNetworkDetailsTopicsQuery.Edge> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SearchNetworkDetailsTopicsQuery.Edge {
      var node: SearchNetworkDetailsTopicsQuery.Node? = null
      while (true) {
        when (
          reader.selectName(
            RESPONSE_NAMES
          )
        ) {
          // Buffered for the same reason as pageInfo, since Node rewinds; nullable() lets "node":
          // null give an Edge whose node is null.
          0 -> node = Node.obj(true).nullable().fromJson(
            reader,
            customScalarAdapters
          )

          else -> break
        }
      }
      return SearchNetworkDetailsTopicsQuery.Edge(
        node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchNetworkDetailsTopicsQuery.Edge
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES = listOf("node")
  }

  object Node : Adapter<SearchNetworkDetailsTopicsQuery.Node> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SearchNetworkDetailsTopicsQuery.Node {
      // Required below; a node without __typename makes __typename!! throw.
      var __typename: String? = null
      while (true) {
        when (
          reader.selectName(
            RESPONSE_NAMES
          )
        ) {
          0 -> __typename = StringAdapter.fromJson(
            reader,
            customScalarAdapters
          )

          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      // The fragment adapter reads every field it knows from the buffered node, including ones
      // this adapter skipped.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return SearchNetworkDetailsTopicsQuery.Node(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    /**
     * No beginObject or endObject here; the obj() wrapper used by Edge opens and closes the object
     * around these fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchNetworkDetailsTopicsQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Private, so the fragment part of a node is only read or written through Node.
     */
    private object Fragments : Adapter<SearchNetworkDetailsTopicsQuery.Node.Fragments> {
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
      ): SearchNetworkDetailsTopicsQuery.Node.Fragments {
        val networkDetailsTopicFragmentGQL =
          NetworkDetailsTopicFragmentGQLImpl_ResponseAdapter.NetworkDetailsTopicFragmentGQL.fromJson(reader, customScalarAdapters)
        return SearchNetworkDetailsTopicsQuery.Node.Fragments(
          networkDetailsTopicFragmentGQL = networkDetailsTopicFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchNetworkDetailsTopicsQuery.Node.Fragments
      ) {
        NetworkDetailsTopicFragmentGQLImpl_ResponseAdapter.NetworkDetailsTopicFragmentGQL.toJson(writer, customScalarAdapters, value.networkDetailsTopicFragmentGQL)
      }
    }
  }

  /**
   * Mirrors Node: __typename is read first, then the buffered object is replayed for the page-info
   * fragment.
   */
  object PageInfo : Adapter<SearchNetworkDetailsTopicsQuery.PageInfo> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SearchNetworkDetailsTopicsQuery.PageInfo {
      var __typename: String? = null
      while (true) {
        when (
          reader.selectName(
            RESPONSE_NAMES
          )
        ) {
          0 -> __typename = StringAdapter.fromJson(
            reader,
            customScalarAdapters
          )

          else -> break
        }
      }
      // The fragment adapter reads the same object again from its start.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // Throws if the pageInfo object carried no __typename.
      return SearchNetworkDetailsTopicsQuery.PageInfo(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchNetworkDetailsTopicsQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename inside the same object opened by the caller.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    val RESPONSE_NAMES = listOf("__typename")

    private object Fragments : Adapter<SearchNetworkDetailsTopicsQuery.PageInfo.Fragments> {
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
      ): SearchNetworkDetailsTopicsQuery.PageInfo.Fragments {
        val pageInfoFragmentGQL =
          PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.fromJson(reader, customScalarAdapters)
        return SearchNetworkDetailsTopicsQuery.PageInfo.Fragments(
          pageInfoFragmentGQL = pageInfoFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchNetworkDetailsTopicsQuery.PageInfo.Fragments
      ) {
        PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.toJson(writer, customScalarAdapters, value.pageInfoFragmentGQL)
      }
    }
  }
}
