/*
 * Apollo adapter for an object with a single field, evePostConsumptionNudge, whose value is an
 * optional object handled by DescriptionAdapter. fromJson reads names until none from
 * RESPONSE_NAMES remain, and toJson writes the same one field back.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object EvePostConsumptionNudgeAdapter : Adapter<EvePostConsumptionNudge> {
  val RESPONSE_NAMES: List<String> = listOf("evePostConsumptionNudge")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EvePostConsumptionNudge {
    // The value stays null when the field is absent, and that null is passed to the result.
    var data: EvePostConsumptionNudgeData? = null
    while (true) {
      // Index 0 is the only listed name. Any other result ends the read and builds the result from
      // what was collected.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> data = Adapters.nullable(Adapters.obj(DescriptionAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> {
          return EvePostConsumptionNudge(data)
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EvePostConsumptionNudge) {
    writer.name("evePostConsumptionNudge")
    // A null data value is written as JSON null because of the nullable wrapper.
    Adapters.nullable(Adapters.obj(DescriptionAdapter, false)).toJson(writer, customScalarAdapters, value.data)
  }
}
