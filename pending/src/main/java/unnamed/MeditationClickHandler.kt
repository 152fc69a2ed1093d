/*
 * This is one zero-argument callback whose behaviour is chosen by `kind`. `first` and `second` are
 * cast to whatever that case expects, so a mismatched pair fails with a cast exception only when
 * invoked. Most cases forward a UI event to a listener or screen method and return Unit. Some do
 * return a value: the package version string, the Compose scan result, or the screenshot-keep
 * flag. Kinds above 28 all fall into the referral-code case.
 */
package unnamed

import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.tooling.PreviewActivity
import androidx.lifecycle.viewModelScope
import androidx.mediarouter.media.MediaRouter
import androidx.navigation.NavHostController
import com.obdavex.connections.features.chat.RecentChatsActivity
import com.obdavex.connections.features.community.reactionlist.presentation.view.ReactionListFragment
import com.obdavex.connections.features.people.peopletab.presentation.PeopleFragment
import com.obdavex.mva.database.entities.person.PersonEntity
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.eve.presentation.assistant.models.QuestionResult
import com.obdavex.mva.eve.presentation.assistant.models.QuizAnswerData
import com.obdavex.mva.meditation.quest.domain.model.QuestMeditations
import com.obdavex.mva.pathways.domain.model.OnboardingQuest
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.quests.stories.domain.model.StoriesModel
import com.posthog.internal.replay.PostHogSessionReplayHandler
import io.getstream.chat.android.models.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MeditationClickHandler(
    val first: Any?,
    val second: Any?,
    val kind: Int
) : Function0<Any?> {

    /**
     * This constructor stores the lazy package info in `first` and the name in `second`, and fixes
     * the kind at 4.
     */
    constructor(packageName: String, packageInfo: Lazy<PackageInfo?>) : this(packageInfo, packageName, 4)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                PeopleFragment.showCancelFriendRequestSheet(
                    first as PeopleFragment,
                    second as String
                )
            }
            1 -> {
                val viewModel = first as StatusViewModel
                val message = second as String
                viewModel.statusMessages.postValue(StatusMessage(message, "error"))
                Unit
            }
            2 -> {
                (first as MediaRouter).selectRoute(second as MediaRouter.RouteInfo)
                Unit
            }
            3 -> {
                val config = first as AnalyticsConfig
                val options = second as AnalyticsOptions
                // The new session starts before the replay handler is told. A throwing handler is
                // caught and logged, so it cannot undo the session change.
                SessionTracker.startNewSession(config)
                try {
                    val handler: PostHogSessionReplayHandler? = options.sessionReplayHandler
                    handler?.onSessionIdChanged()
                } catch (e: Throwable) {
                    LogFormat.logFailure("onSessionIdChanged listener failed: ", e, '.', config.logger)
                }
                Unit
            }
            4 -> {
                // "<package>@<versionName>+<longVersionCode>"
                val packageName = second as String
                // The lazy value is first computed here. A null `PackageInfo` yields an empty
                // version name and code 0, so name `n` gives `n@+0`, while version `v` with code 7
                // gives `n@v+7`.
                val packageInfo = (first as Lazy<*>).value as PackageInfo?
                val versionName = packageInfo?.versionName ?: ""
                val longVersionCode = packageInfo?.longVersionCode ?: 0L
                "$packageName@$versionName+$longVersionCode"
            }
            5 -> {
                val scanner = first as ReplayViewScanner
                val view = second as View
                val state = scanner.detectionState
                // The shared detection state is reset before each scan: positions are zeroed, size
                // is set to 0 and `detected` to false. This keeps a previous view's findings out
                // of the result. The case returns the scan's result, or null after logging a
                // failure.
                try {
                    (state.positions as IntArray).fill(0)
                    state.size = 0
                    state.detected = false
                    scanner.findComposeViews(view, state)
                } catch (e: Throwable) {
                    LogFormat.logFailure(
                        "Session Replay Compose view detection failed: ",
                        e,
                        '.',
                        scanner.config.logger
                    )
                    null
                }
            }
            6 -> {
                val screenChanged = (first as ScreenChangeCheck).invoke() as Boolean
                val scanner = second as ReplayViewScanner
                if (screenChanged) {
                    scanner.config.logger.log("Session Replay screenshot discarded due to screen changes.")
                }
                // Returns true, meaning keep the screenshot, only when the check reports no screen
                // change.
                !screenChanged
            }
            7 -> {
                val onPostClicked = first as (Any?) -> Any?
                val url = (second as LinkPreview).url
                // A missing URL is passed to the listener as an empty string rather than null.
                onPostClicked(url ?: "")
                Unit
            }
            8 -> {
                val onDismiss = first as () -> Any?
                val host = second as SheetHost
                // The dismiss callback runs before the sheet hides. A null controller skips the
                // hide.
                onDismiss()
                host.controller?.hide()
                Unit
            }
            9 -> {
                (first as (Any?) -> Any?)(second as OnboardingQuest)
                Unit
            }
            10 -> {
                (first as (Any?) -> Any?)(Uri.parse((second as PostMedia).url))
                Unit
            }
            11 -> {
                PreviewActivity.s(
                    first as MutableIntState,
                    second as Array<Any?>
                )
            }
            12 -> {
                val viewModel = first as PeopleSearchViewModel
                val person = second as PersonEntity.PersonSearchResultEntity
                // The query is cleared before the person is selected by uid.
                viewModel.clearQuery()
                viewModel.selectPerson(person.uid)
                Unit
            }
            13 -> {
                val errorState = first as ErrorState
                val onLogout = second as () -> Any?
                when (errorState.action) {
                    ErrorAction.LOGOUT -> {
                        onLogout()
                        Unit
                    }
                }
            }
            14 -> {
                val onStarted = second as () -> Any?
                (first as StarterStateImpl).onEvent(StartRequested)
                onStarted()
                Unit
            }
            15 -> {
                QuestDetailsComposeActivity.handleEvent(
                    first as QuestDetailsEvent,
                    second as QuestDetailsComposeActivity
                )
            }
            16 -> {
                QuestDetailsComposeActivity.onMasterclassButtonClicked(
                    first as () -> Any?,
                    second as QuestDetailsComposeActivity
                )
            }
            17 -> {
                val viewModel = first as ReminderSettingsViewModel
                // The task is launched only while the current state is not loading, so a tap
                // during loading does nothing.
                if (!((second as State<*>).value as ReminderSettingsState).isLoading) {
                    viewModel.viewModelScope.launch(
                        viewModel.dispatcher,
                        block = ReminderSettingsTask(6, viewModel, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                Unit
            }
            18 -> {
                (first as (Any?) -> Any?)(second as StoriesModel)
                Unit
            }
            19 -> {
                val listener = first as (Any?) -> Any?
                val masterclass = second as Quest.Masterclass
                listener(MasterclassSelected(masterclass))
                Unit
            }
            20 -> {
                (first as (Any?) -> Any?)(second as QuestMeditations.Meditation)
                Unit
            }
            21 -> {
                (first as (Any?) -> Any?)(second as DiscoveryQuickLink)
                Unit
            }
            22 -> {
                val onBack = first as () -> Any?
                val navController = second as NavHostController
                // The back callback runs before the navigation stack is popped.
                onBack()
                navController.popBackStack()
                Unit
            }
            23 -> {
                (first as (Any?) -> Any?)((second as QuizAnswerData).answer)
                Unit
            }
            24 -> {
                (first as (Any?) -> Any?)((second as QuestionResult).questionNumber - 1)
                Unit
            }
            25 -> {
                ReactionListFragment.onSnackBarCancelAction(
                    first as ReactionListFragment,
                    second as String
                )
            }
            26 -> {
                RecentChatsActivity.onChannelUpdated(
                    first as RecentChatsActivity,
                    second as Channel
                )
            }
            27 -> {
                RecentChatsActivity.isChannelSelected(
                    first as RecentChatsActivity,
                    second as String
                )
            }
            28 -> {
                (first as (Any?) -> Any?)(second as RecordingAction)
                Unit
            }
            else -> {
                // A referral with no details or code is passed on as an empty string.
                val listener = first as (Any?) -> Any?
                val code = (second as ReferralItem).details?.code
                listener(code ?: "")
                Unit
            }
        }
    }
}
