/*
 * Keeps the invitees being picked for an event in a state flow and reports sent invites to
 * analytics. Each add or remove copies the current list, edits the copy and publishes a new
 * EventInviteeListModel, so collectors receive a fresh object instead of a change to the old one.
 */
package unnamed

import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.flow.MutableStateFlow

class InviteViewModel(
    val inviteRepository: EventInviteRepository,
    val analyticsHelper: AnalyticsHelper,
    ioDispatcher: IoDispatcher
) : BaseViewModel(ioDispatcher) {
    /**
     * Must be assigned before sendInviteAnalytics runs. Otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventId: String
    var inviteTask: InviteTask? = null
    val inviteesState = MutableStateFlow(EventInviteeListModel())

    val selectedInvitees: ArrayList<EventInviteeModel> = ArrayList()
    val sentInvitees: ArrayList<EventInviteeModel> = ArrayList()

    fun addInvitee(eventInviteeModel: EventInviteeModel) {
        val list = ArrayList(inviteesState.value.invitees)
        // New invitees go to index 0, so the newest entry is listed first.
        list.add(0, eventInviteeModel)
        inviteesState.value = EventInviteeListModel(list)
    }

    fun removeInvitee(eventInviteeModel: EventInviteeModel) {
        val list = ArrayList(inviteesState.value.invitees)
        // Removes only the first equal entry. If the model is absent, the contents stay the same
        // but a new model is still assigned.
        list.remove(eventInviteeModel)
        inviteesState.value = EventInviteeListModel(list)
    }

    companion object {
        @JvmStatic
        fun sendInviteAnalytics(viewModel: InviteViewModel, isCircle:Boolean, isNetwork: Boolean) {
            val eventId = viewModel.eventId
            val localDataSource =
                (viewModel.inviteRepository as EventInviteRepositoryImpl).localDataSource as EventLocalDataSourceImpl
            // If the event is not in the local database, the method returns without tracking
            // anything.
            val event = (localDataSource.eventsDao as EventsDao).getEvent(eventId)
            if(event==null) {
                return
            }

            var inviteType:String
            // Both flags give "friends|network" and network alone gives "network". Circle alone or
            // neither flag gives "friends".
            if(isCircle && isNetwork) {
                inviteType = "friends|network"
            } else if(isNetwork) {
                inviteType = "network"
            } else {
                inviteType = "friends"
            }

            (viewModel.analyticsHelper as AnalyticsHelperImpl).getAnalytics().trackEvent("cxn_event_creation_invite_sent", HashMap<String, Any?>().apply {
                put("event_id", event.id)
                // A null title is sent as an empty string, so the key is always present.
                put("event_name", event.title ?: "")
                put("invite_type", inviteType)
            })

        }
    }
}
