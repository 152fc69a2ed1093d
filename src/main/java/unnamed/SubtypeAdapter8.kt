/*
 * Reads and writes a ResourceEvent as JSON holding one string field, subtype, through Apollo's
 * JsonReader and JsonWriter.
 */
package unnamed

import com.apollographql.apollo3.api.StringAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

abstract class SubtypeAdapter8 : Adapter<ResourceEvent> {

    companion object {
        @JvmField
        val SUBTYPE_FIELD_NAMES: List<String> = listOf("subtype")

        @JvmStatic
        fun fromJson(jsonReader3: JsonReader, customScalarAdapters: CustomScalarAdapters): ResourceEvent {
            var str: String? = null
            // selectName returns 0 for subtype, and the loop ends on any other result; a repeated
            // subtype keeps the last value read.
            while (jsonReader3.selectName(SUBTYPE_FIELD_NAMES) == 0) {
                str = StringAdapter.fromJson(jsonReader3, customScalarAdapters)
            }
            // If subtype never appears, str is still null and !! throws.
            return ResourceEvent(str!!)
        }

        @JvmStatic
        fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, resourceEvent: ResourceEvent) {
            // Writes the same field name that fromJson looks for, so the output reads back into an
            // equal subtype.
            jsonWriter.name("subtype")
            StringAdapter.toJson(jsonWriter, customScalarAdapters, resourceEvent.subtype)
        }
    }
}
