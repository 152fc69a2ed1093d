/*
 * Converts between a JSON object holding one field, eveOnboardingGoals, and EveOnboardingGoals,
 * handing the nested value to MediaPageAdapter wrapped to allow null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EveOnboardingGoalsAdapter : Adapter<EveOnboardingGoals> {
    val RESPONSE_NAMES: List<String> = listOf("eveOnboardingGoals")

    /**
     * No beginObject or endObject is called here, so the reader must already be inside the object,
     * and a repeated field overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveOnboardingGoals {
        var eveOnboardingGoals: OnboardingGoalsConnection? = null

        // Fields are read until selectName returns anything but 0. A missing field stays null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // obj(false) reads the nested object straight from the stream, without
                    // buffering it first.
                    eveOnboardingGoals = MediaPageAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                }
                else -> return EveOnboardingGoals(eveOnboardingGoals)
            }
        }
    }

    /**
     * Writes only the name and value, so the caller must open and close the surrounding object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: EveOnboardingGoals
    ) {
        writer.name("eveOnboardingGoals")
        // A null eveOnboardingGoals is written as JSON null through nullable().
        MediaPageAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.eveOnboardingGoals)
    }
}
