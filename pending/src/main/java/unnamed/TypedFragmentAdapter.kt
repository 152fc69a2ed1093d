/*
 * Reads and writes a ResumePage2 whose fields sit in one JSON object: the type name alongside the
 * fields GroupItemAdapter handles.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TypedFragmentAdapter : Adapter<ResumePage2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResumePage2 {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Scanning for __typename may pass other fields, so the reader goes back to the object's
        // start before GroupItemAdapter reads it again.
        reader.rewind()
        val detailsQuestProgressPageFragment = GroupItemAdapter.fromJson(reader, customScalarAdapters)

        // The !! throws NullPointerException when the object had no __typename.
        return ResumePage2(
            __typename!!,
            detailsQuestProgressPageFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResumePage2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written into the same object right after __typename.
        GroupItemAdapter.toJson(writer, customScalarAdapters, value.detailsQuestProgressPageFragment)
    }
}
