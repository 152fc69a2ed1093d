/*
 * Converts an EventConnection.Node2 to and from JSON through the response adapter interface,
 * covering totalCount, edges and pageInfo. fromJson accepts the names in any order, matching each
 * against RESPONSE_NAMES by index and handing nested values to NodeCursorAdapter and
 * PageInfoAdapter8. toJson always writes the three fields in the fixed order totalCount, edges,
 * pageInfo.
 */
package unnamed

object EventConnectionAdapter2 : ResponseAdapter<EventConnection.Node2> {
    /**
     * Order matters: selectName returns an index into this list, and the when branches in fromJson
     * map 0, 1 and 2 to fields by that index.
     */
    val RESPONSE_NAMES = listOf("totalCount", "edges", "pageInfo")

    override fun fromJson(reader: ResponseJsonReader, customScalarAdapters: ResponseScalarAdapters): EventConnection.Node2 {
        var totalCount: Int? = null
        var edges: List<LearningAssistantMessages.Edge?>? = null
        var pageInfo: LearningAssistantMessages.PageInfo? = null
        while (true) {
            // Any index other than 0 to 2 ends the loop, so reading stops there.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalCount = ResponseAdapters.IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> edges = ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.nullable(ResponseAdapters.obj(NodeCursorAdapter, false)))).fromJson(reader, customScalarAdapters)
                2 -> pageInfo = ResponseAdapters.obj(PageInfoAdapter8, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // totalCount and pageInfo are required, so if either was absent the !! throws
        // NullPointerException, while edges may stay null.
        return EventConnection.Node2(totalCount!!, edges, pageInfo!!)
    }

    override fun toJson(writer: ResponseJsonWriter, customScalarAdapters: ResponseScalarAdapters, value: EventConnection.Node2) {
        writer.name("totalCount")
        ResponseAdapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        writer.name("edges")
        ResponseAdapters.nullable(ResponseAdapters.list(ResponseAdapters.nullable(ResponseAdapters.obj(NodeCursorAdapter, false)))).toJson(writer, customScalarAdapters, value.edges)
        writer.name("pageInfo")
        ResponseAdapters.obj(PageInfoAdapter8, false).toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
