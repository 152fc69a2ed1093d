/*
 * Converts a TargetNode to and from a JSON object with id, three enum fields and targetValue.
 * fromJson maps each key's index from RESPONSE_NAMES to a local, turns enum strings into enum
 * constants, and then requires all five values. toJson writes the same keys in order, with enums
 * as their raw strings.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object GoalAdapter : Adapter<TargetNode> {

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TargetNode {
        var id: kotlin.String? = null
        var contentType: ContentType3? = null
        var targetType: TargetType? = null
        var periodType: PeriodType? = null
        var targetValue: kotlin.Int? = null

        while (true) {
            // RESPONSE_NAMES order must match these indices; any other result from selectName ends
            // the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    val rawValue = ReaderChecks.nextString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // Unrecognised raw values map to UNKNOWN__
                    contentType = ContentType3.values().firstOrNull { it.rawValue == rawValue } ?: ContentType3.UNKNOWN__
                }
                // As with contentType, an unmatched raw string becomes UNKNOWN__ rather than
                // failing.
                2 -> {
                    val rawValue = ReaderChecks.nextString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    targetType = TargetType.values().firstOrNull { it.rawValue == rawValue } ?: TargetType.UNKNOWN__
                }
                3 -> {
                    val rawValue = ReaderChecks.nextString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    periodType = PeriodType.values().firstOrNull { it.rawValue == rawValue } ?: PeriodType.UNKNOWN__
                }
                4 -> targetValue = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is required: a key absent from the object leaves its local null, and the !!
        // throws.
        return TargetNode(id!!, contentType!!, targetType!!, periodType!!, targetValue!!)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: TargetNode) {
        // The id key is filled from nodeId, the property that the constructor's first argument
        // feeds.
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.nodeId)
        writer.name("contentType")
        // Enums are written by rawValue, so a value read as UNKNOWN__ goes out as UNKNOWN__'s
        // rawValue, not the original string.
        writer.value(value.contentType.rawValue)
        writer.name("targetType")
        writer.value(value.targetType.rawValue)
        writer.name("periodType")
        writer.value(value.periodType.rawValue)
        writer.name("targetValue")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.targetValue)
    }

    val RESPONSE_NAMES = listOf("id", "contentType", "targetType", "periodType", "targetValue")
}
