/*
 * Extends base chat state with nullable quest and lesson fields plus an action type.
 */
package unnamed

data class AssistantUIState(
    val base: BaseChatUIState,
    val questName: String?,
    val questId: Int?,
    val lessonId: Int?,
    val lessonPosition: Int?,
    val actionType: AssistantActionType,
)
