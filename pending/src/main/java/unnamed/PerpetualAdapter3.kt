/*
 * Reads and writes PerpetualData as JSON with a single nullable boolean field named perpetual.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object PerpetualAdapter3 : Adapter<PerpetualData> {
  val FIELD_NAMES = singletonListOf("perpetual")

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PerpetualData) {
    writer.name("perpetual")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.perpetual)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PerpetualData {
    var perpetual: Boolean? = null

    loop@ while(true) {
      // selectName gives the field's index in FIELD_NAMES, 0 for perpetual; any other result ends
      // the loop, so an absent field leaves perpetual null.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> perpetual = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return PerpetualData(
            perpetual = perpetual
    )
  }
}
