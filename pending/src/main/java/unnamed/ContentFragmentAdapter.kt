/*
 * Converts a JSON object to a ContentFragment and back. fromJson reads only __typename, then
 * rewinds so FieldAdapters parses the same object into the content fields. toJson writes
 * __typename and lets FieldAdapters add its fields to the same object, which the caller opens and
 * closes.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentFragmentAdapter : Adapter<ContentFragment> {

    val keys: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentFragment {
        var typename: String? = null

        while (true) {
            // Any result other than 0 ends the loop, so this pass reads nothing but __typename.
            when (reader.selectName(keys)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinds so FieldAdapters reads the same object again from its first field.
        reader.rewind()
        val contentFields = FieldAdapters.fromJson(reader, customScalarAdapters)

        // __typename is required, so a response without it throws here.
        return ContentFragment(
            __typename = typename!!,
            contentFieldsFields = contentFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentFragment) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // FieldAdapters writes after __typename, so its fields follow it in the same object.
        FieldAdapters.toJson(writer, customScalarAdapters, value.contentFieldsFields)
    }
}
