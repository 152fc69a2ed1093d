/*
 * Converts a profile GraphQL result between JSON and ProfileResult. Reading first collects
 * `__typename`, then rewinds so the profile fragment is read from the same object. Writing emits
 * `__typename` followed by the fragment's fields.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object TypenameAdapter35 : Adapter<ProfileResult> {
    val typenameFields = listOf("__typename")

    override fun read(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): ProfileResult {
        var string: String? = null
        // The loop stops as soon as `selectName` reports anything other than `__typename`.
        // Rewinding lets the fragment adapter see every field, and a missing `__typename` makes
        // the `!!` below throw.
        while (reader.selectName(typenameFields) == 0) {
            string = Adapters.stringAdapter.read(reader, customScalarAdapters)
        }
        reader.rewind()
        return ProfileResult(
            profileFragment = FieldAdapters.readProfileFragment(reader, customScalarAdapters),
            __typename = string!!,
        )
    }

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: ProfileResult,
    ) {
        writer.name("__typename")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.__typename)
        FieldAdapters.writeProfileFragment(writer, customScalarAdapters, value.profileFragment)
    }
}
