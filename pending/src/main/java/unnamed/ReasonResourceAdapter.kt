/*
 * Converts a ReasonResource to and from the fields of a JSON object through the static read and
 * write on the companion, which the abstract class itself does not call. read pulls reason as a
 * string and resource through Resource3Adapter, then builds the value. write emits the same two
 * names in a fixed order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

abstract class ReasonResourceAdapter : Adapter<ReasonResource> {
    companion object {
        val RESPONSE_NAMES: List<String> = listOf("reason", "resource")

        @JvmStatic
        fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ReasonResource {
            var reason: String? = null
            var resource: Resource3? = null

            while (true) {
                // The loop ends at the first name whose index is outside 0 to 1, and a repeated
                // name keeps its last value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> reason = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> resource = Adapters.obj(Resource3Adapter,false)
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required, so the !! throws if either was absent.
            return ReasonResource(
                reason!!,
                resource!!
            )
        }

        @JvmStatic
        fun write(
            writer: JsonWriter2,
            customScalarAdapters: CustomScalarAdapters,
            value: ReasonResource
        ) {

            writer.name("reason")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.reason)
            writer.name("resource")
            // resource is written through the same obj(Resource3Adapter, false) wrapper that read
            // uses, so read and write stay symmetric.
            Adapters.obj(Resource3Adapter, false)
                .toJson(writer, customScalarAdapters, value.resource)

        }
    }
}
