/*
 * Converts the JSON response of PeopleNearbyPaginatedQuery into its Kotlin result classes and
 * back, using one nested adapter object for each level of the response. Data holds nearMe, NearMe
 * holds pageInfo and a list of Edge, each Edge holds an optional Node, and a Node may hold a
 * CurrentCity. Reading starts at Data, and each level passes the reader to its child's adapter
 * through obj(), which opens and closes the child's JSON object around the call. Each fromJson
 * collects fields into local nullable variables until selectName gives an index outside its
 * RESPONSE_NAMES, then builds the result and throws if a required field is still null. Each toJson
 * writes the same keys in the order of its RESPONSE_NAMES.
 */
package nearby.adapter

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
import nearby.PeopleNearbyPaginatedQuery
import type.UUID4

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UNUSED_PARAMETER",
  "CanBeVal",
  "PropertyName",
  "EnumEntryName",
  "ClassName",
  "FunctionName",
  "RemoveRedundantCallsOfConversionMethods"
)
object PeopleNearbyPaginatedQuery_ResponseAdapter {
  object Data : Adapter<PeopleNearbyPaginatedQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleNearbyPaginatedQuery.Data {
      var _nearMe: PeopleNearbyPaginatedQuery.NearMe? = null
      while (true) {
        // selectName returns the key's index within RESPONSE_NAMES, so the when branches must
        // follow that list's order, and any other result ends the loop; if a key is repeated in
        // the input it is assigned again, so the last value wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _nearMe = PeopleNearbyPaginatedQuery_ResponseAdapter.NearMe.obj(
            ).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // nearMe is required: if the key never appeared, _nearMe is still null and !! throws a
      // NullPointerException instead of returning partial data.
      return PeopleNearbyPaginatedQuery.Data(
        nearMe = _nearMe!!
      )
    }

    /**
     * Writes only the key and its value; the enclosing braces come from whoever wraps this
     * adapter, as obj() does for the nested levels.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeopleNearbyPaginatedQuery.Data) {
      writer.name("nearMe")
      PeopleNearbyPaginatedQuery_ResponseAdapter.NearMe.obj(
      ).toJson(writer, customScalarAdapters, value.nearMe)
    }

    /**
     * The order of this list fixes the indices matched in fromJson, so reordering it without also
     * reordering the when branches would send values to the wrong field.
     */
    val RESPONSE_NAMES = listOf<String>("nearMe")
  }

  object NearMe : Adapter<PeopleNearbyPaginatedQuery.NearMe> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleNearbyPaginatedQuery.NearMe {
      var _pageInfo: PeopleNearbyPaginatedQuery.PageInfo? = null
      // Nullable at both levels: the list itself may be absent or null, and so may each element.
      var _edges: List<PeopleNearbyPaginatedQuery.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PeopleNearbyPaginatedQuery_ResponseAdapter.PageInfo.obj(
            ).fromJson(reader, customScalarAdapters)
          // The adapters compose from the inside out: obj() reads one Edge object, nullable()
          // accepts a null element, list() reads a JSON array of those, and the outer nullable()
          // accepts a null array. For example, [{"node":null}, null] gives a list of two entries:
          // an Edge whose node is null, then null.
          1 -> _edges = PeopleNearbyPaginatedQuery_ResponseAdapter.Edge.obj(
            ).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // pageInfo is required and throws through !! when missing, but edges may stay null, so a
      // response containing only pageInfo still reads successfully.
      return PeopleNearbyPaginatedQuery.NearMe(
        pageInfo = _pageInfo!!,
        edges = _edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeopleNearbyPaginatedQuery.NearMe) {
      writer.name("pageInfo")
      PeopleNearbyPaginatedQuery_ResponseAdapter.PageInfo.obj(
      ).toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("edges")
      PeopleNearbyPaginatedQuery_ResponseAdapter.Edge.obj(
      ).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }

    val RESPONSE_NAMES = listOf<String>("pageInfo", "edges")
  }

  object PageInfo : Adapter<PeopleNearbyPaginatedQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleNearbyPaginatedQuery.PageInfo {
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // endCursor may be JSON null or missing, and in both cases it stays null in the result.
          0 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // hasNextPage uses the non-null BooleanAdapter, so a JSON null fails while reading, and
          // a missing key fails at the !! below.
          1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PeopleNearbyPaginatedQuery.PageInfo(
        endCursor = _endCursor,
        hasNextPage = _hasNextPage!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeopleNearbyPaginatedQuery.PageInfo) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }

    val RESPONSE_NAMES = listOf<String>("endCursor", "hasNextPage")
  }

  /**
   * An Edge wraps a single optional Node, and a missing node key gives the same result as "node":
   * null.
   */
  object Edge : Adapter<PeopleNearbyPaginatedQuery.Edge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleNearbyPaginatedQuery.Edge {
      var _node: PeopleNearbyPaginatedQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = PeopleNearbyPaginatedQuery_ResponseAdapter.Node.obj(
            ).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PeopleNearbyPaginatedQuery.Edge(
        node = _node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeopleNearbyPaginatedQuery.Edge) {
      writer.name("node")
      PeopleNearbyPaginatedQuery_ResponseAdapter.Node.obj(
      ).nullable().toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES = listOf<String>("node")
  }

  object Node : Adapter<PeopleNearbyPaginatedQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleNearbyPaginatedQuery.Node {
      var _id: String? = null
      var _auth0UserId: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _avatar: String? = null
      var _primaryStatus: String? = null
      var _currentCity: PeopleNearbyPaginatedQuery.CurrentCity? = null
      var _profession: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is the custom scalar UUID4, so its adapter is looked up in customScalarAdapters by
          // that type and read as a String; toJson uses the same lookup, so both directions use
          // whatever adapter is registered there.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          // auth0UserId uses the non-null StringAdapter, so a JSON null fails here; it and id are
          // the only Node fields forced with !! below.
          1 -> _auth0UserId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _primaryStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // currentCity may be null; when it is present, CurrentCity reads it as a nested object.
          6 -> _currentCity = PeopleNearbyPaginatedQuery_ResponseAdapter.CurrentCity.obj(
            ).nullable().fromJson(reader, customScalarAdapters)
          7 -> _profession = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id and auth0UserId are forced with !!, and the other six fields pass through as null
      // when absent, so a node with just those two keys still builds.
      return PeopleNearbyPaginatedQuery.Node(
        id = _id!!,
        auth0UserId = _auth0UserId!!,
        firstName = _firstName,
        lastName = _lastName,
        avatar = _avatar,
        primaryStatus = _primaryStatus,
        currentCity = _currentCity,
        profession = _profession
      )
    }

    /**
     * Writes all eight keys in RESPONSE_NAMES order, including those whose value is null, so a
     * null firstName becomes an explicit "firstName": null rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeopleNearbyPaginatedQuery.Node) {
      writer.name("id")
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

      writer.name("currentCity")
      PeopleNearbyPaginatedQuery_ResponseAdapter.CurrentCity.obj(
      ).nullable().toJson(writer, customScalarAdapters, value.currentCity)

      writer.name("profession")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profession)
    }

    /**
     * Eight names with indices 0 to 7, matching the fromJson branches one to one.
     */
    val RESPONSE_NAMES = listOf<String>("id", "auth0UserId", "firstName", "lastName", "avatar", "primaryStatus", "currentCity", "profession")
  }

  /**
   * Every CurrentCity field is nullable, so reading never throws for a missing key, and an empty
   * object {} gives a CurrentCity with all three fields null.
   */
  object CurrentCity : Adapter<PeopleNearbyPaginatedQuery.CurrentCity> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleNearbyPaginatedQuery.CurrentCity {
      var _name: String? = null
      var _adminDivisionName: String? = null
      var _countryName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _adminDivisionName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _countryName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PeopleNearbyPaginatedQuery.CurrentCity(
        name = _name,
        adminDivisionName = _adminDivisionName,
        countryName = _countryName
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeopleNearbyPaginatedQuery.CurrentCity) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("adminDivisionName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.adminDivisionName)

      writer.name("countryName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryName)
    }

    val RESPONSE_NAMES = listOf<String>("name", "adminDivisionName", "countryName")
  }
}
