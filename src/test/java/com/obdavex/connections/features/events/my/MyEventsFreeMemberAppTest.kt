package com.obdavex.connections.features.events.my

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.connections.R
import com.obdavex.connections.features.events.guestlists.presentation.view.EventGuestsContainerActivity
import com.obdavex.connections.features.events.main.presentation.view.EventsFragment
import com.obdavex.connections.features.events.my.presentation.view.MyEventsFragment
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.toUserProfileDetails
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.await
import start.findViews
import start.loadProfile
import start.shownTexts
import start.signIn
import start.waitUntil

// My events for a free member (level 1), once the served `flag_show_create_event` is active: no create-event
// entry (the page hosted as EventRsvpJourneyAppTest hosts it).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyEventsFreeMemberAppTest : ServedAppTest() {

  @Test
  fun freeMemberGetsNoEntry() {
    signIn("free@example.com", "free-pass-1", 1001, "u-free-1001")
    LoginModule.userInfo.user = loadProfile().toUserProfileDetails()
    await { FirebaseRemoteConfig.getInstance().getBoolean("flag_show_create_event").takeIf { it } }
    val host = Robolectric.buildActivity(EventGuestsContainerActivity::class.java,
      Intent().putExtra(EventGuestsContainerActivity.GUESTS_LIST_EXTRA_KEY, "ev-1")).setup().get()
    host.findViewById<ViewGroup>(android.R.id.content)!!.removeAllViews()
    host.supportFragmentManager.beginTransaction().add(android.R.id.content, EventsFragment()).commitNow()
    val root = host.window.decorView
    root.findViewById<ViewPager>(R.id.viewPager)!!.currentItem = 2
    val myEvents = { host.supportFragmentManager.fragments.filterIsInstance<EventsFragment>().single()
      .childFragmentManager.fragments.singleOrNull { it is MyEventsFragment }?.view }
    waitUntil(root, Duration.ofMillis(50)) { myEvents()?.let { shownTexts(it).isNotEmpty() } == true }
    assertTrue(findViews(myEvents()!!, View::class.java).none { it.id == R.id.actionIcon })
  }
}
