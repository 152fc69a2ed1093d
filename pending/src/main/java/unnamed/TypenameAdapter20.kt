/*
 * Apollo adapter for a result that pairs __typename with a fragment. It reads the type name,
 * rewinds, and then lets PrivacyRequestFragmentAdapter read the same object from its start.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameAdapter20 : Adapter<PrivacyRequestResult> {
    @JvmField
    val fieldNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivacyRequestResult {
        var typename: String? = null
        // Loops only while the next name is __typename; the first other name ends the loop.
        while (reader.selectName(fieldNames) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String?
        }
        // Without the rewind, the fragment adapter would start past the fields already consumed.
        reader.rewind()
        val privacyRequestState = PrivacyRequestFragmentAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename stays null and throws on !!.
        return PrivacyRequestResult(typename!!, privacyRequestState)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivacyRequestResult) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PrivacyRequestFragmentAdapter.toJson(writer, customScalarAdapters, value.privacyRequestFragment)
    }
}
