package com.obdavex.mva.favourites

import android.view.ViewGroup
import androidx.startup.AppInitializer
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.BuildConfig
import com.obdavex.mva.data.favourites.api.FavouritesAPI
import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteDataSourceImpl
import com.obdavex.mva.data.network.ApolloNetworkService
import com.obdavex.mva.data.network.NetworkUtils
import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity
import com.obdavex.mva.favourites.presentation.view.fragment.LessonsFragment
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
import start.click
import start.semanticsTexts
import start.signIn
import start.waitUntil
import stubs.server.AppServer

// The favourite-lessons tab of the booted app (its Hilt component injects the fragment) for the
// member, who saves lesson 1202 of quest 12 (enrolled, stubs.server): the lesson comes through the
// paged lesson favourites, and a tap opens the quest details.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LessonsFragmentAppTest {

  @Test
  fun showsTheSavedLessonAndOpensItsQuest() {
    AppServer.start().use {
      val app = RuntimeEnvironment.getApplication()
      AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
      PreferenceManager.initialize(app)
      PreferenceManager.putBoolean("use_access_token", true)
      val credentials = signIn()
      val apollo = ApolloNetworkService(BuildConfig.GRAPHQL_BASE_URL_V2, app.cacheDir)
        .apply { setAccessToken(credentials.accessToken) }
      val remote = FavouritesRemoteDataSourceImpl(
        NetworkUtils.getGraphQLV2(LoginModule).create(FavouritesAPI::class.java), apollo)
      runBlocking { remote.addLesson(1202) }

      // A Hilt activity hosts the tab; its own list is taken away so only the tab is read
      val activity = Robolectric.buildActivity(AllFavouritesActivity::class.java).setup().get()
      activity.findViewById<ViewGroup>(android.R.id.content)!!.removeAllViews()
      activity.supportFragmentManager.beginTransaction()
        .add(android.R.id.content, LessonsFragment()).commitNow()
      val root = activity.window.decorView
      waitUntil(root) { semanticsTexts(root).any { it.first == "Body scan for sleep" } }
      val shown = semanticsTexts(root).map { it.first }
      assertTrue(shown.toString(), "Body scan for sleep" in shown)

      click(semanticsTexts(root).first { it.first == "Body scan for sleep" }.second)
      val opened = shadowOf(app).nextStartedActivity
      assertEquals("com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity", opened.component?.className)
      // The Favourites query carries no quest or lesson id (the entity's id is the quest's slug)
      assertEquals("lesson", opened.getStringExtra("QUEST_PAGE_TYPE"))
    }
  }
}
