/*
 * Holds a page of quest edges with the total count and page info; equality, hashing and text use
 * these three values.
 */
package unnamed

public class QuestConnection2(
    public val edges: ArrayList<Any?>,
    public val totalCount: Int,
    public val pageInfo: QuestsDataPageInfo,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestConnection2) return false

        if (edges != other.edges) return false
        if (totalCount != other.totalCount) return false
        if (pageInfo != other.pageInfo) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = edges.hashCode()
        result = 31 * result + totalCount.hashCode()
        result = 31 * result + pageInfo.hashCode()
        return result
    }

    /**
     * The printed name is Quests rather than the class name, so log output will not show
     * QuestConnection2.
     */
    public override fun toString(): String =
        "Quests(edges=$edges, totalCount=$totalCount, pageInfo=$pageInfo)"
}
