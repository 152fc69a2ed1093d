/*
 * Shows the screen after a lesson is finished, built from props passed in the launching intent's
 * extras. onCreate reads the props, sends one analytics event per unlocked achievement, asks the
 * rating view model for nudge data, and then sets the Compose content. The content combines the
 * rating view model's nudge state with streak data taken from a streak view model. Tapping
 * progress opens the progress screen, logs the tap and closes this activity.
 */
package com.obdavex.mva.quests.questconsumption.consumption.presentation

import com.obdavex.mva.progress.presentation.ProgressActivity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.os.BundleCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.models.progress.UnlockedAchievementBadge
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.quests.questconsumption.consumption.presentation.model.LessonCompletionWidgetProps
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl
import unnamed.InitialNudgeState
import unnamed.LessonCompletionWidget
import unnamed.QuestDetailsLaunchers
import unnamed.QuestLessonRatingViewModel
import unnamed.badgeNumber
import unnamed.StreakBarViewModel

@AndroidEntryPoint
class LessonCompletionActivity : Hilt_LessonCompletionActivity() {
    @Inject
    lateinit var analytics: AnalyticsHelper

    private val ratingViewModel: QuestLessonRatingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val props: LessonCompletionWidgetProps? =
            intent?.extras?.run {
                // On API 33 and up the typed BundleCompat lookup is used, and older versions use
                // the untyped getParcelable. If the extras or the key are missing, props is null:
                // no tracking or nudge request happens, but the screen still renders with null
                // props.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    BundleCompat.getParcelable(
                        this,
                        "LESSON_COMPLETION_PROPS",
                        LessonCompletionWidgetProps::class.java,
                    )
                } else {
                    getParcelable("LESSON_COMPLETION_PROPS")
                }
            }

        // An empty or null achievements list sends no events.
        props?.achievements?.forEach { unlockedAchievementBadge ->
            trackAchievementUnlocked(unlockedAchievementBadge)
        }

        // Only non-null props trigger the nudge request, and it runs before the content is set.
        props?.run { initialize(props) }

        setContent { renderScreen(props) }
    }

    private fun initialize(props: LessonCompletionWidgetProps) {
        // Both ids are passed as strings.
        ratingViewModel.getInitialNudgeData(props.questId.toString(), props.pageId.toString())
    }

    @Composable
    private fun renderScreen(props: LessonCompletionWidgetProps?) {
        val streakBarViewModel = hiltViewModel<StreakBarViewModel>()
        val questConsumptionState by ratingViewModel.initialNudgeState.collectAsStateWithLifecycle()

        val streaksDataState = remember {
            mutableStateOf<StreaksModel?>(null)
        }

        // Defaults to 0 when nothing is stored, and is read again on each composition of this
        // function.
        val currentBadgeNumber = PreferenceManager.getInt("streakCurrentBadgeNumber", 0)

        // Keyed on Unit, so collection starts once per entry into composition and uses the badge
        // number captured then. For example, with a stored 3, an emission whose badgeNumber is 3
        // leaves the state null and no streak model is passed, while an emission with 4 is stored.
        LaunchedEffect(Unit) {
            streakBarViewModel.state.collect { streakBarModel ->
                if (currentBadgeNumber != streakBarModel.badgeNumber) {
                    // A later emission whose badge number matches does not clear a model stored
                    // earlier.
                    streaksDataState.value = streakBarModel
                }
            }
        }

        MVTheme(darkTheme = true) {
            renderContent(props, streaksDataState.value, questConsumptionState)
        }
    }

    @Composable
    private fun renderContent(
        props: LessonCompletionWidgetProps?,
        streaksModel: StreaksModel?,
        initialNudgeState: InitialNudgeState,
    ) {
        LessonCompletionWidget(
            streakBarModel = streaksModel,
            props = props,
            initialNudgeState = initialNudgeState,
            questLessonRatingClicked = ratingViewModel::rateQuestLesson,
            trackNudgeViewed = ratingViewModel::trackNudgeViewed,
            trackNudgeCtaClicked = ratingViewModel::trackNudgeCtaClicked,
            completeClicked = null,
            progressClicked = { goToProgressScreen() },
        )
    }

    private fun goToProgressScreen() {
        // The progress screen is started and the event is logged before this activity finishes, so
        // it leaves the back stack.
        val intent = Intent(this, ProgressActivity::class.java)
        startActivity(intent)
        trackProgressEntryClicked()
        finish()
    }

    private fun trackAchievementUnlocked(unlockedAchievementBadge: UnlockedAchievementBadge) {
        // Each event gets its own map with source "programs" plus the badge name.
        val properties = hashMapOf("source" to "programs")
        properties["achievement_name"] = unlockedAchievementBadge.name
        (analytics as AnalyticsHelperImpl).tracker().track("achievement_unlocked", properties)
    }

    /**
     * Logs a progress-screen entry from the streak bar, with fixed source and CTA name.
     */
    private fun trackProgressEntryClicked() {
        (analytics as AnalyticsHelperImpl).tracker().track(
            "progress_entry_clicked",
            hashMapOf(
                "source" to "programs",
                "cta_name" to "streak-bar",
            ),
        )
    }

    companion object
}
