package unnamed

/**
 * Evaluates one value derived from the permissions of [state], selected by [mode]:
 * 0 tells whether all are granted, 1 lists those that are not, any other mode tells
 * whether any of them is flagged.
 */
internal class FilterLambda(val state: PermissionsState, val mode: Int) : Function0<Any> {
  override fun invoke(): Any {
    when (mode) {
      0 -> {
        // An empty permission list counts as all granted.
        if (state.permissions.isNotEmpty()) {
          for (element in state.permissions) {
            if (element.status != GrantedStatus) {
              // Once any permission is not granted, the result depends only on whether anyGranted
              // is empty.
              return state.anyGranted.value.isEmpty()
            }
          }
          return true
        } else return true
      }
      1 -> return state.permissions.filter { it.status != GrantedStatus }
      else -> return state.permissions.any { it.status.isFlagged }
    }
  }
}
