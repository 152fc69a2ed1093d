/*
 * Maps QuestsData to and from a JSON object whose one field is quests, and hands that field's
 * value in both directions to the adapter mh builds from PageConnectionAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object QuestsAdapter : fh<QuestsData> {
    @JvmField
    val FIELD_NAMES: List<String> = singletonListOf("quests")

    override fun b(reader: JsonReader2, customScalarAdapters: n94): QuestsData {
        var quests: QuestPage? = null
        while (true) {
            // Index 0 is quests; any other result ends the loop, so a missing field leaves quests
            // null and a repeated one keeps the last value read.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    quests = mh.b(mh.c(PageConnectionAdapter, false)).b(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        return QuestsData(quests)
    }

    override fun a(writer: JsonWriter2, customScalarAdapters: n94, value: QuestsData) {
        writer.name("quests")
        mh.b(mh.c(PageConnectionAdapter, false)).a(writer, customScalarAdapters, value.quests)
    }
}
