package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** Data of GetEveRecommendationGroupsQuery. */
data class EveRecommendationGroups(
  val eveRecommendationGroups: List<EveRecommendationGroupItem?>?,
) : Query.Data

data class EveRecommendationGroupItem(
  val label: String?,
  val recommendations: List<Recommendation?>?,
)

object GetEveRecommendationGroupsDataAdapter : Adapter<EveRecommendationGroups> {
  val RESPONSE_NAMES: List<String> = listOf("eveRecommendationGroups")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveRecommendationGroups {
    var groups: List<EveRecommendationGroupItem?>? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      groups = EveRecommendationGroupItemAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
    }
    return EveRecommendationGroups(eveRecommendationGroups = groups)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveRecommendationGroups) {
    writer.name("eveRecommendationGroups")
    EveRecommendationGroupItemAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.eveRecommendationGroups)
  }
}

object EveRecommendationGroupItemAdapter : Adapter<EveRecommendationGroupItem> {
  val RESPONSE_NAMES: List<String> = listOf("label", "recommendations")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EveRecommendationGroupItem {
    var label: String? = null
    var recommendations: List<Recommendation?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> recommendations = EveRecommendationItemAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return EveRecommendationGroupItem(label = label, recommendations = recommendations)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EveRecommendationGroupItem) {
    writer.name("label")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    writer.name("recommendations")
    EveRecommendationItemAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.recommendations)
  }
}
