/*
 * Shows the screen that follows a finished meditation or sound, built from the intent extras that
 * describe the track. onCreate turns those extras into an OVMedia and hands it to the player view
 * model. It records the completion once per fresh launch, starts the streak and target collectors,
 * and then sets the Compose content. The screen reads the mixer's track, the completion view
 * model's UI state and three Compose state fields that the collectors update. User actions go back
 * to view models, handlers, analytics or other activities. The companion object holds the extra
 * keys that callers put in the intent.
 */
package com.obdavex.mva.meditation.mixer.presentation.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.message.UpsellNudge
import com.obdavex.mva.core.models.progress.UnlockedAchievementBadge
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.extensions.isSound
import com.obdavex.mva.progress.presentation.ProgressActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl
import unnamed.CompletionNavigator
import unnamed.MeditationCompletionHandler
import unnamed.MeditationCompletionScreen
import unnamed.MeditationCompletionViewModel
import unnamed.MeditationPlayerViewModel
import unnamed.MeditationShareHandler
import unnamed.StreakBarViewModel
import unnamed.TargetsViewModel
import unnamed.TargetProgressUiState
import unnamed.EveEntryHelper

/**
 * Hilt injects analyticsHelper while the generated base class runs onCreate, so it can be used
 * from onCreate onward.
 */
@AndroidEntryPoint
class MeditationCompletionActivity : Hilt_MeditationCompletionActivity() {

    /**
     * These view models come from viewModels(), so they are scoped to this activity and outlive a
     * configuration change. That is why the completion is recorded only when savedInstanceState is
     * null.
     */
    val mixerViewModel: MeditationPlayerViewModel by viewModels()
    val meditationTargetsViewModel: TargetsViewModel by viewModels()
    internal val streaksViewModel: StreakBarViewModel by viewModels()
    private val meditationCompletionViewModel: MeditationCompletionViewModel by viewModels()

    /**
     * These three are Compose state, so the coroutine collectors write them and CompletionContent
     * recomposes on each change.
     */
    var streaksData: StreaksModel? by mutableStateOf(null)
    var targetProgressUIState: TargetProgressUiState by mutableStateOf(TargetProgressUiState())
    var achievements: List<UnlockedAchievementBadge> by mutableStateOf(emptyList())
    /**
     * The navigator is built at field initialisation with this activity and is handed to the
     * screen unchanged.
     */
    private val navigator = CompletionNavigator(this)
    /**
     * Set in onCreate from the global id extra and may stay null. It is passed to the completion
     * record and to the Eve entry.
     */
    private var meditationGlobalId: String? = null

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Returns true for every instance of this screen.
     */
    override fun disableNetworkIndicator(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tracks whose isSound() is true skip the targets loading state. Only other media put the
        // targets view model into loading.
        val primaryTrack = buildPrimaryTrackFromExtras()
        meditationGlobalId = primaryTrack.globalId
        // The extras track becomes the mixer's primary track, with an empty list as the second
        // argument.
        mixerViewModel.setTracks(primaryTrack, emptyList())
        if (!primaryTrack.isSound()) {
            meditationTargetsViewModel.onLoading()
        }

        // The view model and id are read into locals before launching. The load runs in
        // viewModelScope on ioDispatcher, so it is not cancelled when the activity is recreated,
        // and it is started only on the first onCreate, not on a recreation.
        val completionViewModel = meditationCompletionViewModel
        val globalId = meditationGlobalId
        if (savedInstanceState == null) {
            completionViewModel.viewModelScope.launch(completionViewModel.ioDispatcher) {
                completionViewModel.recordCompletion(globalId)
            }
        }

        observeStreaksAndTargets()

        setContent {
            MVTheme(
                darkTheme = true
            ) {
                CompletionContent(primaryTrack)
            }
        }
    }

    /**
     * If the activity has no extras at all, id becomes -1 and isFavourite becomes false. If a
     * Bundle lacks the id key, getLong returns 0 instead. The title, cover URL and global id may
     * each be null.
     */
    private fun buildPrimaryTrackFromExtras(): OVMedia {
        val extras = intent.extras
        // The IS_SOUND extra defaults to false. When it is true, the built track gets the subtype
        // "background".
        val isGuidedMeditation = extras?.getBoolean(EXTRA_MEDITATION_COMPLETION_IS_SOUND, false) ?: false
        return OVMedia()
            .apply {
                id = extras?.getLong(EXTRA_MEDITATION_COMPLETION_MEDIA_ID) ?: -1L
                title = extras?.getString(EXTRA_MEDITATION_COMPLETION_TITLE)
                coverAsset = ImageAsset(extras?.getString(EXTRA_MEDITATION_COMPLETION_COVER_URL))
                globalId = extras?.getString(EXTRA_MEDITATION_COMPLETION_GLOBAL_ID)
                isFavourite = extras?.getBoolean(EXTRA_MEDITATION_COMPLETION_IS_FAVOURITE) ?: false
                if (isGuidedMeditation) {
                    subtype = "background"
                }
            }
    }

    @Composable
    private fun CompletionContent(primaryTrack: OVMedia) {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // currentTrack can change later and the handlers below follow it.
        val mixerState by mixerViewModel.track.collectAsStateWithLifecycle()
        // A placeholder track with id -1 means the mixer has no track yet
        val currentTrack = mixerState.takeIf { it.id != -1L } ?: primaryTrack

        val completionState by meditationCompletionViewModel.uiState.collectAsStateWithLifecycle()

        val targetsState = meditationTargetsViewModel.targetsState

        // Both handlers are rebuilt on each recomposition with currentTrack, so they act on the
        // mixer's latest track rather than only on the extras.
        val shareHandler = toolbarActions(currentTrack)
        val completionHandler = completionActionListener(currentTrack)

        MeditationCompletionScreen(
            navigator = navigator,
            mixerTrackState = currentTrack,
            targetsViewState = targetsState,
            shareHandler = shareHandler,
            completionActionHandler = completionHandler,
            streaksData = streaksData,
            achievements = achievements,
            targetProgressUIState = targetProgressUIState,
            completionState = completionState.completionMessage,
            showCompletionCtas = completionState.isReturningUser,
            nudgeEnabled = completionState.upsellNudge != null,
            nudgeType = completionState.upsellNudge ?: UpsellNudge.MEMBERSHIP,
            onMeditationFavouriteChanged = { isFavourite ->
                meditationCompletionViewModel.updateCompletionChoice(
                    title = currentTrack.title,
                    mediaId = currentTrack.id,
                    isChecked = isFavourite
                )
            },
            onEveChatClick = {
                openEveChat(completionState.isReturningUser)
            },
            onNudgeShown = ::trackNudgeViewed,
            onGoToProgressClick = {
                startActivity(Intent(this, ProgressActivity::class.java))
                finish()
            }
        )
    }

    private fun completionActionListener(track: OVMedia) =
        MeditationCompletionHandler(
            media = track,
            activity = this
        )

    private fun toolbarActions(track: OVMedia) =
        MeditationShareHandler(
            media = track,
            activity = this
        )

    /**
     * Both collectors live in lifecycleScope, so they stop when the activity is destroyed and
     * start again on the next onCreate.
     */
    private fun observeStreaksAndTargets() {
        lifecycleScope.launch {
            streaksViewModel.state.collect { streaks ->
                streaksData = streaks
            }
        }
        lifecycleScope.launch {
            meditationTargetsViewModel.suggestionsState.collect { progress ->
                targetProgressUIState = progress
            }
        }
        // Below user level 3 neither target progress nor streaks are fetched; the screen goes on as
        // if no target was set (after the collector above has taken the initial state, as
        // lifecycleScope starts it at once).
        if (LoginModule.getUserLevel() < 3) {
            // With dataFetched = true the UI treats target progress as already loaded. No load is
            // started in this branch.
            targetProgressUIState = TargetProgressUiState(dataFetched = true)
        } else {
            meditationTargetsViewModel.fetchTargetProgress()
            streaksViewModel.loadStreaks()
        }
    }

    /**
     * Eve is shown only for returning users, and the chat receives the meditation's global id,
     * which may be null.
     */
    private fun openEveChat(isReturningUser: Boolean) {
        EveEntryHelper.openEveEntry(
            activity = this,
            showEve = isReturningUser,
            eveMeditationId = meditationGlobalId,
            analyticsHelper = analyticsHelper,
            initialMessage = getString(R.string.eve_meditation_nudge_initial_message)
        )
    }

    /**
     * The injected helper must be an AnalyticsHelperImpl, or the cast throws ClassCastException. A
     * missing author or author id is sent as an empty string, and a missing duration is sent as 0.
     * For a sound track, the channel name is "sounds" and the content type is "sound". Any other
     * track gets "meditations" and "meditation". Series id and series name are always 0 and an
     * empty string.
     */
    fun trackMeditationRated(track: OVMedia, rating: Float) {
        val isSound = track.isSound()
        val extras = intent.extras
        val authorName = extras?.getString(EXTRA_MEDITATION_COMPLETION_AUTHOR).orEmpty()
        val authorId = extras?.getString(EXTRA_MEDITATION_COMPLETION_AUTHOR_ID).orEmpty()
        val totalDurationInSeconds = extras?.getInt(EXTRA_MEDITATION_COMPLETION_TOTAL_DURATION_SECONDS) ?: 0

        (analyticsHelper as AnalyticsHelperImpl).analytics().trackEvent(
            MEDITATION_MEDIA_RATED_EVENT_NAME,
            hashMapOf(
                ANALYTICS_KEY_CHANNEL_ID to if (isSound) ANALYTICS_VALUE_CHANNEL_ID_SOUNDS else ANALYTICS_VALUE_CHANNEL_ID_MEDITATIONS,
                ANALYTICS_KEY_CHANNEL_NAME to if (isSound) ANALYTICS_VALUE_CHANNEL_NAME_SOUNDS else ANALYTICS_VALUE_CHANNEL_NAME_MEDITATIONS,
                ANALYTICS_KEY_CONTENT_TYPE to if (isSound) ANALYTICS_VALUE_CONTENT_TYPE_SOUND else ANALYTICS_VALUE_CONTENT_TYPE_MEDITATION,
                ANALYTICS_KEY_AUTHOR_NAME to authorName,
                ANALYTICS_KEY_AUTHOR_ID to authorId,
                ANALYTICS_KEY_MEDIA_ID to track.id,
                ANALYTICS_KEY_MEDIA_NAME to track.title.orEmpty(),
                ANALYTICS_KEY_MEDIA_TYPE to ANALYTICS_VALUE_MEDIA_TYPE_AUDIO,
                ANALYTICS_KEY_SERIES_ID to 0L,
                ANALYTICS_KEY_SERIES_NAME to "",
                ANALYTICS_KEY_DURATION to totalDurationInSeconds,
                "rating" to rating
            )
        )
    }

    /**
     * Passed to the screen as onNudgeShown and sends a fixed set of tooltip properties. Like the
     * rating event, it depends on the helper being an AnalyticsHelperImpl.
     */
    fun trackNudgeViewed() {
        (analyticsHelper as AnalyticsHelperImpl).analytics().trackEvent(
            TOOLTIP_VIEWED_EVENT_NAME,
            hashMapOf(
                PROPERTY_TRIGGER_TYPE to TRIGGER_TYPE_AUTOMATIC,
                PROPERTY_TOOLTIP_TYPE to TYPE_EVE_MEDITATION_NUDGE,
                PROPERTY_TRIGGER_FROM to TRIGGER_FROM_MEDITATION_TAB
            )
        )
    }

    /**
     * Each extra key's value equals its own name. Callers must use these keys so that
     * buildPrimaryTrackFromExtras and trackMeditationRated can read what they put in.
     */
    companion object {
        const val EXTRA_MEDITATION_COMPLETION_TITLE = "EXTRA_MEDITATION_COMPLETION_TITLE"
        const val EXTRA_MEDITATION_COMPLETION_MEDIA_ID = "EXTRA_MEDITATION_COMPLETION_MEDIA_ID"
        const val EXTRA_MEDITATION_COMPLETION_AUTHOR = "EXTRA_MEDITATION_COMPLETION_AUTHOR"
        const val EXTRA_MEDITATION_COMPLETION_AUTHOR_ID = "EXTRA_MEDITATION_COMPLETION_AUTHOR_ID"
        const val EXTRA_MEDITATION_COMPLETION_COVER_URL = "EXTRA_MEDITATION_COMPLETION_COVER_URL"
        const val EXTRA_MEDITATION_COMPLETION_GLOBAL_ID = "EXTRA_MEDITATION_COMPLETION_GLOBAL_ID"
        const val EXTRA_MEDITATION_COMPLETION_IS_FAVOURITE = "EXTRA_MEDITATION_COMPLETION_IS_FAVOURITE"
        const val EXTRA_MEDITATION_COMPLETION_IS_SOUND = "EXTRA_MEDITATION_COMPLETION_IS_SOUND"
        const val EXTRA_MEDITATION_COMPLETION_TOTAL_DURATION_SECONDS = "EXTRA_MEDITATION_COMPLETION_TOTAL_DURATION_SECONDS"
        /**
         * These are the property keys of the rating event built in trackMeditationRated.
         */
        const val ANALYTICS_KEY_CHANNEL_ID = "channel_id"
        const val ANALYTICS_KEY_CHANNEL_NAME = "channel_name"
        const val ANALYTICS_KEY_CONTENT_TYPE = "content_type"
        const val ANALYTICS_KEY_AUTHOR_NAME = "author_name"
        const val ANALYTICS_KEY_AUTHOR_ID = "author_id"
        const val ANALYTICS_KEY_MEDIA_ID = "media_id"
        const val ANALYTICS_KEY_MEDIA_NAME = "media_name"
        const val ANALYTICS_KEY_MEDIA_TYPE = "media_type"
        const val ANALYTICS_KEY_SERIES_ID = "series_id"
        const val ANALYTICS_KEY_SERIES_NAME = "series_name"
        const val ANALYTICS_KEY_DURATION = "duration"
        /**
         * These channel ids are sent as Long values, not strings, with the choice made by the
         * track's isSound().
         */
        const val ANALYTICS_VALUE_CHANNEL_ID_MEDITATIONS = 2L
        const val ANALYTICS_VALUE_CHANNEL_ID_SOUNDS = 39L
        const val ANALYTICS_VALUE_CHANNEL_NAME_MEDITATIONS = "meditations"
        const val ANALYTICS_VALUE_CHANNEL_NAME_SOUNDS = "sounds"
        const val ANALYTICS_VALUE_CONTENT_TYPE_MEDITATION = "meditation"
        const val ANALYTICS_VALUE_CONTENT_TYPE_SOUND = "sound"
        const val ANALYTICS_VALUE_MEDIA_TYPE_AUDIO = "audio"
        /**
         * These are the event names sent to the analytics backend, one for ratings and one for the
         * nudge view.
         */
        const val MEDITATION_MEDIA_RATED_EVENT_NAME = "meditation_media_rated"
        const val TOOLTIP_VIEWED_EVENT_NAME = "tooltip_viewed"
        /**
         * These are the property keys and fixed values that trackNudgeViewed sends with the
         * tooltip event.
         */
        const val PROPERTY_TOOLTIP_TYPE = "tooltip_type"
        const val PROPERTY_TRIGGER_FROM = "trigger_from"
        const val PROPERTY_TRIGGER_TYPE = "trigger_type"
        const val TRIGGER_FROM_MEDITATION_TAB = "meditation_tab"
        const val TRIGGER_TYPE_AUTOMATIC = "automatic"
        const val TYPE_EVE_MEDITATION_NUDGE = "eve meditation nudge"
    }
}
