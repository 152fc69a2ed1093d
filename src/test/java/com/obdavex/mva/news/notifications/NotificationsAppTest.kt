package com.obdavex.mva.news.notifications

import androidx.paging.ExperimentalPagingApi
import com.obdavex.connections.network.APIUtils
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.notification.entities.Notification
import com.obdavex.mva.news.notifications.data.api.NotificationsAPI
import com.obdavex.mva.news.notifications.data.datasource.remote.NotificationsRemoteRemoteDataSourceImpl
import com.obdavex.mva.news.notifications.data.repository.NotificationsRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.signIn

// Notifications of the booted app, joined as its Hilt component joins them (the connect GraphQL service,
// stubs.server): the member's notifications come newest first, two of them unseen; opening one marks it
// read, and opening the list marks them all seen.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationsAppTest : ServedAppTest() {

  @Test
  @OptIn(ExperimentalPagingApi::class)
  fun listsTheMembersNotificationsAndMarksThemReadAndSeen() = runBlocking {
    signIn()
    val remote = NotificationsRemoteRemoteDataSourceImpl(APIUtils.CXNGraphQL.create(NotificationsAPI::class.java))
    val repository = NotificationsRepositoryImpl(remote)

    val (page, pageInfo) = remote.getNotifications(null)
    val notifications = page.map { it as Notification }
    assertEquals(listOf("note-2", "note-1", "note-3"), notifications.map { it.id })
    assertEquals(listOf(false, false, true), notifications.map { it.isRead })
    assertEquals("auth0|u-kenji-1004", notifications[0].author.auth0UserId)
    assertEquals(false, pageInfo.hasNextPage)
    assertEquals(2, (repository.getUnseenNotificationsCount() as MVResult.Success).data)

    repository.markNotificationAsRead("note-2")
    assertEquals(listOf(true, false, true), remote.getNotifications(null).first.map { (it as Notification).isRead })
    repository.markUnseenNotificationsCount()
    assertEquals(0, (repository.getUnseenNotificationsCount() as MVResult.Success).data)
  }
}
