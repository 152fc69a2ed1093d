/*
 * Converts a ProfileModel to and from JSON holding one optional profile object, whose contents are
 * delegated to ProfileAdapter through a nullable wrapper. read() keeps the last profile seen until
 * the name loop ends.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object ProfileAdapter4 : FieldAdapter<ProfileModel> {
    private val RESPONSE_NAMES = listOf("profile")

    /**
     * profile is optional: it stays null when the field is absent, and no !! check applies.
     */
    override fun read(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): ProfileModel {
        var profile: BanInput? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> profile = FieldAdapters.nullable(FieldAdapters.obj(ProfileAdapter, false)).read(reader, customScalarAdapters)
                else -> return ProfileModel(profile = profile)
            }
        }
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: ScalarAdapterRegistry, value: ProfileModel) {
        writer.name("profile")
        // The name is written even when value.profile is null, and the nullable wrapper handles
        // that null for read() to restore.
        FieldAdapters.nullable(FieldAdapters.obj(ProfileAdapter, false)).write(writer, customScalarAdapters, value.profile)
    }
}
