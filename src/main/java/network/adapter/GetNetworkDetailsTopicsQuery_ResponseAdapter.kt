/*
 * Reads and writes the GetNetworkDetailsTopicsQuery response through nested adapters that follow
 * its shape: data, then network, then topics, then edges, then node, with pageInfo next to the
 * edges. Each fromJson calls selectName in a loop against its RESPONSE_NAMES, keeps each matched
 * field in a local variable and builds the model after the loop ends. Each toJson writes the same
 * fields back in a fixed order. Node and PageInfo first read __typename, then rewind and pass the
 * same object to a fragment adapter, so their callers wrap them with obj(true) to buffer the
 * object. Required fields are checked with !!, so a response without them throws
 * NullPointerException rather than producing a partly built model.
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
import fragment.NetworkDetailsTopicFragmentGQLImpl_ResponseAdapter
import fragment.PageInfoFragmentGQLImpl_ResponseAdapter
import network.GetNetworkDetailsTopicsQuery

@StabilityInferred(parameters = 0)
object GetNetworkDetailsTopicsQuery_ResponseAdapter {
    @StabilityInferred(parameters = 0)
    object Data : Adapter<GetNetworkDetailsTopicsQuery.Data> {
        /**
         * The order of RESPONSE_NAMES sets the indexes that selectName returns, and the when
         * branches depend on that order, so reordering the list without its branches would mix up
         * the fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("network")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetNetworkDetailsTopicsQuery.Data {
            var _network: GetNetworkDetailsTopicsQuery.Network? = null
            // The loop stops once selectName returns an index with no branch. A key that matches
            // twice overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // network is nullable, so a JSON null or a missing key both leave _network
                    // null and give Data(network = null).
                    0 -> _network = Network.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetNetworkDetailsTopicsQuery.Data(
                network = _network
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetNetworkDetailsTopicsQuery.Data
        ) {
            writer.name("network")
            // obj() adds the object's braces around the fields, and nullable() writes JSON null
            // when value.network is null.
            Network.obj().nullable().toJson(writer, customScalarAdapters, value.network)
        }
    }

    @StabilityInferred(parameters = 0)
    object Network : Adapter<GetNetworkDetailsTopicsQuery.Network> {
        val RESPONSE_NAMES: List<String> = listOf("topics")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetNetworkDetailsTopicsQuery.Network {
            var _topics: GetNetworkDetailsTopicsQuery.Topics? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _topics = Topics.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // topics is required: if the key never appears, _topics stays null and the !! throws
            // NullPointerException.
            return GetNetworkDetailsTopicsQuery.Network(
                topics = _topics!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetNetworkDetailsTopicsQuery.Network
        ) {
            writer.name("topics")
            Topics.obj().toJson(writer, customScalarAdapters, value.topics)
        }
    }

    @StabilityInferred(parameters = 0)
    object Topics : Adapter<GetNetworkDetailsTopicsQuery.Topics> {
        /**
         * selectName returns 0 for edges and 1 for pageInfo, which matches the branches below, so
         * the two keys can arrive in either order.
         */
        val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetNetworkDetailsTopicsQuery.Topics {
            var _edges: List<GetNetworkDetailsTopicsQuery.Edge?>? = null
            var _pageInfo: GetNetworkDetailsTopicsQuery.PageInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // edges is a nullable list whose items are also nullable. A JSON null gives
                    // edges = null, and [null, {…}] gives a list whose first item is null.
                    0 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the pageInfo object because PageInfo.fromJson rewinds the
                    // reader to read the same object a second time for its fragment.
                    1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetNetworkDetailsTopicsQuery.Topics(
                edges = _edges,
                pageInfo = _pageInfo!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetNetworkDetailsTopicsQuery.Topics
        ) {
            // edges is always written before pageInfo, whatever order the keys had when they were
            // read.
            writer.name("edges")
            Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    @StabilityInferred(parameters = 0)
    object Edge : Adapter<GetNetworkDetailsTopicsQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetNetworkDetailsTopicsQuery.Edge {
            var _node: GetNetworkDetailsTopicsQuery.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each node so that Node.fromJson can rewind. A null node
                    // stays null and never reaches the fragment read.
                    0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetNetworkDetailsTopicsQuery.Edge(
                node = _node
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetNetworkDetailsTopicsQuery.Edge
        ) {
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    @StabilityInferred(parameters = 0)
    object Node : Adapter<GetNetworkDetailsTopicsQuery.Node> {
        /**
         * Only __typename is read directly. The node's other fields are left for the fragment
         * adapter on the second pass.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetNetworkDetailsTopicsQuery.Node {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // The first pass has already reached the end of the object, so without the rewind the
            // fragment adapter would find nothing left to read. The rewind works only because
            // obj(true) buffered the object.
            val networkDetailsTopicFragmentGQL = Fragments.fromJson(reader, customScalarAdapters)

            // __typename is required, so the !! throws if the first pass never saw that key.
            return GetNetworkDetailsTopicsQuery.Node(
                __typename = __typename!!,
                fragments = networkDetailsTopicFragmentGQL
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetNetworkDetailsTopicsQuery.Node
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same JSON object as __typename, with no nested
            // object of their own, so the output is one flat object.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Holds the node's fragment data, which here is just NetworkDetailsTopicFragmentGQL. It is
         * decoded from the rewound reader, starting at the beginning of the node object.
         */
        private object Fragments : Adapter<GetNetworkDetailsTopicsQuery.Node.Fragments> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): GetNetworkDetailsTopicsQuery.Node.Fragments {
                val networkDetailsTopicFragmentGQL = NetworkDetailsTopicFragmentGQLImpl_ResponseAdapter.NetworkDetailsTopicFragmentGQL
                    .fromJson(reader, customScalarAdapters)

                return GetNetworkDetailsTopicsQuery.Node.Fragments(
                    networkDetailsTopicFragmentGQL = networkDetailsTopicFragmentGQL
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetNetworkDetailsTopicsQuery.Node.Fragments
            ) {
                NetworkDetailsTopicFragmentGQLImpl_ResponseAdapter.NetworkDetailsTopicFragmentGQL.toJson(writer, customScalarAdapters, value.networkDetailsTopicFragmentGQL)
            }
        }
    }

    @StabilityInferred(parameters = 0)
    object PageInfo : Adapter<GetNetworkDetailsTopicsQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetNetworkDetailsTopicsQuery.PageInfo {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // This uses the same two-pass read as Node: __typename is read first, then the rewound
            // object goes to the page info fragment adapter.
            val pageInfoFragmentGQL = Fragments.fromJson(reader, customScalarAdapters)

            return GetNetworkDetailsTopicsQuery.PageInfo(
                __typename = __typename!!,
                fragments = pageInfoFragmentGQL
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetNetworkDetailsTopicsQuery.PageInfo
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<GetNetworkDetailsTopicsQuery.PageInfo.Fragments> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): GetNetworkDetailsTopicsQuery.PageInfo.Fragments {
                val pageInfoFragmentGQL = PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL
                    .fromJson(reader, customScalarAdapters)

                return GetNetworkDetailsTopicsQuery.PageInfo.Fragments(
                    pageInfoFragmentGQL = pageInfoFragmentGQL
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetNetworkDetailsTopicsQuery.PageInfo.Fragments
            ) {
                // Writes the fragment's fields directly into the open pageInfo object, after
                // __typename.
                PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.toJson(writer, customScalarAdapters, value.pageInfoFragmentGQL)
            }
        }
    }
}
