/*
 * Apollo adapter that maps a user JSON object to UserFragmentGQL and back. fromJson walks the keys
 * with selectName and stores each decoded value in a local chosen by its index in RESPONSE_NAMES.
 * It builds the fragment once selectName reports no further listed key. toJson writes all ten
 * fields in the same order with the same adapter for each field, so a written object reads back
 * through fromJson.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import fragment.UserFragmentGQL

object UserProfileAdapter9: Adapter<UserFragmentGQL> {

    /**
     * Order matters here: each position is both the index selectName returns and the when branch
     * that decodes it, so inserting a name shifts every later branch.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "auth0UserId",
        "firstName",
        "lastName",
        "profession",
        "userNetworks",
        "avatar",
        "primaryStatus",
        "roles",
        "location"
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): UserFragmentGQL {
        var id: String? = null
        var auth0UserId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var profession: String? = null
        // userNetworks allows a null list and null entries, while roles requires both the list and
        // its entries. The adapters chosen for reading and writing match this.
        var userNetworks: List<ImageCard2?>? = null
        var avatar: String? = null
        var primaryStatus: String? = null
        var roles: List<NetworkRole2?>? = null
        var location: LatLng? = null

        while (true) {
            // Only id, auth0UserId and roles are forced non-null at build time. If any of them was
            // absent, its !! throws a NullPointerException, while the other seven fields simply
            // stay null.
            when (reader.selectName(RESPONSE_NAMES)) {
                // id is decoded by whatever adapter customScalarAdapters registers for the
                // Uuids.uuid4 custom scalar, then cast to String.
                0 -> id = customScalarAdapters.responseAdapterFor(Uuids.uuid4).fromJson(reader, customScalarAdapters) as String?
                1 -> auth0UserId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters) as String?
                2 -> firstName = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                3 -> lastName = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                4 -> profession = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                5 -> userNetworks = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ImageCardAdapter, false)))).fromJson(reader, customScalarAdapters) as List<ImageCard2?>?
                6 -> avatar = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                7 -> primaryStatus = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                8 -> roles = Adapters.list(Adapters.obj(NetworkRoleAdapter, false)).fromJson(reader, customScalarAdapters)
                9 -> location = Adapters.nullable(Adapters.obj(LatLngAdapter, false)).fromJson(reader, customScalarAdapters) as LatLng?
                else -> return UserFragmentGQL(
                    id = id!!,
                    auth0UserId = auth0UserId!!,
                    firstName = firstName,
                    lastName = lastName,
                    profession = profession,
                    userNetworks = userNetworks,
                    avatar = avatar,
                    primaryStatus = primaryStatus,
                    roles = roles!!,
                    location = location,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: UserFragmentGQL) {
        writer.name("id")
        // Writes id through the same custom scalar adapter used for reading, so both directions
        // share one format.
        customScalarAdapters.responseAdapterFor(Uuids.uuid4).toJson(writer, customScalarAdapters, value.id)

        writer.name("auth0UserId")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)

        writer.name("firstName")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

        writer.name("lastName")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

        writer.name("profession")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.profession)

        writer.name("userNetworks")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ImageCardAdapter, false)))).toJson(writer, customScalarAdapters, value.userNetworks)

        writer.name("avatar")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)

        writer.name("primaryStatus")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryStatus)

        writer.name("roles")
        Adapters.list(Adapters.obj(NetworkRoleAdapter, false)).toJson(writer, customScalarAdapters, value.roles)

        writer.name("location")
        // location is written as JSON null when absent, through the nullable wrapper around
        // LatLngAdapter.
        Adapters.nullable(Adapters.obj(LatLngAdapter, false)).toJson(writer, customScalarAdapters, value.location)
    }
}
