package unnamed

/** Loading / success / error flags of one targets request. */
data class TargetsState(val isLoading: Boolean, val isSuccess: Boolean, val showError: Boolean)

/** Items of a targets widget with its loading and error flags. */
data class LessonWidgetState(val items: List<Any?>, val isLoading: Boolean, val showError: Boolean)

/** One-off actions the targets screens react to. */
interface RootViewAction
