package com.obdavex.connections.features.people.peoplenearby

import android.Manifest
import android.content.Intent
import android.location.Location
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbyActivity
import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbyFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.shownTexts
import start.signIn
import start.waitUntil

// People nearby, as the People tab opens it (PeopleNearbyActivity hosting PeopleNearbyFragment): the
// booted app sends the member's new location to the connect GraphQL service (stubs.server) and lists
// the people sharing theirs within the member's radius of it.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PeopleNearbyAppTest : ServedAppTest() {

  @Test
  fun listsThePeopleNearTheMembersLocation() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = signIn()
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)

    val activity = Robolectric.buildActivity(PeopleNearbyActivity::class.java, Intent(app, PeopleNearbyActivity::class.java))
      .setup().get()
    val fragment = activity.supportFragmentManager.fragments.filterIsInstance<PeopleNearbyFragment>().single()
    // The member (in New York) is now in Los Angeles.
    fragment.locationManager.onLastLocationReceived(Location("test").apply { latitude = 34.05; longitude = -118.25 })

    fun names() = shownTexts(activity.window.decorView).filter { it in NAMES }
    waitUntil(activity.window.decorView) { names().isNotEmpty() }
    assertEquals(listOf("Lena Park"), names())
  }

  companion object {
    private val NAMES = setOf("Nora Lind", "Ines Moreau", "Kenji Sato", "Lena Park", "Tomas Berg")
  }
}
