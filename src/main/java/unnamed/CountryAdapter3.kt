/*
 * Converts a SpokenLanguage to and from Apollo JSON with three fields, id, displayName and
 * iso2Code, each through a nullable Apollo adapter. Writing emits the names in a fixed order.
 * Reading matches each name against responseKeys, so the positions in that list must match the
 * branches in fromJson.
 */
package unnamed

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CountryAdapter3 : Adapter<SpokenLanguage> {
    /**
     * Index 0 is read as id, 1 as displayName and 2 as iso2Code in fromJson.
     */
    val responseKeys: List<String> = listOf("id", "displayName", "iso2Code")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpokenLanguage) {
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("displayName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
        writer.name("iso2Code")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.iso2Code)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpokenLanguage {
        var id: Int? = null
        var displayName: String? = null
        var iso2Code: String? = null
        // Reads values until selectName returns anything outside 0..2, then builds the result;
        // fields never read stay null.
        while (true) {
            when (reader.selectName(responseKeys)) {
                0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> iso2Code = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return SpokenLanguage(id, displayName, iso2Code)
            }
        }
    }
}
