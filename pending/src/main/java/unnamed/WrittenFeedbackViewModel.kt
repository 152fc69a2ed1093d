/*
 * Holds Compose state for a feedback sheet, which views read and update directly; only visibility
 * changes go through a method that also clears the sheet.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.obdavex.mva.eve.data.model.FeedbackReason

class WrittenFeedbackViewModel(
    private val storageHelper: AttachmentMapper,
) : ViewModel() {
    val selectedTab = mutableStateOf(FeedbackTab.Input)
    val reasons = mutableStateOf(emptyList<FeedbackReason>())
    val selectedReasons = mutableStateOf<List<FeedbackReason>>(emptyList())
    val options = mutableStateOf(emptyList<Option>())
    val isVisible = mutableStateOf(false)

    fun updateSheetVisible(
        visible: Boolean,
    ) {
        this.isVisible.value = visible
        // On hiding, the tab returns to Input and both reason lists are emptied, so a reopened
        // sheet starts blank; options keeps its value.
        if (!visible) {
            selectedTab.value = FeedbackTab.Input
            reasons.value = emptyList()
            selectedReasons.value = emptyList()
        }
    }
}
