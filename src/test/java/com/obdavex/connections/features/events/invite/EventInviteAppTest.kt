package com.obdavex.connections.features.events.invite

import android.content.Intent
import com.obdavex.connections.features.events.guestlists.presentation.view.EventGuestsContainerActivity
import com.obdavex.connections.features.events.invite.presentation.view.main.EventInviteActivity
import com.obdavex.uicomponents.views.MVTabLayout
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
import start.findViews
import start.shownTexts
import start.signIn
import start.waitUntil

// The invite screen of an event in the booted app (its Hilt component), opened as the guest list's invite
// button opens it: its fragment binds its layout (the views its bind looks up are of the classes it names)
// and shows the people and networks tabs; the networks tab lists the member's networks.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventInviteAppTest : ServedAppTest() {

  @Test
  fun showsThePeopleAndNetworksTabs() {
    signIn()
    val activity = Robolectric.buildActivity(EventInviteActivity::class.java,
      Intent().putExtra(EventGuestsContainerActivity.GUESTS_LIST_EXTRA_KEY, "ev-1")).setup().get()
    val root = activity.window.decorView
    waitUntil(root) { "Event invite networks" in shownTexts(root) }

    val texts = shownTexts(root)
    assertTrue(texts.toString(), "Event invite people" in texts && "Event invite networks" in texts)
    // The networks tab lists the member's networks (stubs.server) to invite.
    findViews(root, MVTabLayout::class.java).single().getTabAt(1)!!.select()
    waitUntil(root) { "Mindful Leaders" in shownTexts(root) }
    assertTrue(shownTexts(root).toString(), "Mindful Leaders" in shownTexts(root) && "New York" in shownTexts(root))
  }
}
