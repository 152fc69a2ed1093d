/*
 * Converts PerpetualSettings to and from JSON: fromJson reads the "perpetual" boolean through the
 * Boolean adapter, and toJson writes it back under the same name.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object SettingsAdapter : Adapter<PerpetualSettings> {
    /**
     * selectName returns the matched name's index in this list, so 0 means "perpetual" and list
     * order must match the when branches.
     */
    val RESPONSE_NAMES = listOf("perpetual")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PerpetualSettings {
        var perpetual: Boolean? = null
        while (true) {
            // Reading stops at the first name that is not "perpetual".
            when (reader.selectName(RESPONSE_NAMES)) {
                // If "perpetual" appears twice, the later value overwrites the earlier one.
                0 -> perpetual = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // perpetual is required: if the field is missing, !! throws NullPointerException.
        return PerpetualSettings(
            perpetual = perpetual!!,
        )
    }

    /**
     * No beginObject or endObject is called here, so the enclosing object must be opened and
     * closed around this call.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PerpetualSettings) {
        writer.name("perpetual")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.perpetual)
    }
}
