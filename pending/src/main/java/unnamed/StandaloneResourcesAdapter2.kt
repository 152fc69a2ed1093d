/*
 * Converts StandaloneResources, which has one nullable standaloneResources field, to and from JSON
 * through EdgesOnlyAdapter. Reading loops until selectName returns an index other than 0, keeping
 * the last value seen, and writing emits the single name before its value.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object StandaloneResourcesAdapter2 : Adapter<StandaloneResources> {
  private val RESPONSE_NAMES: List<String> = listOf("standaloneResources")

  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): StandaloneResources {
    var _standaloneResources: EdgesWrapper? = null
    while (true) {
        // With only one name listed, every result other than 0 ends the read; a missing field
        // gives a StandaloneResources holding null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _standaloneResources = Adapters.nullable(Adapters.obj(EdgesOnlyAdapter, false)).fromJson(reader, customScalarAdapters)
          }
          else -> return StandaloneResources(
            _standaloneResources
          )
        }
    }
  }

  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StandaloneResources,
  ) {
    writer.name("standaloneResources")
    Adapters.nullable(Adapters.obj(EdgesOnlyAdapter, false)).toJson(writer, customScalarAdapters, value.standaloneResources)
  }
}
