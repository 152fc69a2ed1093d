/*
 * Binds TodayViewModel.handleRsvpLiveCall as a one-argument function that either opens a live call
 * or starts an RSVP for it.
 */
package unnamed

import com.obdavex.mva.programs.domain.model.LiveCallInfo
import com.obdavex.mva.today.domain.model.Program
import com.obdavex.mva.today.domain.model.TodaySection
import kotlin.jvm.internal.FunctionReferenceImpl

class HandleRsvpLiveCallReference(receiver: TodayViewModel) :
    FunctionReferenceImpl(1, receiver, TodayViewModel::class.java, "handleRsvpLiveCall", "handleRsvpLiveCall(Lcom/obdavex/mva/programs/domain/model/LiveCallInfo;)V", 0),
    Function1<LiveCallInfo, Unit> {
    override fun invoke(liveCallInfo: LiveCallInfo) {
        val viewModel = receiver as TodayViewModel
        val link = liveCallInfo.link
        // Opening needs both a live call and a non-empty link; a live call with no link falls
        // through to the RSVP path.
        if (liveCallInfo.isLive && !link.isNullOrEmpty()) {
            viewModel.sendEvent(OpenLiveCallLinkEvent(link))
            viewModel.onLiveCallOpened(liveCallInfo)
        } else {
            // Look up the premium quest whose upcoming event is this live call
            val data = viewModel.uiState.value.getData(TodaySection.PREMIUM_QUESTS)
            // While the section is not loaded the list is empty, so no program matches and the
            // title comes from liveCallInfo with a blank subtitle.
            val programs: List<Program> = if (data is LoadedSectionData) data.items else emptyList()
            val program = programs.firstOrNull { it.upcomingEvent?.id == liveCallInfo.eventId }
            val upcomingEvent = program?.upcomingEvent
            val eventId = liveCallInfo.eventId
            val title = upcomingEvent?.title ?: liveCallInfo.title
            val subtitle = upcomingEvent?.subtitle ?: ""
            // A blank event id gets no stored details, yet the RSVP event is still sent.
            if (!TextChecks.isBlank(eventId)) {
                viewModel.rsvpDetails.put(eventId, RsvpDetails(title, subtitle))
            }
            viewModel.sendEvent(ShowRsvpEvent(liveCallInfo))
        }
    }
}
