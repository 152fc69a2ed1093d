/*
 * Action asking to toggle the favorite state of a page, given by page id and an optional global
 * id.
 */
package unnamed

public data class ToggleFavorite(val pageId: Int, val globalId: String?) : Action2()
