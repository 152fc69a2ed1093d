/*
 * Converts a ReactionSummary to and from a JSON object holding a boolean viewerReacted and an int
 * totalCount. write emits both fields in a fixed order, while read accepts them in any order and
 * requires both.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object ViewerReactionAdapter: Adapter<ReactionSummary> {
    /**
     * The order sets the indices: 0 is viewerReacted and 1 is totalCount.
     */
    val RESPONSE_FIELDS = ListFactory.listOf("viewerReacted", "totalCount")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ReactionSummary) {
        writer.name("viewerReacted")
        // The "totalCount" name goes to PathShapes.notifyAndSend instead of writer.name, the same
        // shape ReactionCountAdapter uses with invokeAndBind, and the int value is written on the
        // next line.
        PathShapes.notifyAndSend(value.viewerReacted, CommonAdapters.booleanAdapter, writer, customScalarAdapters, "totalCount")
        CommonAdapters.intAdapter.write(writer, customScalarAdapters, value.totalCount)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ReactionSummary {
        var viewerReacted: Boolean? = null
        var totalCount: Int? = null
        while (true) {
            // Input order does not matter: {"totalCount":3,"viewerReacted":true} matches 1 then 0
            // and yields ReactionSummary(true, 3). A repeated name overwrites the earlier value.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> viewerReacted = CommonAdapters.booleanAdapter.read(reader, customScalarAdapters)
                1 -> totalCount = CommonAdapters.intAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. A missing one throws NullPointerException instead of
        // defaulting.
        return ReactionSummary(viewerReacted!!, totalCount!!)
    }
}
