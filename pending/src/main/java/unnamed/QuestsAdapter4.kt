/*
 * Converts Progress.PartnersSelfRootQueryData.Quests to and from a JSON object with one field,
 * quests, whose value goes through EdgesAdapter inside the optional and nullable wrappers.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object QuestsAdapter4 : Adapter<Progress.PartnersSelfRootQueryData.Quests> {

    @JvmField
    val FIELD_NAMES = listOf("quests")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Progress.PartnersSelfRootQueryData.Quests {
        var quests: Progress.PartnersSelfRootQueryData.Quests.Edges? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Only index 0 is read. Any other selectName result stops the loop, so quests
                // stays null when the field is missing.
                0 -> quests = Adapters.nullable(Adapters.optional(EdgesAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Progress.PartnersSelfRootQueryData.Quests(
            quests = quests
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Progress.PartnersSelfRootQueryData.Quests
    ) {
        // The quests name is always written, even for a null value. toJson uses the same wrapper
        // stack as fromJson, so both directions read and write the field the same way.
        writer.name("quests")
        Adapters.nullable(Adapters.optional(EdgesAdapter, false)).toJson(writer, customScalarAdapters, value.quests)
    }
}
