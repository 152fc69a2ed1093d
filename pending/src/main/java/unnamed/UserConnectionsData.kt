package unnamed

data class UserConnectionsData(
    val count: Int?,
    val pageInfo: UserConnectionsPageInfo,
    val edges: List<Edge15?>?
) {
    /**
     * Holds a count, page info and a nullable edge list, and toString labels it
     * UserConnectionsFragmentGQL.
     */
    override fun toString(): String = "UserConnectionsFragmentGQL(count=$count, pageInfo=$pageInfo, edges=$edges)"
}
