/*
 * A SearchEvent2 case whose only value is the keyword string.
 */
package unnamed

data class SearchKeyword(val keyword: String) : SearchEvent2()
