/*
 * Converts the single standaloneResources field between JSON and StandaloneResourcesData2, handing
 * the field's value to StandaloneResourceAdapter wrapped in nullable and optional adapters. toJson
 * writes that one name, and fromJson reads names matched against responseNames until it builds the
 * data.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object StandaloneResourcesAdapter : Adapter2<StandaloneResourcesData2> {
    /**
     * A name's position in this list is the index fromJson branches on, so 0 means
     * standaloneResources.
     */
    val responseNames = listOf("standaloneResources")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: StandaloneResourcesData2) {
        writer.name("standaloneResources")
        Adapters.nullable(Adapters.optional(StandaloneResourceAdapter, false)).toJson(writer, customScalarAdapters, value.standaloneResources)
    }

    override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): StandaloneResourcesData2 {
        var standaloneResources: StandaloneResource2? = null
        while (true) {
            // selectName returns the index of the name in responseNames. Any other result ends the
            // loop and builds the data, so an absent field stays null.
            when (reader.selectName(responseNames)) {
                // The nullable wrapper lets a JSON null become a null resource instead of reaching
                // StandaloneResourceAdapter.
                0 -> standaloneResources = Adapters.nullable(Adapters.optional(StandaloneResourceAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> return StandaloneResourcesData2(
                    standaloneResources = standaloneResources
                )
            }
        }
    }
}
