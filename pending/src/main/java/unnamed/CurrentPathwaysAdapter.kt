/*
 * Converts the `currentPathways` GraphQL response field to and from `CurrentPathwaysData`. The
 * field is a nullable list of nullable objects, and `CollectionAdapter` handles each element. Both
 * directions use the same adapter chain, so they agree on nullability and shape.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CurrentPathwaysAdapter : Adapter<CurrentPathwaysData> {
    /**
     * `selectName` returns 0 only when the reader's next field name matches this entry.
     */
    val RESPONSE_NAMES: List<String> = listOf("currentPathways")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentPathwaysData) {
        writer.name("currentPathways")
        // `obj(false)` wraps each element's adapter. The inner `nullable` allows null list items,
        // and the outer `nullable` allows the whole list to be null.
        CollectionAdapter.obj(false).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.currentPathways)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPathwaysData {
        var list: List<Any?>? = null
        // Reading stops at the first name that is not `currentPathways`. If the field never
        // matches, `list` stays null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            list = CollectionAdapter.obj(false).nullable().list().nullable()
                .fromJson(reader, customScalarAdapters)
        }
        return CurrentPathwaysData(list)
    }
}
