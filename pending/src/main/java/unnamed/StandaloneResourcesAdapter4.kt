/*
 * Converts StandaloneResourcesData to and from GraphQL JSON with a single nullable
 * standaloneResources field, handing the nested object to EdgesAdapter19 through nullable and
 * object wrappers.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

/* StandaloneResourcesAdapter */
object StandaloneResourcesAdapter : Adapter<StandaloneResourcesData> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): StandaloneResourcesData {
    var standaloneResources: StandaloneResourcesData.StandaloneResources? = null
    loop@ while (true) {
      // Index 0 is the only entry in RESPONSE_NAMES; any other result ends the loop, and a field
      // never read stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> standaloneResources = AdapterWrappers.nullable(AdapterWrappers.objectAdapter(EdgesAdapter19, false)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return StandaloneResourcesData(
      standaloneResources = standaloneResources
    ) }

  /**
   * The name is always written, so a null value goes out as an explicit JSON null via the nullable
   * wrapper.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: StandaloneResourcesData) {
    writer.name("standaloneResources")
    AdapterWrappers.nullable(AdapterWrappers.objectAdapter(EdgesAdapter19, false)).toJson(writer, customScalarAdapters, value.standaloneResources)
  }

  /**
   * selectName returns positions in this list, so the order must match the when branches.
   */
  private val RESPONSE_NAMES = listOf("standaloneResources")
}
