/*
 * Apollo JSON adapter for QuestsData2. b reads the quests field through an adapter built by mh
 * from ConnectionAdapter16, and a writes it back under the same name.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object QuestsFieldAdapter : fh<QuestsData2> {
    private val RESPONSE_NAMES = listOf("quests")

    override fun b(reader: JsonReader2, customScalarAdapters: n94): QuestsData2 {
        var quests: Quest12? = null
        while (true) {
        // Any index other than 0 ends the loop and builds the result, so a missing field leaves
        // quests null.
        when (reader.nextNameIndex(RESPONSE_NAMES)) {
            0 -> quests = mh.b(mh.c(ConnectionAdapter16, false)).b(reader, customScalarAdapters)
            else -> return QuestsData2(quests)
            }
        }
    }

    override fun a(writer: JsonWriter2, customScalarAdapters: n94, value: QuestsData2) {
        writer.writeName("quests")
        mh.b(mh.c(ConnectionAdapter16, false)).a(writer, customScalarAdapters, value.quests)
    }
}
