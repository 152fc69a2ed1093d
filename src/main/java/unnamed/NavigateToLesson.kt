/*
 * A deeplink action value holding a lesson id, position, type and questId.
 */
package unnamed

data class NavigateToLesson(
    val id: Int,
    val pos: Int,
    val type: String,
    val questId: Int
) : DeeplinkAction()
