/*
 * Holds two optional cursors and two page flags, with equality over all four fields; toString
 * prints the name as PageInfo rather than PageInfo24.
 */
package unnamed

class PageInfo24(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PageInfo24) {
            return false
        }
        if (this.startCursor != other.startCursor) {
            return false
        }
        if (this.endCursor != other.endCursor) {
            return false
        }
        if (this.hasNextPage != other.hasNextPage) {
            return false
        }
        return this.hasPreviousPage == other.hasPreviousPage
    }

    override fun hashCode(): Int {
        val start = this.startCursor
        // A null cursor hashes as 0, so with both cursors null the value passed to the boolean mix
        // is 0; fields fold in equals order.
        val startHash = (start?.hashCode() ?: 0) * 31
        val end = this.endCursor
        val mixed = ComposePathHelpers.hashBooleanMix((startHash + (end?.hashCode() ?: 0)) * 31, 31, this.hasNextPage)
        return this.hasPreviousPage.hashCode() + mixed
    }

    override fun toString(): String {
        val sb = StringBuilder("PageInfo(startCursor=")
        sb.append(this.startCursor)
        sb.append(", endCursor=")
        sb.append(this.endCursor)
        sb.append(", hasNextPage=")
        sb.append(this.hasNextPage)
        sb.append(", hasPreviousPage=")
        return StringUtils4.appendBooleanSuffix(sb, this.hasPreviousPage, ')')
    }
}
