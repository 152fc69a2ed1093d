package questdetails

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import unnamed.BottomSheetDismissed
import unnamed.QuestDetailsBottomSheet
import unnamed.QuestDetailsSheet

/**
 * One of the quest's bottom sheets over the quest details screen (QuestDetailsNewActivity), drawn
 * in a ComposeView added to the content root; dismissing it removes that view again.
 */
@Composable
fun QuestDetailsBottomSheetsContent(
    questDetailsBottomSheets: QuestDetailsBottomSheet,
    parent: ViewGroup,
    composeView: ComposeView,
) {
    QuestDetailsSheet(questDetailsBottomSheets, null, null) { event ->
        if (event == BottomSheetDismissed) {
            parent.post { parent.removeView(composeView) }
        }
    }
}
