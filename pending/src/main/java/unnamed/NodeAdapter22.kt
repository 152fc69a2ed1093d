/*
 * Reads and writes a CurrentPage whose JSON object holds __typename beside the fields of a
 * fragment. fromJson first scans for __typename, then rewinds and hands the same object to
 * GroupItemAdapter for the fragment. toJson writes __typename and then lets GroupItemAdapter write
 * its fields into the same object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeAdapter22 : Adapter<NodeDetailsQuestProgressPage.CurrentPage> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): NodeDetailsQuestProgressPage.CurrentPage {
        var __typename: String? = null
        // Any selectName result other than 0 ends the scan.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Rewinding lets the fragment adapter read the object from its start, including fields the
        // scan passed over.
        reader.rewind()
        val detailsQuestProgressPageFragment = GroupItemAdapter.fromJson(reader, customScalarAdapters)
        // Throws if no __typename was read, because typename is required.
        return NodeDetailsQuestProgressPage.CurrentPage(
            typename = __typename!!,
            detailsQuestProgressPageFragment = detailsQuestProgressPageFragment,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NodeDetailsQuestProgressPage.CurrentPage,
    ) {
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.typename)

        GroupItemAdapter.toJson(
            writer,
            customScalarAdapters,
            value.detailsQuestProgressPageFragment
        )
    }
}
