package com.obdavex.mva.news.container.presentation

import com.obdavex.connections.network.APIUtils
import com.obdavex.mva.news.notifications.data.api.NotificationsAPI
import com.obdavex.mva.news.notifications.data.datasource.remote.NotificationsRemoteRemoteDataSourceImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.signIn
import start.waitUntil

// Opening the news screen, whose first tab is the notifications, marks the member's notifications seen at the
// connect service (stubs.server): two are unseen before, none once the screen is open (the tab listener was
// added after the tabs were bound, so the first tab's selection never reached it).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationsSeenAppTest : ServedAppTest() {

  @Test
  fun openingTheNewsMarksTheNotificationsSeen() {
    signIn()
    val remote = NotificationsRemoteRemoteDataSourceImpl(APIUtils.CXNGraphQL.create(NotificationsAPI::class.java))
    assertEquals(2, runBlocking { remote.getUnseenNotificationsCount() })

    val news = Robolectric.buildActivity(NewsActivity::class.java).setup().get()
    var unseen: Any = 2
    waitUntil(news.window.decorView) {
      unseen = runBlocking { remote.getUnseenNotificationsCount() }
      unseen == 0
    }
    assertEquals(0, unseen)
  }
}
