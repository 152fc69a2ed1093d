/*
 * Routes broadcast intents to HomeActivity by action string. Each listed action calls one activity
 * or view model method, passing an extra or the whole extras bundle where needed. A null intent or
 * an unlisted action does nothing. Profile actions read the current user from loginModule, then
 * either recompute the restriction flag or rewrite the navigation state.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.hasPremiumQuests
import com.obdavex.mva.core.extensions.isFreeUser
import com.obdavex.mva.ui.home.HomeActivity
import kotlinx.coroutines.launch

public class HomeActivityReceiver(private val activity: HomeActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        // A missing QUEST_ID extra falls back to 0.
        when (intent.action) {
            "action_open_quest_details_screen" -> activity.navigateToQuestDetailsScreen(
                intent.getIntExtra(
                    "QUEST_ID",
                    0
                )
            )

            "action_meditation_playback_abandoned" -> activity.sendResourceProgress(intent)
            "get_profile_info_success" -> {
                activity.reIdentifyUser()
                val userProfileDetails = activity.loginModule.getUser()
                // Users at level 3 or above who have premium quests get false without calling
                // checkIfUserRestricted. For example, level 3 with premium quests gives false,
                // while level 2 defers to the check.
                activity.isUserRestricted =
                    if (userProfileDetails.getUserLevel() >= 3 && userProfileDetails.hasPremiumQuests()) {
                        false
                    } else {
                        activity.checkIfUserRestricted()
                    }
                // The follow-up task goes on the view pager's message queue. If binding or
                // viewpager is null, nothing is posted.
                activity.binding?.viewpager?.post(HomeActivityTask(activity, 1))
            }

            "update_user_meta_tag" -> activity.updateUserMetaTag(intent.getStringExtra("META_TAG"))
            "show_membership_flow" -> activity.showMembershipPurchaseFlow(intent.extras)
            "action_download_lesson" -> activity.downloadLesson(intent.extras)
            "open_series_topic" -> activity.openSeriesTopic(intent.extras)
            "action_meditation_played" -> {
                val homeActivityViewModel = activity.viewModel
                // Runs the collection on the view model's IO dispatcher inside viewModelScope
                // instead of on the receiver's thread.
                homeActivityViewModel.viewModelScope.launch(homeActivityViewModel.ioDispatcher) {
                    homeActivityViewModel.collectMeditationPlayedAndSave()
                }
            }

            "show_rating_dialog" -> activity.loginModule.getUser().let { userProfileDetails ->
                DialogUtils.showRatingDialog(
                    activity,
                    userProfileDetails
                )
            }
            "update_profile_info" -> {
                val homeActivityViewModel = activity.viewModel
                val userProfile = homeActivityViewModel.loginModule.getUser()
                val stateflow = homeActivityViewModel.navigationState
                // Compare-and-set loop: if navigationState changes between the read and the write,
                // the copy is rebuilt from the newer value, so a concurrent update is not
                // overwritten.
                do {
                    val value = stateflow.value
                    val newValue = value.copy(
                        userInfo = NavigationUiState.UserInfo(
                            avatar = userProfile?.avatarUrl,
                            isFreeUser = userProfile.isFreeUser()
                        )
                    )
                    var updated = stateflow.compareAndSet(value, newValue)
                } while (!updated)
                // Runs only after the new user info has been stored in navigationState.
                homeActivityViewModel.updateTopLevelRoutes()
            }
        }
    }
}
