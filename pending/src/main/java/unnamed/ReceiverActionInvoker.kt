/*
 * Runs one fixed action on a receiver, chosen by kind, so that a single class can serve as many
 * different no-argument callbacks. Each branch casts the receiver to the type it expects and then
 * calls a view model, activity or fragment method, or starts a coroutine task through launchAction
 * or viewModelScope. Most branches return Unit. Kind 8 returns the activity's result, kind 12
 * returns whether a submit was started, and kind 18 returns a built NetworkRequest.
 */
package unnamed

import android.net.NetworkRequest
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity
import com.obdavex.connections.features.community.createpost.main.presentation.view.CreateOrEditPostActivity
import com.obdavex.connections.features.events.guestlists.presentation.view.EventGuestsContainerActivity
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.onboarding.presentation.view.activity.EveOnboardingActivity
import io.getstream.chat.android.ui.feature.messages.composer.attachment.picker.factory.camera.internal.CameraAttachmentFragment
import io.getstream.chat.android.ui.feature.messages.composer.attachment.picker.factory.file.internal.FileAttachmentFragment
import kotlinx.coroutines.launch

class ReceiverActionInvoker(private val receiver: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // The receiver must match the type that the kind's branch casts to; a mismatch throws
        // ClassCastException at the cast.
        when (kind) {
            0 -> (receiver as ProfileViewModel).refreshUserProfile()
            1 -> (receiver as MeditationsHomeViewModel).loadContent()
            2 -> (receiver as MeditationsHomeViewModel).events.postValue(Event(MeditationsHomeEvent))
            3 -> { val viewModel = receiver as DownloadsViewModel; viewModel.launchAction(DownloadsTask(viewModel, null, 1)) }
            4 -> { val viewModel = receiver as CalendarInvitationViewModel; viewModel.launchAction(CalendarSyncLambda(viewModel, null, 1)) }
            5 -> {
                // The fragment's binding h must be set when this runs, otherwise the !! throws;
                // the branch only makes the grant-permissions container visible.
                val binding = (receiver as CameraAttachmentFragment).h!!
                val container: View = (binding.grantPermissions as GrantPermissionsBinding).grantPermissionsContainer as LinearLayout
                container.visibility = View.VISIBLE
            }
            6 -> (receiver as CameraAttachmentFragment).e()
            7 -> { val viewModel = receiver as CommentReactionViewModel; viewModel.launchAction(CommentsLoadLambda(viewModel, null, 3)) }
            // This value reaches the caller directly, unlike the Unit that most branches fall
            // through to.
            8 -> return (receiver as CommentsActivity).getRecyclerViewLocation()
            9 -> {
                val viewModel = receiver as SearchViewModel
                val value = viewModel.uiState.value as CommunitySearchUiState
                // Kinds 9 to 11 rerun the current query only for a tab whose results are already
                // present and only while not loading. Because isLoading != true, a null isLoading
                // counts as idle. For example, query "yoga" with non-null communityResults and
                // isLoading null searches CommunityTab again, while an empty query does nothing.
                if (value.query.length > 0 && value.communityResults != null && value.isLoading != true) {
                    viewModel.search(value.query, CommunityTab)
                }
            }
            10 -> {
                val viewModel = receiver as SearchViewModel
                val value = viewModel.uiState.value as CommunitySearchUiState
                if (value.query.length > 0 && value.peopleResults != null && value.isLoading != true) {
                    viewModel.search(value.query, PeopleTab)
                }
            }
            11 -> {
                val viewModel = receiver as SearchViewModel
                val value = viewModel.uiState.value as CommunitySearchUiState
                if (value.query.length > 0 && value.postResults != null && value.isLoading != true) {
                    viewModel.search(value.query, PostsTab)
                }
            }
            12 -> {
                val viewModel = receiver as ManageAccountViewModel
                val started: Boolean
                // A blank input resets the state through the no-argument updateState and reports
                // false, and no submit task is started.
                if ((viewModel.uiState.value as ManageAccountUiState).input.isBlank()) {
                    viewModel.updateState()
                    started = false
                } else {
                    // LOADING is set before the submit coroutine is launched, so the state already
                    // shows loading by the time the task can change it.
                    viewModel.updateState(ManageAccountStatus.LOADING)
                    viewModel.viewModelScope.launch(viewModel.dispatcher, block = ManageAccountSubmitTask(viewModel, null))
                    started = true
                }
                // True means ManageAccountSubmitTask was launched on the view model's dispatcher.
                return started
            }
            13 -> (receiver as CreateOrEditPostActivity).enablePostButton()
            14 -> (receiver as CreateOrEditPostActivity).onLinkTextRemoved()
            15 -> { val viewModel = receiver as CreatePostViewModel; viewModel.launchAction(CreatePostTask(viewModel, null, 3)) }
            16 -> (receiver as CreateOrEditPostActivity).disableVideoCompressing()
            17 -> (receiver as CreateOrEditPostActivity).enableVideoCompressing()
            18 -> {
                val clientConfig = receiver as ClientConfig
                // The request adds the NetworkCapabilities transport constants 0 to 4, which are
                // cellular, Wi-Fi, Bluetooth, Ethernet and VPN.
                val builder = NetworkRequest.Builder()
                builder.addTransportType(0)
                builder.addTransportType(1)
                builder.addTransportType(2)
                builder.addTransportType(3)
                builder.addTransportType(4)
                return builder.build()
            }
            19 -> { val viewModel = receiver as NetworksViewModel; viewModel.launchAction(NetworksTask(viewModel, null, 2)) }
            20 -> (receiver as KeyboardFocusController).clearFocus()
            21 -> (receiver as EveOnboardingActivity).onComplete()
            22 -> {
                val viewModel = receiver as EveOnboardingViewModel
                viewModel.viewModelScope.launch(viewModel.dispatcher, block = OnboardingCoroutine(viewModel, null, 1))
            }
            23 -> (receiver as EveOnboardingViewModel).finishOnboarding()
            24 -> (receiver as EventGuestsContainerActivity).handleInviteClick()
            25 -> {
                val viewModel = receiver as EventInviteViewModel
                val eventUid = viewModel.eventUid
                // A non-blank eventUid loads the attending users for that event; a null or blank
                // id launches EventSendLambda instead.
                if (eventUid != null && !eventUid.isBlank()) {
                    viewModel.launchAction(AttendingUsersLoader(viewModel, eventUid, null, 0))
                } else {
                    viewModel.launchAction(EventSendLambda(viewModel, null, 2))
                }
            }
            // Kinds 26 and 27 perform the same feed refresh.
            26 -> (receiver as PostFeedViewModel).refreshFeed()
            27 -> (receiver as PostFeedViewModel).refreshFeed()
            28 -> {
                val binding = (receiver as FileAttachmentFragment).h!!
                val container: View = (binding.grantPermissions as GrantPermissionsBinding).grantPermissionsContainer as LinearLayout
                container.visibility = View.VISIBLE
            }
            else -> (receiver as FileAttachmentFragment).e()
        }
        // Branches that do not return early give Unit, so callers of this function type always get
        // a non-null value from them.
        return Unit
    }
}
