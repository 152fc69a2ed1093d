/*
 * Converts between a JSON object with a single node field and a PersonSearchItem, handing the
 * nested value to ProfileDataAdapter wrapped so that it accepts null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object NodeFieldAdapter3 : Adapter<PersonSearchItem> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonSearchItem {

        var profileData: ProfileData? = null

        // Reads names until selectName no longer matches node; if node never appears, profileData
        // stays null and the item is built with a null node.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> profileData = ProfileDataAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PersonSearchItem(profileData)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonSearchItem) {
        // Only the field name and its value are written here; no beginObject or endObject call is
        // made.
        writer.name("node")
        ProfileDataAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.node)
    }
}
