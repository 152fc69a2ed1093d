package com.obdavex.connections.features.community.reactions

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.obdavex.connections.R
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.community.create_post.main.data.datastore.local.CreatePostLocalDataSourceImpl
import com.obdavex.connections.features.community.create_post.main.data.datastore.remote.CreatePostRemoteDataSourceImpl
import com.obdavex.connections.features.community.create_post.main.data.repository.CreatePostRepositoryImpl
import com.obdavex.connections.features.community.create_post.main.data.state.CreatePostState
import com.obdavex.connections.features.community.create_post.topics.data.datasource.remote.TopicAudienceRemoteDataSourceImpl
import com.obdavex.connections.features.community.newsfeed.data.datasource.post.PostsLocalDataSourceImpl
import com.obdavex.connections.features.community.newsfeed.data.remote.post.PostRemoteDataSourceImpl
import com.obdavex.connections.features.community.newsfeed.data.repository.post.PostRepositoryImpl
import com.obdavex.connections.features.community.reactions.domain.model.ReactionFilterType
import com.obdavex.connections.features.community.reactions.presentation.adapters.ReactionTypePagerAdapter
import com.obdavex.connections.features.community.reactions.presentation.view.ReactionListTypeActivity
import com.obdavex.connections.services.ProfileRefresherService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.shownTexts
import start.signIn
import start.waitUntil
import unnamed.AppDatabaseProvider

// Who reacted to a post, as the feed, the post and its comments open it: the booted app (its Hilt
// component) with the member's feed in its database shows the reaction tabs of a post and, on each
// tab, the people who reacted that way, from the connect GraphQL service (stubs.server).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReactionListTypeAppTest : ServedAppTest() {

  private fun shownNames(activity: Activity, expected: List<String>): List<String> {
    // The selected tab's page: the pager lays its pages out side by side, a width apart.
    fun names(): List<String> {
      val pager = activity.findViewById<ViewPager>(R.id.view_pager)!!
      val page = (0 until pager.childCount).map { pager.getChildAt(it) }
        .firstOrNull { it.left == pager.currentItem * pager.width }
      return page?.let { shownTexts(it).filter { name -> name in NAMES } }.orEmpty()
    }
    waitUntil(activity.window.decorView) { names() == expected }
    return names()
  }

  @Test
  fun showsWhoReactedToAPostByReaction() = runBlocking {
    val app = RuntimeEnvironment.getApplication()
    val credentials = signIn()
    // The token the app's start hands to the connect service when the member is signed in.
    val apollo = ConnectionsApplication.instance.appComponent.apollo().apply { accessToken = credentials.accessToken }
    // The member's feed, stored in the app's database as the community tab loads it.
    val db = AppDatabaseProvider.getAppDatabase(app)!!
    val feed = PostRepositoryImpl(
      CreatePostRepositoryImpl(
        CreatePostLocalDataSourceImpl(
          MutableStateFlow(CreatePostState()), db.networksDao(), db.usersDao(), db.postDao(), db.pagesDao(),
          app.getSharedPreferences("reaction_list_test", Context.MODE_PRIVATE)
        ),
        CreatePostRemoteDataSourceImpl(apollo), TopicAudienceRemoteDataSourceImpl(apollo)
      ),
      PostsLocalDataSourceImpl(db.postDao(), db.usersDao(), db.pagesDao()),
      PostRemoteDataSourceImpl(apollo), ProfileRefresherService(apollo, db.networksDao(), db.usersDao(), app)
    )
    withContext(Dispatchers.IO) { feed.getInitialPost() }

    val intent = Intent().setClassName(app, ReactionListTypeActivity::class.java.name)
      .putExtra("POST_ID_EXTRA_KEY", "post-3")
    val activity = Robolectric.buildActivity(ReactionListTypeActivity::class.java, intent).setup().get()
    assertEquals(listOf("Ines Moreau", "Kenji Sato"), shownNames(activity, listOf("Ines Moreau", "Kenji Sato")).sorted())

    // The tabs follow the post's reaction counts: all of them, then one per reaction.
    val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)!!
    assertEquals(3, tabs.tabCount)
    val types = (activity.findViewById<ViewPager>(R.id.view_pager)!!.adapter as ReactionTypePagerAdapter).reactionList
    assertEquals(listOf("2", "1", "1"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString().takeLast(1) })
    tabs.getTabAt(types.indexOfFirst { it.type == ReactionFilterType.LOVE })!!.select()
    assertEquals(listOf("Ines Moreau"), shownNames(activity, listOf("Ines Moreau")))
    tabs.getTabAt(types.indexOfFirst { it.type == ReactionFilterType.LIKE })!!.select()
    assertEquals(listOf("Kenji Sato"), shownNames(activity, listOf("Kenji Sato")))
  }

  companion object {
    private val NAMES = setOf("Nora Lind", "Omar Reyes", "Ines Moreau", "Kenji Sato", "Lena Park", "Tomas Berg")
  }
}
