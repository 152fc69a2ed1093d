package com.obdavex.connections.features.search

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity
import com.obdavex.connections.features.search.view.CommunitySearchActivity
import com.obdavex.mva.core.R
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
import start.signIn
import start.waitUntil
import unnamed.SearchMode

// The community search as home opens it (stubs.server answers): with the Community tab chosen in the bottom bar,
// the toolbar's search opens the community search for every kind; a typed query lists the people (Kenji Sato)
// and the events (Breathwork Circle) found, and a tapped event opens its details, which show it.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h2000dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommunitySearchFromHomeAppTest : ServedAppTest() {

  @Test
  fun findsPeopleAndEventsAndOpensAnEvent() {
    val credentials = signIn()
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken
    val app = RuntimeEnvironment.getApplication()
    val home = bootHome().get()
    val homeRoot = home.window.decorView
    val node = { key: SemanticsPropertyKey<*>, value: Any ->
      semanticsNodes(homeRoot).firstOrNull { it.config.getOrNull(key).let { v -> v == value || (v as? List<*>)?.contains(value) == true } }
    }
    val community = app.getString(R.string.community_title)
    val searchTag = app.getString(R.string.cd_cta_home_search)
    waitUntil(homeRoot, Duration.ofMillis(50)) { node(SemanticsProperties.ContentDescription, community) != null }
    click(node(SemanticsProperties.ContentDescription, community)!!)
    // The bar shows Community chosen once home has recomposed with it (the toolbar with it, in the same frame).
    waitUntil(homeRoot, Duration.ofMillis(50)) { node(SemanticsProperties.ContentDescription, community)?.config?.getOrNull(SemanticsProperties.Selected) == true }
    click(node(SemanticsProperties.TestTag, searchTag)!!)
    val searchIntent = nextStarted(homeRoot)!!
    assertEquals(CommunitySearchActivity::class.java.name, searchIntent.component?.className)
    assertEquals(SearchMode.ALL.name, searchIntent.getStringExtra("extra_search_mode"))

    val search = Robolectric.buildActivity(CommunitySearchActivity::class.java, searchIntent).setup().get()
    val root = search.window.decorView
    waitUntil(root, Duration.ofMillis(50)) { semanticsNodes(root).any { SemanticsActions.SetText in it.config } }
    semanticsNodes(root).first { SemanticsActions.SetText in it.config }
      .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("k"))
    val texts = { semanticsTexts(root).map { it.first } }
    waitUntil(root, Duration.ofMillis(50)) { texts().containsAll(listOf("Kenji Sato", "Breathwork Circle")) }
    assertTrue(texts().toString(), texts().containsAll(listOf("Kenji Sato", "Breathwork Circle")))

    click(semanticsTexts(root).first { it.first == "Breathwork Circle" }.second)
    val opened = nextStarted(root)!!
    assertEquals(EventDetailsActivity::class.java.name, opened.component?.className)
    assertEquals("ev-1", opened.getStringExtra("event_id"))
    val details = Robolectric.buildActivity(EventDetailsActivity::class.java, opened).setup().get().window.decorView
    waitUntil(details, Duration.ofMillis(50)) { semanticsTexts(details).any { it.first == "Breathwork Circle" } }
    assertTrue(semanticsTexts(details).any { it.first == "Breathwork Circle" })
  }
}
