/*
 * One page of reactions: a possibly null list of edges plus paging info.
 */
package unnamed

internal data class Reactions(
    val edges: List<Reaction?>?,
    val pageInfo: ReactionsPageInfo,
)
