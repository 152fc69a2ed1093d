/*
 * Converts the JSON response of PaginatedFriendsListQuery to and from its Kotlin classes, with one
 * nested adapter object per level: Data holds primary, Primary holds edges and pageInfo, each Edge
 * holds a nullable node, and Node holds the user fields. Each fromJson reads field names in a
 * loop, keeps each value in a local, then builds the class, and !! throws a NullPointerException
 * for any required field that never arrived. Parents reach children through obj(), which opens and
 * closes the JSON object around them. toJson writes every field in a fixed order, nulls included.
 */
package friends_list.adapter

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
import friends_list.PaginatedFriendsListQuery
import type.UUID4

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object PaginatedFriendsListQuery_ResponseAdapter {
  /**
   * Top-level adapter; primary is the one field it reads, and that field is required.
   */
  public object Data : Adapter<PaginatedFriendsListQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("primary")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaginatedFriendsListQuery.Data {
      var __primary: PaginatedFriendsListQuery.Primary? = null
      loop@ while (true) {
        // selectName gives the position of the next field name within RESPONSE_NAMES; any result
        // other than 0 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __primary =
              Primary.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If primary never appeared, __primary is still null and !! throws instead of returning a
      // partial Data.
      return PaginatedFriendsListQuery.Data(primary = __primary!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaginatedFriendsListQuery.Data,
    ) {
      writer.name("primary")
      Primary.obj().toJson(writer, customScalarAdapters, value.primary)
    }
  }

  public object Primary : Adapter<PaginatedFriendsListQuery.Primary> {
    public val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaginatedFriendsListQuery.Primary {
      var __edges: List<PaginatedFriendsListQuery.Edge?>? = null
      var __pageInfo: PaginatedFriendsListQuery.PageInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter chain reads from the outside in: the whole list may be JSON null, and
          // otherwise each element may be null or an edge object. For example, [null, {"node":
          // null}] gives a two-item list whose first entry is null and whose second is an Edge
          // with a null node.
          0 -> __edges =
              Edge.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> __pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // edges may stay null, but a missing pageInfo makes !! throw.
      return PaginatedFriendsListQuery.Primary(edges = __edges, pageInfo = __pageInfo!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaginatedFriendsListQuery.Primary,
    ) {
      writer.name("edges")
      // Uses the same chain as fromJson, so a null list or null entries are written back as JSON
      // null.
      Edge.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  public object Edge : Adapter<PaginatedFriendsListQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaginatedFriendsListQuery.Edge {
      var __node: PaginatedFriendsListQuery.Node? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because node is nullable, "node": null yields an Edge with a null node rather than a
          // failure.
          0 -> __node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PaginatedFriendsListQuery.Edge(node = __node)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaginatedFriendsListQuery.Edge,
    ) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<PaginatedFriendsListQuery.Node> {
    /**
     * The indexes 0 to 6 in fromJson follow this list, not the order of the query's selection, and
     * toJson writes fields in this same order by hand. Reordering it means renumbering the when
     * cases.
     */
    public val RESPONSE_NAMES: List<String> = listOf("firstName", "lastName", "avatar", "primaryStatus",
        "profession", "auth0UserId", "id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaginatedFriendsListQuery.Node {
      var __firstName: String? = null
      var __lastName: String? = null
      var __avatar: String? = null
      var __primaryStatus: String? = null
      var __profession: String? = null
      var __auth0UserId: String? = null
      var __id: Any? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __primaryStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __profession = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> __auth0UserId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Reads the id through the UUID4 custom scalar
          6 -> __id = customScalarAdapters.responseAdapterFor<Any>(UUID4.type).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The id comes back from the UUID4 scalar adapter typed as Any and is cast to String, so the
      // adapter registered for UUID4 must produce a String, or construction fails with a
      // ClassCastException. auth0UserId and id are the two fields forced non-null here.
      return PaginatedFriendsListQuery.Node(
        firstName = __firstName,
        lastName = __lastName,
        avatar = __avatar,
        primaryStatus = __primaryStatus,
        profession = __profession,
        auth0UserId = __auth0UserId!!,
        id = __id!! as String
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaginatedFriendsListQuery.Node,
    ) {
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
      writer.name("auth0UserId")
      StringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)
      writer.name("id")
      // Writes id through the same UUID4 scalar adapter used for reading, so its JSON form is
      // whatever that adapter produces.
      customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters,
          value.id)
    }
  }

  public object PageInfo : Adapter<PaginatedFriendsListQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaginatedFriendsListQuery.PageInfo {
      var __endCursor: String? = null
      var __hasNextPage: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> __hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing hasNextPage makes !! throw, while a missing or null endCursor just leaves
      // endCursor null.
      return PaginatedFriendsListQuery.PageInfo(endCursor = __endCursor, hasNextPage = __hasNextPage!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaginatedFriendsListQuery.PageInfo,
    ) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }
}
