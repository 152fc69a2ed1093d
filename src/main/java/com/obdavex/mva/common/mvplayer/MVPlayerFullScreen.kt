/*
 * Hosts one video-player fragment full screen and passes back navigation, picture-in-picture and
 * orientation changes to it. An integer extra picks the fragment, and a nested bundle becomes its
 * arguments. onCreate builds the binding by hand, registers a receiver for "close_pip_mode" and
 * adds the fragment only on first creation; each onResume reads quest and page again and restarts
 * playback if it has stopped. As VideoCallbacks, playVideo and videoFinished send bus events. A
 * finished video that matches the current media can show a Compose countdown overlay, which
 * finishes the activity with the next page's id in its result.
 */
package com.obdavex.mva.common.mvplayer

import android.app.Activity
import android.app.ActivityManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.busEvents.BusEventManager
import com.obdavex.mva.core.common.IsFeatureEnabledUseCase
import com.obdavex.mva.core.compose.autoplay.AutoplayCountdownWidget
import com.obdavex.mva.core.compose.autoplay.AutoplayLessonData
import com.obdavex.mva.core.compose.autoplay.LocalAutoplaySession
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.series.mediaconsumption.controller.VideoCallbacks
import com.obdavex.mva.standalonecourses.presentation.view.fragment.StandAloneCourseVideoPlayerFragment
import com.obdavex.mva.ui.eventrecording.MVPlayerRecordingVideoFragment
import com.obdavex.mva.video.mvplayer.model.MVMedia
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl
import unnamed.AutoplayToggleListener
import unnamed.ClosePipBroadcastReceiver
import unnamed.MvPlayerFullScreenBinding
import unnamed.VideoPlaybackState
import unnamed.SpacingTokens
import unnamed.WindowInsetsHelper
import unnamed.buildAutoplayTrackingProps
import unnamed.identifyUser
import unnamed.toEventProperties
import unnamed.trackAutoplayCancelled
import unnamed.trackAutoplayToggled
import unnamed.trackAutoplayTriggered

@AndroidEntryPoint
class MVPlayerFullScreen : Hilt_MVPlayerFullScreen(), AutoplayToggleListener, VideoCallbacks {
    private lateinit var binding: MvPlayerFullScreenBinding
    /**
     * Set to true by enterPIPMode and overwritten by onPictureInPictureModeChanged; onBackPressed
     * reads it to choose between returning a result and bringing the launcher task forward.
     */
    private var isPipModeActivated: Boolean = false
    /**
     * Built when the activity is constructed; registered in onCreate and unregistered in
     * onDestroy, so each registration has a matching release.
     */
    private val closePIPBroadcastReceiver = ClosePipBroadcastReceiver(this)
    /**
     * Both stay null until the first onResume runs getArguments, and stay null when the bundle
     * lacks them; autoplay and toggle tracking are skipped while either is null.
     */
    private var quest: Quest? = null
    private var page: Page? = null

    /**
     * Counts finish events that qualify for autoplay; showAutoplayWidget uses it as a Compose key,
     * so each count starts fresh remembered state.
     */
    private var autoplayFinishSession: Int = 0

    @Inject
    lateinit var loginModule: LoginModule

    @Inject
    lateinit var mvAnalyticsHelper: AnalyticsHelper

    @Inject
    lateinit var isFeatureEnabledUseCase: IsFeatureEnabledUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, then each view is looked up by hand; a missing view throws a
        // NullPointerException that names the resource, before setContentView runs.
        val root = layoutInflater.inflate(R.layout.mv_player_full_screen, null, false)
        val composeView = ViewBindings.findChildViewById<ComposeView>(root, R.id.compose_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.compose_view)
            )
        val fragmentContainer = ViewBindings.findChildViewById<FragmentContainerView>(root, R.id.fragment_container)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.fragment_container)
            )
        // The cast requires the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException here.
        binding = MvPlayerFullScreenBinding(root as FrameLayout, composeView, fragmentContainer)
        setContentView(root)
        // Registered before the fragment is added, so a close request sent during startup is
        // already received.
        registerBroadcastReceiver(closePIPBroadcastReceiver, "close_pip_mode")
        // After recreation the fragment manager restores the tagged fragment itself; adding it
        // again here would create a second player.
        if (savedInstanceState == null) {
            addVideoFragment(intent)
        }
        // On API 30 and higher the insets controller hides the system bars; when the controller is
        // null nothing is hidden. Older versions use the deprecated immersive flags and
        // translucent navigation instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.let { controller ->
                WindowInsetsHelper.setSystemBarsBehavior(controller)
                controller.hide(WindowInsets.Type.systemBars())
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }
    }

    /**
     * The nested bundle under BUNDLE becomes the fragment's arguments. Missing extras show a toast
     * and go back; a missing nested bundle goes back with no message. Each early return stops the
     * transaction from running.
     */
    private fun addVideoFragment(intent: Intent?) {
        val intentBundle = intent?.extras ?: run {
            Toast.makeText(this, R.string.error_open_video, Toast.LENGTH_SHORT).show()
            onBackPressed()
            return
        }
        val bundle = intentBundle.getBundle(BUNDLE) ?: run {
            onBackPressed()
            return
        }
        // The tag "VideoFragment" must match the lookup in the videoFragment getter, or every
        // forwarding call finds nothing.
        supportFragmentManager.beginTransaction().add(
            binding.fragmentContainer.id,
            getFragment(bundle),
            "VideoFragment"
        ).commit()
    }

    /**
     * Reads the same nested bundle as addVideoFragment. API 33 and higher use the typed
     * BundleCompat lookup, and earlier versions use the deprecated untyped one. Each call
     * overwrites quest and page, with null if they are absent.
     */
    private fun getArguments() {
        val bundle = intent.extras?.getBundle(BUNDLE)
        quest = bundle?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleCompat.getParcelable(it, "QUEST", Quest::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Quest>("QUEST")
            }
        }

        page = bundle?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleCompat.getParcelable(it, "PAGE", Page::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Page>("PAGE")
            }
        }
    }

    /**
     * The selector comes from the activity intent's "playback_fragment" extra, not from the
     * bundle. For example, 5 yields CourseVideoPlayerFragment. Any value without a branch throws,
     * including the default 0 when the extra is absent.
     */
    private fun getFragment(bundle: Bundle): MVPlayerFragment =
        when (val playbackFragment = intent.getIntExtra("playback_fragment", 0)) {
            QUEST_FRAGMENT -> QuestVideoPlayerFragment()
            TRAILER_VIDEO_FRAGMENT -> MVPlayerTrailerVideoFragment()
            TRAILER_MUTE_VIDEO_FRAGMENT -> MVPlayerTrailerMuteVideoFragment()
            SERIES_VIDEO_FRAGMENT -> SeriesMvPlayerVideoFragment()
            STAND_ALONE_COURSE_FRAGMENT -> StandAloneCourseVideoPlayerFragment()
            COURSE_CLASS_FRAGMENT -> CourseVideoPlayerFragment()
            QUEST_RESOURCE_FRAGMENT -> QuestResourceVideoPlayerFragment()
            // Event recording playback
            16 -> MVPlayerRecordingVideoFragment()
            else -> throw IllegalArgumentException("Fragment type: $playbackFragment not supported")
        }
            .apply { arguments = bundle }

    /**
     * Queries the fragment manager on every access; it is null before the fragment is added, or
     * when the tagged fragment is not an MVPlayerFragment.
     */
    private val videoFragment: MVPlayerFragment?
        get() = supportFragmentManager.findFragmentByTag("VideoFragment") as? MVPlayerFragment

    override fun configureScreenOrientation(): Boolean = false

    /**
     * getArguments runs on every resume, so quest and page follow the current intent. Playback
     * restarts only when isPlaying returns false; with no fragment the check is null and nothing
     * runs.
     */
    override fun onResume() {
        super.onResume()
        getArguments()
        videoFragment?.onResume()
        if (videoFragment?.isPlaying() == false) {
            videoFragment?.playVideo(enablePlayWhenReady = true)
        }
    }

    /**
     * Brings forward the first app task whose base intent has the launcher category, then always
     * finishes; if no task matches, it only finishes.
     */
    private fun navToLauncherTask(appContext: Context) {
        val am = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appTasks = am.appTasks
        val launcherTask = appTasks.firstOrNull { task ->
            task.taskInfo.baseIntent.categories?.contains(Intent.CATEGORY_LAUNCHER) == true
        }
        launcherTask?.moveToFront()
        finish()
    }

    /**
     * Outside picture-in-picture, the result is RESULT_OK with the current media under "MV_MEDIA",
     * null when no fragment is found. In picture-in-picture no result is set before finishing.
     */
    override fun onBackPressed() {
        if (!isPipModeActivated) {
            val intent = Intent()
            intent.putExtra("MV_MEDIA", videoFragment?.currentMedia)
            setResult(Activity.RESULT_OK, intent)
            super.onBackPressed()
        } else {
            navToLauncherTask(this)
        }
    }

    /**
     * isPipModeActivated is set even when the device lacks the picture-in-picture feature. Until
     * picture-in-picture mode is left, back takes the launcher-task path.
     */
    fun enterPIPMode() {
        // Enters picture-in-picture with default params only when the device reports the feature.
        if (packageManager.hasSystemFeature(
                PackageManager.FEATURE_PICTURE_IN_PICTURE
            )
        ) {
            enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        }
        videoFragment?.showUiForPip(showUi = false)
        isPipModeActivated = true
        videoFragment?.setPipModeActivated(true)
    }

    /**
     * The preference defaults to true, so picture-in-picture is attempted on leave unless the
     * setting is stored as false.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        val isPipEnabled =
            PreferenceManager.getBoolean("PICTURE_IN_PICTURE", true)
        if (isPipEnabled) {
            enterPIPMode()
        }
    }

    /**
     * Called on both entering and leaving. It keeps the flag in line with the system state, shows
     * the player UI again only when leaving, and saves the position in both directions.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        isPipModeActivated = isInPictureInPictureMode
        videoFragment?.showUiForPip(!isInPictureInPictureMode)
        videoFragment?.savePlaybackPosition()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any orientation other than landscape, including an undefined one, is passed to the
        // fragment as portrait.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            videoFragment?.handlePortraitMode(false)
        } else {
            videoFragment?.handlePortraitMode(true)
        }
    }

    /**
     * The receiver is released before super.onDestroy, matching the registration in onCreate.
     */
    override fun onDestroy() {
        unregisterBroadcastReceiver(closePIPBroadcastReceiver)
        super.onDestroy()
    }

    /**
     * Always sends "quest_asset_completed" first. Autoplay then needs the feature flag, the
     * autoplay preference (default true), non-null current media, and an id whose string form
     * equals the media id. For example, id 42 matches only the media id "42".
     */
    override fun videoFinished(id: Long) {
        trackEvent(id, "quest_asset_completed")

        val currentMedia = videoFragment?.currentMedia
        val userLevel = loginModule.getUserLevel()
        // Autoplay is only offered from user level 3 upwards
        val isAutoplayFeatureEnabled =
            if (userLevel >= 3) {
                isFeatureEnabledUseCase(
                    "tns-android-auto-play-next-lesson"
                )
            } else {
                false
            }
        val autoplaySettingEnabled = PreferenceManager.getBoolean(
            "IS_AUTOPLAY_LESSON_ENABLED",
            true
        )
        val mediaId = currentMedia?.id

        if (isAutoplayFeatureEnabled && autoplaySettingEnabled && currentMedia != null && id
            .toString() == mediaId
        ) {
            // Incremented before the widget is built, so the new key discards the state left by
            // the previous finish.
            autoplayFinishSession += 1
            showAutoplayWidget(currentMedia)
            val currentQuest = quest
            val currentPage = page
            // The overlay is shown even without quest and page; only the "autoplay_start" event
            // needs both.
            if (currentQuest != null && currentPage != null) {
                val autoplayTrackingProps = buildAutoplayTrackingProps(currentQuest, currentPage)
                (mvAnalyticsHelper as AnalyticsHelperImpl).tracker
                    .trackEvent("autoplay_start", autoplayTrackingProps.toEventProperties())
            }
        }
    }

    /**
     * Each call replaces the ComposeView content, and the composition is disposed when the view
     * tree's lifecycle is destroyed.
     */
    private fun showAutoplayWidget(mvMedia: MVMedia) {
        val composeView = binding.composeView
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // A new finish session recreates the widget state
            key(
                autoplayFinishSession
            ) {
                var showAutoplay by remember { mutableStateOf(true) }
                // page is read while composing; a missing next page gives id 0, which keeps the
                // overlay hidden.
                val nextPage = page?.nextPage
                val nextLessonId = nextPage?.id ?: 0
                // Reset to 0 by play and replay and incremented by cancel, then provided to the
                // widget through LocalAutoplaySession. While it is non-zero, a manual play sends
                // no "manual_play_now" event.
                var autoplaySession by rememberSaveable { mutableIntStateOf(0) }
                // Hides the overlay and finishes. The autoplay result is set only for a positive
                // id; for example, id 12 returns the flag true and nextPageId 12.
                val playNextLesson = {
                    showAutoplay = false
                    autoplaySession = 0
                    if (nextLessonId > 0) {
                        setResult(
                            Activity.RESULT_OK,
                            Intent().also { intent ->
                                intent.putExtra("extra_autoplay_play_next_lesson", true)
                                intent.putExtra("nextPageId", nextLessonId)
                            }
                        )
                    }
                    finish()
                }
                // onReplay hides the overlay and restarts the current video. onCancel only counts
                // and tracks the dismissal; it leaves the overlay visible, and showAutoplay stays
                // true.
                val autoplayLesson =
                    AutoplayLessonData(
                        lessonNumber = nextPage?.position ?: 0,
                        lessonTitle = nextPage?.title.orEmpty(),
                        lessonDuration = TimeUtils.secondsToTimeStringInShort(nextPage?.duration?.toInt() ?: 0),
                        lessonCover = nextPage?.coverAsset?.url,
                        backgroundUrl = mvMedia.thumbnailUrl,
                        onPlayNow = {
                            if (autoplaySession == 0) {
                                quest?.let { quest ->
                                    page?.let { page ->
                                        trackAutoplayTriggered(
                                            mvAnalyticsHelper,
                                            buildAutoplayTrackingProps(quest, page),
                                            "manual_play_now"
                                        )
                                    }
                                }
                            }
                            playNextLesson()
                        },
                        onReplay = {
                            showAutoplay = false
                            autoplaySession = 0
                            videoFragment?.replayFromStart()
                        },
                        onCancel = {
                            autoplaySession += 1
                            quest?.let { quest ->
                                page?.let { page ->
                                    trackAutoplayCancelled(
                                        mvAnalyticsHelper,
                                        buildAutoplayTrackingProps(quest, page),
                                        "manual_dismiss"
                                    )
                                }
                            }
                        }
                    )

                // A negative id still shows the overlay, but playNextLesson then finishes without
                // the autoplay result.
                if (showAutoplay && nextLessonId != 0) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart

                    ) {
                        CompositionLocalProvider(LocalAutoplaySession provides autoplaySession) {
                            // The trailing lambda records "timer_finished" when quest and page are
                            // set, then plays the next lesson the same way a manual play does.
                            AutoplayCountdownWidget(
                                modifier = Modifier.fillMaxWidth(),
                                autoplayLesson,
                                fullScreen = true
                            ) {
                                quest?.let { quest ->
                                    page?.let { page ->
                                        trackAutoplayTriggered(
                                            mvAnalyticsHelper,
                                            buildAutoplayTrackingProps(quest, page),
                                            "timer_finished"
                                        )
                                    }
                                }
                                playNextLesson()
                            }
                        }
                        // The close icon goes through onBackPressed, so it returns the "MV_MEDIA"
                        // result unless picture-in-picture is active.
                        Icon(
                            modifier = Modifier
                                .align(Alignment.TopStart)
                                .padding(SpacingTokens.space20)
                                .size(30.dp)
                                .clickable { onBackPressed() },
                            painter = painterResource(id = R.drawable.ic_close),
                            tint = Color.Unspecified,
                            contentDescription = "Close"
                        )
                    }
                }
            }
        }
    }

    /**
     * This and the following callback overrides do nothing here; only playVideo and videoFinished
     * act.
     */
    override fun autoplayNextLesson(lessonIndex: Int) = Unit

    override fun playBackState(state: VideoPlaybackState) = Unit

    /**
     * Not an override; it does nothing and nothing shown calls it.
     */
    fun videoFinishing() = Unit

    override fun onVideoReplay(id: Long) = Unit

    override fun playBackError(error: String?, messageId: String) = Unit

    override fun setSeekProgress(progress: Long) = Unit

    /**
     * Reports a playback start for the asset through the shared bus helper.
     */
    override fun playVideo(id: Long) {
        trackEvent(id, "quest_asset_played")
    }

    override fun videoAudioToggle(enabled: Boolean) = Unit

    override fun onPlayReadyChange(playWhenReady: Boolean) = Unit

    /**
     * Every event goes through BusEventManager with the same fixed first and third arguments; only
     * the asset id and the event name differ.
     */
    private fun trackEvent(assetId: Long, eventType: String) {
        BusEventManager.sendEventFinishedCalls(80, assetId, true, eventType)
    }

    /**
     * Both tracking-context callbacks return null here.
     */
    override fun trackingV2ContextId(): Int? = null

    override fun trackingV2ContextName(): String? = null

    /**
     * Runs only when both quest and page are set. It tracks the toggle as "on" or "off", and
     * updates the user's identify profile with the same value when a user is logged in.
     */
    override fun onAutoplayToggle(isChecked: Boolean) {
        quest?.let { quest ->
            page?.let { page ->
                val value = if (isChecked) "on" else "off"
                trackAutoplayToggled(
                    mvAnalyticsHelper,
                    buildAutoplayTrackingProps(quest, page),
                    value
                )
                val user = loginModule.getUser()
                if (user != null) {
                    mvAnalyticsHelper.identifyUser(user, autoplayFeatureSetting = value)
                }
            }
        }
    }

    /**
     * BUNDLE is the key of the nested argument bundle; the integers are the values getFragment
     * accepts from "playback_fragment".
     */
    companion object {
        const val BUNDLE = "com.obdavex.mva.common.mvplayer.MVPlayerFullScreen.bundle"
        const val QUEST_FRAGMENT = 1
        const val STAND_ALONE_COURSE_FRAGMENT = 2
        const val SERIES_VIDEO_FRAGMENT = 3
        const val MASTER_CLASS_FRAGMENT = 4
        const val COURSE_CLASS_FRAGMENT = 5
        const val TRAILER_VIDEO_FRAGMENT = 6
        const val QUEST_RESOURCE_FRAGMENT = 8
        const val TRAILER_MUTE_VIDEO_FRAGMENT = 9
    }
}
