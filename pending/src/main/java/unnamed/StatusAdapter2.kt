/*
 * Converts between EvaluateChatAccessibility and JSON with a single status field, matching the
 * status string to an enum entry by its raw value.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object StatusAdapter2 : FieldAdapter<EvaluateChatAccessibility> {
    val RESPONSE_NAMES: List<String> = listOf("status")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): EvaluateChatAccessibility {
        var status: ChatAccessibilityStatus? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // A null string fails the non-null assertion, so the field must hold text.
                    val rawValue = reader.nextString()!!
                    // Unrecognised raw values map to UNKNOWN__
                    status = ChatAccessibilityStatus.values().firstOrNull { it.rawValue == rawValue }
                            ?: ChatAccessibilityStatus.UNKNOWN__
                }
                else -> break
            }
        }
        return EvaluateChatAccessibility(
                status = status!!
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: ScalarAdapterRegistry,
            value: EvaluateChatAccessibility) {
        writer.name("status")
        // Only the enum's raw value is written, so an unrecognised string read as UNKNOWN__ does
        // not come back out as the original text.
        writer.value(value.status.rawValue)
    }
}
