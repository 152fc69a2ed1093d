/*
 * Converts the notifications summary response between JSON and NotificationsFeedData through
 * Apollo's Adapter interface. fromJson reads fields by name until selectName gives an index
 * outside the list. toJson writes the same two fields in the same order inside an object that the
 * caller has opened.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NotificationsSummaryAdapter : Adapter<NotificationsFeedData> {
    /**
     * selectName returns the index in this list, so 0 is feed and 1 is the unseen count, and
     * reordering the list changes which branch runs.
     */
    @JvmField
    val RESPONSE_NAMES = listOf("feed", "unseenNotificationsCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationsFeedData {
        var feed: Feed? = null
        var unseenNotificationsCount: UnseenCount? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If a field name repeats, the later value overwrites the earlier one.
                0 -> feed = Adapters.optional(TypenameAdapter, true).fromJson(reader, customScalarAdapters) as Feed?
                1 -> unseenNotificationsCount = Adapters.nullable(Adapters.optional(CountResponseAdapter, false)).fromJson(reader, customScalarAdapters) as UnseenCount?
                else -> break@loop
            }
        }

        // feed is required, so JSON without it throws NullPointerException at !!, while a missing
        // unseen count simply stays null.
        return NotificationsFeedData(feed!!, unseenNotificationsCount)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationsFeedData) {
        writer.name("feed")
        Adapters.optional(TypenameAdapter, true).toJson(writer, customScalarAdapters, value.feed)
        writer.name("unseenNotificationsCount")
        Adapters.nullable(Adapters.optional(CountResponseAdapter, false)).toJson(writer, customScalarAdapters, value.unseenNotificationsCount)
    }
}
