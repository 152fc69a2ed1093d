/*
 * Converts the JSON response of the network-topics query into GetNetworkTopicsQuery model objects
 * and back, using one nested adapter object for each level of the response tree. Data holds
 * network, Network holds topics, and Topics holds a list of edges plus pageInfo. Each Edge holds
 * an optional node. Reading goes down through these adapters: each one loops over selectName until
 * its listed keys are used up, then builds its model. Node and PageInfo read __typename, rewind
 * the same JSON object and pass it to a fragment adapter, so their callers must give them a
 * buffered reader through obj(true).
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
import fragment.PageInfoFragmentGQLImpl_ResponseAdapter
import fragment.TopicFragmentGQLImpl_ResponseAdapter
import network.GetNetworkTopicsQuery

@StabilityInferred(parameters = 0)
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "UnusedImport")
object GetNetworkTopicsQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Data : Adapter<GetNetworkTopicsQuery.Data> {
    /**
     * selectName returns a key's position in this list, and the when branches below match on that
     * position, so reordering the list means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("network")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNetworkTopicsQuery.Data {
      var network: GetNetworkTopicsQuery.Network? = null

      // The loop ends when selectName reports no further listed key, which lands in the else
      // branch; if "network" never appears, the field stays null, and Data accepts that.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) handles the nested object's begin and end without buffering it, because
          // Network never rewinds; nullable() turns a JSON null into null instead of failing.
          0 -> network = Network.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetNetworkTopicsQuery.Data(
        network = network
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNetworkTopicsQuery.Data,
    ) {
      writer.name("network")
      Network.obj(false).nullable().toJson(writer, customScalarAdapters, value.network)
    }
  }

  @StabilityInferred(parameters = 0)
  object Network : Adapter<GetNetworkTopicsQuery.Network> {
    val RESPONSE_NAMES: List<String> = listOf("topics")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNetworkTopicsQuery.Network {
      var topics: GetNetworkTopicsQuery.Topics? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // topics is required: this chain has no nullable(), so a JSON null fails here, and a
          // missing key fails at topics!! below with a NullPointerException.
          0 -> topics = Topics.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetNetworkTopicsQuery.Network(
        topics = topics!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNetworkTopicsQuery.Network,
    ) {
      writer.name("topics")
      Topics.obj(false).toJson(writer, customScalarAdapters, value.topics)
    }
  }

  @StabilityInferred(parameters = 0)
  object Topics : Adapter<GetNetworkTopicsQuery.Topics> {
    val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNetworkTopicsQuery.Topics {
      // Both the list and each of its elements may be null, matching the
      // nullable().list().nullable() chain used to read it.
      var edges: List<GetNetworkTopicsQuery.Edge?>? = null
      var pageInfo: GetNetworkTopicsQuery.PageInfo? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> edges = Edge.obj(false).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the pageInfo object so PageInfo.fromJson can rewind it for the
          // fragment adapter; an unbuffered reader could not be read a second time.
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetNetworkTopicsQuery.Topics(
        edges = edges,
        pageInfo = pageInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNetworkTopicsQuery.Topics,
    ) {
      writer.name("edges")
      // The write chain mirrors the read chain, so a null list writes JSON null and null elements
      // write null entries.
      Edge.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.edges)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  @StabilityInferred(parameters = 0)
  object Edge : Adapter<GetNetworkTopicsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNetworkTopicsQuery.Edge {
      var node: GetNetworkTopicsQuery.Node? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The node is buffered for the same reason as pageInfo, because Node.fromJson rewinds
          // it.
          0 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetNetworkTopicsQuery.Edge(
        node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNetworkTopicsQuery.Edge,
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  @StabilityInferred(parameters = 0)
  object Node : Adapter<GetNetworkTopicsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNetworkTopicsQuery.Node {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the buffered object so the fragment adapter reads every
      // field, __typename included, from the beginning; without it the fragment would see an
      // object that is already used up.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the response object had no __typename key.
      return GetNetworkTopicsQuery.Node(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNetworkTopicsQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written straight into the same object after __typename, with no
      // extra key, so the output is one flat object, like the input.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Fragments has no key list of its own; it hands the whole rewound object to the topic
     * fragment adapter.
     */
    private object Fragments : Adapter<GetNetworkTopicsQuery.Node.Fragments> {
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
      ): GetNetworkTopicsQuery.Node.Fragments {
        val topicFragmentGQL = TopicFragmentGQLImpl_ResponseAdapter.TopicFragmentGQL.fromJson(reader,
            customScalarAdapters)

        return GetNetworkTopicsQuery.Node.Fragments(
          topicFragmentGQL = topicFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetNetworkTopicsQuery.Node.Fragments,
      ) {
        TopicFragmentGQLImpl_ResponseAdapter.TopicFragmentGQL.toJson(writer, customScalarAdapters,
            value.topicFragmentGQL)
      }
    }
  }

  @StabilityInferred(parameters = 0)
  object PageInfo : Adapter<GetNetworkTopicsQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetNetworkTopicsQuery.PageInfo {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same rewind as in Node: the page-info fragment adapter must start reading at the first
      // field of the object.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return GetNetworkTopicsQuery.PageInfo(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetNetworkTopicsQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Delegates the whole object to the page-info fragment adapter, both when reading and when
     * writing.
     */
    private object Fragments : Adapter<GetNetworkTopicsQuery.PageInfo.Fragments> {
      override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
      ): GetNetworkTopicsQuery.PageInfo.Fragments {
        val pageInfoFragmentGQL =
            PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.fromJson(reader,
            customScalarAdapters)

        return GetNetworkTopicsQuery.PageInfo.Fragments(
          pageInfoFragmentGQL = pageInfoFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetNetworkTopicsQuery.PageInfo.Fragments,
      ) {
        PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.toJson(writer,
            customScalarAdapters, value.pageInfoFragmentGQL)
      }
    }
  }
}
