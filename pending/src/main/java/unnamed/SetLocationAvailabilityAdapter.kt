/*
 * Apollo adapter for SetLocationAvailability, which has one nullable object field. It reads that
 * field from the "setLocationAvailability" key through StatusAdapter7 and writes it back under the
 * same key.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SetLocationAvailabilityAdapter : com.apollographql.apollo3.api.Adapter<SetLocationAvailability> {
  val RESPONSE_NAMES = listOf("setLocationAvailability")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetLocationAvailability {
    var locationAvailability: LocationAvailability? = null
    loop@ while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> locationAvailability = StatusAdapter7.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing key simply leaves locationAvailability null, so reading never fails for absence.
    return SetLocationAvailability(
      locationAvailability = locationAvailability
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetLocationAvailability) {
    writer.name("setLocationAvailability")
    // A null value is written as JSON null under the key.
    StatusAdapter7.obj().nullable().toJson(writer, customScalarAdapters, value.locationAvailability)
  }
}
