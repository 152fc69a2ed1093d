/*
 * Maps the rejectPrimaryRequest field of a mutation response between JSON and
 * RejectPrimaryRequestResponse. BlockStatusAdapter handles the value behind nullable and optional
 * wrappers.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RejectPrimaryRequestAdapter :Adapter<RejectPrimaryRequestResponse> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectPrimaryRequestResponse {
        var _rejectPrimaryRequest: RejectPrimaryRequest? = null
        while (true) {
            // The name list has one entry, so only index 0 is handled. Any other selection ends
            // reading, and a missing field leaves the result null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _rejectPrimaryRequest = Adapters.nullable(Adapters.optional(BlockStatusAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return RejectPrimaryRequestResponse(
            rejectPrimaryRequest = _rejectPrimaryRequest
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RejectPrimaryRequestResponse) {
        // Writing mirrors reading: the same wrapped adapter serializes the value under the same
        // name.
        writer.name("rejectPrimaryRequest")
        Adapters.nullable(Adapters.optional(BlockStatusAdapter, false)).toJson(writer, customScalarAdapters, value.rejectPrimaryRequest)
    }

    val RESPONSE_NAMES = listOf("rejectPrimaryRequest")
}
