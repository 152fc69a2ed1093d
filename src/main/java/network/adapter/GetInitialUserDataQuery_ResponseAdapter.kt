/*
 * Converts the JSON response of GetInitialUserDataQuery into its typed model objects and writes
 * those objects back to JSON. Data reads networkList and profile, NetworkList reads an optional
 * list of optional Edge objects, and each Edge holds a cursor and an optional Node. Node and
 * Profile first read their own fields, then rewind the reader and pass the same object to a
 * fragment adapter, so that JSON object is read twice. This rewind works only because their
 * callers wrap them with obj(true), which buffers the object. When writing, each adapter emits its
 * keys in a fixed order, and the fragment adapter adds its keys to the same open object.
 */
package network.adapter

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
import fragment.UserFragmentGQLImpl_ResponseAdapter
import network.GetInitialUserDataQuery
import type.AccessStateEnum
import type.adapter.AccessStateEnum_ResponseAdapter

object GetInitialUserDataQuery_ResponseAdapter {
  object Data : Adapter<GetInitialUserDataQuery.Data> {
    /**
     * selectName returns the position of a key in this list, so the order must match the when
     * branches: 0 is networkList and 1 is profile.
     */
    val RESPONSE_NAMES: List<String> = listOf("networkList", "profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInitialUserDataQuery.Data {
      var networkList: GetInitialUserDataQuery.NetworkList? = null
      var profile: GetInitialUserDataQuery.Profile? = null

      // Keys may arrive in any order, and the loop runs until selectName reports the end of the
      // object; a key that never arrives leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough here, because NetworkList never rewinds.
          0 -> networkList = NetworkList.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the profile object, which Profile.fromJson needs in order to rewind;
          // nullable() turns a JSON null into a null profile.
          1 -> profile = Profile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws when the response has no networkList key, so that field is required, while a
      // missing or null profile stays null.
      return GetInitialUserDataQuery.Data(
        networkList = networkList!!,
        profile = profile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetInitialUserDataQuery.Data,
    ) {
      // Keys are written in this fixed order no matter what order they were read in.
      writer.name("networkList")
      NetworkList.obj().toJson(writer, customScalarAdapters, value.networkList)
      writer.name("profile")
      Profile.obj(true).nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  object NetworkList : Adapter<GetInitialUserDataQuery.NetworkList> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInitialUserDataQuery.NetworkList {
      var edges: List<GetInitialUserDataQuery.Edge?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers are applied from the inside out: every element may be null and the list
          // itself may be null, so "edges": [null, {...}] gives a two-element list whose first
          // entry is null.
          0 -> edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetInitialUserDataQuery.NetworkList(
        edges = edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetInitialUserDataQuery.NetworkList,
    ) {
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.edges)
    }
  }

  object Edge : Adapter<GetInitialUserDataQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInitialUserDataQuery.Edge {
      var cursor: String? = null
      var node: GetInitialUserDataQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The node is buffered for the same reason as profile: Node.fromJson rewinds it.
          1 -> node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetInitialUserDataQuery.Edge(
        cursor = cursor,
        node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetInitialUserDataQuery.Edge,
    ) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<GetInitialUserDataQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInitialUserDataQuery.Node {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns to the start of the buffered node object, so the fragment adapter reads
      // every key again, including __typename.
      reader.rewind()
      val fragments = Node.Fragments.fromJson(reader, customScalarAdapters)

      // __typename is required, and its absence throws here.
      return GetInitialUserDataQuery.Node(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetInitialUserDataQuery.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's keys into the same JSON object right after __typename, without
      // opening a nested object.
      Node.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Only Node uses this adapter; it maps the whole node object onto the network fragment.
     */
    private object Fragments : Adapter<GetInitialUserDataQuery.Node.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetInitialUserDataQuery.Node.Fragments {
        val networkFragmentGQL = NetworkFragmentGQLImpl_ResponseAdapter.NetworkFragmentGQL.fromJson(reader, customScalarAdapters)

        return GetInitialUserDataQuery.Node.Fragments(
          networkFragmentGQL = networkFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetInitialUserDataQuery.Node.Fragments,
      ) {
        NetworkFragmentGQLImpl_ResponseAdapter.NetworkFragmentGQL.toJson(writer,
            customScalarAdapters, value.networkFragmentGQL)
      }
    }
  }

  object Profile : Adapter<GetInitialUserDataQuery.Profile> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "accessState")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetInitialUserDataQuery.Profile {
      var __typename: String? = null
      var accessState: AccessStateEnum? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // accessState is an optional enum, and a JSON null gives a null value.
          1 -> accessState = AccessStateEnum_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Works the same way as in Node: the rewind lets the user fragment read the profile object
      // from its first key.
      reader.rewind()
      val fragments = Profile.Fragments.fromJson(reader, customScalarAdapters)

      // __typename!! throws when that key is absent, while accessState may stay null.
      return GetInitialUserDataQuery.Profile(
        __typename = __typename!!,
        accessState = accessState,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetInitialUserDataQuery.Profile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("accessState")
      AccessStateEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.accessState)
      // The fragment's keys follow __typename and accessState inside the same profile object.
      Profile.Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<GetInitialUserDataQuery.Profile.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetInitialUserDataQuery.Profile.Fragments {
        // Reads the whole rewound profile object as the user fragment.
        val userFragmentGQL = UserFragmentGQLImpl_ResponseAdapter.UserFragmentGQL.fromJson(reader, customScalarAdapters)

        return GetInitialUserDataQuery.Profile.Fragments(
          userFragmentGQL = userFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetInitialUserDataQuery.Profile.Fragments,
      ) {
        UserFragmentGQLImpl_ResponseAdapter.UserFragmentGQL.toJson(writer, customScalarAdapters,
            value.userFragmentGQL)
      }
    }
  }
}
