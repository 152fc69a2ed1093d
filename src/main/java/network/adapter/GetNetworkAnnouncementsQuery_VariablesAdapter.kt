package network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import network.GetNetworkAnnouncementsQuery
import type.UUID4

object GetNetworkAnnouncementsQuery_VariablesAdapter : Adapter<GetNetworkAnnouncementsQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetNetworkAnnouncementsQuery {
        // Variables are write-only. Parsing them from JSON always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetNetworkAnnouncementsQuery
    ) {
        // UUID4 is a custom scalar, so its adapter is looked up by UUID4.type.
        writer.name("networkId")
        customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters, value.networkId)
        writer.name("amount")
        IntAdapter.toJson(writer, customScalarAdapters, value.amount)
        // An absent cursor omits the key; Present(null) writes an explicit null.
        if (value.endCursor is Optional.Present) {
            writer.name("endCursor")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.endCursor as Optional.Present)
        }
    }
}
