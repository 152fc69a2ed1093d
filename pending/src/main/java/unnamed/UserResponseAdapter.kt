/*
 * An Apollo adapter that reads and writes ReactionNodeUser objects field by field. fromJson
 * repeatedly matches the next name against KEYS and stores the value in a local, stopping when no
 * known index comes back, then builds the object. id goes through the custom scalar adapter
 * registered for Uuids.uuid4, auth0UserId through the non-null string adapter, and the other six
 * fields through the nullable string adapter. toJson writes all eight names in the same order as
 * KEYS.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UserResponseAdapter : Adapter<ReactionNodeUser> {
    /**
     * Each position here is the index matched in the when inside fromJson, so reordering or
     * inserting keys requires renumbering those branches.
     */
    val KEYS = ListFactory.listOf(
        arrayOf(
            "id",
            "auth0UserId",
            "firstName",
            "lastName",
            "avatar",
            "email",
            "profession",
            "primaryStatus"
        )
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ReactionNodeUser {
        var id: String? = null
        var auth0UserId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var avatar: String? = null
        var email: String? = null
        var profession: String? = null
        var primaryStatus: String? = null

        // selectName returns the index of the matched key in KEYS. Any result outside 0..7 reaches
        // the else branch and ends the loop. A key that appears twice keeps its last value.
        loop@ while (true) {
            when (reader.selectName(KEYS)) {
                0 -> id = customScalarAdapters.responseAdapterFor(Uuids.uuid4).fromJson(reader, customScalarAdapters)
                1 -> auth0UserId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> firstName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> lastName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> avatar = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> email = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> profession = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> primaryStatus = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // id and auth0UserId are asserted non-null, so a response lacking either throws
        // NullPointerException here. Missing optional fields stay null.
        return ReactionNodeUser(
            id = id!!,
            auth0UserId = auth0UserId!!,
            firstName = firstName,
            lastName = lastName,
            avatar = avatar,
            email = email,
            profession = profession,
            primaryStatus = primaryStatus
        )
    }

    /**
     * Optional fields that are null are still written, as JSON null through the nullable adapter,
     * so every name always appears in the output.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ReactionNodeUser) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor(Uuids.uuid4).toJson(writer, customScalarAdapters, value.id)

        writer.name("auth0UserId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)

        writer.name("firstName")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

        writer.name("lastName")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

        writer.name("avatar")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)

        writer.name("email")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

        writer.name("profession")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.profession)

        writer.name("primaryStatus")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryStatus)
    }
}
