/*
 * Converts WatchProgress3 to and from JSON for Apollo; the type holds only a nullable
 * watchProgress number.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WatchProgressAdapter : Adapter<WatchProgress3> {

    val RESPONSE_NAMES = listOf("watchProgress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WatchProgress3 {
        var watchProgress: Double? = null
        // The loop stops at the first name that selectName does not map to index 0, and a missing
        // watchProgress leaves the value null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> watchProgress = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return WatchProgress3(
                watchProgress
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WatchProgress3) {
        writer.name("watchProgress")
        // A null watchProgress is written as an explicit value through the nullable adapter, not
        // by leaving the field out.
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.watchProgress)
    }
}
