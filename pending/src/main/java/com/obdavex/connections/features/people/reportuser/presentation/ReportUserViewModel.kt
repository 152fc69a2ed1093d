/*
 * Holds the report-user screen's state in a MutableStateFlow and exposes it read-only through
 * uiStateFlow. The state starts with six report reasons, each pairing a string resource with a
 * code string. consumeEvent clears the submission fields and leaves that list in place.
 */
package com.obdavex.connections.features.people.reportuser.presentation

import com.obdavex.connections.R
import peopledata.Repository
import report.ReportReason
import reportstate.ReportUserState
import stateevent.ConsumableEvent
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ReportUserViewModel(
    val reportRepository: Repository,
    val userRepository: Repository,
) : ViewModel() {

    /**
     * The reason list is built only here and consumeEvent never replaces it, so these six entries
     * stay in this order for the whole life of the view model.
     */
    val _uiState = MutableStateFlow(
        ReportUserState(
            null,
            true,
            null,
            null,
            false,
            ConsumableEvent.consumed,
            null,
            reportReasons = listOf(
                ReportReason(R.string.connections_people_report_reason_pretending_to_be_me_someone_else, "PRETENDING_TO_BE_SOMEONE"),
                ReportReason(R.string.connections_people_report_reason_posts_profile_photo_inappropriate, "POSTING_INAPPROPRIATE_THINGS"),
                ReportReason(R.string.connections_people_report_reason_fake_account, "FAKE_ACCOUNT"),
                ReportReason(R.string.connections_people_report_reason_this_person_bullying_harassing_something, "HARASSMENT"),
                ReportReason(R.string.connections_people_report_reason_self_injury, "SELF_INJURY"),
                ReportReason(R.string.connections_people_report_reason_others, "OTHERS")
            )
        )
    )
    /**
     * This is a read-only view of _uiState, so every update made to _uiState appears here.
     */
    val uiStateFlow = _uiState.asStateFlow()

    /**
     * Clears the chosen reason, the details and the error, sets both flags to false and marks the
     * event consumed. reportReasons keeps its value because copy carries over every field that is
     * not named.
     */
    fun consumeEvent() {
        _uiState.update {
            it.copy(
                isSubmitting = false,
                isSuccess = false,
                reason = null,
                details = null,
                event = ConsumableEvent.consumed,
                error = null
            )
        }
    }
}
