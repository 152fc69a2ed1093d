package com.obdavex.mva.series

import android.os.SystemClock
import android.view.MotionEvent
import com.google.android.material.tabs.TabLayout
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.util.LoginPreferenceManager
import com.obdavex.mva.R
import com.obdavex.mva.controller.deeplink.openLink
import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.series.presentation.ui.view.SeriesCategoriesActivity
import com.obdavex.mva.series.presentation.ui.view.SeriesCategoryFragment
import com.obdavex.mva.series.presentation.ui.view.SeriesDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import start.ServedAppTest
import start.StartApplication
import start.await
import start.findViews
import start.shownTexts
import start.signIn

// A channel's episodes by category in the booted app: the channel's screen (its link, series/501) opens
// the categories screen as its all-episodes row's "see all" does (that row shows for a channel of twelve
// episodes or more; the test calls the screen's listener as the row does); the screen lists the categories
// from the platform GraphQL service (stubs.server) after its "all categories" tab, and each tab's page
// lists the channel's episodes of that category (all of them on the first).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SeriesCategoriesAppTest : ServedAppTest() {

  @Test
  fun seeAllListsTheChannelsEpisodesByCategory() {
    val app = RuntimeEnvironment.getApplication()
    signIn()
    LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)
    val link = openLink("com.obdavex.mvacademy://series/501").second
    val channel = Robolectric.buildActivity(SeriesDetailsActivity::class.java, link).setup().get()
    await { shownTexts(channel.window.decorView).takeIf { "Calm Minds" in it } }
    channel.onCategoryClicked(ChannelCategory(), -1)
    val opened = shadowOf(channel).nextStartedActivity
    assertEquals(SeriesCategoriesActivity::class.java.name, opened.component!!.className)
    val screen = Robolectric.buildActivity(SeriesCategoriesActivity::class.java, opened).setup().get()

    val tabs = findViews(screen.window.decorView, TabLayout::class.java).single()
    val titles = await { (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }.takeIf { it.size > 1 } }
    assertEquals(listOf(app.getString(R.string.label_channels_all_categories), "Mind", "Body", "Work", "Soul",
      "Career Growth", "Relationships", "Entrepreneurship"), titles)
    // Each page's episodes as it shows them (the grid shows the first rows: how many of the all page's
    // three have been laid out when it is read varies, so that page is checked on its first two).
    fun page(name: String, last: String) = await {
      screen.supportFragmentManager.fragments.filterIsInstance<SeriesCategoryFragment>()
        .firstOrNull { it.arguments?.getString("CATEGORY_NAME") == name }?.view
        ?.let { shownTexts(it) }?.takeIf { last in it }
    }.orEmpty().filter { it.startsWith("Q and A") || it.startsWith("Breath") || it.startsWith("Box") }
    assertEquals(listOf("Q and A: Focus", "Breath and Posture"), page(titles!![0], "Breath and Posture").take(2))
    assertEquals(listOf("Q and A: Focus", "Box Breathing"), page("Mind", "Box Breathing"))
    assertEquals(listOf("Breath and Posture"), page("Body", "Breath and Posture"))
  }

  // Dragging the all page's episodes up asks for the next page and shows the load-more row at the end; the
  // channel has no more episodes (the next page comes empty), so the row goes and the three episodes stay.
  @Test
  fun theLoadMoreRowGoesWhenNoMoreEpisodesCome() {
    val app = RuntimeEnvironment.getApplication()
    signIn()
    LoginPreferenceManager.putBoolean(LoginModule.SIGNED_IN, true)
    val link = openLink("com.obdavex.mvacademy://series/501").second
    val channel = Robolectric.buildActivity(SeriesDetailsActivity::class.java, link).setup().get()
    await { shownTexts(channel.window.decorView).takeIf { "Calm Minds" in it } }
    channel.onCategoryClicked(ChannelCategory(), -1)
    val screen = Robolectric.buildActivity(SeriesCategoriesActivity::class.java, shadowOf(channel).nextStartedActivity).setup().get()
    val all = await {
      screen.supportFragmentManager.fragments.filterIsInstance<SeriesCategoryFragment>().firstOrNull {
        it.arguments?.getString("CATEGORY_NAME") == app.getString(R.string.label_channels_all_categories) &&
          it.adapter.itemCount == 3 && it.binding.channelsRecyclerView.childCount > 0
      }
    }

    val list = all.binding.channelsRecyclerView
    val x = list.width / 2f
    val start = SystemClock.uptimeMillis()
    list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, list.height - 10f, 0))
    // The first move past the touch slop starts the drag, the second scrolls the list.
    list.dispatchTouchEvent(MotionEvent.obtain(start, start + 50, MotionEvent.ACTION_MOVE, x, list.height - 90f, 0))
    list.dispatchTouchEvent(MotionEvent.obtain(start, start + 100, MotionEvent.ACTION_MOVE, x, list.height - 170f, 0))
    list.dispatchTouchEvent(MotionEvent.obtain(start, start + 150, MotionEvent.ACTION_UP, x, list.height - 170f, 0))
    assertEquals(2 to 4, all.pageNumber to all.adapter.itemCount)
    await { all.adapter.itemCount.takeIf { it == 3 } }
  }
}
