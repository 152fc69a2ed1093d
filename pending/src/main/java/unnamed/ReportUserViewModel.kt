package unnamed

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ReportUserViewModel @Inject constructor(
  private val reportUserUseCase: ReportUseCase,
  private val userIsReportedUseCase: UserIsReportedUseCase,
) : ViewModel() {

  /**
   * The initial state starts with the report event consumed and nothing submitted. Each reason
   * pairs a label resource with the reason type string kept alongside it.
   */
  private val mutableUiState = MutableStateFlow(
    ReportUserUIState(
      null,
      true,
      null,
      null,
      false,
      ReportUserEvent.CONSUMED,
      null,
      listOf(
        ReportData(
          reportUserReason = R.string.report_reason_pretending_to_be_someone,
          reportUserReasonType = "PRETENDING_TO_BE_SOMEONE",
        ),
        ReportData(
          reportUserReason = R.string.report_reason_posting_unappropriated,
          reportUserReasonType = "POSTING_INAPPROPRIATE_THINGS",
        ),
        ReportData(
          reportUserReason = R.string.report_reason_fake_account,
          reportUserReasonType = "FAKE_ACCOUNT",
        ),
        ReportData(
          reportUserReason = R.string.report_reason_harassment,
          reportUserReasonType = "HARASSMENT",
        ),
        ReportData(
          reportUserReason = R.string.report_reason_self_injury,
          reportUserReasonType = "SELF_INJURY",
        ),
        ReportData(
          reportUserReason = R.string.report_reason_others,
          reportUserReasonType = "OTHERS",
        ),
      ),
    ),
  )

  val uiState: StateFlow<ReportUserUIState> = mutableUiState.asStateFlow()

  /**
   * This clears the chosen reason, the submission flag and the error, and marks the event
   * consumed. isUserReported is set to true rather than cleared, so a reset never makes the user
   * unreported again.
   */
  fun resetConsumed() {
    mutableUiState.update {
      it.copy(
        isUserReported = true,
        reportUserReason = null,
        reportingUserSubmitted = false,
        errorMessage = null,
        reportUserEvent = ReportUserEvent.CONSUMED,
        reportUserReasonType = null,
      )
    }
  }
}
