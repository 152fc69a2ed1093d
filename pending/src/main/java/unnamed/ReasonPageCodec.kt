/*
 * Converts OnboardingPageRecommendation to and from JSON fields named "reason" and "page". The
 * page value goes through LessonReasonPageAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReasonPageCodec : Adapter<OnboardingPageRecommendation> {
    val keys = listOf("reason", "page")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnboardingPageRecommendation {
        var reason: String? = null
        var page: LessonReasonPage? = null
        while (true) {
            // selectName returns the name's index in keys, so 0 is reason and 1 is page; any other
            // result ends the loop.
            when (reader.selectName(keys)) {
                0 -> reason = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> page = LessonReasonPageAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If reason or page was never read, the !! throws rather than building a partial object.
        return OnboardingPageRecommendation(
            reason!!,
            page!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnboardingPageRecommendation) {
        // Writes only the two names and their values; no beginObject or endObject is called here.
        writer.name("reason")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.reason)
        writer.name("page")
        LessonReasonPageAdapter.obj(false).toJson(writer, customScalarAdapters, value.page)
    }
}
