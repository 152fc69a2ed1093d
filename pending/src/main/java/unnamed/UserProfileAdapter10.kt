/*
 * Converts UserNode4 to and from Apollo JSON. toJson writes the seven fields in a fixed order, and
 * fromJson accepts them in any order, matching each name against RESPONSE_NAMES by index. The id
 * is handled by the custom scalar adapter registered for Uuids.Uuid4, so that adapter must be
 * present in customScalarAdapters.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapters

object UserProfileAdapter10 : Adapter<UserNode4> {
    /**
     * Writes only name and value pairs; it does not begin or end a JSON object itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserNode4) {
        writer.name("firstName")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("avatar")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
        writer.name("primaryStatus")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryStatus)
        writer.name("profession")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.profession)
        writer.name("auth0UserId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(Uuids.Uuid4).toJson(writer, customScalarAdapters, value.id)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserNode4 {
        var firstName: String? = null
        var lastName: String? = null
        var avatar: String? = null
        var primaryStatus: String? = null
        var profession: String? = null
        var auth0UserId: String? = null
        var id: String? = null
        // Each index returned by selectName picks a when branch, and any index outside 0 to 6 ends
        // the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> firstName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> avatar = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> primaryStatus = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> profession = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> auth0UserId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> id = customScalarAdapters.responseAdapterFor<String>(Uuids.Uuid4).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The five nullable fields stay null when absent, but if auth0UserId or id never appeared,
        // the !! throws NullPointerException.
        return UserNode4(
            firstName = firstName,
            lastName = lastName,
            avatar = avatar,
            primaryStatus = primaryStatus,
            profession = profession,
            auth0UserId = auth0UserId!!,
            id = id!!
        )
    }

    /**
     * Positions must match the when branches in fromJson; for example, "auth0UserId" at position 5
     * is read by branch 5 with the non-null string adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "firstName",
        "lastName",
        "avatar",
        "primaryStatus",
        "profession",
        "auth0UserId",
        "id",
    )
}
