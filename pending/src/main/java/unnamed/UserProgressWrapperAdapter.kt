/*
 * Reads and writes a Quest17 as the single userProgress field, handing the nested object to
 * TypenameAdapter11 in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UserProgressWrapperAdapter : Adapter<Quest17> {
    val RESPONSE_NAMES: List<String> = listOf("userProgress")

    /**
     * userProgress is required, so an absent field makes the !! throw. Reading and writing both
     * use obj(TypenameAdapter11, true).
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Quest17 {
        var userProgress: UserProgress17? = null

        // The loop ends at the first name that is not userProgress, and a repeated key keeps its
        // last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> userProgress = Adapters.obj(TypenameAdapter11, true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Quest17(userProgress = userProgress!!)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Quest17) {
        // Only the field name and its value are written, and this method calls neither beginObject
        // nor endObject.
        writer.name("userProgress")
        Adapters.obj(TypenameAdapter11, true).toJson(writer, customScalarAdapters, value.userProgress)
    }
}
