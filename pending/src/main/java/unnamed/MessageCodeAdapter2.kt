/*
 * Converts a ResponseInner to and from JSON with Apollo's JSON reader and writer. Neither method
 * opens or closes the object, so the caller must already be inside it.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as Adapter2

object MessageCodeAdapter2: Adapter2<ResponseInner> {
    /**
     * The position in this list is the index selectName returns: 0 means message and 1 means code.
     */
    val RESPONSE_NAMES = listOf("message", "code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResponseInner {
        // read holds message and read1 holds code; if a name repeats, the last value read wins.
        var read: String? = null
        var read1: String? = null
        while (true) {
            val result = reader.selectName(RESPONSE_NAMES)
            if (result != 0) {
                if (result != 1) {
                    // Any index other than 0 or 1 ends the object; a missing code makes read1!!
                    // throw.
                    return ResponseInner(
                        read,
                        read1!!
                    )
                }
                // code goes through the non-null string adapter, so a JSON null here fails.
                read1 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                continue
            }
            // message is nullable, so a null or missing value leaves read as null.
            read = Adapters.OptionalNullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
        }
    }

    /**
     * Writes message first, then code, matching the order of RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResponseInner) {
        writer.name("message")
        Adapters.OptionalNullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("code")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
}
