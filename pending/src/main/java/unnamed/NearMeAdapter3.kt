/*
 * Reads and writes the response data that holds the single "nearMe" field. fromJson walks the
 * object's names and decodes only "nearMe" through PageEdgesAdapter. toJson always writes that one
 * field.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NearMeAdapter3 : Adapter<NearbyQuery.NearMeData> {
  val RESPONSE_NAMES = listOf("nearMe")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NearbyQuery.NearMeData {
    var nearMe: NearMe? = null
    while(true) {
      // Index 0 is "nearMe", the only entry in RESPONSE_NAMES; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> nearMe = PageEdgesAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws NullPointerException when the response had no "nearMe" field.
    return NearbyQuery.NearMeData(
        nearMe = nearMe!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NearbyQuery.NearMeData
  ) {
    writer.name("nearMe")
    PageEdgesAdapter.obj(false).toJson(writer, customScalarAdapters, value.nearMe)
  }
}
