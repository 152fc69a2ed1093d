/*
 * Converts CommentsCountData to and from a JSON object with one required integer field,
 * commentsCount, through Apollo's Adapter interface. Writing emits the field name, then the
 * integer. Reading matches field names against names and builds the data object once no further
 * match comes.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object CommentsCountAdapter : Adapter<CommentsCountData> {

    /**
     * selectName reports a match here as index 0, which is the branch in fromJson that reads the
     * count, so the list order and that branch must agree.
     */
    val names: List<String> = singletonListOf("commentsCount")

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: CommentsCountData,
    ) {
        writer.name("commentsCount")
        Adapters.intAdapter.write(writer, customScalarAdapters, value.commentsCount)
    }

    override fun fromJson(
        reader: JsonReader3,
        customScalarAdapters: CustomScalarAdapters,
    ): CommentsCountData {
        var commentsCount: Int? = null

        // Reads until selectName returns anything but 0. The count is required: if it was never
        // read, the !! throws NullPointerException.
        while (true) {
            when (reader.selectName(names)) {
                0 -> commentsCount = Adapters.intAdapter.read(reader, customScalarAdapters)
                else -> return CommentsCountData(commentsCount!!)
            }
        }
    }
}
