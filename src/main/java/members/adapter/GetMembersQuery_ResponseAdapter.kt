/*
 * Converts the JSON body of the members query to GetMembersQuery.Data and back, with one nested
 * adapter per level: Data holds Members, Members holds a nullable list of nullable Edge values and
 * a PageInfo, and each Edge holds a cursor and a Node. Every fromJson pulls keys with selectName
 * in a loop until it returns an index outside its RESPONSE_NAMES, then builds the value, using !!
 * on required fields so that a missing one throws NullPointerException. Node and PageInfo read
 * __typename, rewind the reader and hand the same object to a fragment adapter, so their JSON
 * objects must be buffered, which the obj(true) calls provide. toJson writes the same keys back in
 * a fixed order.
 */
package members.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.NullableAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import fragment.PageInfoFragmentGQLImpl_ResponseAdapter
import fragment.UserFragmentGQLImpl_ResponseAdapter
import members.GetMembersQuery

public object GetMembersQuery_ResponseAdapter {
  public object Data : Adapter<GetMembersQuery.Data> {
    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * must stay in this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("members")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMembersQuery.Data {
      var _members: GetMembersQuery.Members? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Members so that the reader enters and leaves the nested JSON object around
          // its fields.
          0 -> _members = Members.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without a members key leaves _members null, and the !! throws here.
      return GetMembersQuery.Data(
        members = _members!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMembersQuery.Data
    ) {
      writer.name("members")
      // The Data object and the members object are both opened and closed by the obj() wrappers,
      // not by this method.
      Members.obj().toJson(writer, customScalarAdapters, value.members)
    }
  }

  public object Members : Adapter<GetMembersQuery.Members> {
    public val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMembersQuery.Members {
      var _edges: List<GetMembersQuery.Edge?>? = null
      var _pageInfo: GetMembersQuery.PageInfo? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Three layers: the whole list may be null, and so may each element; an empty JSON array
          // gives an empty list.
          0 -> _edges = NullableAdapter(ListAdapter(NullableAdapter(Edge.obj()))).fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the pageInfo object, which PageInfo.fromJson needs because it calls
          // rewind() to read the same object a second time.
          1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // edges stays null if the key is absent, while a missing pageInfo throws at the !!.
      return GetMembersQuery.Members(
        edges = _edges,
        pageInfo = _pageInfo!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMembersQuery.Members
    ) {
      writer.name("edges")
      // A null edges value is written as a JSON null rather than being left out.
      NullableAdapter(ListAdapter(NullableAdapter(Edge.obj()))).toJson(writer, customScalarAdapters,
          value.edges)

      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  public object Edge : Adapter<GetMembersQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMembersQuery.Edge {
      var _cursor: String? = null
      var _node: GetMembersQuery.Node? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both keys are optional: a missing or null cursor or node leaves that Edge field null
          // instead of failing.
          0 -> _cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The node is buffered for the same rewind reason as pageInfo, and null is checked
          // before the buffering adapter is reached.
          1 -> _node = NullableAdapter(Node.obj(true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMembersQuery.Edge(
        cursor = _cursor,
        node = _node
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMembersQuery.Edge
    ) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)

      writer.name("node")
      NullableAdapter(Node.obj(true)).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Node keeps only __typename itself; its other fields are read by the user fragment adapter from
   * the same JSON object.
   */
  public object Node : Adapter<GetMembersQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMembersQuery.Node {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter does not accept null, so a null __typename fails here, and a missing one
          // fails at the !! below.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind, the fragment adapter starts again at the first key of this object, so it
      // can read the fields that the loop above did not select.
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      return GetMembersQuery.Node(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMembersQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No key is written before this call, so the fragment's output follows __typename directly
      // within the node's object.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<GetMembersQuery.Node.Fragments> {
      public override fun fromJson(reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters): GetMembersQuery.Node.Fragments {
        val userFragmentGQL = UserFragmentGQLImpl_ResponseAdapter.UserFragmentGQL.fromJson(reader,
            customScalarAdapters)
        return GetMembersQuery.Node.Fragments(
          userFragmentGQL = userFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetMembersQuery.Node.Fragments
      ) {
        UserFragmentGQLImpl_ResponseAdapter.UserFragmentGQL.toJson(writer, customScalarAdapters,
            value.userFragmentGQL)
      }
    }
  }

  /**
   * Follows the same pattern as Node, with the page-info fragment in place of the user fragment.
   */
  public object PageInfo : Adapter<GetMembersQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMembersQuery.PageInfo {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // This works only because Members reads pageInfo through obj(true); an unbuffered reader
      // could not rewind here.
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      return GetMembersQuery.PageInfo(
        __typename = __typename!!,
        fragments = _fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMembersQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<GetMembersQuery.PageInfo.Fragments> {
      public override fun fromJson(reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters): GetMembersQuery.PageInfo.Fragments {
        val pageInfoFragmentGQL =
            PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.fromJson(reader,
            customScalarAdapters)
        return GetMembersQuery.PageInfo.Fragments(
          pageInfoFragmentGQL = pageInfoFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: GetMembersQuery.PageInfo.Fragments
      ) {
        PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.toJson(writer,
            customScalarAdapters, value.pageInfoFragmentGQL)
      }
    }
  }
}
