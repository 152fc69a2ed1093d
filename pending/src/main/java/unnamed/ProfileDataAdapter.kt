/*
 * Converts an AuthorNode3 to and from JSON with Apollo adapters. fromJson matches each field name
 * against FIELD_NAMES and hands its value to a string, custom-scalar, object or list adapter, then
 * builds the node when the loop ends. toJson writes the same ten fields in the same order. id goes
 * through the adapter registered for the uuid4 custom scalar, and currentCity and spokenLanguages
 * use LocationAdapter2 and DisplayNameAdapter3.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProfileDataAdapter : Adapter<AuthorNode3> {
    /**
     * The positions in this list are the indices that selectName returns in fromJson. Reordering
     * or inserting a name must be matched in the when branches.
     */
    val FIELD_NAMES =
        listOf(
            "status",
            "firstName",
            "avatar",
            "lastName",
            "id",
            "auth0UserId",
            "primaryStatus",
            "profession",
            "currentCity",
            "spokenLanguages",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AuthorNode3 {
        var status: String? = null
        var firstName: String? = null
        var avatar: String? = null
        var lastName: String? = null
        var id: String? = null
        var auth0UserId: String? = null
        var primaryStatus: String? = null
        var profession: String? = null
        var currentCity: CurrentCity5? = null
        var spokenLanguages: List<SpokenLanguage>? = null
        loop@ while (true) {
            // Any result other than 0 to 9 ends the loop, and the node is built from whatever was
            // read so far.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // id is decoded by whatever adapter is registered for the uuid4 custom scalar, and
                // the result is treated as a String.
                4 -> id = customScalarAdapters.responseAdapterFor<String>(uuid4).fromJson(reader, customScalarAdapters)
                5 -> auth0UserId = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> primaryStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> profession = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj(false) reads the nested object unbuffered, and nullable accepts a JSON null.
                // For spokenLanguages, list applies the object adapter to each element.
                8 -> currentCity = LocationAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                9 -> spokenLanguages = DisplayNameAdapter3.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // id and auth0UserId are required, so if either was never read, the !! throws a
        // NullPointerException. Every other field may stay null.
        return AuthorNode3(
            status = status,
            firstName = firstName,
            avatar = avatar,
            lastName = lastName,
            id = id!!,
            auth0UserId = auth0UserId!!,
            primaryStatus = primaryStatus,
            profession = profession,
            currentCity = currentCity,
            spokenLanguages = spokenLanguages,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AuthorNode3,
    ) {
        // Each name call is followed by exactly one value write. The nullable adapters write a
        // JSON null for absent optional fields.
        writer.name("status")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("avatar")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(uuid4).toJson(writer, customScalarAdapters, value.id)
        writer.name("auth0UserId")
        StringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)
        writer.name("primaryStatus")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryStatus)
        writer.name("profession")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.profession)
        writer.name("currentCity")
        LocationAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.currentCity)
        writer.name("spokenLanguages")
        DisplayNameAdapter3.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.spokenLanguages)
    }
}
