package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EvePostConsumptionNudgeDataAdapter : Adapter<EvePostConsumptionNudgeQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("evePostConsumptionNudge")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvePostConsumptionNudgeQuery.Data {
    var nudge: EvePostConsumptionNudgeQuery.EvePostConsumptionNudge? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      nudge = EvePostConsumptionNudgeAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
    }
    return EvePostConsumptionNudgeQuery.Data(evePostConsumptionNudge = nudge)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EvePostConsumptionNudgeQuery.Data) {
    writer.name("evePostConsumptionNudge")
    EvePostConsumptionNudgeAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.evePostConsumptionNudge)
  }
}

object EvePostConsumptionNudgeAdapter2 : Adapter<EvePostConsumptionNudgeQuery.EvePostConsumptionNudge> {
  val RESPONSE_NAMES: List<String> = listOf("description")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvePostConsumptionNudgeQuery.EvePostConsumptionNudge {
    var description: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      description = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    return EvePostConsumptionNudgeQuery.EvePostConsumptionNudge(description = description!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EvePostConsumptionNudgeQuery.EvePostConsumptionNudge) {
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
