/*
 * Holds the report-user screen state in one StateFlow, seeded with six report reasons, each a
 * string resource paired with the key sent as reasonType. blockUser records the block flag and
 * checks once whether the user was already reported; reportUser submits a report and sets either
 * the REPORTED event or an error message; resetConsumed then marks the event consumed and clears
 * the report fields.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ReportUserViewModel @Inject constructor(
  private val reportUserUseCase: ReportUseCase,
  private val userIsReportedUseCase: UserIsReportedUseCase,
) : ViewModel() {

  private val mutableUiState = MutableStateFlow(
    ReportUserUIState(
      null,
      false,
      null,
      null,
      false,
      ReportUserEvent.CONSUMED,
      null,
      listOf(
        ReportData(
          resourceId = R.string.report_reason_pretending_to_be_someone,
          key = "PRETENDING_TO_BE_SOMEONE",
        ),
        ReportData(
          resourceId = R.string.report_reason_posting_unappropriated,
          key = "POSTING_INAPPROPRIATE_THINGS",
        ),
        ReportData(
          resourceId = R.string.report_reason_fake_account,
          key = "FAKE_ACCOUNT",
        ),
        ReportData(
          resourceId = R.string.report_reason_harassment,
          key = "HARASSMENT",
        ),
        ReportData(
          resourceId = R.string.report_reason_self_injury,
          key = "SELF_INJURY",
        ),
        ReportData(
          resourceId = R.string.report_reason_others,
          key = "OTHERS",
        ),
      ),
    ),
  )

  val uiState: StateFlow<ReportUserUIState> = mutableUiState.asStateFlow()

  val state: StateFlow<ReportUserUIState> get() = uiState

  /**
   * Records whether the user is blocked; the first call also asks whether they are reported
   * already (isUserReported stays null until that answer arrives).
   */
  fun blockUser(userId: String, isBlocked: Boolean) {
    mutableUiState.update { it.copy(isBlocked = isBlocked) }
    // isCheckingReported covers the gap before the answer arrives, so repeated calls in that
    // window start no second lookup; a failed lookup stores false, which also stops later checks
    // because the value is then non-null.
    if (mutableUiState.value.isUserReported != null || isCheckingReported) return
    isCheckingReported = true
    viewModelScope.launch {
      val reported = runCatching { userIsReportedUseCase(userId) }.getOrDefault(false)
      mutableUiState.update { it.copy(isUserReported = reported) }
    }
  }

  private var isCheckingReported = false

  /**
   * Sends the report; on success the event becomes REPORTED, otherwise errorMessage is set.
   */
  fun reportUser(userId: String, reasonType: String, reasonMessage: String?) {
    mutableUiState.update {
      it.copy(reportingUserSubmitted = true, reportUserReasonType = reasonType, reportUserReason = reasonMessage, errorMessage = null)
    }
    viewModelScope.launch {
      val result = runCatching { reportUserUseCase(userId, reasonType, reasonMessage) }
      mutableUiState.update {
        // A thrown exception and a false result both take the error branch; for false the message
        // is an empty string, not null.
        if (result.getOrDefault(false)) {
          it.copy(isUserReported = true, reportingUserSubmitted = false, reportUserEvent = ReportUserEvent.REPORTED)
        } else {
          it.copy(reportingUserSubmitted = false, errorMessage = result.exceptionOrNull()?.message.orEmpty())
        }
      }
    }
  }

  fun resetConsumed() {
    mutableUiState.update {
      // Sets isUserReported to true along with the reset, so a later blockUser call skips the
      // reported lookup.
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
