/*
 * Describes the GetAllLAThreads GraphQL query: its fixed operation id, document and name, the
 * adapter that parses its response, and how its variables are written. The query fetches a paged
 * list of threads with a total count, cursors and page info. The only instance data are questId
 * and first, and the page variable is never set.
 */
package unnamed

class GetAllLAThreadsQuery(val first: gc4<Int?>, val questId: String) : ztf {

    companion object {
        private const val OPERATION_ID = "ab4b0db3f59db89c3cbea4d270cbaf0b757aed21eeb03fd08ae9ca780046fc6b"

        private const val OPERATION_DOCUMENT =
            "query GetAllLAThreads(\$questId: ID!, \$first: Int, \$page: Int) { eveLearningAssistantThreads(questId: \$questId, first: \$first, page: \$page) { totalCount edges { cursor node { id threadId title lastEngagementAt insertedAt } } pageInfo { startCursor endCursor hasNextPage hasPreviousPage } } }"

        private const val OPERATION_NAME = "GetAllLAThreads"
    }

    override fun id() = OPERATION_ID

    override fun b() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun a() = mh.c(LearningAssistantThreadsAdapter, false)

    /**
     * questId is always written, since it is non-null and declared ID! in the document.
     */
    override fun c(writer: tla, customScalarAdapters: n94) {
        writer.Z("questId")
        mh.a.a(writer, customScalarAdapters, questId)

        // The page variable is always absent, so only "first" may be written
        if (first is e9e) {
            writer.Z("first")
            mh.d(mh.j).d(writer, customScalarAdapters, first)
        }
    }

    /**
     * Two queries are equal when questId and first match. hashCode mixes the same values with the
     * factor 31, so equal queries hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetAllLAThreadsQuery) return false

        if (questId != other.questId) return false
        if (first != other.first) return false
        if (d9e.m != d9e.m) return false

        return true
    }

    override fun hashCode(): Int {
        var result = questId.hashCode()
        result = 31 * result + first.hashCode()
        result = 31 * result + d9e.m.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetAllLAThreadsQuery(questId=$questId, first=$first, page=${d9e.m})"
    }
}
