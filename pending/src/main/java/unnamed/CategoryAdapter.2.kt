/*
 * Converts a notification settings category between JSON and NotificationSettingsCategory for
 * Apollo. fromJson fills three local variables by field name in any order, then builds the object;
 * toJson writes the same three fields in a fixed order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object CategoryAdapter : Adapter<NotificationSettingsCategory> {
    /**
     * Each name's index is the branch number selectName yields in fromJson, so reordering this
     * list changes which field each branch fills.
     */
    public val RESPONSE_NAMES: List<String> = listOf("category", "allowed", "types")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NotificationSettingsCategory {
        var category: PushNotificationCategory? = null
        var allowed: Boolean? = null
        var types: List<NotificationSettingsType>? = null

        // The loop ends as soon as selectName returns anything other than 0, 1 or 2.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    val rawValue = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    // Raw values without a matching constant map to UNKNOWN__
                    category = PushNotificationCategory.values().firstOrNull { it.rawValue == rawValue }
                        ?: PushNotificationCategory.UNKNOWN__
                }

                1 -> {
                    allowed = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                }

                2 -> {
                    // List entries may be null, but the list itself may not, because the build
                    // step below requires it.
                    types = Adapters.list(Adapters.optional(NotificationSettingsTypeAdapter, false)).fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // A field absent from the JSON leaves its variable null, and its !! throws
        // NullPointerException here.
        return NotificationSettingsCategory(
            category = category!!,
            allowed = allowed!!,
            types = types!!
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: NotificationSettingsCategory
    ) {
        writer.name("category")
        writer.value(value.category.rawValue)
        writer.name("allowed")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.allowed)
        writer.name("types")
        Adapters.list(Adapters.optional(NotificationSettingsTypeAdapter, false)).toJson(writer, customScalarAdapters, value.types)
    }
}
