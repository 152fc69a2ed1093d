/*
 * Converts UserPermissionState to and from Apollo JSON. It reads fields in any order by their
 * index in RESPONSE_NAMES and writes permissions, then limitChat.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object PermissionsAdapter : Adapter<UserPermissionState> {

    val RESPONSE_NAMES = listOf("permissions","limitChat")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): UserPermissionState {
        var permissions: UserPermissions? = null
        var limitChat: Boolean? = null
        loop@while (true) {
            // Index 0 is permissions and 1 is limitChat. Any other result from selectName ends the
            // loop, and if a name repeats, its last value wins.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> permissions = nullable(optional(CreateEventsAdapter, false)).fromJson(reader, customScalarAdapters)
                1 -> limitChat = booleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UserPermissionState(
            permissions = permissions,
            limitChat = limitChat!!
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: UserPermissionState) {
        writer.name("permissions")
        // A null permissions value is written as JSON null under its name.
        nullable(optional(CreateEventsAdapter, false)).toJson(writer, customScalarAdapters, value.permissions)
        writer.name("limitChat")
        booleanAdapter.toJson(writer, customScalarAdapters, value.limitChat)
    }
}
