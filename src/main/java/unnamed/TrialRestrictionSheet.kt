/*
 * Shows TrialRestrictionSheetContent in a bottom sheet that skips the half-expanded state; the
 * sheet's dismiss request and the content both receive the same onDismiss callback.
 */
package unnamed

import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import com.obdavex.mva.core.compose.view.MVBaseBottomSheet

@Composable
fun TrialRestrictionSheet(onDismiss: () -> Unit) {
  MVBaseBottomSheet(
    onDismissRequest = onDismiss,
    sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
  ) {
    TrialRestrictionSheetContent(onDismiss)
  }
}
