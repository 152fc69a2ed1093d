/*
 * Maps a user object between Apollo JSON and UserNode7. fromJson keeps one nullable local per
 * field and fills each one as selectName matches its key. It builds the node once selectName
 * reports no further match, and it requires id, blockedByMe and auth0UserId. toJson writes all
 * seven keys back in list order, and the custom scalar adapter for Uuids.uuid4 handles id in both
 * directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserFieldsAdapter : Adapter<UserNode7> {
    /**
     * Positions in this list are the branch numbers in fromJson, so reordering entries changes
     * which adapter reads each key.
     */
    private val RESPONSE_NAMES =
        listOf(
            "id",
            "blockedByMe",
            "firstName",
            "lastName",
            "avatar",
            "auth0UserId",
            "profession",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UserNode7 {
        // Locals start null so that a key absent from the JSON leaves its field unset, and
        // optional fields then stay null in the node.
        var id: String? = null
        var blockedByMe: Boolean? = null
        var firstName: String? = null
        var lastName: String? = null
        var avatar: String? = null
        var auth0UserId: String? = null
        var profession: String? = null
        // For an object holding only id, blockedByMe set to false and auth0UserId, those three
        // locals are filled and the rest stay null. The else branch then returns a node. Without
        // blockedByMe, its !! throws.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // id is read through whatever adapter customScalarAdapters holds for the
                // Uuids.uuid4 scalar, and that adapter must produce a String.
                0 ->
                    id = customScalarAdapters.responseAdapterFor<String>(Uuids.uuid4)
                        .fromJson(
                            reader,
                            customScalarAdapters,
                        )
                1 -> blockedByMe = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> firstName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> lastName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> avatar = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> auth0UserId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> profession = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else ->
                    return UserNode7(
                        id = id!!,
                        blockedByMe = blockedByMe!!,
                        firstName = firstName,
                        lastName = lastName,
                        avatar = avatar,
                        auth0UserId = auth0UserId!!,
                        profession = profession,
                    )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UserNode7,
    ) {
        // Nullable fields are still written with their key, passing null to NullableStringAdapter
        // when absent.
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(Uuids.uuid4).toJson(writer, customScalarAdapters, value.id)
        writer.name("blockedByMe")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.blockedByMe)
        writer.name("firstName")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("avatar")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
        writer.name("auth0UserId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)
        writer.name("profession")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.profession)
    }
}
