package com.obdavex.mva.favourites

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.startup.AppInitializer
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.BuildConfig
import com.obdavex.mva.data.favourites.api.FavouritesAPI
import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteDataSourceImpl
import com.obdavex.mva.data.network.ApolloNetworkService
import com.obdavex.mva.data.network.NetworkUtils
import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.StartApplication
import stubs.server.AppServer

// The favourites screen of the booted app (its Hilt component injects it) for the member, who saved
// Morning Clarity (stubs.server): the list comes from the server through the paged favourites, and
// a tap opens the meditation's player.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AllFavouritesAppTest {

  private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

  private fun roots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
    else -> emptyList()
  }

  private fun texts(activity: AllFavouritesActivity) = roots(activity.window.decorView)
    .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
    .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text to node } }

  @Test
  fun showsTheMembersFavouritesAndOpensOne() {
    val server = AppServer.start()
    try {
      val app = RuntimeEnvironment.getApplication()
      // The member signs in once the app's login module is up (the app starts it on first use)
      AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
      // Nothing in the booted app initializes the core preferences, where the app's Apollo services
      // read the signed-in token (the login module writes it to the same file)
      PreferenceManager.initialize(app)
      PreferenceManager.putBoolean("use_access_token", true)
      val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
        .login("member@example.com", "member-pass-2").execute()
      LoginModule.userInfo.setUserToken(
        UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
      LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com"))
      val apollo = ApolloNetworkService(BuildConfig.GRAPHQL_BASE_URL_V2, app.cacheDir)
        .apply { setAccessToken(credentials.accessToken) }
      val remote = FavouritesRemoteDataSourceImpl(
        NetworkUtils.getGraphQLV2(LoginModule).create(FavouritesAPI::class.java), apollo)
      assertTrue(runBlocking { remote.addMeditationToFavourite(201, 2, 0) })

      val activity = Robolectric.buildActivity(AllFavouritesActivity::class.java).setup().get()
      // Compose lays out changed content when the view draws, and Robolectric never draws it: the
      // lazy list composes its rows only in layout, so the test runs the layout a frame would.
      val until = System.currentTimeMillis() + 30_000
      while (texts(activity).none { it.first == "Morning Clarity" } && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
        Thread.sleep(100)
      }
      val shown = texts(activity).map { it.first }
      assertTrue(shown.toString(), shown.containsAll(listOf("Bookmark favorites", "Morning Clarity")))

      texts(activity).first { it.first == "Morning Clarity" }.second.let { title ->
        // The row's click is on the title's parent
        generateSequence(title) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
          .config[SemanticsActions.OnClick].action!!.invoke()
      }
      shadowOf(Looper.getMainLooper()).idle()
      val opened = shadowOf(app).nextStartedActivity
      assertEquals(201L, opened.getLongExtra("EXTRA_OV_MEDIA_ID", 0) + opened.getLongExtra("AUDIO_PLAYER_MEDIA_ID", 0))
    } finally {
      server.close()
    }
  }
}
