/*
 * Turns a JSON object with one field, primaryRequests, into a PrimaryRequestsHolder and back,
 * handing the nested value to ConnectionAdapter7 through Adapters.obj in both directions. Neither
 * method opens or closes the surrounding object, so the caller must already have the reader or
 * writer positioned inside it.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PrimaryRequestsAdapter : Adapter<PrimaryRequestsHolder> {
    val PRIMARY_FIELDS = listOf("primaryRequests")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PrimaryRequestsHolder {
        var primaryRequests: PrimaryRequests? = null

        while(true) {
            // The loop ends at the first index outside PRIMARY_FIELDS.
            var fieldIndex = reader.selectName(PRIMARY_FIELDS)
            
            when(fieldIndex) {
                0 -> {
                    // If primaryRequests appears more than once, the last value read replaces the
                    // earlier ones.
                    primaryRequests = Adapters.obj(ConnectionAdapter7, false).fromJson(reader, customScalarAdapters)
                }

                else -> {
                    break
                }
            }
        }

        // primaryRequests is required; its absence throws here.
        return PrimaryRequestsHolder(primaryRequests!!)
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PrimaryRequestsHolder
    ) {
        writer.name("primaryRequests")
        // The same obj wrapper as in fromJson is used, so the value round-trips in one shape.
        Adapters.obj(ConnectionAdapter7, false).toJson(writer, customScalarAdapters, value.primaryRequests)
    }
}
