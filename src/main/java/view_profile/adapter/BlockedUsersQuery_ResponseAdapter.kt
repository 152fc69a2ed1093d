/*
 * Converts the JSON response of the blocked-users query to and from nested Kotlin objects, with
 * one adapter object per level. Data holds BlockedUsers, which holds a nullable list of nullable
 * Edge entries plus a PageInfo, and each Edge holds a nullable Node. Reading descends through the
 * same chain: each fromJson collects fields into locals that start null, matching names by their
 * index in RESPONSE_NAMES, and builds its type once selectName stops matching. Writing emits every
 * field in the fixed order of RESPONSE_NAMES. Required fields are forced with !!, so a missing one
 * fails with a NullPointerException, while nullable ones simply stay null.
 */
package view_profile.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
object BlockedUsersQuery_ResponseAdapter {

  @StabilityInferred(parameters = 0)
  object Data : Adapter<view_profile.BlockedUsersQuery.Data> {
    /**
     * The position of a name in this list is the number selectName returns, so this order must
     * match the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("blockedUsers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): view_profile.BlockedUsersQuery.Data {
      // Starts null, so a response without blockedUsers reaches the !! below and throws instead of
      // building a partial Data.
      var _blockedUsers: view_profile.BlockedUsersQuery.BlockedUsers? = null
      // The loop keeps going while selectName returns a listed index. Any other result, such as
      // the end of the object, leaves through break@loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _blockedUsers = BlockedUsers.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return view_profile.BlockedUsersQuery.Data(
          blockedUsers = _blockedUsers!!
      )
    }

    /**
     * Only the name and value pairs are written here; the surrounding object is opened and closed
     * by whatever wraps this adapter, such as obj() for the nested levels.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: view_profile.BlockedUsersQuery.Data) {
      writer.name("blockedUsers")
      BlockedUsers.obj().toJson(writer, customScalarAdapters, value.blockedUsers)
    }
  }

  @StabilityInferred(parameters = 0)
  object BlockedUsers : Adapter<view_profile.BlockedUsersQuery.BlockedUsers> {
    val RESPONSE_NAMES = listOf("edges", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): view_profile.BlockedUsersQuery.BlockedUsers {
      var _edges: List<view_profile.BlockedUsersQuery.Edge?>? = null
      var _pageInfo: view_profile.BlockedUsersQuery.PageInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers read from the outside in. The outer nullable() lets the whole edges value
          // be null, list() reads a JSON array, the inner nullable() lets each element be null,
          // and obj() reads each element through Edge. For example, [null, {"node": null}] gives a
          // two-element list whose first entry is null.
          0 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // edges may stay null, but pageInfo is forced with !!, so a response that lacks pageInfo
      // throws here.
      return view_profile.BlockedUsersQuery.BlockedUsers(
          edges = _edges,
          pageInfo = _pageInfo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: view_profile.BlockedUsersQuery.BlockedUsers) {
      writer.name("edges")
      // Uses the same wrapper chain as fromJson, so a null edges list is written as JSON null
      // rather than left out.
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  @StabilityInferred(parameters = 0)
  object Edge : Adapter<view_profile.BlockedUsersQuery.Edge> {
    val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): view_profile.BlockedUsersQuery.Edge {
      var _node: view_profile.BlockedUsersQuery.Node? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // node may be JSON null, which gives an Edge whose node is null.
          0 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return view_profile.BlockedUsersQuery.Edge(
          node = _node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: view_profile.BlockedUsersQuery.Edge) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  @StabilityInferred(parameters = 0)
  object Node : Adapter<view_profile.BlockedUsersQuery.Node> {
    /**
     * The six names map to indices 0 through 5 in the when below.
     */
    val RESPONSE_NAMES = listOf("id", "blockedByMe", "firstName", "lastName", "avatar", "auth0UserId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): view_profile.BlockedUsersQuery.Node {
      var _id: String? = null
      var _blockedByMe: Boolean? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _avatar: String? = null
      var _auth0UserId: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is a custom scalar. Its adapter is looked up in customScalarAdapters under the
          // UUID4 type and yields a String, so whatever adapter is registered for that type
          // decides the conversion.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(type.UUID4.type).fromJson(reader, customScalarAdapters)
          // blockedByMe and auth0UserId use the non-null adapters, while firstName, lastName and
          // avatar use NullableStringAdapter.
          1 -> _blockedByMe = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _auth0UserId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id, blockedByMe and auth0UserId must all have been read, or their !! throws. The name and
      // avatar fields may remain null.
      return view_profile.BlockedUsersQuery.Node(
          id = _id!!,
          blockedByMe = _blockedByMe!!,
          firstName = _firstName,
          lastName = _lastName,
          avatar = _avatar,
          auth0UserId = _auth0UserId!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: view_profile.BlockedUsersQuery.Node) {
      writer.name("id")
      // Uses the same registered UUID4 adapter as fromJson, so id goes through one conversion in
      // both directions.
      customScalarAdapters.responseAdapterFor<String>(type.UUID4.type).toJson(writer, customScalarAdapters, value.id)
      writer.name("blockedByMe")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.blockedByMe)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("avatar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
      writer.name("auth0UserId")
      StringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)
    }
  }

  @StabilityInferred(parameters = 0)
  object PageInfo : Adapter<view_profile.BlockedUsersQuery.PageInfo> {
    val RESPONSE_NAMES = listOf("endCursor", "hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): view_profile.BlockedUsersQuery.PageInfo {
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // hasNextPage is forced with !!, so a PageInfo without it throws. endCursor stays null when
      // it is absent or null.
      return view_profile.BlockedUsersQuery.PageInfo(
          endCursor = _endCursor,
          hasNextPage = _hasNextPage!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: view_profile.BlockedUsersQuery.PageInfo) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }
}
