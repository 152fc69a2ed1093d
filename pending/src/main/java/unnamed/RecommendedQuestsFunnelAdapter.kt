/*
 * Reads and writes the single response field recommendedQuestsGloballyWithFunnel, whose object may
 * be null, delegating its contents to the funnel data adapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object RecommendedQuestsFunnelAdapter : Adapter<RecommendedQuestsFunnelData> {
    val responseFields = singletonListOf("recommendedQuestsGloballyWithFunnel")
    override fun fromJson(jsonReader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RecommendedQuestsFunnelData {
        var funnel: RecommendedQuestsFunnel? = null
        // selectName gives 0 only for that field; any other result ends the loop, so a repeated
        // field keeps its last value and a missing one leaves null.
        while (jsonReader.selectName(responseFields) == 0) {
            funnel = Adapters.nullable(Adapters.obj(FunnelDataAdapter, false)).fromJson(jsonReader, customScalarAdapters) as RecommendedQuestsFunnel?
        }
        return RecommendedQuestsFunnelData(funnel)
    }

    override fun toJson(jsonWriter2: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: RecommendedQuestsFunnelData) {
        // Both directions use the same nullable object adapter, so a null funnel is written as
        // JSON null and read back as null.
        jsonWriter2.name("recommendedQuestsGloballyWithFunnel")
        Adapters.nullable(Adapters.obj(FunnelDataAdapter, false)).toJson(jsonWriter2, customScalarAdapters, value.recommendedQuestsGloballyWithFunnel)
    }
}
