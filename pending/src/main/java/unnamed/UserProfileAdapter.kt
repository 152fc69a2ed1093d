/*
 * Converts a user node between JSON and UserNode5. Reading matches names with selectName against
 * RESPONSE_NAMES and fills one local per index, building the node when no index matches; writing
 * emits every field in the same order. id uses the scalar adapter registered for Uuids.uuid4,
 * currentCity uses LocationAdapter5 wrapped as optional and nullable, and the rest use string
 * adapters.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UserProfileAdapter : JsonFieldAdapter<UserNode5> {
    /**
     * Index i here must match branch i in fromJson, so add or reorder names in both places.
     */
    val RESPONSE_NAMES = listOf("id", "auth0UserId", "firstName", "lastName", "avatar",
        "primaryStatus", "currentCity", "profession")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): UserNode5 {
        var id: String? = null
        var auth0UserId: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var avatar: String? = null
        var primaryStatus: String? = null
        var currentCity: CurrentCity7? = null
        var profession: String? = null
        // The reader must already be positioned inside the object, because no beginObject or
        // endObject is called here.
        while (true) {
            // An index outside 0..7 falls to the else branch, which ends the read and builds the
            // node from what was collected.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.adapterFor<Any>(Uuids.uuid4).fromJson(reader, customScalarAdapters) as String
                1 -> auth0UserId = BuiltinAdapters.stringAdapter.fromJson(reader, customScalarAdapters) as String
                2 -> firstName = BuiltinAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                3 -> lastName = BuiltinAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                4 -> avatar = BuiltinAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                5 -> primaryStatus = BuiltinAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                6 -> currentCity = BuiltinAdapters.nullable(BuiltinAdapters.optional(LocationAdapter5, false)).fromJson(reader, customScalarAdapters) as CurrentCity7?
                7 -> profession = BuiltinAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> {
                    // id and auth0UserId must have been read; if either is absent, !! throws
                    // NullPointerException, while the other six fields may stay null.
                    return UserNode5(
                        id!!,
                        auth0UserId!!,
                        firstName,
                        lastName,
                        avatar,
                        primaryStatus,
                        currentCity,
                        profession
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: ScalarAdapterRegistry, value: UserNode5) {
        // Only name/value pairs are written, so the caller must open and close the enclosing
        // object.
        writer.name("id")
        customScalarAdapters.adapterFor<Any>(Uuids.uuid4).toJson(writer, customScalarAdapters, value.id)
        writer.name("auth0UserId")
        BuiltinAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)
        writer.name("firstName")
        BuiltinAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        BuiltinAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("avatar")
        BuiltinAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
        writer.name("primaryStatus")
        BuiltinAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryStatus)
        writer.name("currentCity")
        // Mirrors the nullable(optional(...)) wrapping used in fromJson for this field.
        BuiltinAdapters.nullable(BuiltinAdapters.optional(LocationAdapter5, false)).toJson(writer, customScalarAdapters, value.currentCity)
        writer.name("profession")
        BuiltinAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.profession)
    }
}
