/*
 * Apollo adapter for a response whose only field is a nullable user, delegating the user object to
 * PermissionsAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserResponseAdapter2 : Adapter<UserResponse> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserResponse {
        var user: UserResponse.User? = null
        // The loop runs while the next key is "user" and stops at the first other key or the end
        // of the object; a repeated "user" keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            user = PermissionsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        }
        return UserResponse(user)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserResponse) {
        // The key is always written; a null user is written as a JSON null through the nullable
        // wrapper.
        writer.name("user")
        PermissionsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.user)
    }
}
