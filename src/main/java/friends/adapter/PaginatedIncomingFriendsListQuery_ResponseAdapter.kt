/*
 * Converts the JSON response of PaginatedIncomingFriendsListQuery to and from its typed classes,
 * using one adapter object per nesting level: Data holds PrimaryRequests, which holds a count, a
 * PageInfo and a list of Edge, each wrapping an optional Node. Every fromJson loops on
 * reader.selectName against its own RESPONSE_NAMES, stores the value whose index matches, stops at
 * the first index without a branch, and then builds the object, forcing required fields with !!.
 * Every toJson writes its fields in the fixed order of that list. Nested adapters are combined
 * through the obj(), nullable() and list() wrappers.
 */
package friends.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import friends.PaginatedIncomingFriendsListQuery
import type.UUID4

object PaginatedIncomingFriendsListQuery_ResponseAdapter {
  object Data : Adapter<PaginatedIncomingFriendsListQuery.Data> {
    /**
     * Order matters: selectName returns a key's index in this list, and the when branches below
     * are keyed by those indices, so reordering entries without renumbering the branches would put
     * values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> =
      listOf(
        "primaryRequests",
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedIncomingFriendsListQuery.Data {
      var _primaryRequests: PaginatedIncomingFriendsListQuery.PrimaryRequests? = null

      // Each pass consumes one recognised key; the loop ends when selectName returns an index with
      // no branch, such as at the end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _primaryRequests = PrimaryRequests.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If primaryRequests never appeared, the !! throws NullPointerException, so a response
      // missing this field fails instead of producing a partial Data.
      return PaginatedIncomingFriendsListQuery.Data(
        _primaryRequests!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginatedIncomingFriendsListQuery.Data) {
      writer.name("primaryRequests")
      // obj() wraps PrimaryRequests so its fields are written inside their own JSON object under
      // this key.
      PrimaryRequests.obj().toJson(writer, customScalarAdapters, value.primaryRequests)
    }
  }

  object PrimaryRequests : Adapter<PaginatedIncomingFriendsListQuery.PrimaryRequests> {
    val RESPONSE_NAMES: List<String> =
      listOf(
        "count",
        "pageInfo",
        "edges",
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedIncomingFriendsListQuery.PrimaryRequests {
      var _count: Int? = null
      var _pageInfo: PaginatedIncomingFriendsListQuery.PageInfo? = null
      var _edges: List<PaginatedIncomingFriendsListQuery.Edge?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // count may be missing or null; either way _count stays null and the object is still
          // built.
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // Read the chain from the outside in: edges may be null, otherwise it is a list whose
          // elements may each be null, and each non-null element is parsed by Edge as an object.
          2 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only pageInfo is required here; a missing count or edges passes through as null.
      return PaginatedIncomingFriendsListQuery.PrimaryRequests(
        _count,
        _pageInfo!!,
        _edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginatedIncomingFriendsListQuery.PrimaryRequests) {
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object PageInfo : Adapter<PaginatedIncomingFriendsListQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> =
      listOf(
        "endCursor",
        "hasNextPage",
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedIncomingFriendsListQuery.PageInfo {
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // hasNextPage is read with the non-null BooleanAdapter, unlike endCursor, and if the key
          // is missing the !! below throws.
          1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PaginatedIncomingFriendsListQuery.PageInfo(
        _endCursor,
        _hasNextPage!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginatedIncomingFriendsListQuery.PageInfo) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  object Edge : Adapter<PaginatedIncomingFriendsListQuery.Edge> {
    val RESPONSE_NAMES: List<String> =
      listOf(
        "node",
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedIncomingFriendsListQuery.Edge {
      var _node: PaginatedIncomingFriendsListQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // node itself may be null, so an Edge can be built with no Node.
          0 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PaginatedIncomingFriendsListQuery.Edge(
        _node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginatedIncomingFriendsListQuery.Edge) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<PaginatedIncomingFriendsListQuery.Node> {
    val RESPONSE_NAMES: List<String> =
      listOf(
        "id",
        "auth0UserId",
        "firstName",
        "lastName",
        "avatar",
        "primaryStatus",
        "profession",
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaginatedIncomingFriendsListQuery.Node {
      var _id: String? = null
      var _auth0UserId: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _avatar: String? = null
      var _primaryStatus: String? = null
      var _profession: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is a custom scalar: the adapter registered in customScalarAdapters for UUID4.type
          // does the parsing, and its result is typed as String.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          1 -> _auth0UserId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _primaryStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _profession = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id and auth0UserId are required and throw at !! when missing; the other five fields
      // default to null.
      return PaginatedIncomingFriendsListQuery.Node(
        _id!!,
        _auth0UserId!!,
        _firstName,
        _lastName,
        _avatar,
        _primaryStatus,
        _profession
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaginatedIncomingFriendsListQuery.Node) {
      writer.name("id")
      // Uses the same UUID4 lookup as fromJson, so both directions go through the one registered
      // adapter.
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("auth0UserId")
      StringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)

      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("avatar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)

      writer.name("primaryStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryStatus)

      writer.name("profession")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profession)
    }
  }
}
