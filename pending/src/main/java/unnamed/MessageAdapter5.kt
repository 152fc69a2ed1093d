/*
 * Reads and writes a NodeData14 object field by field. Reading matches each incoming name against
 * RESPONSE_KEYS, and writing emits the same six names in the same order. Each field uses the same
 * mh adapter in both directions, so a change to one side must be made on the other side as well.
 */
package unnamed

object MessageAdapter5 : fh<NodeData14> {

    override fun b(reader: oka, customScalarAdapters: n94): NodeData14 {
        var id: String? = null
        var senderType: String? = null
        var content: Content2? = null
        var feedbackScore: Int? = null
        var sentAt: Any? = null
        var threadId: String? = null

        while (true) {
            // The branch numbers are positions in RESPONSE_KEYS, so reordering that list changes
            // which field each branch fills. Any other result ends the loop.
            when(reader.l0(RESPONSE_KEYS)) {
                0 -> id = mh.a.b(reader, customScalarAdapters)
                1 -> senderType = mh.a.b(reader, customScalarAdapters)
                2 -> content = mh.c(SessionSummaryAdapter, false).b(reader, customScalarAdapters)
                3 -> feedbackScore = mh.j.b(reader, customScalarAdapters)
                4 -> sentAt = mh.g.b(reader, customScalarAdapters)
                5 -> threadId = mh.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field except feedbackScore must have been read, or its !! throws a
        // NullPointerException. feedbackScore may stay null.
        return NodeData14(
            id = id!!,
            senderType = senderType!!,
            content = content!!,
            feedbackScore = feedbackScore,
            sentAt = sentAt!!,
            threadId = threadId!!,
        )
    }

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: NodeData14
    ) {
        writer.Z("id")
        mh.a.a(writer, customScalarAdapters, value.id)
        writer.Z("senderType")
        mh.a.a(writer, customScalarAdapters, value.senderType)
        writer.Z("content")
        mh.c(SessionSummaryAdapter, false).a(writer, customScalarAdapters, value.content)
        writer.Z("feedbackScore")
        mh.j.a(writer, customScalarAdapters, value.feedbackScore)
        writer.Z("sentAt")
        mh.g.a(writer, customScalarAdapters, value.sentAt)
        writer.Z("threadId")
        mh.a.a(writer, customScalarAdapters, value.threadId)
    }

    /**
     * The position of each name in this list picks its branch in b. The order of writes in a does
     * not depend on this list.
     */
    val RESPONSE_KEYS = listOf("id", "senderType", "content", "feedbackScore", "sentAt", "threadId")
}
