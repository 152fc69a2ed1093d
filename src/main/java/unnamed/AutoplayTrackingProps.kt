/*
 * An immutable value pairing a quest's id, name and language with the id, name, position and type
 * of the current page and the next page.
 */
package unnamed

data class AutoplayTrackingProps(
    val questId: Int,
    val questName: String,
    val questLanguage: String,
    val currentPageId: Int,
    val currentPageName: String,
    val currentPagePosition: Int,
    val currentPageType: String,
    val nextPageId: Int,
    val nextPageName: String,
    val nextPagePosition: Int,
    val nextPageType: String,
)
