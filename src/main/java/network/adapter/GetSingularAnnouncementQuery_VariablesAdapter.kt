package network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import network.GetSingularAnnouncementQuery
import type.UUID4

object GetSingularAnnouncementQuery_VariablesAdapter : Adapter<GetSingularAnnouncementQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetSingularAnnouncementQuery {
        // Variables are write-only. Parsing them from JSON always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetSingularAnnouncementQuery
    ) {
        // UUID4 is a custom scalar, so its adapter is looked up by UUID4.type.
        writer.name("id")
        customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters, value.id)
    }
}
