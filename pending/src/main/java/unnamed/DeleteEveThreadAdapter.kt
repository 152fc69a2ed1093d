/*
 * Converts a DeleteEveThreadInput to and from a JSON object whose single deleteEveThread key holds
 * a value handled by SuccessfulResponseAdapter2 wrapped in Adapters.optional.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object DeleteEveThreadAdapter : Adapter<DeleteEveThreadInput>
{
    /**
     * Index 0 in this list selects the deleteEveThread branch in fromJson.
     */
    val FIELD_NAMES: List<String> = listOf("deleteEveThread")

    public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): DeleteEveThreadInput
    {
        var result: SuccessfulResponse? = null

        while (true)
        {
            // deleteEveThread is the only field; any other name ends the loop, and result!! throws
            // if the field never appeared.
            when (reader.selectName(FIELD_NAMES))
            {
                // Reading the value moves the reader past it, so the next selectName call sees the
                // following key.
                0 -> result = Adapters.optional(SuccessfulResponseAdapter2, false)
                    .fromJson(reader, customScalarAdapters)
                else -> return DeleteEveThreadInput(result!!)
            }
        }
    }

    public override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: DeleteEveThreadInput)
    {
        writer.name("deleteEveThread")
        // Only the key and its value are written here; this method does not begin or end an object
        // itself.
        Adapters.optional(SuccessfulResponseAdapter2, false)
            .toJson(writer, customScalarAdapters, value.deleteEveThread)
    }
}
