/*
 * Converts `NetworkByQuestId` to and from Apollo JSON. It reads four named fields in a loop and
 * writes them back in the same fixed order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

//  NetworkByQuestId
object UpcomingEventsAdapter : Adapter<NetworkByQuestId> {
    /**
     * The position of each name in this list is the index that `selectName` returns, and the
     * `when` below depends on that order.
     */
    val fieldNames: List<String> = listOf("id", "title", "description", "upcomingEvents")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetworkByQuestId {
        var idValue: String? = null
        var titleValue: String? = null
        var descriptionValue: String? = null
        var upcomingEventsValue: List<EventInNetworkByQuestFragment?>? = null
        while (true) {
            // Any result other than 0 to 3 ends the loop, so reading stops at the first name not
            // in the list.
            when (reader.selectName(fieldNames)) {
                0 -> {
                    // `id` is parsed through the custom scalar adapter registered for
                    // `Uuids.String`, not a plain string adapter.
                    idValue = customScalarAdapters.responseAdapterFor<String>(Uuids.String).fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    titleValue = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    descriptionValue = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                3 -> {
                    // List entries may be null, and each non-null entry is parsed by
                    // `UpcomingEventsAdapter6`.
                    upcomingEventsValue = Adapters.list(Adapters.obj(UpcomingEventsAdapter6, false).nullable()).fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // The `!!` operators throw `NullPointerException` if `id`, `title` or `upcomingEvents` was
        // not read; only `description` may be absent.
        return NetworkByQuestId(
            id = idValue!!,
            title = titleValue!!,
            description = descriptionValue,
            upcomingEvents = upcomingEventsValue!!
        )
    }

    /**
     * This method writes only the field names and values; it makes no `beginObject` or `endObject`
     * calls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NetworkByQuestId) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(Uuids.String).toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("upcomingEvents")
        Adapters.list(Adapters.obj(UpcomingEventsAdapter6, false).nullable()).toJson(writer, customScalarAdapters, value.upcomingEvents)
    }
}
