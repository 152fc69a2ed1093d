/*
 * Routes an incoming link to the right screen and then closes itself. onCreate reads the link from
 * a view intent's data or from a "url" extra, and lets the Amplitude engagement component claim it
 * first. It then opens the home Today tab when there is no link, waits for AppsFlyer to resolve a
 * tracking link, or parses the link directly by scheme, host and path segments. Most branches end
 * in startHomeActivity, which passes a Bundle of DEEPLINK_KEY, TAB and SUB_TAB extras to home and
 * finishes this activity. Referral visibility and resolved AppsFlyer fallbacks arrive later
 * through the ViewModel's LiveData, and any exception during parsing falls back to the Today tab.
 */
package com.obdavex.mva.controller.deeplink

import com.obdavex.mva.ui.home.HomeActivity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.TaskStackBuilder
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.startup.AppInitializer
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.R
import com.obdavex.mva.controller.helpers.initializers.external.AmplitudeInitializer
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.hasActiveSubscription
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.programs.domain.model.ProgramsTab
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject
import java.util.Locale
import unnamed.AppsFlyerUriResolved
import unnamed.DeeplinkEvent
import unnamed.HomeNavigator
import unnamed.InitialTab
import unnamed.LauncherNavigator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import unnamed.NewsNavigator
import unnamed.OnShowReferralProgram
import unnamed.ReferralProgramViewModel
import unnamed.SeriesMediaConsumptionLauncher
import unnamed.SeriesNavigator
import unnamed.SeriesTopicDetailsLauncher
import unnamed.WelcomeNavigator
import com.obdavex.mva.shorts.presentation.view.activity.ShortsPlayerActivity

@AndroidEntryPoint
class DeeplinkHandler : Hilt_DeeplinkHandler() {
  @Inject lateinit var appsFlyerLib: AppsFlyerLib

  @Inject lateinit var amplitude: AmplitudeHelper

  @Inject lateinit var loginModule: LoginModule

  /**
   * Scoped to this activity; it produces the two asynchronous results this screen waits on,
   * referral visibility and resolved AppsFlyer URIs, both through canShowReferralProgram.
   */
  private val viewModel: ReferralProgramViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    // The condition always returns true, so the splash stays up for this activity's whole life,
    // until a destination is started and this activity finishes.
    installSplashScreen().setKeepOnScreenCondition { true }
    super.onCreate(savedInstanceState)

    // The initializer runs through AndroidX App Startup, which hands back the component already
    // created if it ran before. Its engagement part gets the intent first, and when it reports the
    // intent handled this activity closes without any routing.
    val amplitudeHelper =
      AppInitializer.getInstance(applicationContext)
        .initializeComponent(AmplitudeInitializer::class.java)
    if (amplitudeHelper.engagement?.handleIntent(intent) == true) {
      finish()
      return
    }

    val launchedUri = getLaunchedUri()

    // Observation starts before dispatch because the referral and AppsFlyer-fallback branches only
    // move on once the ViewModel posts to this LiveData.
    observeUiEvents()

    when {
      launchedUri == null -> openHomeActivityWithTodayTab()
      // AppsFlyer links are not parsed here: a listener is registered now, onResume starts the
      // lookup, and the answer comes back through onDeepLinkResult.
      launchedUri.isAppsFlyerLink() -> registerAppsFlyer()
      else -> parseDeeplink(launchedUri)
    }
  }

  /**
   * For ACTION_VIEW the intent data is turned into a string through a template. For other intents
   * the "url" extra is used, which is what openDeeplink in the companion supplies. Null comes back
   * only when a non-view intent has no "url" string.
   */
  private fun getLaunchedUri(): Uri? {
    val url: String? =
      if (Intent.ACTION_VIEW == intent?.action) {
        "${intent.data}"
      } else {
        intent?.extras?.getString("url")
      }

    return url?.toUri()
  }

  /**
   * Maps quest links. No segments open the Program tab, and one segment is the quest id. A second
   * segment selects stories, community, resources or webinars; any other second segment is taken
   * as a lesson page type. Non-numeric ids throw NumberFormatException, which parseDeeplink
   * catches and turns into the Today tab.
   */
  private fun parseQuests(deeplinkUri: Uri, pathSegments: List<String>?) {
    when {
      pathSegments.isNullOrEmpty() -> openHomeActivityTab(MVTopLevelRoute.Program)
      else -> {
        val questId = pathSegments[0].toInt()

        when {
          pathSegments.size == 1 -> openQuestDetails(questId)
          else ->
            when (pathSegments[1]) {
              "stories" -> openQuestDetails(questId, initialTab = InitialTab.STORIES)
              "community" -> openQuestDetails(questId, openCommunity = true)
              "resources" -> {
                // The third segment is the resource id. A missing, zero or negative value becomes
                // 0, so quests/5/resources/7 gives 7 and quests/5/resources/-2 gives 0.
                val courseResourceId =
                  pathSegments.getOrNull(2)?.toInt()?.takeIf { it > 0 } ?: 0
                openQuestDetails(
                  questId,
                  initialTab = InitialTab.RESOURCES,
                  courseResourceId = courseResourceId
                )
              }

              "webinars" -> {
                // The webinar id comes from the last segment, so quests/5/webinars/42 opens
                // webinar 42. With only two segments the last one is "webinars", which throws when
                // parsed as a number and ends on the Today tab through the catch.
                val webinarId = deeplinkUri.lastPathSegment?.toInt() ?: 0

                openWebinar(questId, webinarId)
              }

              else -> {
                // Worked example: quests/12/video/3/intro gives quest 12, lesson position 3 and
                // page type "video". An empty last segment returns without navigating.
                val lessonId = deeplinkUri.lastPathSegment

                if (lessonId.isNullOrEmpty()) {
                  return
                }

                val lessonIndex = deeplinkUri.pathSegments[2].toInt()

                openQuestConsumption(questId, lessonIndex, pathSegments[1])
              }
            }
        }
      }
    }
  }

  /**
   * Web links on the app's home host are routed in-app, and every other host opens in a browser.
   */
  private fun handleHttpDeeplink(uri: Uri) {
    when (uri.host) {
      "home.obdavex.com" -> handleHomeDeeplink(uri)
      else -> openInBrowser(uri)
    }
  }

  /**
   * Only the app's custom scheme is routed in-app, and the full host table applies only to
   * signed-in users. http and https links go to handleHttpDeeplink, and any other scheme opens in
   * a browser.
   */
  private fun parseDeeplink(deeplinkUri: Uri) {
    // Signed-out routing. The onramp host goes to the quiz flow on the welcome screen, and signup
    // opens the launcher with 1 and no extras. Any other host opens the welcome screen, unless the
    // intent is flagged DEFERRED_DEEPLINK; in that case the URL and the flag are forwarded to the
    // launcher.
    fun parseDeeplinkForLogin() {
      when (deeplinkUri.host) {
        "onramp" -> handleOnRampQuizDeeplink()
        "signup" -> LauncherNavigator.startLauncher(this, 1, null)
        else -> {
          if (intent.extras?.getBoolean("DEFERRED_DEEPLINK", false) == true) {
            if (deeplinkUri.toString().isNotEmpty()) {
              val bundle =
                Bundle().apply {
                  putString("url", deeplinkUri.toString())
                  putBoolean("DEFERRED_DEEPLINK", true)
                }
              LauncherNavigator.startLauncher(this, 1, bundle)
            } else {
              openWelcomeScreen()
            }
          } else {
            openWelcomeScreen()
          }
        }
      }
    }

    try {
      val scheme = deeplinkUri.scheme

      when (scheme) {
        "com.obdavex.mvacademy" -> {
          val pathSegments = deeplinkUri.pathSegments

          // Signed-in state is read from the LoginModule type itself, not from the injected
          // loginModule, which is used only for the subscription lookup.
          if (LoginModule.isSignedIn()) {
            when (deeplinkUri.host) {
              "quests" -> parseQuests(deeplinkUri, pathSegments)
              "onramp" -> handleOnRampQuizDeeplink()
              "today" -> {
                // A today link whose first segment is shorts opens the player directly, unless the
                // remote flag removes shorts. Every other today path opens the Today tab.
                if (pathSegments?.firstOrNull() == "shorts" && !isShortsRemoved()) {
                  openShortsFullScreen()
                } else {
                  openHomeActivityWithTodayTab()
                }
              }
              "shorts" ->
                when {
                  isShortsRemoved() -> openHomeActivityWithTodayTab()
                  else -> openHomeActivityTab(MVTopLevelRoute.Shorts)
                }
              "programs" -> {
                // Order matters here. A collection first segment is checked before the size test,
                // so programs/collection with no id still goes to handlePathways with a null
                // pathway id. One segment picks the Programs sub-tab by tag, three segments carry
                // a quest id in the third, and any other count opens the Program tab.
                when {
                  pathSegments.isNullOrEmpty() -> openHomeActivityTab(MVTopLevelRoute.Program)

                  pathSegments.first() == "collection" ->
                    handlePathways(pathSegments)

                  pathSegments.size == 1 ->
                    openPrograms(ProgramsTab.findByTag(pathSegments.first()))

                  pathSegments.size == 3 -> handleQuestDetailsAndSales(pathSegments)

                  else -> openHomeActivityTab(MVTopLevelRoute.Program)
                }
              }
              // The host is compared against the Programs tab tag strings themselves. A numeric
              // first segment opens that stand-alone course on the Courses sub-tab.
              ProgramsTab.COURSES.tag ->
                when {
                  pathSegments.isNullOrEmpty() -> openPrograms(ProgramsTab.COURSES)
                  else -> openStandAloneCourse(pathSegments[0].toInt())
                }
              // Recordings links are chosen by segment count. Five segments open episode seg4 of
              // series seg0. Three segments open topic seg2 of series seg0 when the middle one is
              // "series", and episode seg2 otherwise. One segment opens series seg0. Example:
              // 10/series/20 opens topic 20 of series 10, and 10/episode/30 opens episode 30.
              ProgramsTab.RECORDINGS.tag -> {
                when (pathSegments?.size) {
                  5 -> {
                    openEpisode(pathSegments[0].toLong(), pathSegments[4].toLong())
                  }
                  3 ->
                    if (pathSegments[1] == "series") {
                      openSeriesTopic(pathSegments[0].toLong(), pathSegments[2].toLong())
                    } else {
                      openEpisode(pathSegments[0].toLong(), pathSegments[2].toLong())
                    }
                  1 -> openSeries(pathSegments[0].toLong())
                  else ->
                    if (pathSegments.isNullOrEmpty()) {
                      openPrograms(ProgramsTab.RECORDINGS)
                    } else {
                      openHomeActivityTab(MVTopLevelRoute.Program)
                    }
                }
              }
              "community" ->
                openHomeActivityTab(
                  MVTopLevelRoute.Community,
                  subTab = pathSegments?.firstOrNull()
                )

              "news" -> openNewsFeedPage()
              "profile" -> {
                // profile/targets opens targets. Any other first segment, or none, is passed on as
                // the profile sub key.
                when (pathSegments.firstOrNull()) {
                  "targets" -> openTargets()
                  else -> openAccounts(pathSegments.firstOrNull())
                }
              }
              "sales" -> handleSalesPage(pathSegments)
              "live" -> handleLiveEvents(pathSegments)
              "meditations" -> handleMeditations(pathSegments)
              "masterclass" -> handleMasterclass(pathSegments)
              "chat" -> handleChat(pathSegments)
              "favorites" -> openAccounts("favorites")
              "app_settings" -> openAppNotificationSettings()
              "eve" -> handleEveDeeplink()
              "referrals" -> viewModel.fetchReferralProgramVisibility()
              "authors" -> handleAuthors(pathSegments)
              "eve_recommendations" -> handleEveRecommendations()

              else -> openHomeActivityWithTodayTab()
            }
            // Signed-in destinations return without the trailing finish()
            return
          } else {
            parseDeeplinkForLogin()
          }
        }

        "http", "https" -> handleHttpDeeplink(deeplinkUri)

        else -> openInBrowser(deeplinkUri)
      }
    } catch (e: Exception) {
      // Any exception thrown while parsing or opening, including malformed numeric segments and
      // missing indexed segments, lands on the Today tab, and the finish below still runs.
      openHomeActivityWithTodayTab()
    }

    // Reached by the signed-out, http(s) and other-scheme branches and by the catch.
    finish()
  }

  /**
   * Registers the listener that AppsFlyer calls with the resolved link; onResume runs after
   * onCreate, so the listener is in place before performOnDeepLinking. On failure the error text
   * goes to the Crashlytics log, a toast is shown and the activity closes.
   */
  private fun registerAppsFlyer() {
    try {
      appsFlyerLib.subscribeForDeepLink { result -> onDeepLinkResult(result) }
    } catch (e: Exception) {
      val message = "Appsflyer issue" + e
      if (message.isNotEmpty()) {
        FirebaseCrashlytics.getInstance().log(message)
      }

      Toast
        .makeText(
          this,
          getString(R.string.something_went_wrong_please_try_again_later),
          Toast.LENGTH_LONG
        )
        .show()
      finish()
    }
  }

  /**
   * Any status other than FOUND opens Today. A found link's data is read as JSON. An af_dp value
   * is used only if it is an app link, and is then parsed like a direct link. Without af_dp the
   * "link" field is used: another AppsFlyer link goes to the ViewModel to resolve, a non-blank
   * link opens in a browser, and a blank one opens Today.
   */
  private fun onDeepLinkResult(result: DeepLinkResult) {
    if (result.status != DeepLinkResult.Status.FOUND) {
      openHomeActivityWithTodayTab()
      return
    }

    val jsonObject = JSONObject(result.deepLink.toString())

    if (jsonObject.has("af_dp").not()) {
      val dps = jsonObject.optString("link")
      val dpa = dps.toUri()

      if (dpa.isAppsFlyerLink()) {
        // Resolution is asynchronous. The ViewModel posts an AppsFlyerUriResolved event, which
        // handleUiEvent passes to consumeAppFlyerFallback.
        viewModel.resolveDeepLink(dpa)
      } else {
        // optString yields an empty string for a missing key, so a missing link falls through to
        // the Today tab here.
        dpa
          .toString()
          .takeIf { it.isNotBlank() }
          ?.let { openInBrowser(dpa) }
          ?: openHomeActivityWithTodayTab()
      }
    } else {
      val deepLinkValue = jsonObject.optString("af_dp")
      val uri = deepLinkValue.toUri()

      when {
        uri.isMVAppLink() -> parseDeeplink(uri)

        else -> openHomeActivityWithTodayTab()
      }
    }
  }

  /**
   * Gives a resolved mobile URI priority when it is an app link; otherwise the web URI opens in a
   * browser, which also finishes this activity.
   */
  private fun consumeAppFlyerFallback(uri: AppsFlyerUriResolved) {
    // Parse the mobile uri when it is an app link
    uri.mobileUri?.takeIf { it.isMVAppLink() }?.let {
      parseDeeplink(it)
      return
    }

    // Else open the web uri in browser
    openInBrowser(uri.webUri)
  }

  private fun observeUiEvents() {
    viewModel.canShowReferralProgram.observe(this) { handleUiEvent(it) }
  }

  /**
   * Dispatches the two asynchronous ViewModel results by type: referral visibility goes to
   * handleReferralDeepLink, and resolved AppsFlyer URIs go to consumeAppFlyerFallback.
   */
  private fun handleUiEvent(uiEvent: Event<DeeplinkEvent>) {
    uiEvent.ifNotHandled?.let { action ->
      when (action) {
        is OnShowReferralProgram -> handleReferralDeepLink(action)
        is AppsFlyerUriResolved -> consumeAppFlyerFallback(action)
      }
    }
  }

  /**
   * Only the third segment is read, so programs/a/b/77 opens the Discover sub-tab with QUEST_ID
   * 77.
   */
  private fun handleQuestDetailsAndSales(pathSegments: List<String>) {
    val extras = Bundle().apply { putInt("QUEST_ID", pathSegments[2].toInt()) }
    openPrograms(ProgramsTab.DISCOVER, extras)
  }

  /**
   * Signed-in users reach the quiz through home with DEEPLINK_KEY "onramp". Signed-out users get
   * the same extras on the welcome screen, and finish is called here because openWelcomeScreen
   * itself does not call it.
   */
  private fun handleOnRampQuizDeeplink() {
    val extras = Bundle().apply {
      putString("DEEPLINK_KEY", "onramp")
    }

    if (LoginModule.isSignedIn()) {
      startHomeActivity(extras)
    } else {
      openWelcomeScreen(extras)
      finish()
    }
  }

  /**
   * Home-host paths. quiz goes to the onramp flow, and quests/{language}/{slug} passes both values
   * to home, so quests/en/focus gives QUEST_LANGUAGE "en" and QUEST_SLUG "focus". Any other path
   * opens in a browser.
   */
  private fun handleHomeDeeplink(deeplinkUri: Uri) {
    val pathSegments = deeplinkUri.pathSegments

    when (pathSegments.firstOrNull()) {
      "quiz" -> handleOnRampQuizDeeplink()
      "quests" -> {
        val extras =
          Bundle().apply {
            putString("DEEPLINK_KEY", "QUEST")
            putString("QUEST_SLUG", pathSegments[2])
            putString("QUEST_LANGUAGE", pathSegments[1])
          }
        startHomeActivity(extras)
      }
      else -> openInBrowser(deeplinkUri)
    }
  }

  /**
   * The second segment of collection/{id} is the pathway id, and it is null when absent.
   */
  private fun handlePathways(pathSegments: List<String>) {
    val extras =
      Bundle().apply {
        putString("extra_pathway_id", pathSegments.getOrNull(1))
      }
    openPrograms(ProgramsTab.DISCOVER, extras)
  }

  /**
   * An Amplitude remote flag; when it is enabled, shorts links fall back to the Today tab.
   */
  private fun isShortsRemoved() = amplitude.isFeatureFlagEnabled("mva-android-remove-shorts")

  /**
   * An app link has either the custom scheme or the home web host, each compared
   * case-insensitively. A null scheme or host simply fails its side of the check.
   */
  private fun Uri.isMVAppLink() =
    scheme.equals("com.obdavex.mvacademy", ignoreCase = true) ||
      host.equals("home.obdavex.com", ignoreCase = true)

  /**
   * The host is lowercased with Locale.ROOT, so matching does not depend on the device locale, and
   * app links are excluded first. Each listed string resource is a domain matched exactly or as a
   * parent through the dot-prefixed suffix, so "x." plus a domain matches, while "x" joined
   * directly to the domain does not.
   */
  private fun Uri.isAppsFlyerLink(): Boolean {
    val host = host?.lowercase(Locale.ROOT)

    // String resources holding the link domains
    return host != null &&
      !isMVAppLink() &&
      listOf(
        2132017268,
        2132017267,
        2132017266,
        2132017265
      )
        .any { host == getString(it) || host.endsWith(".${getString(it)}") }
  }

  /**
   * Opens one episode's player, passing empty strings and 0 for the launcher's other arguments.
   * finish runs only after the launcher call returns normally.
   */
  private fun openEpisode(
    seriesId: Long,
    episodeId: Long
  ) {
    try {
      SeriesMediaConsumptionLauncher.start(
        this, // This activity itself will be the context
        seriesId,
        "",
        episodeId,
        "",
        "",
        0,
        ""
      )
      finish()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun openSeries(seriesId: Long) {
    try {
      SeriesNavigator.startSeriesDetails(
        this, // This activity itself will be the context
        seriesId,
        "",
        "",
        true
      )
      finish()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun openSeriesTopic(
    seriesId: Long,
    topicId: Long
  ) {
    try {
      // This activity itself will be the context
      SeriesTopicDetailsLauncher.openSeriesTopicDetails(this, topicId, "", seriesId, "")
      finish()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Builds a two-level back stack, home on the Today tab under the shorts player at page 0, so
   * going back from the player lands on home.
   */
  private fun openShortsFullScreen() {
    val parentIntent = Intent(this, HomeActivity::class.java).putExtra("TAB", MVTopLevelRoute.Today)

    TaskStackBuilder
      .create(this)
      .addNextIntent(parentIntent)
      .also {
        val childIntent = Intent(this, ShortsPlayerActivity::class.java).putExtra("initial_page", 0)
        it.addNextIntent(childIntent)
      }
      .startActivities()
    finish()
  }

  private fun openStandAloneCourse(courseId: Int) =
    openPrograms(ProgramsTab.COURSES, Bundle().apply { putInt("course_id", courseId) })

  private fun openTargets() {
    val extras =
      Bundle().apply {
        putString("DEEPLINK_KEY", "targets")
      }

    startHomeActivity(extras)
  }

  private fun openAppNotificationSettings() {
    val extras =
      Bundle().apply {
        putString("DEEPLINK_KEY", "app_settings")
      }

    startHomeActivity(extras)
  }

  private fun openNewsFeedPage() {
    NewsNavigator.openNews(this)
  }

  /**
   * A main-selector intent for the browser category sends the URI to a browser app rather than to
   * whatever app matches the link, then this activity finishes.
   */
  private fun openInBrowser(deeplinkUri: Uri) {
    val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
    intent.data = deeplinkUri
    startActivity(intent)
    finish()
  }

  /**
   * sales/{slug} opens the sales page for that pathway. sales/allaccess sends subscribers to Today
   * and routes everyone else by plan: trial/14d, trial/7d, promo/299, monthly, yearly or the
   * default page, with unknown variants landing on Today. For example, sales/allaccess/trial/7d
   * opens "trialYearly7d".
   */
  private fun handleSalesPage(pathSegments: List<String>?) {
    when {
      pathSegments.isNullOrEmpty() -> openHomeActivityWithTodayTab()

      pathSegments[0] == "allaccess" -> {
        if (loginModule.getUser().hasActiveSubscription()) {
          openHomeActivityWithTodayTab()
        } else {
          when {
            pathSegments.size > 2 && pathSegments[1] == "trial" ->
              when (pathSegments[2]) {
                "14d" -> openMonthly14dTrialSalesPage()
                "7d" -> openYearly7dTrialSalesPage()
                else -> openHomeActivityWithTodayTab()
              }

            pathSegments.size > 2 && pathSegments[1] == "promo" ->
              when (pathSegments[2]) {
                "299" -> openYearlyPromoSalesPage()
                else -> openHomeActivityWithTodayTab()
              }

            pathSegments.size > 1 ->
              when (pathSegments[1]) {
                "monthly" -> openSalesPage("monthlySalesPage")
                "yearly" -> openSalesPage("yearlySalesPage")
                else -> openHomeActivityWithTodayTab()
              }

            else -> openSalesPage()
          }
        }
      }

      else -> openSalesPage(pathway = Pathway(slug = pathSegments[0]))
    }
  }

  private fun openWelcomeScreen(extras: Bundle? = null) {
    WelcomeNavigator.openWelcome(this, extras)
  }

  private fun openMonthly14dTrialSalesPage() {
    openSalesPage("trialMonthly14d")
  }

  private fun openYearly7dTrialSalesPage() {
    openSalesPage("trialYearly7d")
  }

  private fun openYearlyPromoSalesPage() {
    openSalesPage("yearlypromo299")
  }

  /**
   * The second segment is the event id, null when absent, and it opens the Community tab on its
   * "events" sub-tab.
   */
  private fun handleLiveEvents(pathSegments: List<String>) {
    val extras = Bundle().apply {
      putString("LIVE_EVENT_ID", pathSegments.getOrNull(1))
    }

    openHomeActivityTab(MVTopLevelRoute.Community, extras, "events")
  }

  /**
   * Segments are read at fixed positions. A first segment of "targets" marks a target link, or
   * "subtab" makes the second segment the Meditation sub-tab. The fourth and sixth segments are
   * the series and media ids, with Long.MIN_VALUE when they are missing or non-numeric, so
   * a/b/c/12/d/34 gives series 12 and media 34.
   */
  private fun handleMeditations(deepLinkData: List<String>) {
    val bundle = Bundle()

    val isTarget = deepLinkData.firstOrNull() == "targets"

    val seriesId = deepLinkData.getOrNull(3)?.toLongOrNull() ?: Long.MIN_VALUE

    val mediaId = deepLinkData.getOrNull(5)?.toLongOrNull() ?: Long.MIN_VALUE

    val subTabTitle =
      if (deepLinkData.firstOrNull() == SUB_TAB) {
        deepLinkData.getOrNull(1)
      } else {
        null
      }

    bundle.putLong("MEDITATION_MEDIA_ID", mediaId)
    bundle.putLong("MEDITATION_SERIES_ID", seriesId)
    bundle.putBoolean("is_meditation_target_deeplink", isTarget)

    openMeditation(bundle, subTabTitle)
  }

  /**
   * A non-empty first segment is the masterclass id passed to home, and a missing or empty one
   * opens Today.
   */
  private fun handleMasterclass(deepLinkData: List<String>?) {
    deepLinkData
      ?.firstOrNull()
      .takeIf { !it.isNullOrEmpty() }
      ?.let { masterClassId ->
        // Masterclass id present
        val extras =
          Bundle().apply {
            putString("DEEPLINK_KEY", "masterclass")
            putString("MASTERCLASS_ID", masterClassId)
          }

        startHomeActivity(extras)
      }
      ?: openHomeActivityWithTodayTab()
  }

  private fun openMeditation(
    bundle: Bundle = Bundle(),
    subTabTitle: String? = null
  ) = openHomeActivityTab(MVTopLevelRoute.Meditation, bundle, subTabTitle)

  /**
   * chat/{type}/{userId}; each value is null when its segment is missing.
   */
  private fun handleChat(deepLinkData: List<String>) {
    val chatType = deepLinkData.getOrNull(0)
    val userId = deepLinkData.getOrNull(1)

    val args =
      Bundle().apply {
        putString("DEEPLINK_KEY", "chat")
        putString("extra_chat_type", chatType)
        putString("extra_user_id", userId)
      }

    startHomeActivity(args)
  }

  private fun handleEveDeeplink() {
    val extras =
      Bundle().apply {
        putString("DEEPLINK_KEY", "eve")
      }

    startHomeActivity(extras)
  }

  private fun handleAuthors(pathSegments: List<String>) {
    val args =
      Bundle().apply {
        putString("DEEPLINK_KEY", "authors")
        pathSegments.firstOrNull()?.let {
          putString("EXTRA_AUTHOR_ID", it)
        }
      }
    startHomeActivity(args)
  }

  /**
   * Runs once the ViewModel answers the fetch that the referrals host started. A hidden program
   * falls back to Today.
   */
  private fun handleReferralDeepLink(event: OnShowReferralProgram) =
    when {
      event.canShow -> {
        val extras =
          Bundle().apply {
            putString("DEEPLINK_KEY", "referrals")
          }
        startHomeActivity(extras)
      }

      else -> openHomeActivityWithTodayTab()
    }

  private fun handleEveRecommendations() {
    val args = bundleOf("DEEPLINK_KEY" to "eve_recommendations")
    startHomeActivity(args)
  }

  /**
   * Every sales page opens through home with FROM_TAB Program and referrer "deeplink_in_app",
   * using the type string as DEEPLINK_KEY. The pathway is attached as a Parcelable only when one
   * is given.
   */
  private fun openSalesPage(
    salesPageType: String = "SalesPage",
    pathway: Pathway? = null
  ) {
    try {
      val extra =
        Bundle().apply {
          putString("DEEPLINK_KEY", salesPageType)
          putSerializable("FROM_TAB", MVTopLevelRoute.Program)
          putString("referrer_source", "deeplink_in_app")

          if (pathway != null) {
            putParcelable("extra_pathway", pathway)
          }
        }
      startHomeActivity(extra)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun openQuestDetails(
    questId: Int,
    openCommunity: Boolean = false,
    initialTab: InitialTab? = null,
    courseResourceId: Int = 0
  ) {
    try {
      val extra =
        Bundle().apply {
          putString("DEEPLINK_KEY", "QUEST")
          putInt("QUEST_ID", questId)
          putBoolean("navigate_to_community", openCommunity)
          initialTab?.let { putSerializable("INITIAL_TAB", initialTab) }
          putInt("course_resource_id", courseResourceId)
        }
      startHomeActivity(extra)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * position is the lesson index from the third segment, and deeplinkKey is the second segment
   * used as the page type.
   */
  private fun openQuestConsumption(questId: Int, position: Int, deeplinkKey: String) {
    val extras =
      Bundle().apply {
        putString("DEEPLINK_KEY", "QUEST")
        putInt("QUEST_ID", questId)
        putInt("POSITION", position)
        putString("QUEST_PAGE_TYPE", deeplinkKey)
      }

    startHomeActivity(extras)
  }

  private fun openWebinar(questId: Int, webinarId: Int) =
    openPrograms(
      ProgramsTab.DISCOVER,
      Bundle().apply {
        putInt("QUEST_ID", questId)
        putInt("WEBINAR_ID", webinarId)
      }
    )

  private fun openPrograms(
    subTab: ProgramsTab,
    extras: Bundle = Bundle()
  ) = openHomeActivityTab(MVTopLevelRoute.Program, extras, subTab.tag)

  /**
   * TAB is always written into the given bundle, and SUB_TAB only when it is non-empty.
   * openPrograms passes the Programs tag as SUB_TAB, and openAccounts reuses the Today tab with
   * profile keys.
   */
  private fun openHomeActivityTab(
    tab: MVTopLevelRoute,
    extras: Bundle = Bundle(),
    subTab: String? = null
  ) {
    extras.putSerializable("TAB", tab)

    if (!subTab.isNullOrEmpty()) {
      extras.putString("SUB_TAB", subTab)
    }

    startHomeActivity(extras)
  }

  private fun openHomeActivityWithTodayTab() = openHomeActivityTab(MVTopLevelRoute.Today)

  private fun openAccounts(subTabValue: String?) =
    openHomeActivityTab(
      MVTopLevelRoute.Today,
      bundleOf(
        "DEEPLINK_KEY" to "profile",
        "DEEPLINK_SUB_KEY" to subTabValue
      )
    )

  /**
   * When the launching intent carries restart_destination set to true, home opens through
   * openHomeFromActivity; otherwise it uses openHome. Either way this activity finishes with a
   * fade, which also ends the kept splash.
   */
  private fun startHomeActivity(args: Bundle) {
    when {
      intent.getBooleanExtra(RESTART_DST, false) -> {
        HomeNavigator.openHomeFromActivity(this, args)
      }
      else -> {
        HomeNavigator.openHome(this, args)
      }
    }
    finish()
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Passing null replaces the listener that registerAppsFlyer set.
    appsFlyerLib.subscribeForDeepLink(null)
  }

  /**
   * On each resume, starts AppsFlyer resolution for the current intent while the launch link is an
   * AppsFlyer link. The result reaches the listener that onCreate registered.
   */
  override fun onResume() {
    super.onResume()
    val launchedUri = getLaunchedUri()
    if (launchedUri != null && launchedUri.isAppsFlyerLink()) {
      appsFlyerLib.performOnDeepLinking(intent, this)
    }
  }

  companion object {
    private const val RESTART_DST = "restart_destination"
    private const val SUB_TAB = "subtab"

    /**
     * Entry point for in-app callers. The link goes in the "url" extra, which getLaunchedUri reads
     * because this intent is not ACTION_VIEW.
     */
    fun openDeeplink(context: Context, deeplink: String) {
      context.startActivity(Intent(context, DeeplinkHandler::class.java).putExtra("url", deeplink))
    }
  }
}
