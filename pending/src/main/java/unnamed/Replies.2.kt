/*
 * Pairs a nullable list of untyped reply edges with the page's paging info.
 */
package unnamed

data class Replies(val edges: List<Any?>?, val pageInfo: PageInfoData)
