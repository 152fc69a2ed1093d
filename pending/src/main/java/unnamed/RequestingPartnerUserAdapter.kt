/*
 * Converts RequestingPartnerQuery.User to and from JSON with four nullable fields. id, name and
 * headline are strings, and avatarAsset is a nested object handled by AvatarAssetAdapter. Reading
 * ends when selectName returns anything outside 0 to 3, and any field not read stays null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RequestingPartnerUserAdapter : Adapter<RequestingPartnerQuery.User> {
    val FIELD_NAMES = listOf("id", "name", "headline", "avatarAsset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestingPartnerQuery.User {
        var id: String? = null
        var name: String? = null
        var headline: String? = null
        var avatarAsset: RequestingPartnerQuery.AvatarAsset? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() makes the adapter open and close the nested JSON object, and nullable()
                // lets a JSON null yield a null avatarAsset.
                3 -> avatarAsset = AvatarAssetAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return RequestingPartnerQuery.User(
            id = id,
            name = name,
            headline = headline,
            avatarAsset = avatarAsset
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestingPartnerQuery.User) {
        // All four names are always written, and null values are written as JSON null rather than
        // left out. The caller opens the enclosing object.
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("headline")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
        writer.name("avatarAsset")
        AvatarAssetAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.avatarAsset)
    }
}
