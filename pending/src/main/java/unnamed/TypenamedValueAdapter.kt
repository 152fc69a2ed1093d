/*
 * Apollo adapter for TypenamedValue, which is a __typename plus a fragment handled by
 * CourseDetailsAdapter2. fromJson reads __typename, then rewinds so the fragment adapter parses
 * the same object. toJson writes __typename and then lets the fragment adapter append its own
 * fields.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object TypenamedValueAdapter : Adapter<TypenamedValue> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun toJson(
        writer: `JsonWriter2`,
        customScalarAdapters: CustomScalarAdapters,
        `value`: TypenamedValue,
    ) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value`.typename)
        CourseDetailsAdapter2.RESPONSE_NAMES
        CourseDetailsAdapter2.write(writer, customScalarAdapters, `value`.courseDetails)
    }

    override fun fromJson(reader: `JsonReader2`, customScalarAdapters: CustomScalarAdapters): TypenamedValue {
        var `__typename`: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> `__typename` = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Returns the reader to the start of the current object, so CourseDetailsAdapter2 sees all
        // the fields and not just those left after __typename.
        reader.rewind()
        val courseDetails = CourseDetailsAdapter2.parse(reader, customScalarAdapters)

        return TypenamedValue(
            typename = `__typename`!!,
            courseDetails = courseDetails
        )
    }
}
