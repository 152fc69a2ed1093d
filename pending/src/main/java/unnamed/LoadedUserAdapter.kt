/*
 * Converts a LoadedUser to and from Apollo JSON. fromJson reads fields in whatever order they
 * arrive, dispatching on each name's position in RESPONSE_NAMES, and builds the object once no
 * further listed name comes back. toJson writes the same eight fields in a fixed order. id goes
 * through the adapter registered for IdScalar.type, location through Location2Adapter, and the
 * rest through the built-in string adapters.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object LoadedUserAdapter : Adapter<LoadedUser> {

    /**
     * fromJson's when branches depend on these positions, so any insertion or reordering here must
     * be mirrored there.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "auth0UserId",
        "avatar",
        "firstName",
        "lastName",
        "workBio",
        "primaryStatus",
        "location"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoadedUser {
        var id: String? = null
        var auth0UserId: String? = null
        var avatar: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var workBio: String? = null
        var primaryStatus: String? = null
        var location: NetworkMemberLocation? = null
        while (true) {
            // selectName gives a name's position in RESPONSE_NAMES, e.g. 7 routes to location; any
            // result outside 0..7 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(IdScalar.type)
                    .fromJson(reader, customScalarAdapters)

                1 -> auth0UserId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> avatar = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> firstName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> lastName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> workBio = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> primaryStatus = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Wrapped in nullable so that a JSON null gives a null location instead of
                // reaching Location2Adapter.
                7 -> location = Adapters.nullable(Adapters.obj(Location2Adapter, false))
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // id and auth0UserId are required: if either never appeared, !! throws
        // NullPointerException; every other field may stay null.
        return LoadedUser(
            id = id!!,
            auth0UserId = auth0UserId!!,
            avatar = avatar,
            firstName = firstName,
            lastName = lastName,
            workBio = workBio,
            primaryStatus = primaryStatus,
            location = location
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoadedUser
    ) {
        // Only name/value pairs are written here; no beginObject or endObject is emitted, so the
        // enclosing object comes from the caller.
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(IdScalar.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("auth0UserId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)
        writer.name("avatar")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
        writer.name("firstName")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("workBio")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.workBio)
        writer.name("primaryStatus")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryStatus)
        writer.name("location")
        Adapters.nullable(Adapters.obj(Location2Adapter, false))
            .toJson(writer, customScalarAdapters, value.location)
    }
}
