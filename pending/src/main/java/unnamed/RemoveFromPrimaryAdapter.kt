/*
 * Converts the RemoveFromPrimary response between JSON and object form through its single
 * removeFromPrimary field, handing the nested object to RelationshipStatusAdapter wrapped as
 * nullable.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object RemoveFromPrimaryAdapter : Adapter<RemoveFromPrimary> {
    val RESPONSE_NAMES: List<String> = listOf("removeFromPrimary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : RemoveFromPrimary {
        var removeFromPrimary: RemoveFromPrimary.RemoveFromPrimary? = null

        // Each pass reads one field name: index 0 matches removeFromPrimary, and any other result
        // ends the loop, so a missing field leaves the value null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> removeFromPrimary = RelationshipStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return RemoveFromPrimary(removeFromPrimary)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RemoveFromPrimary) {
        writer.name("removeFromPrimary")
        RelationshipStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.removeFromPrimary)
    }
}
