/*
 * Reads and writes a Profile as flat JSON fields. fromJson fills locals by the index selectName
 * returns against RESPONSE_NAMES and builds the Profile once no further name matches, and toJson
 * writes the same keys in the same order. Neither method opens or closes the enclosing object, so
 * the caller must do it.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProfileAdapter : Adapter<Profile> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Profile {

        var followersCount: String? = null
        var firstName: String? = null
        var avatar: String? = null
        var lastName: String? = null
        var auth0UserId: String? = null
        var primaryStatus: String? = null

        // A repeated key overwrites the earlier value, and nullable fields absent from the input
        // stay null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> followersCount = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> avatar = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> lastName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // auth0UserId is read with the non-null StringAdapter, and the !! on return throws
                // a NullPointerException if the key never appears.
                4 -> auth0UserId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> primaryStatus = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return Profile(

                    followersCount = followersCount,
                    firstName = firstName,
                    avatar = avatar,
                    lastName = lastName,
                    auth0UserId = auth0UserId!!,
                    primaryStatus = primaryStatus
                )
            }
        }

    }

    /**
     * Every writer.name call is followed by exactly one value, so names and adapter calls must
     * stay paired.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Profile) {
        writer.name("status")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.followersCount)
        writer.name("firstName")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("avatar")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
        writer.name("lastName")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("auth0UserId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)
        writer.name("primaryStatus")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryStatus)
    }


    /**
     * Each name's position is the case number fromJson matches, so reordering this list without
     * those cases misassigns fields.
     */
    val RESPONSE_NAMES = listOf("status", "firstName", "avatar", "lastName", "auth0UserId", "primaryStatus")
}
