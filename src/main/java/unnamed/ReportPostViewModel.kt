/*
 * Holds the report screen's state in a MutableStateFlow. The state starts with eight report
 * reasons, no reason chosen, an empty message and INITIAL status. submitReport moves the state
 * through LOADING to SUCCESS or ERROR, keeping the chosen reason and message throughout.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ReportPostViewModel(
    val reportPostUseCase: ReportPostUseCase,
    val dispatcher: IoDispatcher
) : ViewModel() {
    val viewState = MutableStateFlow(
        value = LabelState(
            listOf(
                ReportReasonOption(2132019631, "NUDITY"),
                ReportReasonOption(2132019650, "VIOLENCE"),
                ReportReasonOption(2132019629, "HARASSMENT"),
                ReportReasonOption(2132019637, "SELF_INJURY"),
                ReportReasonOption(2132019630, "HATE_SPEECH"),
                ReportReasonOption(2132019639, "SPAM"),
                ReportReasonOption(2132019628, "FAKE_NEWS"),
                ReportReasonOption(2132019632, "OTHERS"),
            ),
            ReportReasonType.NONE,
            "",
            ReportStatus.INITIAL
        )
    )

    /**
     * Shows loading with the chosen reason, sends the report (the text only when not blank) and
     * ends in SUCCESS or ERROR.
     */
    suspend fun submitReport(postId: String, reasonType: ReportReasonType, reason: String) {
        viewState.update {
            it.copy(selectedReason = reasonType, reportMessage = reason, status = ReportStatus.LOADING)
        }
        // A blank message is sent as null: "  " goes to the use case as null, while the state
        // still shows "  ".
        val reported = reportPostUseCase(postId, reasonType, reason.takeIf { it.isNotBlank() })
        // update starts from the latest state, so the reason and message set above are kept.
        viewState.update { it.copy(status = if (reported) ReportStatus.SUCCESS else ReportStatus.ERROR) }
    }
}
