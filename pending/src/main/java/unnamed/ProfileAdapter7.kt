/*
 * Reads and writes Author14 objects with Apollo JSON. fromJson keeps selecting field names until
 * an unmatched result ends the loop, then builds the object from whatever was read. Fields that
 * were absent stay null. toJson writes both fields in a fixed order, including null values.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object ProfileAdapter7 : ResponseFieldAdapter<Author14> {
    /**
     * The list order must match the indices in fromJson's when branches.
     */
    val RESPONSE_NAMES = listOf("name", "avatarAsset")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): Author14 {
        var name: String? = null
        var avatarAsset: AvatarAsset? = null

        while (true) {
            // selectName returns the index into RESPONSE_NAMES, so 0 is name and 1 is avatarAsset,
            // and any other result breaks out.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = BuiltInAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> avatarAsset = BuiltInAdapters.nullable(BuiltInAdapters.optional(UrlAdapter67, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Author14(name, avatarAsset)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: ScalarAdapterRegistry, value: Author14) {
        writer.name("name")
        BuiltInAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("avatarAsset")
        BuiltInAdapters.nullable(BuiltInAdapters.optional(UrlAdapter67, false))
            .toJson(writer, customScalarAdapters, value.avatarAsset)
    }
}
