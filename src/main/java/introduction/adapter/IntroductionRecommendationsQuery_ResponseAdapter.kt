/*
 * Converts the introduction recommendations response between JSON and Kotlin model objects, with
 * one adapter object for each nesting level: Data, IntroductionRecommendations, RecommendedUsers,
 * Edge, Node, and the leaves SpokenLanguage and CurrentCity. Each fromJson loops on
 * reader.selectName against its RESPONSE_NAMES, stores the value for the returned index in a local
 * var, and leaves the loop on any index its when has no branch for, which marks the end of the
 * object. It then builds the model, using !! on the fields that must be present. Each toJson
 * writes every field by name in RESPONSE_NAMES order and hands nested objects to the child
 * adapter, wrapped in obj(), nullable() and list() to match the field's shape.
 */
package introduction.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import introduction.IntroductionRecommendationsQuery
import type.UUID4

public object IntroductionRecommendationsQuery_ResponseAdapter {
  public object Data : Adapter<IntroductionRecommendationsQuery.Data> {
    /**
     * The position of each name here is the index selectName returns, so reordering this list
     * without reordering the when branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "introductionRecommendations"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IntroductionRecommendationsQuery.Data {
      // If the key never appears or is JSON null, this stays null and Data carries null.
      var _introductionRecommendations: IntroductionRecommendationsQuery.IntroductionRecommendations? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the child adapter consume the braces of the nested JSON object, and
          // nullable() turns a JSON null into null without calling the child.
          0 -> _introductionRecommendations = IntroductionRecommendations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IntroductionRecommendationsQuery.Data(
        introductionRecommendations = _introductionRecommendations
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IntroductionRecommendationsQuery.Data
    ) {
      // Only the name and value are written here; the surrounding object braces come from whoever
      // calls this adapter.
      writer.name("introductionRecommendations")
      IntroductionRecommendations.obj().nullable().toJson(writer,
          customScalarAdapters, value.introductionRecommendations)
    }
  }

  public object IntroductionRecommendations :
      Adapter<IntroductionRecommendationsQuery.IntroductionRecommendations> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "model",
      "version",
      "recommendedUsers"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IntroductionRecommendationsQuery.IntroductionRecommendations {
      var _model: String? = null
      var _version: String? = null
      // Unlike model and version, this field is read without nullable(), so a JSON null is not
      // accepted as null for it.
      var _recommendedUsers: IntroductionRecommendationsQuery.RecommendedUsers? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _model = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _recommendedUsers = RecommendedUsers.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // model and version stay null when they are missing, but a response lacking recommendedUsers
      // fails here with a NullPointerException from the !!.
      return IntroductionRecommendationsQuery.IntroductionRecommendations(
        model = _model,
        version = _version,
        recommendedUsers = _recommendedUsers!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IntroductionRecommendationsQuery.IntroductionRecommendations
    ) {
      writer.name("model")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.model)

      writer.name("version")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.version)

      writer.name("recommendedUsers")
      RecommendedUsers.obj().toJson(writer, customScalarAdapters, value.recommendedUsers)
    }
  }

  public object RecommendedUsers :
      Adapter<IntroductionRecommendationsQuery.RecommendedUsers> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "edges"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IntroductionRecommendationsQuery.RecommendedUsers {
      // This is a nullable list of nullable edges. For example, "edges": [null, {"node": null}]
      // yields a two-element list whose first entry is null, and "edges": null yields a null list.
      var _edges: List<IntroductionRecommendationsQuery.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IntroductionRecommendationsQuery.RecommendedUsers(
        edges = _edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IntroductionRecommendationsQuery.RecommendedUsers
    ) {
      writer.name("edges")
      // The wrapper chain must mirror the one in fromJson, so that a list read in can be written
      // back in the same shape.
      Edge.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.edges)
    }
  }

  public object Edge : Adapter<IntroductionRecommendationsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "node"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IntroductionRecommendationsQuery.Edge {
      var _node: IntroductionRecommendationsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null node is kept as null inside the Edge instead of dropping the edge.
          0 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IntroductionRecommendationsQuery.Edge(
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IntroductionRecommendationsQuery.Edge
    ) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<IntroductionRecommendationsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf(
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

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IntroductionRecommendationsQuery.Node {
      // Each local starts as null, so any key absent from the response stays null unless it is one
      // of the two checked with !! below.
      var _id: String? = null
      var _auth0UserId: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _avatar: String? = null
      var _primaryStatus: String? = null
      var _spokenLanguages: List<IntroductionRecommendationsQuery.SpokenLanguage>? = null
      var _currentCity: IntroductionRecommendationsQuery.CurrentCity? = null
      var _profession: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is the UUID4 custom scalar. Its adapter is looked up in customScalarAdapters and
          // typed as String, so the mapping registered for UUID4 decides how the JSON value
          // becomes that string.
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          1 -> _auth0UserId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _primaryStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // No nullable() sits inside list(), so the list itself may be null but each language
          // entry must be an object.
          6 -> _spokenLanguages = SpokenLanguage.obj().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> _currentCity = CurrentCity.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _profession = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and auth0UserId are required; if either is missing, construction throws a
      // NullPointerException. The other seven fields default to null.
      return IntroductionRecommendationsQuery.Node(
        id = _id!!,
        auth0UserId = _auth0UserId!!,
        firstName = _firstName,
        lastName = _lastName,
        avatar = _avatar,
        primaryStatus = _primaryStatus,
        spokenLanguages = _spokenLanguages,
        currentCity = _currentCity,
        profession = _profession
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IntroductionRecommendationsQuery.Node
    ) {
      writer.name("id")
      // This goes through the same UUID4 adapter that fromJson uses, so an id read in is written
      // out in the same form.
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer,
          customScalarAdapters, value.id)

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
      // A null list is written as JSON null, and a present list as an array of objects.
      SpokenLanguage.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.spokenLanguages)

      writer.name("currentCity")
      CurrentCity.obj().nullable().toJson(writer, customScalarAdapters,
          value.currentCity)

      writer.name("profession")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profession)
    }
  }

  public object SpokenLanguage : Adapter<IntroductionRecommendationsQuery.SpokenLanguage> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "displayName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IntroductionRecommendationsQuery.SpokenLanguage {
      // If displayName is missing, the SpokenLanguage is still built, with a null name.
      var _displayName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IntroductionRecommendationsQuery.SpokenLanguage(
        displayName = _displayName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IntroductionRecommendationsQuery.SpokenLanguage
    ) {
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }

  /**
   * All three city fields are nullable, so any subset may be missing, and each missing field
   * simply stays null.
   */
  public object CurrentCity : Adapter<IntroductionRecommendationsQuery.CurrentCity> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "adminDivisionName",
      "countryName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        IntroductionRecommendationsQuery.CurrentCity {
      var _name: String? = null
      var _adminDivisionName: String? = null
      var _countryName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both this branch and its neighbours only assign; a key repeated in the JSON would
          // overwrite the earlier value.
          1 -> _adminDivisionName = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _countryName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return IntroductionRecommendationsQuery.CurrentCity(
        name = _name,
        adminDivisionName = _adminDivisionName,
        countryName = _countryName
      )
    }

    /**
     * Every name is written even when its value is null, so a city with no fields set is written
     * with all three keys set to null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: IntroductionRecommendationsQuery.CurrentCity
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
