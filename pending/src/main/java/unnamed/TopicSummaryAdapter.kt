/*
 * Converts a ThreadSummary to and from Apollo JSON. toJson writes the five fields in a fixed
 * order, using the nullable string adapter for title and lastEngagementAt. fromJson accepts the
 * fields in any order by matching each name's index in RESPONSE_NAMES. It builds the ThreadSummary
 * once selectName returns a value outside 0 to 4.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TopicSummaryAdapter : Adapter<ThreadSummary> {

    /**
     * The when branches in fromJson depend on this order: id is 0, threadId 1, title 2,
     * lastEngagementAt 3 and insertedAt 4.
     */
    val RESPONSE_NAMES: List<String> = ListFactory.fromArray(arrayOf("id", "threadId", "title", "lastEngagementAt", "insertedAt"))

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ThreadSummary) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("threadId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.threadId)
        writer.name("title")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("lastEngagementAt")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastEngagementAt)
        writer.name("insertedAt")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.insertedAt)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThreadSummary {
        var id: String? = null
        var threadId: String? = null
        var title: String? = null
        var lastEngagementAt: String? = null
        var insertedAt: String? = null
        while (true) {
            // If a name appears twice, its later value overwrites the earlier one, since each
            // branch simply reassigns.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String?
                }
                1 -> {
                    threadId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String?
                }
                2 -> {
                    title = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                }
                3 -> {
                    lastEngagementAt = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                }
                4 -> {
                    insertedAt = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String?
                }
                else -> {
                    // id, threadId and insertedAt must have been read, or the !! throws a
                    // NullPointerException. title and lastEngagementAt may stay null.
                    return ThreadSummary(id!!, threadId!!, title, lastEngagementAt, insertedAt!!)
                }
            }
        }
    }
}
