package com.obdavex.mva.series

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.series.presentation.ui.adapter.UniversalSeriesAdapter
import com.obdavex.mva.series.presentation.ui.view.SeriesDetailsActivity
import com.obdavex.mva.series.presentation.ui.view.SeriesFragment
import com.obdavex.mva.series.presentation.ui.view.SeriesTopicActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import start.ServedAppTest
import start.StartApplication
import start.await
import start.signIn

// The series tab in the booted app: its fragment, injected through the app's fragment component,
// lists the served channels with the categories a level-3 member sees; a channel card opens the
// channel's screen. (Its tab host, the old programs pager, is not in the build: a series screen of
// the app hosts it here.)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SeriesFragmentAppTest : ServedAppTest() {

  @Test
  fun seriesTabListsChannelsAndCategoriesAndOpensAChannel() {
    signIn()
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com",
      userLevel = MVUserProfileDetails.UserLevel(level = 3, bundles = listOf("membership"))))
    val host = Robolectric.buildActivity(SeriesTopicActivity::class.java).setup().get()
    val fragment = SeriesFragment()
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "series").commitNow()

    val adapter = fragment.binding.recyclerView.adapter as UniversalSeriesAdapter
    val rows = await {
      adapter.currentList.takeIf { list -> list.any { it.type == UniversalSeriesAdapter.Type.CATEGORY } && list.any { it.data is ChannelsEntity.Channel } }
    }
    val channels = rows.mapNotNull { it.data as? ChannelsEntity.Channel }
    assertTrue(channels.map { it.id }.toString(), channels.any { it.id == 501L })
    @Suppress("UNCHECKED_CAST")
    val categories = rows.first { it.type == UniversalSeriesAdapter.Type.CATEGORY }.data as List<ChannelCategory>
    assertEquals(listOf("Mind", "Body", "Work", "Soul", "Career Growth", "Relationships", "Entrepreneurship"), categories.map { it.name })

    val channel = channels.first { it.id == 501L }
    fragment.onChannelClicked(channel)
    val opened = shadowOf(host).nextStartedActivity
    val expected = if (channel.series.isNullOrEmpty()) SeriesDetailsActivity::class.java else SeriesTopicActivity::class.java
    assertEquals(expected.name, opened.component!!.className)
  }
}
