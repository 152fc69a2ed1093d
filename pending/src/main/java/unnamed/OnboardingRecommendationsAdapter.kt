/*
 * Converts the onboarding recommendations query's data object to and from JSON. Its single
 * nullable field, eveOnboardingRecommendations, goes through ConnectionAdapter13 wrapped as a
 * nullable object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object OnboardingRecommendationsAdapter : Adapter<OnboardingRecommendationsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("eveOnboardingRecommendations")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnboardingRecommendationsQuery.Data) {
        // Only the field is written, with no beginObject or endObject here, so the caller must
        // already have the enclosing object open.
        writer.name("eveOnboardingRecommendations")
        ConnectionAdapter13.obj().nullable().toJson(writer, customScalarAdapters,
            value.eveOnboardingRecommendations)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            OnboardingRecommendationsQuery.Data {
        var eveOnboardingRecommendations: OnboardingRecommendationsQuery.EveOnboardingRecommendations? = null
        // selectName returns the index of the next listed name, and any other result, such as at
        // the object's end, leaves the loop. An absent field stays null rather than failing.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    eveOnboardingRecommendations =
                        ConnectionAdapter13.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OnboardingRecommendationsQuery.Data(
            eveOnboardingRecommendations = eveOnboardingRecommendations
        )
    }
}
