/*
 * Converts between a JSON object carrying a "currentPathways" field and CurrentPathwaysData, in
 * both directions. Reading and writing use the same nested adapter chain: a nullable list whose
 * entries may each be null, with every entry handled by SeriesResponseAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object CurrentPathwaysAdapter2 : Adapter<CurrentPathwaysData> {
    /**
     * fromJson treats index 0 of this list as the currentPathways field, so the key must stay
     * first.
     */
    val RESPONSE_NAMES = listOf("currentPathways")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: CurrentPathwaysData) {
        writer.name("currentPathways")
        // Writes the name and value only; opening and closing the surrounding object is left to
        // the caller.
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(SeriesResponseAdapter, false)))).toJson(writer, customScalarAdapters, value.currentPathways)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CurrentPathwaysData {
        var currentPathways: List<CurrentPathway?>? = null
        // Reads only while the next name is "currentPathways". Any other result ends the loop, and
        // a missing field leaves the list null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            currentPathways = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(SeriesResponseAdapter, false)))).fromJson(reader, customScalarAdapters)
        }
        return CurrentPathwaysData(currentPathways = currentPathways)
    }
}
