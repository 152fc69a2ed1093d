/*
 * Converts the JSON response of CarouselPeopleNearbyQuery into its Data tree and back, with one
 * adapter object per level. Data holds nearMe, NearMe holds a list of Edge, each Edge holds an
 * optional Node, and each Node holds an optional CurrentCity. Each fromJson pulls fields by index
 * from its RESPONSE_NAMES until the object ends, then builds the model, and each toJson writes the
 * same fields in that same order. Nested levels go through obj(), which handles the enclosing JSON
 * object, with nullable() and list() added where null or an array is allowed.
 */
package nearby.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import nearby.CarouselPeopleNearbyQuery
import type.UUID4

object CarouselPeopleNearbyQuery_ResponseAdapter {
  object Data : Adapter<CarouselPeopleNearbyQuery.Data> {
    /**
     * The positions in this list are what the when branches in fromJson match on. Adding or
     * reordering names means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("nearMe")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselPeopleNearbyQuery.Data {
      var _nearMe: CarouselPeopleNearbyQuery.NearMe? = null
      // selectName returns the position of the next field in RESPONSE_NAMES, or -1 once the object
      // has no more fields, which falls into else and ends the loop. A field that appears twice
      // overwrites its earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _nearMe = NearMe.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // nearMe is non-null in the model, so a response without it throws NullPointerException at
      // the !! here.
      return CarouselPeopleNearbyQuery.Data(
        nearMe = _nearMe!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CarouselPeopleNearbyQuery.Data,
    ) {
      writer.name("nearMe")
      NearMe.obj().toJson(writer, customScalarAdapters, value.nearMe)
    }
  }

  object NearMe : Adapter<CarouselPeopleNearbyQuery.NearMe> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselPeopleNearbyQuery.NearMe {
      var _edges: List<CarouselPeopleNearbyQuery.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the array and each element may be null. For example, "edges": null gives _edges =
          // null, while [null, {...}] gives a two-element list whose first entry is null.
          0 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If edges never appears, the model gets null, exactly as with an explicit null.
      return CarouselPeopleNearbyQuery.NearMe(
        edges = _edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CarouselPeopleNearbyQuery.NearMe,
    ) {
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<CarouselPeopleNearbyQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselPeopleNearbyQuery.Edge {
      var _node: CarouselPeopleNearbyQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The node is optional, so an edge with "node": null, or with no node key at all, still
          // produces an Edge.
          0 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CarouselPeopleNearbyQuery.Edge(
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CarouselPeopleNearbyQuery.Edge,
    ) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<CarouselPeopleNearbyQuery.Node> {
    /**
     * Eight names, matched by indexes 0 to 7 in fromJson and written in the same order by toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "auth0UserId", "firstName", "lastName", "avatar", "primaryStatus", "currentCity", "profession")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselPeopleNearbyQuery.Node {
      var _id: String? = null
      var _auth0UserId: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _avatar: String? = null
      var _primaryStatus: String? = null
      var _currentCity: CarouselPeopleNearbyQuery.CurrentCity? = null
      var _profession: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is a custom scalar. It is decoded by the adapter registered for UUID4 in
          // customScalarAdapters, which must yield a String.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          // auth0UserId is read with the non-null StringAdapter, unlike the other plain string
          // fields, which use NullableStringAdapter.
          1 -> _auth0UserId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _primaryStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _currentCity = CurrentCity.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _profession = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id and auth0UserId are required, so a Node missing either one throws
      // NullPointerException here. Absent optional fields simply stay null.
      return CarouselPeopleNearbyQuery.Node(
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

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CarouselPeopleNearbyQuery.Node,
    ) {
      // id is encoded with the same registered UUID4 adapter that fromJson uses to decode it.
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
      // A null city is written as JSON null rather than being omitted.
      CurrentCity.obj().nullable().toJson(writer, customScalarAdapters, value.currentCity)
      writer.name("profession")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profession)
    }
  }

  /**
   * All three city fields are optional. For example, an empty object {} yields a CurrentCity whose
   * name, adminDivisionName and countryName are all null.
   */
  object CurrentCity : Adapter<CarouselPeopleNearbyQuery.CurrentCity> {
    val RESPONSE_NAMES: List<String> = listOf("name", "adminDivisionName", "countryName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselPeopleNearbyQuery.CurrentCity {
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
      return CarouselPeopleNearbyQuery.CurrentCity(
        name = _name,
        adminDivisionName = _adminDivisionName,
        countryName = _countryName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CarouselPeopleNearbyQuery.CurrentCity,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("adminDivisionName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.adminDivisionName)
      writer.name("countryName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryName)
    }
  }
}
