/*
 * Runs one of three actions on a BugReportState and an expanded flag, chosen by id.
 */
package unnamed

import androidx.compose.runtime.MutableState

/**
 * Kotlin Class: ToggleStateLambda2
 *
 * Params: kotlin.Unit
 * Return: kotlin.Unit
 */
private class ToggleStateLambda2(
  private val `$sheetHolder`: BugReportState,
  private val `$expandedState`: MutableState<Boolean>,
  private val id: Int,
) : Function0<Unit> {
  override fun invoke() {
    when (id) {
      // Ids 0 and 1 differ only in the expanded value that the dispatched block sets: true for 0
      // and false for 1. When the sheet is not visible, both just set expanded to false.
      0 -> {
        val isSheetVisible = `$sheetHolder`.isVisible.value
        if (isSheetVisible) {
        `$sheetHolder`.dispatch {
          `$expandedState`.value = true
        }
        `$sheetHolder`.setSheetVisible(true)
        } else {
        `$expandedState`.value = false
      }
      }
      1 -> {
        val isSheetVisible = `$sheetHolder`.isVisible.value
        if (isSheetVisible) {
        `$sheetHolder`.dispatch {
          `$expandedState`.value = false
        }
        `$sheetHolder`.setSheetVisible(true)
        } else {
        `$expandedState`.value = false
      }
      }
      else -> {
        // Any other id hides the sheet and clears isVisible. It then runs the pending action if
        // there is one, and otherwise collapses.
        `$sheetHolder`.setSheetVisible(false)
        `$sheetHolder`.isVisible.value = false
        // pendingAction is read before dispatch(null), so the action taken is the one held before
        // that call.
        val pendingAction = `$sheetHolder`.pendingAction.value
        `$sheetHolder`.dispatch(null)
        if (pendingAction != null) {
          pendingAction.invoke()
        } else {
          `$expandedState`.value = false
        }
      }
    }
  }
}
