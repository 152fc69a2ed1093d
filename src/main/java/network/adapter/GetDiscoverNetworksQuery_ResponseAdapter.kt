/*
 * Converts the discover-networks query response between JSON and the GetDiscoverNetworksQuery
 * model, using one Adapter object for each nesting level. Data reads discoverNetworkList. That
 * object reads an optional list of nullable edges and a required pageInfo, and each edge may hold
 * a nullable node. Node and PageInfo first pull out only __typename, then rewind the reader and
 * pass the same JSON object to a fragment adapter, which fills a Fragments wrapper. toJson writes
 * the fields back in the same order fromJson expects them, with fragment fields written flat into
 * the parent object.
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
import fragment.DiscoverNetworkFragmentGQLImpl_ResponseAdapter
import fragment.PageInfoFragmentGQLImpl_ResponseAdapter
import network.GetDiscoverNetworksQuery

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PackageDirectoryMismatch",
  "ClassName",
  "REDUNDANT_PROJECTION",
  "DEPRECATION",
  "UNCHECKED_CAST"
)
public object GetDiscoverNetworksQuery_ResponseAdapter {
  public object Data : Adapter<GetDiscoverNetworksQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so the when branches
     * in fromJson depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("discoverNetworkList")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDiscoverNetworksQuery.Data {
      var discoverNetworkList: GetDiscoverNetworksQuery.DiscoverNetworkList? = null
      // Reads keys until selectName gives an index that is not in RESPONSE_NAMES, which ends the
      // loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> discoverNetworkList =
              DiscoverNetworkList.obj(false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the discoverNetworkList key never appears, the variable stays null and the !! throws
      // NullPointerException.
      return GetDiscoverNetworksQuery.Data(
        discoverNetworkList = discoverNetworkList!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetDiscoverNetworksQuery.Data,
    ) {
      writer.name("discoverNetworkList")
      DiscoverNetworkList.obj(false).toJson(writer, customScalarAdapters,
          value.discoverNetworkList)
    }
  }

  public object DiscoverNetworkList : Adapter<GetDiscoverNetworksQuery.DiscoverNetworkList> {
    /**
     * Index 0 is edges and index 1 is pageInfo, matching the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDiscoverNetworksQuery.DiscoverNetworkList {
      var edges: List<GetDiscoverNetworksQuery.Edge?>? = null
      var pageInfo: GetDiscoverNetworksQuery.PageInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable accepts a JSON null for the whole list, list reads the array, and
          // the inner nullable allows null items. For example, [null, {"node": null}] becomes a
          // two-item list whose first item is null.
          0 -> edges =
              Edge.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers this object in memory, because PageInfo.fromJson calls rewind on it.
          // Edge uses obj(false) because it reads straight through.
          1 -> pageInfo =
              PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetDiscoverNetworksQuery.DiscoverNetworkList(
        edges = edges,
        pageInfo = pageInfo!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetDiscoverNetworksQuery.DiscoverNetworkList,
    ) {
      writer.name("edges")
      Edge.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  public object Edge : Adapter<GetDiscoverNetworksQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDiscoverNetworksQuery.Edge {
      var node: GetDiscoverNetworksQuery.Node? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The node is buffered for the same reason as pageInfo: Node.fromJson rewinds it to read
          // the fragment.
          0 -> node =
              Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetDiscoverNetworksQuery.Edge(
        node = node
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetDiscoverNetworksQuery.Edge,
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.node)
    }
  }

  public object Node : Adapter<GetDiscoverNetworksQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDiscoverNetworksQuery.Node {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // selectName skips every key other than __typename, so this loop reads nothing else.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding returns to the start of the buffered object, so the fragment adapter sees every
      // field, including those skipped above.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return GetDiscoverNetworksQuery.Node(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetDiscoverNetworksQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same object after __typename, without a wrapping
      // name, which mirrors how fromJson read them.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Reads the fragment from the rewound reader, so its fields share the JSON object with
     * __typename rather than being nested under a key.
     */
    private object Fragments : Adapter<GetDiscoverNetworksQuery.Node.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetDiscoverNetworksQuery.Node.Fragments {
        val discoverNetworkFragmentGQL =
            DiscoverNetworkFragmentGQLImpl_ResponseAdapter.DiscoverNetworkFragmentGQL.fromJson(reader,
            customScalarAdapters)
        return GetDiscoverNetworksQuery.Node.Fragments(
          discoverNetworkFragmentGQL = discoverNetworkFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetDiscoverNetworksQuery.Node.Fragments,
      ) {
        DiscoverNetworkFragmentGQLImpl_ResponseAdapter.DiscoverNetworkFragmentGQL.toJson(writer,
            customScalarAdapters, value.discoverNetworkFragmentGQL)
      }
    }
  }

  public object PageInfo : Adapter<GetDiscoverNetworksQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDiscoverNetworksQuery.PageInfo {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Same rewind-then-fragment sequence as Node, which works only because pageInfo was read
      // with obj(true).
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return GetDiscoverNetworksQuery.PageInfo(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetDiscoverNetworksQuery.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Wraps the page-info fragment adapter so PageInfo carries its fields in a Fragments holder.
     */
    private object Fragments : Adapter<GetDiscoverNetworksQuery.PageInfo.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetDiscoverNetworksQuery.PageInfo.Fragments {
        val pageInfoFragmentGQL =
            PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.fromJson(reader,
            customScalarAdapters)
        return GetDiscoverNetworksQuery.PageInfo.Fragments(
          pageInfoFragmentGQL = pageInfoFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetDiscoverNetworksQuery.PageInfo.Fragments,
      ) {
        PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.toJson(writer,
            customScalarAdapters, value.pageInfoFragmentGQL)
      }
    }
  }
}
