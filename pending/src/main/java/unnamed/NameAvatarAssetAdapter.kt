/*
 * Converts Author27 to and from GraphQL JSON fields with Apollo adapters. toJson writes name and
 * then avatarAsset, passing the nested object to AvatarAssetAdapter wrapped by obj and nullable,
 * so a JSON null becomes a null avatarAsset. fromJson accepts the fields in any order by matching
 * selectName indexes to FIELD_NAMES positions. It builds the result once selectName returns
 * neither 0 nor 1, and a name that was never read then throws NullPointerException.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NameAvatarAssetAdapter : Adapter<Author27> {
    val FIELD_NAMES: List<String> = listOf("name", "avatarAsset")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Author27
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("avatarAsset")
        AvatarAssetAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.avatarAsset)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Author27 {
        var name: String? = null
        var avatarAsset: AvatarAsset2? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    name = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    avatarAsset = AvatarAssetAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                }
                else -> {
                    return Author27(name!!, avatarAsset)
                }
            }
        }
    }
}
