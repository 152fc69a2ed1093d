/*
 * Shows the welcome screen and sends the user on to sign-up, log-in or onboarding, each in another
 * activity. onCreate sets the Compose content and registers the AppsFlyer conversion listener. It
 * then sends a user who is already signed in straight to the launcher, starts watching the view
 * model for prefetch URLs and last checks the launch extras for a deep link. The listener
 * registered at creation is unregistered in onDestroy, and both calls go through relaunch on the
 * analytics helper. The onboarding route clears the task with finishAffinity, while every launcher
 * route only finishes this activity.
 */
package com.obdavex.mva.onboarding.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.appsflyer.AppsFlyerLib
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.ui.launcher.LauncherActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AnalyticsHelper
import unnamed.AppsFlyerConversionListener
import unnamed.MediaPreFetchCache
import unnamed.WelcomeScreen
import unnamed.WelcomeScreenViewModel
import unnamed.isActivityAlive
import unnamed.isCompactWidth
import unnamed.relaunch
import unnamed.OnRampQuizLauncher

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity() {

  /**
   * Built with this activity as its argument; this same instance is passed to
   * registerConversionListener in openDeferredDeeplink.
   */
  private val appsFlyerConversionListener = AppsFlyerConversionListener(this)

  @Inject
  lateinit var mvAnalyticsHelper: AnalyticsHelper

  @Inject
  lateinit var appsFlyerLib: AppsFlyerLib

  private val viewModel by viewModels<WelcomeScreenViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContent {
      setNavigationBarColor(Color.BLACK)

      MVTheme(isCompactWidth(), true) {
        WelcomeScreen(
          viewModel = viewModel,
          onSignUpClick = {
            handleGetStarted()
          },
          onLogInClick = {
            startLauncher(2)
          }
        )
      }
    }

    openDeferredDeeplink()
    // A signed-in user goes to the launcher with type 0 and this activity finishes, but the calls
    // below still run in this onCreate.
    if (LoginModule.isSignedIn()) {
      startLauncher(0)
    }

    observeViewModel()

    handleDeepLinks(intent?.extras)
  }

  override fun onDestroy() {
    super.onDestroy()
    unregisterAppsFlyerListener()
  }

  private fun handleGetStarted() {
    // With no connection the onboarding screens are skipped and the launcher opens with type 1
    // instead.
    if (!NetworkUtil.isNetworkConnected(this)) {
      startSignUpFlow()
      return
    }
    startOnboardingFlow()
  }

  private fun observeViewModel() {
    viewModel.url.observe(this) { event -> handleViewModelEvent(event) }
    viewModel.preFetchImages()
  }

  private fun handleViewModelEvent(event: Event<Array<String>>) {
    event.ifNotHandled?.let { urls ->
      // Reuse the shared cache instance, creating it on first use
      val cache = MediaPreFetchCache.instance ?: MediaPreFetchCache(applicationContext)
      MediaPreFetchCache.instance = cache
      // The URLs are copied into a new array before they are queued.
      cache.enqueuePrefetch(urls.map { it }.toTypedArray(), true)
    }
  }

  private fun openDeferredDeeplink() {
    mvAnalyticsHelper.relaunch {
      appsFlyerLib.registerConversionListener(this, appsFlyerConversionListener)
    }
  }

  private fun unregisterAppsFlyerListener() {
    mvAnalyticsHelper.relaunch {
      appsFlyerLib.unregisterConversionListener()
    }
  }

  private fun handleDeepLinks(extra: Bundle?) {
    // Nothing happens when the intent had no extras or the activity is no longer alive.
    if (extra == null || !isActivityAlive()) return
    when {
      // Only the exact value "onramp" under DEEPLINK_KEY opens the quiz; any other value or a
      // missing key falls through to the empty branch.
      extra.containsKey("DEEPLINK_KEY") && extra.getString("DEEPLINK_KEY") == "onramp" -> {
        startOnRampQuiz()
      }

      else -> {
        // no deeplink
      }
    }
  }

  private fun startOnRampQuiz() {
    OnRampQuizLauncher.startOnRampQuiz(this)
  }

  private fun startOnboardingFlow() {
    OnboardingActivity.startActivity(this)
    overridePendingTransition(2130772036, 2130772038)
    // finishAffinity closes this activity and those below it in the same task, so Back cannot
    // return here.
    finishAffinity()
  }

  private fun startSignUpFlow(bundle: Bundle? = null) {
    startLauncher(type = 1, bundle = bundle)
  }

  private fun startLauncher(type: Int, bundle: Bundle? = null) {
    LauncherActivity.startActivity(this, type, bundle)
    finish()
  }

  companion object {
    @JvmStatic
    fun startActivity(
      context: Context,
      bundle: Bundle? = null
    ) {
      val intent = Intent(context, WelcomeActivity::class.java)
      // Extras are copied onto the intent only when a bundle is given.
      bundle?.let { intent.putExtras(it) }
      context.startActivity(intent)
    }
  }
}
