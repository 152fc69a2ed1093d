/*
 * Reads and writes StandaloneResources as JSON with one standaloneResources field, and hands the
 * nested object to EdgesPageInfoAdapter made nullable, so a JSON null becomes a null property.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object StandaloneResourcesAdapter5 : Adapter<StandaloneResources> {
    val RESPONSE_NAMES: List<String> = listOf("standaloneResources")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): StandaloneResources {
        var _standaloneResources: StandaloneResources.StandaloneResources? = null

        // Loops until selectName returns anything but 0; if the field never appears, the result
        // holds null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _standaloneResources =
                    EdgesPageInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return StandaloneResources(
            standaloneResources = _standaloneResources
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StandaloneResources
    ) {
        // The name is written even when the value is null.
        writer.name("standaloneResources")
        EdgesPageInfoAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.standaloneResources)
    }
}
