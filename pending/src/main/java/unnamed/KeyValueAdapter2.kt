/*
 * Converts QuestFragment.Option2, a pair of string fields, to and from JSON under Apollo's Adapter
 * contract. toJson writes key and then value through the string adapter. fromJson fills whichever
 * fields appear, in any order, and builds the option when the name loop stops.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object KeyValueAdapter2 : Adapter<QuestFragment.Option2> {
    val RESPONSE_NAMES = listOf("key", "value")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestFragment.Option2) {
        writer.name("key")
        Adapters.StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.key
        )
        writer.name("value")
        Adapters.StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.value
        )
     }
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestFragment.Option2 {
        var __key: String? = null
        var __value: String? = null
        loop@ while(true) {
            // Index 0 is key and 1 is value, matching RESPONSE_NAMES. A repeated field overwrites
            // the earlier read.
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __key = run {
                    Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> __value = run {
                    Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }

        // Both fields are required: if either is absent, its !! throws NullPointerException.
        return QuestFragment.Option2(
                key = __key!!,
                value = __value!!
            )
     }
}
