/*
 * Quest and lesson context for an assistant action; only actionType is required.
 */
package unnamed

data class LaExtState(
    val questName: String?,
    val questId: Int?,
    val lessonId: Int?,
    val lessonPosition: Int?,
    val actionType: AssistantActionType,
)
