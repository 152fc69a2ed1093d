/*
 * Runs one of several home-screen startup tasks, picked by the case id fixed at construction. Each
 * call to run suspends until that task ends and returns its result. The tasks read the activity's
 * view models and update its views or start other screens. Cases 2 to 4 collect flows, so run
 * returns only when that flow completes.
 */
package unnamed

import android.content.Intent
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.hasMetaTag
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.ui.compose.notification.ui.NotificationPermissionActivity
import com.obdavex.mva.ui.home.HomeActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class HomeStartupCoroutine(
    private val caseId: Int,
    private val activity: HomeActivity
) {
    /**
     * The return type is Any because the branches differ: case 1 yields a Boolean, while the
     * collecting branches yield only after their flow ends.
     */
    suspend fun run(): Any {
        return when (caseId) {
            0 -> {
                val viewModel = activity.viewModel
                val launchPermightActivity = viewModel.shouldShowNotificationPrompt()
                // When the prompt is due, the permission screen's result arrives through the
                // activity's registered launcher; otherwise onboarding is shown directly.
                if (launchPermightActivity) {
                    activity.notificationPermissionActivityResult.launch(Intent(activity, NotificationPermissionActivity::class.java))
                } else {
                    activity.showPostSalesOnboarding()
                }
            }
            1 -> {
                // Whether the in-app review prompt should be shown
                delay(1500L)
                val isPromptEnabled = activity.amplitudeHelper.isFeatureFlagEnabledAsync("connect-show-in-app-review-prompt")
                val isPromptShown = activity.loginModule.getUser().hasMetaTag("connect_inapp_review_shown")
                // True only if the flag is on and the user lacks the meta tag; for example, flag
                // on and tag present gives false.
                isPromptEnabled && !isPromptShown
            }
            2 -> {
                // collectLatest cancels handling of an older value when a newer one arrives; Error
                // and Loading leave the adapter untouched.
                activity.meditationTargetsViewModel.targets.collectLatest {
                    when (it) {
                        is Result.Error -> {}
                        is Result.Loading -> {}
                        is Result.Success -> {
                            // A null userTargets list skips the update; otherwise targets are
                            // sorted by priority and then the non-editable ones are dropped,
                            // keeping that order.
                            it.data.userTargets?.let { targetsContainers ->
                                activity.targetsAdapter.setItems(
                                    targetsContainers
                                        .map { container -> container.toDomain() }
                                        .sortedBy { target -> target.priority }
                                        .filter { target -> target.editable }
                                )
                            }
                        }
                    }
                }
            }
            3 -> {
                activity.questConsumptionViewModel.consumption.collectLatest {
                    // A Success with null data still marks the view as playing and passes null
                    // quests.
                    if (it is CodeResult.Success) {
                        activity.setViewStatePlaying()
                        activity.setOngoingQuestData(it.data?.quests)
                    } else {
                        activity.setViewStateNotPlaying()
                    }
                }
            }
            // A missing tile list or avatar URL skips only that part of the update.
            4 -> activity.profileViewModel.profileFlow.collect { profile ->
                profile.UIComponents?.tiles?.let {
                    activity.onUserScoreDataUpdated(it)
                }
                profile.avatarDomain?.url?.let {
                    activity.binding.userAvatar.load(url = it)
                }
            }
            else -> {
                val viewModel = activity.viewModel
                // Only the eligibility check runs on the view model's ioDispatcher; the network
                // check and navigation run back on the caller's context.
                val eligible = withContext(viewModel.ioDispatcher) {
                    viewModel.isPostSaleAuthServiceEnabled()
                }
                if (eligible && NetworkUtil.isNetworkConnected(activity)) {
                    PostSalesNavigator.launch(activity)
                }
            }
        }
    }
}
