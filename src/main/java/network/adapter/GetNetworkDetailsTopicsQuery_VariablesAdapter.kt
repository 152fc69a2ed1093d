/*
 * Writes the GetNetworkDetailsTopicsQuery variables as amount, an optional cursor and networkId;
 * reading them back always throws. The cursor key is written only when its Optional is Present. An
 * Absent cursor leaves the key out completely, while Present(null) writes an explicit JSON null.
 */
package network.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import network.GetNetworkDetailsTopicsQuery

@StabilityInferred(parameters = 0)
object GetNetworkDetailsTopicsQuery_VariablesAdapter : Adapter<GetNetworkDetailsTopicsQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetNetworkDetailsTopicsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetNetworkDetailsTopicsQuery
    ) {
        writer.name("amount")
        IntAdapter.toJson(writer, customScalarAdapters, value.amount)
        if(value.cursor is Optional.Present) {
            writer.name("cursor")
            // present() unwraps the Present value before NullableStringAdapter writes it, which is
            // why the cast follows the type check.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cursor as Optional.Present)
        }
        writer.name("networkId")
        StringAdapter.toJson(writer, customScalarAdapters, value.networkId)
    }
}
