/*
 * Writes the variables of GetNetworkDetailsQuery to JSON as a single networkId string, and refuses
 * to read them back.
 */
package network.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import network.GetNetworkDetailsQuery

@StabilityInferred(parameters = 0)
object GetNetworkDetailsQuery_VariablesAdapter : Adapter<GetNetworkDetailsQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetNetworkDetailsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetNetworkDetailsQuery
    ) {
        // Only a name and value pair is written here, so the caller must already have opened the
        // enclosing variables object.
        writer.name("networkId")
        StringAdapter.toJson(writer, customScalarAdapters, value.networkId)
    }
}
