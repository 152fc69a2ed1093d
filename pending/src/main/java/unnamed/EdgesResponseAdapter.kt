/*
 * Converts an EdgesResponse to and from JSON with a single "edges" field. Each element goes
 * through EdgeResponseAdapter, wrapped so that both the list and every item in it may be null.
 * Reading loops over field names until selectName returns something other than 0. Writing emits
 * only the "edges" name and its value.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object EdgesResponseAdapter : Adapter<GetUserInfoToGetFunnelStepsByUserResponse.EdgesResponse> {
    val RESPONSE_NAMES = listOf("edges")
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: GetUserInfoToGetFunnelStepsByUserResponse.EdgesResponse) {
        writer.name("edges")
        EdgeResponseAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): GetUserInfoToGetFunnelStepsByUserResponse.EdgesResponse {
        var edges: List<GetUserInfoToGetFunnelStepsByUserResponse.EdgeResponse?>? = null

        // Any selectName result other than 0 ends the loop, so edges stays null when no "edges"
        // field is read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> edges = EdgeResponseAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetUserInfoToGetFunnelStepsByUserResponse.EdgesResponse(edges)
    }
}
