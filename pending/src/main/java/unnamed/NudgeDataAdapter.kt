/*
 * Reads and writes NudgeData as one JSON object where __typename sits beside the event's own
 * fields. Parsing scans for __typename, rewinds, then hands the same object to EventAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter

object NudgeDataAdapter : Adapter<NudgeData> {
    @JvmField
    val RESPONSE_NAMES = ListUtils2.singletonListOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NudgeData {
        var typename: String? = null

        while (true) {
            // selectName gives 0 only for __typename; any other result, including the end of the
            // object, stops the scan.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Rewinding lets EventAdapter read the whole object from its start.
        reader.rewind()
        val event = EventAdapter.fromJson(reader, customScalarAdapters)

        // typename!! throws NullPointerException unless __typename was read before the scan
        // stopped.
        return NudgeData(
            typename = typename!!,
            event = event
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NudgeData) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)

        val event = value.event
        // EventAdapter writes into the same open object, with no field name or nesting of its own.
        EventAdapter.toJson(writer, customScalarAdapters, event)
    }
}
