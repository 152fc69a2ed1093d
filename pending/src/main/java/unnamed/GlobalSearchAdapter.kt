/*
 * Reads and writes the JSON object that carries a single globalSearch field, delegating the nested
 * value to NetworksAdapter2 wrapped by optional.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object GlobalSearchAdapter : Adapter<GlobalSearchData2> {
    val RESPONSE_NAMES: List<String> = listOf("globalSearch")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): GlobalSearchData2 {
        var globalSearch: GlobalSearch2? = null
        // Only the globalSearch name yields 0, so the loop stops at the first other result, and a
        // repeated key overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // A JSON null passed back by the optional wrapper fails this non-null cast.
            globalSearch = optional(NetworksAdapter2, false)
                .fromJson(reader, customScalarAdapters) as GlobalSearch2
        }
        // Throws if the globalSearch key never appeared.
        return GlobalSearchData2(globalSearch = globalSearch!!)
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: GlobalSearchData2
    ) {
        writer.name("globalSearch")
        optional(NetworksAdapter2, false)
            .toJson(writer, customScalarAdapters, value.globalSearch)
    }
}
