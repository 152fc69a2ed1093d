/*
 * Converts the response of the delete-all-threads mutation between JSON and
 * DeleteAllEveThreadsData. That response has a single required field holding a SuccessfulField.
 * Both directions use SuccessfulFieldAdapter2 wrapped by Apollo's obj extension.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader

object DeleteAllEveThreadsAdapter : Adapter<DeleteAllEveThreadsData> {
    val RESPONSE_NAMES = listOf("deleteAllEveThreads")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DeleteAllEveThreadsData {
        var deleteAllEveThreads: SuccessfulField? = null
        // Reading continues while the next name is "deleteAllEveThreads"; a repeated field keeps
        // the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // obj(false) wraps SuccessfulFieldAdapter2 in begin/end-object handling and reads
            // straight from the stream without buffering.
            deleteAllEveThreads = SuccessfulFieldAdapter2.obj(false).fromJson(reader, customScalarAdapters)
        }
        // A response without this field makes the !! throw NullPointerException.
        return DeleteAllEveThreadsData(deleteAllEveThreads!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteAllEveThreadsData
    ) {
        writer.name("deleteAllEveThreads")
        SuccessfulFieldAdapter2.obj(false).toJson(writer, customScalarAdapters, value.deleteAllEveThreads)
    }
}
