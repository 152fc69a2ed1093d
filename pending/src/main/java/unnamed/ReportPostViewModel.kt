package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class ReportPostViewModel(
    val reportPostUseCase: ReportPostRepositoryHolder,
    val ioDispatcher: IoDispatcher
) : ViewModel() {
    /**
     * Starts with all eight options listed, no reason selected and an empty string.
     */
    val reasons = MutableStateFlow(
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
            ReportPostInitialState
        )
    )
}
