package com.obdavex.mva.search

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.connections.features.community.singlepost.presentation.SinglePostActivity
import com.obdavex.connections.network.APIUtils
import com.obdavex.mva.database.entities.notification.entities.Notification
import com.obdavex.mva.news.notifications.data.api.NotificationsAPI
import com.obdavex.mva.news.notifications.data.datasource.remote.NotificationsRemoteRemoteDataSourceImpl
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.news.container.presentation.NewsActivity
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.search.presentation.view.activity.SearchActivity
import com.obdavex.mva.ui.home.HomeActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import start.bootHome
import start.click
import start.nextStarted
import start.semanticsNodes
import start.semanticsTexts
import start.shownTexts
import start.signIn
import start.waitUntil

// The member's search and news from home (stubs.server answers): the toolbar's search opens the search
// screen; a typed query lists the program and meditation found, on the Top tab and the Meditations tab
// (which searches once its sub-tab is chosen); a tapped result opens its screen with its id. The bell
// opens the news screen, whose list shows the member's notifications (it had no layout manager and
// screen-tall rows); a tapped comment notification opens its post at the comment and is stored read.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchAndNewsJourneyAppTest : ServedAppTest() {

  @Test
  fun searchesFromHomeAndOpensTheNews() {
    signIn()
    val app = RuntimeEnvironment.getApplication()
    val home = bootHome().get()
    val homeRoot = home.window.decorView
    val searchTag = app.getString(com.obdavex.mva.core.R.string.cd_cta_home_search)
    val searchIcon = { semanticsNodes(homeRoot).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == searchTag } }
    waitUntil(homeRoot, Duration.ofMillis(50)) { searchIcon() != null }
    click(searchIcon()!!)
    val searchIntent = nextStarted(homeRoot)!!
    assertEquals(SearchActivity::class.java.name, searchIntent.component?.className)
    assertEquals(MVTopLevelRoute.Today, searchIntent.getSerializableExtra("FROM_TAB"))

    val search = Robolectric.buildActivity(SearchActivity::class.java, searchIntent).setup().get()
    val root = search.window.decorView
    waitUntil(root, Duration.ofMillis(50)) { semanticsNodes(root).any { SemanticsActions.SetText in it.config } }
    semanticsNodes(root).first { SemanticsActions.SetText in it.config }
      .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("deep"))
    val texts = { semanticsTexts(root).map { it.first } }
    waitUntil(root, Duration.ofMillis(100)) { texts().containsAll(listOf("Deep Sleep Journey", "Deep Rest")) }

    click(semanticsTexts(root).first { it.first == "Deep Sleep Journey" }.second)
    val quest = nextStarted(root)!!
    assertEquals(QuestDetailsComposeActivity::class.java.name, quest.component?.className)
    assertEquals(12, quest.getIntExtra("QUEST_ID", 0))
    assertEquals("meditations", quest.getStringExtra("TAB"))
    // The Meditations tab lists the query's meditations
    click(semanticsTexts(root).first { it.first == "Meditations" }.second)
    waitUntil(root, Duration.ofMillis(100)) { "Deep Rest" in texts() && "Deep Sleep Journey" !in texts() }
    assertTrue(texts().toString(), "Deep Rest" in texts())
    click(semanticsTexts(root).first { it.first == "Deep Rest" }.second)
    val meditation = nextStarted(root)!!
    assertEquals(HomeActivity::class.java.name, meditation.component?.className)
    assertEquals(204L, meditation.getLongExtra("MEDITATION_MEDIA_ID", 0))
    assertEquals(MVTopLevelRoute.Meditation, meditation.getSerializableExtra("TAB"))

    // The bell is the toolbar's button after the search
    val buttons = semanticsNodes(homeRoot).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
    click(buttons[buttons.indexOfFirst { it.config.getOrNull(SemanticsProperties.TestTag) == searchTag } + 1])
    val newsIntent = nextStarted(homeRoot)!!
    assertEquals(NewsActivity::class.java.name, newsIntent.component?.className)
    val news = Robolectric.buildActivity(NewsActivity::class.java, newsIntent).setup().get()
    val newsRoot = news.window.decorView
    // Frames are paused: the news screen lays out its pager and list as a frame would
    val layout = {
      if (newsRoot.isAttachedToWindow) {
        newsRoot.measure(View.MeasureSpec.makeMeasureSpec(newsRoot.width, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(newsRoot.height, View.MeasureSpec.EXACTLY))
        newsRoot.layout(newsRoot.left, newsRoot.top, newsRoot.right, newsRoot.bottom)
      }
    }
    val notes = listOf("Kenji commented on your post", "Ines sent you a friend request", "Lena liked your post")
    waitUntil(newsRoot, Duration.ofMillis(50)) { layout(); shownTexts(newsRoot).containsAll(notes) }
    assertTrue(shownTexts(newsRoot).toString(), shownTexts(newsRoot).containsAll(notes))
    newsRoot.findViewById<RecyclerView>(com.obdavex.mva.R.id.recycler_view_4)!!.getChildAt(1).performClick()
    val post = nextStarted(newsRoot)!!
    assertEquals(SinglePostActivity::class.java.name, post.component?.className)
    assertEquals("post-1", post.getStringExtra("post_id"))
    assertEquals("c-1", post.getStringExtra("comment_id"))
    val remote = NotificationsRemoteRemoteDataSourceImpl(APIUtils.CXNGraphQL.create(NotificationsAPI::class.java))
    var read = emptyList<Boolean>()
    waitUntil(newsRoot) {
      read = runBlocking { remote.getNotifications(null) }.first.map { (it as Notification).isRead }
      read == listOf(true, false, true)
    }
    assertEquals(listOf(true, false, true), read)
  }
}
