/*
 * Converts the recommendedQuestsBasedOnMatchingOutcomes field of RecommendedQuestsData to and from
 * Apollo JSON. Both directions wrap the nested object adapter in nullable, so a JSON null maps to
 * a null property and back.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RecommendedQuestsAdapter2 : Adapter<RecommendedQuestsData> {

  val RESPONSE_NAMES: List<String> = listOf("recommendedQuestsBasedOnMatchingOutcomes")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedQuestsData) {
    writer.name("recommendedQuestsBasedOnMatchingOutcomes")
    Adapters.nullable(Adapters.obj(RecommendedQuestsBasedOnMatchingOutcomesAdapter, false)).toJson(writer,
        customScalarAdapters, value.recommendedQuestsBasedOnMatchingOutcomes)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedQuestsData {
    var recommendedQuestsBasedOnMatchingOutcomes:
            RecommendedQuestsData.RecommendedQuestsBasedOnMatchingOutcomes? = null

    // Reading continues until selectName gives anything other than 0. A later duplicate of the
    // name overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> recommendedQuestsBasedOnMatchingOutcomes = Adapters.nullable(Adapters.obj(RecommendedQuestsBasedOnMatchingOutcomesAdapter,
            false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the name never appeared, the property stays null.
    return RecommendedQuestsData(recommendedQuestsBasedOnMatchingOutcomes)
  }
}
