/*
 * Holds announcement screen state as a StateFlow and loads announcements for a network on the
 * injected dispatcher. fetchAnnouncements stores the network id, then either replaces the paging
 * model or sets an error type. loadMoreAnnouncements appends the next page using the stored end
 * cursor, with a loading flag that keeps a second load-more from starting while one runs.
 * trackCtaClick sends an analytics event for an announcement's button.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.connections.network.NetworkError
import com.obdavex.connections.network.NetworkException
import com.obdavex.mva.core.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AnnouncementViewModel2 @Inject constructor(
    private val getNetworkAnnouncementsUseCase: GetNetworkAnnouncementsUseCase,
    private val analyticsHelper: AnalyticsHelper,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _state: MutableStateFlow<AnnouncementsUIState> = MutableStateFlow(AnnouncementsUIState())
    val state: StateFlow<AnnouncementsUIState> = _state.asStateFlow()

    fun fetchAnnouncements(networkId: String) {
        // The network id is stored before the request starts, so it is set even when loading
        // fails.
        _state.update { it.copy(networkId = networkId) }
        viewModelScope.launch(ioDispatcher) {
            // Success clears any earlier error, while failure keeps the previous page and sets
            // only the error type.
            runCatching { getNetworkAnnouncementsUseCase(networkId, null) }
                .onSuccess { page -> _state.update { it.copy(errorType = null, announcementPagingModel = page) } }
                .onFailure { e -> _state.update { it.copy(errorType = errorType(e)) } }
        }
    }

    fun loadMoreAnnouncements(networkId: String) {
        _state.value.announcementPagingModel?.let {
            val cursor = it.endCursor
            // No request is made when there is no next page, when the cursor is null or empty, or
            // when a load-more is already running.
            if (it.nextPage && !cursor.isNullOrEmpty() && !state.value.isLoadMoreAnnouncements) {
                _state.update { state -> state.copy(isLoadMoreAnnouncements = true) }
                viewModelScope.launch(ioDispatcher) {
                    // On failure only the loading flag is reset, so the list and cursor stay as
                    // they were and the same page can be requested again.
                    runCatching { getNetworkAnnouncementsUseCase(networkId, cursor) }
                        .onSuccess { page ->
                            // The new page is appended to the announcements already shown.
                            _state.update { state ->
                                val shown = state.announcementPagingModel?.announcements.orEmpty()
                                // For example, 10 shown announcements plus a page of 10 give a
                                // model with 20, carrying the new page's cursor and next-page
                                // flag.
                                state.copy(
                                    isLoadMoreAnnouncements = false,
                                    announcementPagingModel = page.copy(announcements = shown + page.announcements)
                                )
                            }
                        }
                        .onFailure { _state.update { state -> state.copy(isLoadMoreAnnouncements = false) } }
                }
            }
        }
    }

    fun trackCtaClick(announcementModel: NetworkAnnouncementModel) {
        // analyticsHelper must be an AnalyticsHelperImpl, or this cast throws ClassCastException.
        val tracker = (analyticsHelper as AnalyticsHelperImpl).tracker
        val params = HashMap<String, Any?>()
        // An empty button label falls back to R.string.cta.
        params["cta_name"] = announcementModel.buttonLabel.ifEmpty { R.string.cta }
        params["cta_link"] = announcementModel.announcementLink
        params["announcement_name"] = announcementModel.title
        params["announcement_id"] = announcementModel.id
        tracker.track("network_announcement_cta_clicked", params)
    }

    /**
     * Only a NetworkException whose error is NoInternetConnection maps to NO_INTERNET; every other
     * failure, including non-network exceptions, becomes ANNOUNCEMENT_NOT_FOUND.
     */
    private fun errorType(e: Throwable): AnnouncementError =
        if ((e as? NetworkException)?.error == NetworkError.NoInternetConnection) AnnouncementError.NO_INTERNET
        else AnnouncementError.ANNOUNCEMENT_NOT_FOUND

}
