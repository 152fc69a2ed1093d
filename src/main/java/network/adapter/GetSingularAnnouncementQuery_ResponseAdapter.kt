package network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import network.GetSingularAnnouncementQuery

/**
 * Reads and writes the response of GetSingularAnnouncementQuery; the announcement is read by
 * GetNetworkAnnouncementsQuery's node adapter (same fragment).
 */
object GetSingularAnnouncementQuery_ResponseAdapter {
    object Data : Adapter<GetSingularAnnouncementQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("announcement")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetSingularAnnouncementQuery.Data {
            var announcement: network.GetNetworkAnnouncementsQuery.Node? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> announcement = GetNetworkAnnouncementsQuery_ResponseAdapter.Node.obj().nullable()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetSingularAnnouncementQuery.Data(announcement = announcement)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetSingularAnnouncementQuery.Data
        ) {
            writer.name("announcement")
            GetNetworkAnnouncementsQuery_ResponseAdapter.Node.obj().nullable()
                .toJson(writer, customScalarAdapters, value.announcement)
        }
    }
}
