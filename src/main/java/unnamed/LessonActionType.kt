package unnamed

typealias LessonActionType = AssistantActionType
