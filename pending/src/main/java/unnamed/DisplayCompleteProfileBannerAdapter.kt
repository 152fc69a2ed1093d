/*
 * Converts a Preferences2 holding one nullable boolean flag to and from Apollo JSON. toJson writes
 * that single named field, and fromJson reads names through RESPONSE_NAMES before building a new
 * Preferences2.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DisplayCompleteProfileBannerAdapter : Adapter<Preferences2> {
    /**
     * The order of this list sets the indices that selectName returns in fromJson, so index 0 must
     * stay "displayCompleteProfileBanner".
     */
    val RESPONSE_NAMES = listOf("displayCompleteProfileBanner")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Preferences2,
    ) {
        writer.name("displayCompleteProfileBanner")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.displayCompleteProfileBanner)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Preferences2 {
        var displayCompleteProfileBanner: Boolean? = null
        loop@ while (true) {
            // Fields are read until selectName returns anything other than 0. The index matches
            // the position in RESPONSE_NAMES.
            when (reader.selectName(RESPONSE_NAMES)) {
                // If the key appears more than once, the last value read wins, because the loop
                // keeps overwriting the variable.
                0 -> displayCompleteProfileBanner = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If the field never appears, the flag stays null.
        return Preferences2(
            displayCompleteProfileBanner = displayCompleteProfileBanner,
        )
    }
}
