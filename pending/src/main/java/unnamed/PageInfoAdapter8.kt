/*
 * Reads and writes learning assistant message page information as JSON, mapping four keys onto
 * LearningAssistantMessagesPageInfo. fromJson collects values into local variables in whatever
 * order the keys arrive, then builds the object once the loop ends. toJson writes the fields back
 * out. RESPONSE_NAMES is the lookup list that fromJson matches against.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

/**
 * Indexes from selectName follow the RESPONSE_NAMES order. Any other result ends the loop, so
 * reordering that list breaks these branches.
 */
object PageInfoAdapter8 : Adapter<LearningAssistantMessagesPageInfo> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LearningAssistantMessagesPageInfo {
        // Each value starts as null, so a key that never appears can be told apart from one that
        // was read. Only the two booleans must be set by the end of the loop.
        var endCursor: String? = null
        var hasNextPage: Boolean? = null
        var hasPreviousPage: Boolean? = null
        var startCursor: String? = null
        loop@ while (true) {
            // selectName gives the key's position in RESPONSE_NAMES. For example, a
            // hasPreviousPage key yields 2 and is stored in hasPreviousPage.
            when (reader.selectName(RESPONSE_NAMES)) {
                // The cursors use the nullable adapter, so an explicit JSON null is accepted and
                // stored as null.
                0 -> endCursor = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> hasNextPage = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasPreviousPage = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> startCursor = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If hasNextPage or hasPreviousPage never appeared, this throws a NullPointerException.
        // Both cursors may stay null.
        return LearningAssistantMessagesPageInfo(
            endCursor = endCursor,
            hasNextPage = hasNextPage!!,
            hasPreviousPage = hasPreviousPage!!,
            startCursor = startCursor
        )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: LearningAssistantMessagesPageInfo) {
        writer.name("endCursor")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        writer.name("hasNextPage")
        writeValueAndName(value.hasNextPage, Adapters.booleanAdapter, writer, customScalarAdapters, "hasPreviousPage")
        writeValueAndName(value.hasPreviousPage, Adapters.booleanAdapter, writer, customScalarAdapters, "startCursor")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    }

    /**
     * The positions in this list fix the indexes matched in fromJson: endCursor is 0 and
     * startCursor is 3.
     */
    val RESPONSE_NAMES: List<String> = listOfValues("endCursor", "hasNextPage", "hasPreviousPage", "startCursor")
}
