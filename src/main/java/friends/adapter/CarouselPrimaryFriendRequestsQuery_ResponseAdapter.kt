/*
 * Converts the JSON response of CarouselPrimaryFriendRequestsQuery to and from its typed model,
 * with one adapter object for each nested type. Data reads primaryRequests, which holds a count
 * and a list of edges. Each Edge wraps a Node, and each Node holds SpokenLanguage entries and a
 * CurrentCity. Each fromJson loops over selectName against its RESPONSE_NAMES, keeps each matched
 * field in a local, and builds the model once the loop ends; toJson writes the same keys in that
 * list's order. Callers wrap nested adapters in obj(), so each fromJson and toJson here runs with
 * the reader or writer already inside the object.
 */
package friends.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import friends.CarouselPrimaryFriendRequestsQuery
import type.UUID4

object CarouselPrimaryFriendRequestsQuery_ResponseAdapter {
    object SpokenLanguage : Adapter<CarouselPrimaryFriendRequestsQuery.SpokenLanguage> {
        /**
         * Order matters: selectName returns the position of a matched name in this list, and the
         * when branches in fromJson are keyed by those positions, so adding or reordering names
         * means changing the branches with them.
         */
        val RESPONSE_NAMES = listOf(
            "displayName"
        )
        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselPrimaryFriendRequestsQuery.SpokenLanguage {
          // Stays null when the key is absent or its value is JSON null; either way the result is
          // a SpokenLanguage whose displayName is null.
          var displayName: String? = null
          // Accepts keys in whatever order the response sends them; any selectName result not
          // listed in the when, such as the end of the object, ends the loop.
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return CarouselPrimaryFriendRequestsQuery.SpokenLanguage(
            displayName = displayName
          )
        }
        /**
         * Writes the key even when displayName is null, so the output holds an explicit null
         * rather than a missing key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarouselPrimaryFriendRequestsQuery.SpokenLanguage) {
          writer.name("displayName")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        }
    }
    object CurrentCity : Adapter<CarouselPrimaryFriendRequestsQuery.CurrentCity> {
        val RESPONSE_NAMES = listOf(
            "name",
            "adminDivisionName",
            "countryName"
        )
        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselPrimaryFriendRequestsQuery.CurrentCity {
          var name: String? = null
          var adminDivisionName: String? = null
          var countryName: String? = null
          // For {"countryName":"X","name":"Y"}, selectName yields 2 and then 0 before the loop
          // ends, giving CurrentCity(name = "Y", adminDivisionName = null, countryName = "X").
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              1 -> adminDivisionName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              2 -> countryName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return CarouselPrimaryFriendRequestsQuery.CurrentCity(
            name = name,
            adminDivisionName = adminDivisionName,
            countryName = countryName
          )
        }
        /**
         * Keys are written in RESPONSE_NAMES order, not in the order they were read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarouselPrimaryFriendRequestsQuery.CurrentCity) {
          writer.name("name")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
          writer.name("adminDivisionName")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.adminDivisionName)
          writer.name("countryName")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryName)
        }
    }
    object Node : Adapter<CarouselPrimaryFriendRequestsQuery.Node> {
        val RESPONSE_NAMES = listOf(
            "id",
            "auth0UserId",
            "firstName",
            "lastName",
            "avatar",
            "primaryStatus",
            "spokenLanguages",
            "currentCity",
            "profession"
        )
        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselPrimaryFriendRequestsQuery.Node {
          // id and auth0UserId start null like the other fields, but they are the only two forced
          // non-null with !! when the Node is built.
          var id: String? = null
          var auth0UserId: String? = null
          var firstName: String? = null
          var lastName: String? = null
          var avatar: String? = null
          var primaryStatus: String? = null
          var spokenLanguages: List<CarouselPrimaryFriendRequestsQuery.SpokenLanguage>? = null
          var currentCity: CarouselPrimaryFriendRequestsQuery.CurrentCity? = null
          var profession: String? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // Reads id through whatever adapter customScalarAdapters holds for the UUID4 scalar
              // type, typed as String; toJson uses the same lookup, so both directions treat the
              // value alike.
              0 -> id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
              // Uses StringAdapter rather than NullableStringAdapter, so a JSON null here fails
              // instead of being stored.
              1 -> auth0UserId = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              4 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              5 -> primaryStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // The list itself may be null, but each element is read with obj() alone, so a null
              // entry inside the array is not accepted.
              6 -> spokenLanguages = SpokenLanguage.obj().list().nullable().fromJson(reader, customScalarAdapters)
              // A JSON null city gives currentCity = null; an object is read by
              // CurrentCity.fromJson after obj() enters it.
              7 -> currentCity = CurrentCity.obj().nullable().fromJson(reader, customScalarAdapters)
              8 -> profession = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // If the response lacks id or auth0UserId, the !! below throws NullPointerException
          // instead of building a Node.
          return CarouselPrimaryFriendRequestsQuery.Node(
            id = id!!,
            auth0UserId = auth0UserId!!,
            firstName = firstName,
            lastName = lastName,
            avatar = avatar,
            primaryStatus = primaryStatus,
            spokenLanguages = spokenLanguages,
            currentCity = currentCity,
            profession = profession
          )
        }
        /**
         * Writes all nine keys, including the nullable ones, which are written as explicit nulls.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarouselPrimaryFriendRequestsQuery.Node) {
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
          writer.name("spokenLanguages")
          // Must wrap SpokenLanguage in the same order as fromJson, obj() then list() then
          // nullable(), so that written output reads back the same way.
          SpokenLanguage.obj().list().nullable().toJson(writer, customScalarAdapters, value.spokenLanguages)
          writer.name("currentCity")
          CurrentCity.obj().nullable().toJson(writer, customScalarAdapters, value.currentCity)
          writer.name("profession")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.profession)
        }
    }
    object Edge : Adapter<CarouselPrimaryFriendRequestsQuery.Edge> {
        val RESPONSE_NAMES = listOf(
            "node"
        )
        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselPrimaryFriendRequestsQuery.Edge {
          var node: CarouselPrimaryFriendRequestsQuery.Node? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // A null node is kept as Edge(node = null); the edge is not dropped.
              0 -> node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return CarouselPrimaryFriendRequestsQuery.Edge(
            node = node
          )
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarouselPrimaryFriendRequestsQuery.Edge) {
          writer.name("node")
          Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }
    object PrimaryRequests : Adapter<CarouselPrimaryFriendRequestsQuery.PrimaryRequests> {
        val RESPONSE_NAMES = listOf(
            "count",
            "edges"
        )
        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselPrimaryFriendRequestsQuery.PrimaryRequests {
          var count: Int? = null
          // Nullable at two levels: the list itself may be null, and so may each Edge inside it.
          var edges: List<CarouselPrimaryFriendRequestsQuery.Edge?>? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
              // For "edges": [null, {"node": null}] this yields a two-element list holding null
              // and Edge(node = null); for "edges": null it yields null.
              1 -> edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return CarouselPrimaryFriendRequestsQuery.PrimaryRequests(
            count = count,
            edges = edges
          )
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarouselPrimaryFriendRequestsQuery.PrimaryRequests) {
          writer.name("count")
          // A null count is written as an explicit null, not left out.
          NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
          writer.name("edges")
          Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
        }
    }
    object Data : Adapter<CarouselPrimaryFriendRequestsQuery.Data> {
        val RESPONSE_NAMES = listOf(
            "primaryRequests"
        )
        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselPrimaryFriendRequestsQuery.Data {
          var primaryRequests: CarouselPrimaryFriendRequestsQuery.PrimaryRequests? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // obj() has no nullable() here, so primaryRequests must be an object; a missing key
              // is caught by the !! when Data is built.
              0 -> primaryRequests = PrimaryRequests.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Throws NullPointerException if the response had no primaryRequests key.
          return CarouselPrimaryFriendRequestsQuery.Data(
            primaryRequests = primaryRequests!!
          )
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarouselPrimaryFriendRequestsQuery.Data) {
          writer.name("primaryRequests")
          // Writes the key and then the nested object through obj(), which opens and closes it
          // around PrimaryRequests.toJson.
          PrimaryRequests.obj().toJson(writer, customScalarAdapters, value.primaryRequests)
        }
    }
}
