package start

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.result.Credentials
import com.google.gson.JsonObject
import com.obdavex.connections.features.community.container.CommunityContainerFragment
import com.obdavex.connections.features.people.people_tab.presentation.PeopleFragment
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.module_profile.api.LoadProfileAPI
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.today.domain.model.TodaySection
import com.obdavex.mva.today.presentation.view.fragment.TodayFragment
import com.obdavex.mva.ui.compose.notification.ui.NotificationPermissionActivity
import com.obdavex.mva.ui.home.HomeActivity
import io.getstream.chat.android.client.token.TokenProvider
import java.security.KeyStore
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.AppServer
import unnamed.TabFragments

// Shared by the tests that open screens against stubs.server: the sign-in, and readers of what a
// screen shows (its TextViews, its Compose semantics).

/**
 * Signs in at the sign-in server with the app's scope (offline access gives the refresh token the app renews
 * with); the login module holds the tokens and the profile, as after the app's sign-in.
 */
fun signIn(
  email: String = "member@example.com", password: String = "member-pass-2", id: Int = 1002, uid: String = "u-member-1002",
): Credentials {
  val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example")).login(email, password)
    .setScope("openid profile email offline_access").execute()
  LoginModule.userInfo.setUserToken(
    UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
  LoginModule.userInfo.setUser(MVUserProfileDetails(id = id, uid = uid, email = email))
  return credentials
}

/** The signed-in member's profile as the app's profile API loads it from the server (waited for up to 60 s). */
fun loadProfile(): MVUserProfile {
  var loaded: MVUserProfile? = null
  object : LoadProfileAPI() {
    override fun onResult(profile: MVUserProfile) { loaded = profile }
    override fun onError() {}
  }
  for (step in 1..600) { if (loaded != null) break; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
  return loaded!!
}

/**
 * Home as the launcher starts it for the member signed in with [signIn], frames paused (the waits lay out what
 * they read).
 */
fun bootHome(): ActivityController<HomeActivity> {
  LoginPreferenceManager.putBoolean("use_access_token", true)
  LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)
  ShadowChoreographer.setPaused(true)
  val app = RuntimeEnvironment.getApplication()
  return Robolectric.buildActivity(HomeActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
}

/** Home's Today tab, once it is added. */
fun todayOf(home: HomeActivity) =
  home.supportFragmentManager.findFragmentByTag(home.adapter.getFragmentTag(MVTopLevelRoute.Today)) as TodayFragment?

/** The People tab of home's Community tab, as the community deep link's "people" sub-tab opens it. */
fun peopleTab(home: HomeActivity): PeopleFragment {
  home.setCurrentTab(MVTopLevelRoute.Community, false)
  val community = awaitLaidOut(home.window.decorView) {
    home.supportFragmentManager.fragments.firstOrNull { TabFragments.isTab(it, TabFragments.COMMUNITY) }
  } as CommunityContainerFragment
  community.handleDeeplink("people", null)
  return awaitLaidOut(home.window.decorView) {
    community.childFragmentManager.fragments.filterIsInstance<PeopleFragment>().firstOrNull()?.takeIf { it.view != null }
  }!!
}

/** The token provider a member connects to the chat server with. */
fun chatToken(value: String) = object : TokenProvider {
  override fun loadToken() = value
}

/** The texts of the shown TextViews under [view] (edit boxes left out). */
fun shownTexts(view: View): List<String> = when (view) {
  is EditText -> emptyList()
  is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
  is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
  else -> emptyList()
}

/** The views of [type] under [view], itself included, depth first. */
fun <T : View> findViews(view: View, type: Class<T>): List<T> =
  listOfNotNull(view.takeIf { type.isInstance(it) }?.let { type.cast(it) }) +
    ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { findViews(group.getChildAt(it), type) } } ?: emptyList())

/** The root views of every window the app shows (activities, dialogs, sheets). */
fun windows(): List<View> {
  val global = Class.forName("android.view.WindowManagerGlobal")
  val instance = global.getMethod("getInstance").invoke(null)
  @Suppress("UNCHECKED_CAST")
  return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
}

fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
  is ViewRootForTest -> listOf(view)
  is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
  else -> emptyList()
}

/** [node] and every node below it. */
fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

/** Every semantics node of the Compose content under [view]. */
fun semanticsNodes(view: View): List<SemanticsNode> =
  composeRoots(view).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

/** The texts of every window's Compose content, each window laid out first, with their nodes. */
fun windowTexts(): List<Pair<String, SemanticsNode>> = windows().flatMap { window ->
  composeRoots(window).forEach { it.measureAndLayoutForTest() }
  semanticsTexts(window)
}

/** The texts of the Compose content under [view], each with its node. */
fun semanticsTexts(view: View): List<Pair<String, SemanticsNode>> = semanticsNodes(view)
  .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text to node } }

/** Taps [node] as a finger would: the click is on it or on its nearest clickable parent. */
fun click(node: SemanticsNode) {
  generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
    .config[SemanticsActions.OnClick].action!!.invoke()
  shadowOf(Looper.getMainLooper()).idle()
}

/** Scrolls Today's list so that [section]'s row is at its top, when the section shows. */
fun scrollTo(today: TodayFragment, section: TodaySection) {
  val index = today.viewModel.stateFlow.value.visibleSections().indexOf(section)
  if (index < 0) return
  semanticsNodes(today.requireView()).first { SemanticsActions.ScrollToIndex in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
    .config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
}

/**
 * Runs the main looper until [done] or 60 s are up, moving its clock on by [clock] each round. Compose
 * lays out changed content when a frame is drawn, which Robolectric never does (lazy lists compose
 * their rows only then): each round runs the layout a frame would, under [view].
 */
fun waitUntil(view: View, clock: Duration = Duration.ZERO, done: () -> Boolean) {
  val until = System.currentTimeMillis() + 60_000
  while (!done() && System.currentTimeMillis() < until) {
    if (clock.isZero) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(clock)
    composeRoots(view).forEach { it.measureAndLayoutForTest() }
    Thread.sleep(50)
  }
}

/** What [read] gives once it is not null, the main looper's clock moving on 50 ms a round (fails after 3000 rounds). */
fun <T> await(read: () -> T?): T {
  repeat(3000) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    read()?.let { return it }
    Thread.sleep(20)
  }
  throw AssertionError("no value")
}

/**
 * What [read] gives once it is not null (null after 60 s). Frames are paused: each round moves the main looper's
 * clock on 50 ms and lays out what a frame would under [view], its Compose roots and its views.
 */
fun <T> awaitLaidOut(view: View, read: () -> T?): T? {
  val until = System.currentTimeMillis() + 60_000
  while (System.currentTimeMillis() < until) {
    read()?.let { return it }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    composeRoots(view).forEach { it.measureAndLayoutForTest() }
    view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY),
      View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY))
    view.layout(view.left, view.top, view.right, view.bottom)
    Thread.sleep(20)
  }
  return null
}

/**
 * The next screen the app starts, waited for under [view]; the notification prompt that the home screen opens
 * on its own once its flags come (at a time of their own) is passed over.
 */
fun nextStarted(view: View): Intent? {
  var next: Intent? = null
  waitUntil(view, Duration.ofMillis(50)) {
    next = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
      .firstOrNull { it.component?.className != NotificationPermissionActivity::class.java.name }
    next != null
  }
  return next
}

/**
 * The players stream and download with HttpURLConnection, whose default TLS context the booted app made before
 * this run's server certificate existed: it trusts [server]'s trust store as now written.
 */
fun trustServer(server: AppServer) {
  HttpsURLConnection.setDefaultSSLSocketFactory(SSLContext.getInstance("TLS").apply {
    init(null, TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply {
      init(KeyStore.getInstance("PKCS12").apply {
        server.trustStore().toFile().inputStream().use { load(it, AppServer.TRUST_STORE_PASSWORD.toCharArray()) }
      })
    }.trustManagers, null)
  }.socketFactory)
}

/** [server]'s store, which is not public; the server's requests read and change it holding its lock. */
fun storeOf(server: AppServer): Any =
  AppServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server)

/** Copies of the rows of [table] that [server] keeps whose [field] is [value] (as text), read under its store's lock. */
fun storedRows(server: AppServer, table: String, field: String, value: String): List<JsonObject> {
  val store = storeOf(server)
  val where = store.javaClass.getDeclaredMethod("where", String::class.java, String::class.java, String::class.java)
    .apply { isAccessible = true }
  return synchronized(store) { (where.invoke(store, table, field, value) as List<*>).map { (it as JsonObject).deepCopy() } }
}

/** Adds [row] to [table] of what [server] keeps, under its store's lock. */
fun addStoredRow(server: AppServer, table: String, row: JsonObject) {
  val store = storeOf(server)
  val add = store.javaClass.getDeclaredMethod("add", String::class.java, JsonObject::class.java).apply { isAccessible = true }
  synchronized(store) { add.invoke(store, table, row) }
}

/**
 * Base of tests whose server starts before the app boots: the clients the app builds at its start
 * trust the stand-in's certificate only if its trust store is written by then.
 */
abstract class ServedAppTest {
  companion object {
    lateinit var server: AppServer
      private set

    @BeforeClass @JvmStatic
    fun startServer() {
      server = AppServer.start()
    }

    @AfterClass @JvmStatic
    fun stopServer() {
      server.close()
    }
  }
}
