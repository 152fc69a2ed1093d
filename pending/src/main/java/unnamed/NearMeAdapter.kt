/*
 * Converts a response holding one nearMe object to and from NearMeData2 for Apollo, handing the
 * nested object to CountAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object NearMeAdapter : Adapter<NearMeData2> {
    /**
     * Position matters: selectName returns an index into this list, so nearMe must stay at 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("nearMe")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NearMeData2 {
        var nearMe: NearMe? = null
        // Loops until selectName returns anything other than 0, the index of nearMe.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A repeated nearMe key overwrites the value read earlier.
                0 -> nearMe = Adapters.obj(CountAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException when the response had no nearMe field.
        return NearMeData2(nearMe!!)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: NearMeData2) {
        // Writes the same field name that RESPONSE_NAMES reads.
        writer.name("nearMe")
        Adapters.obj(CountAdapter, false).toJson(writer, customScalarAdapters, value.nearMe)
    }
}
