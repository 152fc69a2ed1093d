/*
 * Runs the welcome screen: it binds its views by hand, sends signed-in or login-skipping users
 * straight to the launcher, and otherwise plays a muted, looping background video behind buttons
 * that lead to sign-up, onboarding or the on-ramp quiz. onCreate sets things up in a fixed order:
 * build the binding, register the deferred deep-link listener, check sign-in, observe the view
 * model, wire the buttons, handle deep-link extras, then prepare the player. The ExoPlayer is
 * paused and resumed with the activity and released in onDestroy. The shared VideoCacheManager
 * singleton is created by whichever of the event observer or preparePlayer needs it first.
 */
package com.obdavex.mva.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBindings
import bindings.WelcomeBinding
import com.appsflyer.AppsFlyerLib
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.R
import com.obdavex.mva.core.common.LocaleManager
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.ResourceUtils
import com.obdavex.mva.core.utils.ScreenUtils
import com.obdavex.mva.core.utils.ViewUtil
import com.obdavex.mva.core.views.MVButton
import com.obdavex.mva.core.views.MVTextViewB2C
import com.obdavex.mva.onboarding.presentation.view.activity.OnBoardingActivity
import com.obdavex.mva.onboarding.presentation.view.activity.OnBoardingDialogFragment
import config.RemoteConfigHelper
import dagger.hilt.android.AndroidEntryPoint
import images.ImageLoader
import javax.inject.Inject
import kotlinx.coroutines.launch
import launcher.LauncherRouter
import onramp.OnRampQuizIntentBuilder
import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl
import videocache.VideoCacheManager
import welcome.PlayerEventListener
import welcome.WelcomeConversionListener
import welcome.WelcomeViewModel
import welcome.WelcomeViewModelFactory

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() {

    @Inject
    lateinit var viewModelFactory: WelcomeViewModelFactory
    lateinit var binding: WelcomeBinding
    private var exoPlayer: ExoPlayer? = null
    @Inject
    lateinit var appsFlyerLib: AppsFlyerLib
    @Inject
    lateinit var remoteConfig: RemoteConfigHelper
    @Inject
    lateinit var mvAnalyticsHelper: AnalyticsHelper
    val viewModel by viewModels<WelcomeViewModel> {
        viewModelFactory
    }
    /**
     * Created when the activity is constructed, so the listener registered in openDeferredDeeplink
     * belongs to this instance.
     */
    private val appsFlyerConversionListener = WelcomeConversionListener(this)

    companion object {

        @JvmStatic
        fun startActivity(context: Context, bundle: Bundle?) {
            val welcome = Intent(context, WelcomeActivity::class.java)
            // A null bundle starts the activity with no extras.
            if (bundle != null) {
                welcome.putExtras(bundle)
            }
            context.startActivity(welcome)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewUtil.setFullScreenActivity(this)

        // Bind the layout's views, failing on the first required one that is missing
        val rootView = layoutInflater.inflate(R.layout.activity_welcome, null, false)
        // Returning Nothing lets each `?:` branch type-check, so every lookup below yields a
        // non-null view or throws with the missing view's resource name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        val backgroundImage = ViewBindings.findChildViewById<ImageView>(rootView, R.id.background_image)
            ?: missingView(R.id.background_image)
        val playerView = ViewBindings.findChildViewById<PlayerView>(rootView, R.id.background_video)
            ?: missingView(R.id.background_video)
        val overlay = ViewBindings.findChildViewById<View>(rootView, R.id.gradient_overlay)
            ?: missingView(R.id.gradient_overlay)
        val loginButton = ViewBindings.findChildViewById<MVButton>(rootView, R.id.login_button)
            ?: missingView(R.id.login_button)
        // The logo and subtitle are looked up only so that a missing one fails here; they are not
        // kept in the binding.
        ViewBindings.findChildViewById<ImageView>(rootView, R.id.logo_image)
            ?: missingView(R.id.logo_image)
        val signUpButton = ViewBindings.findChildViewById<MVButton>(rootView, R.id.sign_up_button)
            ?: missingView(R.id.sign_up_button)
        ViewBindings.findChildViewById<MVTextViewB2C>(rootView, R.id.subtitle_text)
            ?: missingView(R.id.subtitle_text)
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        binding = WelcomeBinding(
            rootView as ConstraintLayout,
            backgroundImage,
            playerView,
            overlay,
            loginButton,
            signUpButton,
        )

        setContentView(binding.root)
        // This is registered before the sign-in check, so it also runs when the activity finishes
        // at once.
        openDeferredDeeplink()
        if (LoginModule.isSignedIn() || LoginModule.skipLogin()) {
            startLauncher(0)
            // finish() does not return from onCreate, so the setup below, including preparing the
            // player, still runs before the activity is destroyed.
            finish()
        }

        observeViewModel()
        binding.getStartedButton.setOnClickListener { handleGetStarted() }
        binding.overlay.background = ResourceUtils.getDrawable(R.drawable.ob_welcomee_overlay_bg)
        binding.launcherButton.setOnClickListener { startLauncher(2) }
        handleDeepLinks(intent?.extras)
        preparePlayer()
    }

    private fun handleDeepLinks(extras: Bundle?) {
        // Acts only when extras are present, ImageLoader.isEnabled returns true and the key
        // exists. Only the value "onramp" starts the quiz; any other value, or null, is ignored.
        if (extras != null && ImageLoader.isEnabled(this) && extras.containsKey("DEEPLINK_KEY")) {
            val deepLink = extras.getString("DEEPLINK_KEY")
            if ("onramp" == deepLink) {
                startOnRampQuiz()
            }
        }
    }

    private fun startSignUpFlow(bundle: Bundle? = null) {
        LauncherRouter.launch(this, 1, bundle)
    }

    private fun handleGetStarted() {
        // When offline, the router's sign-up flow opens. When online, device language "en" opens
        // onboarding and every other code opens the quiz.
        if (!NetworkUtil.isNetworkConnected(this)) {
            startSignUpFlow()
        } else {
            when (LocaleManager.getCurrentDeviceLanguageCode()) {
                "en" -> startOnBoardingFlow()
                else -> startOnRampQuiz()
            }
        }
    }

    private fun startOnRampQuiz() {
        startActivity(OnRampQuizIntentBuilder.build(this, null))
    }

    private fun startOnBoardingFlow() {
        // On tablets, onboarding is a dialog over this activity, which stays open.
        // commitAllowingStateLoss keeps the commit from throwing if state was already saved.
        if (ScreenUtils.isTablet(this)) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.setReorderingAllowed(true)
            transaction.add(OnBoardingDialogFragment(), OnBoardingDialogFragment::class.simpleName)
            transaction.commitAllowingStateLoss()
        } else {
            // On phones, onboarding starts in a fresh cleared task, then finishAffinity closes
            // this activity and the others below it in the task.
            val onBoardingIntent = Intent(this, OnBoardingActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(onBoardingIntent)
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
            finishAffinity()
        }
    }

    private fun observeViewModel() {
        viewModel.events.observe(this) { event ->
            val urls = event.getIfNotHandled() ?: return@observe
            VideoCacheManager.instance = VideoCacheManager.instance ?: VideoCacheManager(applicationContext)
            VideoCacheManager.instance?.preCache(urls, true)
        }

        // The collector runs in viewModelScope on the view model's dispatcher, so it lasts until
        // the view model is cleared, not just while this activity lives.
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.viewModelEventCollector()
        }
    }

    private fun openDeferredDeeplink() {
        (mvAnalyticsHelper as AnalyticsHelperImpl).runWhenReady {
            appsFlyerLib.registerConversionListener(this, appsFlyerConversionListener)
        }
    }

    private fun startLauncher(type: Int) {
        LauncherRouter.launch(this, type, null)
    }

    override fun onPause() {
        super.onPause()
        // The null-safe call is a no-op when there is no player.
        exoPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        exoPlayer?.play()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistration is also deferred through runWhenReady, so it may run after the activity
        // is gone.
        unregisterAppsFlyerListener()
        exoPlayer?.release()
        // Nulling the field makes any later null-safe player calls do nothing and drops the
        // released player.
        exoPlayer = null
    }

    private fun unregisterAppsFlyerListener() {
        (mvAnalyticsHelper as AnalyticsHelperImpl).runWhenReady {
            appsFlyerLib.unregisterConversionListener()
        }
    }

    @OptIn(UnstableApi::class)
    private fun preparePlayer() {
        // Passing false for audio focus and not reacting to noisy audio keeps this background
        // video from interrupting other playback. With volume 0 it is silent, and REPEAT_MODE_ONE
        // loops the single item.
        exoPlayer = ExoPlayer.Builder(this)
            .setAudioAttributes(
                AudioAttributes.DEFAULT,
                false,
            )
            .setHandleAudioBecomingNoisy(false)
            .build()
            .apply {
                playWhenReady = true
                repeatMode = Player.REPEAT_MODE_ONE
                setShuffleModeEnabled(false)
                volume = 0f
            }
        binding.playerView.apply {
            player = exoPlayer
            // RESIZE_MODE_FILL stretches the video to the view's bounds and ignores its aspect
            // ratio.
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        }
        exoPlayer?.addListener(PlayerEventListener(this))

        val videoUrl = getString(R.string.launcher_video)

        VideoCacheManager.instance = VideoCacheManager.instance ?: VideoCacheManager(applicationContext)
        VideoCacheManager.instance?.run {
            // Pre-caching is skipped for an empty URL, but a media source is still built from it
            // below.
            if (videoUrl.isNotEmpty()) {
                preCache(listOf(videoUrl).toTypedArray(), false)
            }

            // The source reads through the cache manager's dataSourceFactory, so playback can use
            // bytes that were already pre-cached.
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(videoUrl))
            exoPlayer?.setMediaSource(mediaSource)
            exoPlayer?.prepare()
        }
    }
}
