/*
 * Shows a modal bottom sheet through MVBaseBottomSheet for the given quest, and passes dismiss
 * requests to onDismiss.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import com.obdavex.mva.core.compose.view.MVBaseBottomSheet
import com.obdavex.mva.database.entities.quest.Quest

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClassInfoBottomSheet(
    quest: Quest,
    onDismiss: () -> Unit
) {
    // skipPartiallyExpanded opens the sheet at full height, with no half-expanded stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    MVBaseBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState
    ) {
    }
}
