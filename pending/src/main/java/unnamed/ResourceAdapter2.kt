/*
 * Apollo adapter that maps a ResourceResult to and from a JSON object with uniqueId, timeSpent and
 * resource fields. fromJson accepts the fields in whatever order they arrive and stops at the
 * first name selectName does not match. toJson writes them in list order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ResourceAdapter2 : Adapter<ResourceResult> {
    /**
     * Each name's index in this list must match its branch in fromJson.
     */
    val RESPONSE_NAMES = listOf("uniqueId", "timeSpent", "resource")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourceResult {
        var uniqueId: Any? = null
        var timeSpent: Int? = null
        var resource: Resource? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> uniqueId = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> timeSpent = IntAdapter.fromJson(reader, customScalarAdapters)
                // resource is read as a nested object through ResourceAdapter.
                2 -> resource = ResourceAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A field that was absent or null makes its !! throw here.
        return ResourceResult(
            uniqueId = uniqueId!!,
            timeSpent = timeSpent!!,
            resource = resource!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResourceResult) {
        writer.name("uniqueId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.uniqueId)
        writer.name("timeSpent")
        IntAdapter.toJson(writer, customScalarAdapters, value.timeSpent)
        writer.name("resource")
        ResourceAdapter.obj(false).toJson(writer, customScalarAdapters, value.resource)
    }
}
