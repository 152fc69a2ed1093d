/*
 * Reads and writes the introductionRecommendations response field as a Data value through an
 * Apollo JSON adapter. fromJson reads names until selectName gives one it does not match, and
 * toJson writes the single field back.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IntroductionRecommendationsAdapter : Adapter<Data> {
    val RESPONSE_NAMES: List<String> = listOf("introductionRecommendations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var introductionRecommendations: IntroductionRecommendations? = null
        // Any index other than 0 ends the loop, so an absent field leaves the value null.
        while (true) {
            when (
                reader.selectName(RESPONSE_NAMES)
            ) {
                0 -> introductionRecommendations =
                    Adapters.nullable(Adapters.obj(RecommendedUsersResponseAdapter, false)).fromJson(reader, customScalarAdapters) as IntroductionRecommendations?

                else -> break
            }
        }
        return Data(
            introductionRecommendations = introductionRecommendations
        )
    }

    /**
     * The field name is written even when the value is null; the nullable adapter then writes the
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("introductionRecommendations")
        Adapters.nullable(Adapters.obj(RecommendedUsersResponseAdapter, false)).toJson(writer, customScalarAdapters, value.introductionRecommendations)
    }
}
