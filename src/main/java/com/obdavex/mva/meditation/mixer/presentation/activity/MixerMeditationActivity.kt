/*
 * Hosts a meditation session in Compose and picks between a full-screen video player and a
 * navigation host of mixer player, completion, preview and empty fallback destinations. Both the
 * choice and the start destination come from the mixer view model's UI state, which is collected
 * with the activity lifecycle. Bottom sheets are drawn over the navigation host and can blur it.
 * Completion is recorded on the completion view model's own scope before the UI either clears the
 * completion flag for video or navigates to the completion route. Picture-in-picture callbacks
 * reach the Bitmovin player view model only when the media type is video.
 */
package com.obdavex.mva.meditation.mixer.presentation.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.obdavex.mva.core.R
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.bitmovinplayer.presentation.extensions.enterPictureInPictureIfEligible
import com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel.BitmovinPlayerViewModel
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.message.UpsellNudge
import com.obdavex.mva.core.models.progress.UnlockedAchievementBadge
import com.obdavex.mva.database.entities.meditation.entities.ResourceType
import com.obdavex.mva.progress.presentation.ProgressActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsHelper
import unnamed.CompletionRoute
import unnamed.FallbackRoute
import unnamed.MeditationCompletionScreen
import unnamed.MeditationCompletionViewModel
import unnamed.MeditationPreviewScreen
import unnamed.MixerActivityNavigator
import unnamed.MixerBottomSheet
import unnamed.MixerBottomSheetHost
import unnamed.MixerNavigator
import unnamed.MixerPlayerRoute
import unnamed.MixerPlayerScreen
import unnamed.MixerVideoPlayerScreen
import unnamed.NetworkStatus
import unnamed.PreviewRoute
import unnamed.startEveChat
import unnamed.tracker

@AndroidEntryPoint
class MixerMeditationActivity : Hilt_MixerMeditationActivity() {

    /**
     * Reassigned on every composition of MixerMeditationContainer, though rememberNavController
     * returns the same instance across recompositions; reading it before setContent first composes
     * throws UninitializedPropertyAccessException.
     */
    lateinit var navHostController: NavHostController

    /**
     * Both view models are scoped to this activity through viewModels(), so they survive
     * configuration changes.
     */
    private val meditationCompletionViewModel: MeditationCompletionViewModel by viewModels()
    private val _bitmovinPlayerViewModel: BitmovinPlayerViewModel by viewModels()

    /**
     * Lazy, so the navigator is built on first use and holds this activity instance.
     */
    private val navigator: MixerNavigator by lazy {
        MixerActivityNavigator(this)
    }

    /**
     * Lets tests replace the player view model; when unset, the Hilt-provided
     * [_bitmovinPlayerViewModel] is used.
     */
    @VisibleForTesting
    internal var bitmovinPlayerViewModelOverride: BitmovinPlayerViewModel? = null

    /**
     * The getter is evaluated on every access, so setting the override later still affects all
     * subsequent reads.
     */
    private val bitmovinPlayerViewModel: BitmovinPlayerViewModel
        get() = bitmovinPlayerViewModelOverride ?: _bitmovinPlayerViewModel

    @Inject
    lateinit var amplitude: AmplitudeHelper

    @Inject
    lateinit var analytics: AnalyticsHelper

    @Composable
    private fun MixerMeditationContainer(blurRadius: Dp) {
        // A missing extra becomes an empty string, so only an exact "DEEPLINK" value makes this
        // true.
        val navigatedFromDeepLink = (intent.getStringExtra("EXTRA_NAVIGATION_FROM") ?: "") == "DEEPLINK"
        val playerState by mixerViewModel.uiState.collectAsStateWithLifecycle()

        val parsedMediaType = playerState.mediaResource.data.typename
        // Branch order matters: a pending completion wins even when offline, and offline forces
        // the player route whatever the media type is.
        val screen = when {
            playerState.showCompletion ->
                CompletionRoute

            !NetworkStatus.isOnline() ->
                MixerPlayerRoute

            else ->
                when (parsedMediaType) {
                    // Only these two typenames have real screens; any other value lands on the
                    // empty fallback.
                    ResourceType.ResourcePreview -> PreviewRoute
                    ResourceType.Resource -> MixerPlayerRoute
                    else -> FallbackRoute
                }
        }

        navHostController = rememberNavController()

        // The when result is used only as startDestination; later moves between routes go through
        // navigator.
        NavHost(
            navController = navHostController,
            startDestination = screen,
            modifier = Modifier.blur(blurRadius)
        ) {
            composable<MixerPlayerRoute> {
                MixerPlayerScreen(
                    navigator,
                    mixerViewModel.track,
                    mixerViewModel.isPlaying,
                    mixerViewModel.progress,
                    mixerViewModel.volume,
                    mixerViewModel.secondaryTracks,
                    mixerViewModel.index,
                    getIsDownloadOverWifi(),
                    mixerViewModel.download,
                    navigatedFromDeepLink,
                    this@MixerMeditationActivity,
                    this@MixerMeditationActivity,
                    this@MixerMeditationActivity,
                    { colors ->
                        if (colors.isNotEmpty()) {
                            // Works out to a constant: 0.5f * 100 = 50, which stays inside 0..100,
                            // then 50 / 100 * 255 = 127.5, and roundToInt gives 128, roughly half
                            // opacity.
                            val adjustedAlpha = (
                                abs((0.5f * 100f)).coerceAtLeast(0.0f)
                                    .coerceAtMost(100.0f) / 100.0f * 255
                                ).roundToInt()
                            // Keeps the red, green and blue of the first palette color and swaps
                            // its alpha for 128; an empty list leaves the bar color untouched.
                            val colorInt = android.graphics.Color.argb(
                                adjustedAlpha,
                                android.graphics.Color.red(colors.first().toArgb()),
                                android.graphics.Color.green(colors.first().toArgb()),
                                android.graphics.Color.blue(colors.first().toArgb())
                            )
                            setNavigationBarColor(colorInt)
                        }
                    }
                )
            }
            composable<CompletionRoute> {
                // Completion state is collected only while this destination is composed.
                val completionState by meditationCompletionViewModel.uiState.collectAsStateWithLifecycle()
                // A null upsellNudge becomes false for the visibility argument and MEMBERSHIP for
                // the nudge argument.
                MeditationCompletionScreen(
                    navigator,
                    primaryTrack,
                    meditationTargetsViewModel.targetsState,
                    this@MixerMeditationActivity,
                    this@MixerMeditationActivity,
                    streaksData,
                    achievements ?: emptyList(),
                    targetProgressUIState.value,
                    completionState.completionMessage,
                    completionState.isReturningUser,
                    completionState.upsellNudge != null,
                    completionState.upsellNudge ?: UpsellNudge.MEMBERSHIP,
                    { isChecked ->
                        meditationCompletionViewModel.updateCompletionChoice(
                            primaryTrack.title,
                            primaryTrack.id,
                            isChecked
                        )
                    },
                    { openEveChat(completionState.isReturningUser) },
                    this@MixerMeditationActivity::trackNudgeViewed,
                    {
                        // Opens the progress screen, reports the click to the streaks view model,
                        // then finishes so this activity is removed from the back stack.
                        startActivity(Intent(this@MixerMeditationActivity, ProgressActivity::class.java), null)
                        streaksViewModel.onProgressEntryClicked()
                        finish()
                    }
                )
            }

            // The preview receives the media data object from the same state snapshot that chose
            // the route.
            composable<PreviewRoute> {
                MeditationPreviewScreen(
                    playerState.mediaResource.data,
                    navigator,
                    { colors ->
                        if (colors.isNotEmpty()) {
                            val adjustedAlpha = (
                                abs((0.5f * 100f)).coerceAtLeast(0.0f)
                                    .coerceAtMost(100.0f) / 100.0f * 255
                                ).roundToInt()
                            val colorInt = android.graphics.Color.argb(
                                adjustedAlpha,
                                android.graphics.Color.red(colors.first().toArgb()),
                                android.graphics.Color.green(colors.first().toArgb()),
                                android.graphics.Color.blue(colors.first().toArgb())
                            )
                            setNavigationBarColor(colorInt)
                        }
                    }
                )
            }

            // Composes nothing, so an unknown typename shows an empty blurred-capable area.
            composable<FallbackRoute> {
            }
        }
    }

    @Composable
    private fun HandleBottomSheets(
        sheet: MixerBottomSheet?,
        onBlurChanged: (Boolean) -> Unit,
        onDismiss: () -> Unit
    ) {
        // With a null sheet nothing is composed; closing a sheet therefore relies on onDismiss
        // clearing the source flow.
        sheet?.let { activeSheet ->
            MixerBottomSheetHost(
                activeSheet,
                this,
                onBlurChanged,
                onDismiss
            )
        }
    }

    override fun onAchievementBadgeReceived() {
        // A null list sends no events; otherwise one achievement_unlocked event is sent per badge,
        // duplicates included.
        achievements?.forEach { item ->
            trackAchievementUnlocked(item)
        }
    }

    private fun trackAchievementUnlocked(unlockedAch: UnlockedAchievementBadge) {
        // Each event carries a fixed source of "meditation" plus the badge name.
        val mapData = hashMapOf(
            "source" to "meditation"
        ).apply {
            put("achievement_name", unlockedAch.name)
        }
        analytics.tracker.trackEvent("achievement_unlocked", mapData)
    }

    private fun openEveChat(returningUser: Boolean) {
        // The greeting text comes from string resources, so it follows the device locale.
        startEveChat(
            this,
            returningUser,
            primaryTrack.globalId,
            analytics,
            getString(R.string.eve_meditation_nudge_initial_message)
        )
    }

    /**
     * Public so it can be passed as a method reference into the completion screen; each call sends
     * one tooltip_viewed event with three fixed properties.
     */
    fun trackNudgeViewed() {
        HashMap<String, String>().apply {
            put("trigger_type", "automatic")
            put("tooltip_type", "eve meditation nudge")
            put("trigger_from", "meditation_tab")
            analytics.tracker.trackEvent("tooltip_viewed", this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read after super.onCreate, where Hilt injects activity fields; the flag is read once per
        // creation and does not change on recomposition.
        val isFavouriteVideoMeditationFTEnabled = amplitude.isFeatureFlagEnabled("tns-android-favourite-video-meditation")
        setContent {
            MVTheme(darkTheme = true) {
                val playerState by mixerViewModel.uiState.collectAsStateWithLifecycle()
                val media = playerState.mediaResource.data

                // All four checks must pass: a "video" type in any letter case, loading finished,
                // an id other than -1L, and no pending completion. If any check fails, the
                // non-video branch is shown.
                val isVideoMeditation = playerState.mediaType?.lowercase() == "video" &&
                    !playerState.isLoading &&
                    playerState.mediaResource.data.id != -1L &&
                    !playerState.showCompletion

                // Animates between the two branches whenever the computed boolean flips, for
                // example when loading finishes.
                Crossfade(targetState = isVideoMeditation) { shouldShowVideo ->
                    if (shouldShowVideo) {
                        MixerVideoPlayerScreen(
                            media,
                            bitmovinPlayerViewModel,
                            trackProgressViewModel,
                            {
                                // Reads the current flag from this composition's media, so the new
                                // value is its negation and the copied media already carries it.
                                val isFavourite = !media.isFavourite
                                mixerViewModel.trackFavouriteChanged(
                                    isFavourite,
                                    media.copy(isFavourite = isFavourite),
                                    sectionType
                                )
                            },
                            { navigateToCompletionScreen() },
                            { finish() },
                            { trackMediationMediaOpened() },
                            { mixerViewModel.loadMeditation(mixerViewModel.track.value.id, emptyMap()) },
                            { appendStreakTimestampLog() },
                            isFavouriteVideoMeditationFTEnabled
                        )
                    } else {
                        val activeBottomSheet by mixerViewModel.bottomSheet.collectAsStateWithLifecycle()
                        // Remembered inside this branch only, so the blur resets to false whenever
                        // the video branch replaces it.
                        var isBlurred by remember { mutableStateOf(false) }
                        // Modifier.blur only renders from Android 12 on.
                        val isBlurSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        // For example, an open sheet that requests blur gives 60.dp on API 31 and
                        // above and 0.dp on older devices.
                        MixerMeditationContainer(if (isBlurred && isBlurSupported) 60.dp else 0.dp)
                        // Dismissal writes null to mutableBottomSheet; activeBottomSheet then
                        // emits null and the host is removed.
                        HandleBottomSheets(
                            activeBottomSheet,
                            { isBlurred = it },
                            { mixerViewModel.mutableBottomSheet.value = null }
                        )
                    }
                }
            }
        }
    }

    override fun onMeditationCompletion() {
        // The id is read here before launching, so the coroutine does not read primaryTrack later.
        val globalId = primaryTrack.globalId
        // Runs on the completion view model's scope and ioDispatcher, so it is cancelled only when
        // that view model is cleared, not when this callback returns.
        meditationCompletionViewModel.viewModelScope.launch(meditationCompletionViewModel.ioDispatcher) {
            meditationCompletionViewModel.recordCompletion(globalId)
        }

        if (mixerViewModel.uiState.value.mediaType?.lowercase() == "video") {
            // Video completion is handled by the mixer screen itself
            mixerViewModel.mutableUiState.update { state ->
                state.copy(showCompletion = false)
            }
        } else navigator.navigateToCompletion()
    }

    /**
     * Forwarded only for video media; mixer audio ignores picture-in-picture changes.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        if (mixerViewModel.uiState.value.mediaType?.lowercase() == "video") {
            bitmovinPlayerViewModel.updatePIPModeStatus(isInPictureInPictureMode, newConfig)
        }
    }

    /**
     * Called when the user leaves the activity on purpose, for example by pressing home; only
     * video media may enter picture-in-picture, with eligibility decided from the player's
     * isPlaying value.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (mixerViewModel.uiState.value.mediaType?.lowercase() == "video") {
            enterPictureInPictureIfEligible(bitmovinPlayerViewModel.isPlaying)
        }
    }

    /**
     * Intent extra and bundle key names used when launching and configuring this screen.
     */
    companion object {
        const val EXTRA_OV_MEDIA_ID = "EXTRA_OV_MEDIA_ID"
        const val EXTRA_TAG_SOUNDS = "EXTRA_TAG_SOUNDS"
        const val EXTRA_ACTIVE_MIXER_STATE = "EXTRA_ACTIVE_MIXER_STATE"
        const val KEY_SERIES_ID = "seriesId"
        const val KEY_SERIES_NAME = "seriesName"
        const val KEY_SUB_TAB_NAME = "subTab"
        const val EXTRA_OV_QUEST_NAME = "EXTRA_OV_QUEST_NAME"

        /**
         * Delegates launching entirely to MixerMeditationLauncher with the same four arguments.
         */
        fun start(context: android.content.Context, mediaId: Long, from: String, trackingProperties: Bundle) =
            unnamed.MixerMeditationLauncher.launch(context, mediaId, from, trackingProperties)
    }
}
