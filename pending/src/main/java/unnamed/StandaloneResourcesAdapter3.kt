/*
 * Apollo adapter that reads and writes the single "standaloneResources" field of
 * StandaloneResourcesData. The nested value goes through PageInfoEdgesAdapter3, wrapped as a
 * nullable object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object StandaloneResourcesAdapter3 : Adapter<StandaloneResourcesData> {
  val RESPONSE_NAMES: List<String> = listOf(
    "standaloneResources",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StandaloneResourcesData {
    var _standaloneResources: StandaloneResources2? = null
    while (true) {
      // Index 0 matches "standaloneResources". Any other result ends the loop, so a response
      // without that field yields null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _standaloneResources =
            PageInfoEdgesAdapter3.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return StandaloneResourcesData(
      _standaloneResources
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StandaloneResourcesData,
  ) {
    writer.name("standaloneResources")
    // Because of nullable(), a null standaloneResources is written as a JSON null.
    PageInfoEdgesAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters,
        value.standaloneResources)
  }
}
