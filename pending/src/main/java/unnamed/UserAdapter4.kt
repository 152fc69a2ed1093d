/*
 * Converts a user node between Apollo JSON and a Node value, field by field. toJson writes seven
 * fields in a fixed order. fromJson accepts names in any order by matching them against
 * RESPONSE_NAMES. The id goes through the custom scalar adapter registered for Uuids.uuid4,
 * auth0UserId uses the non-null string adapter, and the other five fields are nullable strings.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UserAdapter4 : Adapter<Node> {
  /**
   * selectName returns an index into this list, and the branches in fromJson depend on these
   * positions; reordering the list would write values into the wrong fields.
   */
  val RESPONSE_NAMES: List<String> =
    listOf("id", "auth0UserId", "firstName", "lastName", "avatar", "primaryStatus", "profession")

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Node
  ) {
    writer.name("id")
    // The adapter for the id is looked up from the passed customScalarAdapters, so its encoding
    // depends on what is registered under Uuids.uuid4.
    customScalarAdapters.responseAdapterFor<String>(Uuids.uuid4).toJson(writer, customScalarAdapters, value.id)
    writer.name("auth0UserId")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)
    writer.name("firstName")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("avatar")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
    writer.name("primaryStatus")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryStatus)
    writer.name("profession")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.profession)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      Node {
    var id: String? = null
    var auth0UserId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var avatar: String? = null
    var primaryStatus: String? = null
    var profession: String? = null

    while (true) {
      // Any index outside 0 to 6 ends the loop, leaving fields never seen at null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(Uuids.uuid4).fromJson(reader, customScalarAdapters)
        1 -> auth0UserId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        2 -> firstName = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> lastName = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> avatar = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> primaryStatus = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> profession = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing id or auth0UserId throws NullPointerException here, while absent nullable fields
    // stay null.
    return Node(
        id = id!!,
        auth0UserId = auth0UserId!!,
        firstName = firstName,
        lastName = lastName,
        avatar = avatar,
        primaryStatus = primaryStatus,
        profession = profession
    )
  }
}
