package com.obdavex.mva.news.container

import android.app.Application
import android.os.Looper
import androidx.paging.ExperimentalPagingApi
import com.obdavex.mva.database.entities.paginations.PageInfo
import com.obdavex.mva.news.container.di.NewsContainerModule
import com.obdavex.mva.news.container.presentation.NewsContainerViewModel
import com.obdavex.mva.news.notifications.data.datasource.remote.NotificationsRemoteDataSource
import com.obdavex.mva.news.notifications.data.repository.NotificationsRepositoryImpl
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// News and notifications: the news screen shows the unseen count from the server, marks all seen
// when the notifications open, and shows no count when the count can't be fetched.
@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsContainerViewModelTest {

  private val countCalls = AtomicInteger()
  private val marked = AtomicInteger()

  private fun viewModel(count: () -> Int): NewsContainerViewModel {
    val repository = NotificationsRepositoryImpl(object : NotificationsRemoteDataSource {
      override suspend fun getUnseenNotificationsCount(): Any = countCalls.incrementAndGet().let { count() }
      override suspend fun markUnseenNotificationsCount(): Any = marked.incrementAndGet()
      override suspend fun getNotifications(cursor: String?) = emptyList<Any>() to PageInfo(null, false)
      override suspend fun markNotificationAsRead(notificationId: String): Any = Unit
    })
    val module = NewsContainerModule()
    return module.providesNewsContainerViewModelFactory(
      module.provideGetUnseenNotificationCountUseCase(repository),
      module.provideMarkAllNotificationsAsSeenUseCase(repository)
    ).create(NewsContainerViewModel::class.java)
  }

  private fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 60_000
    while (!done() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
  }

  @Test
  fun showsTheUnseenCountAndMarksAllSeenWhenOpened() {
    val news = viewModel { 3 }
    waitFor { news.unseenNotificationCount.value != null }
    assertEquals(3, news.unseenNotificationCount.value)
    news.notificationsScreenOpened()
    waitFor { marked.get() == 1 }
    assertEquals(1, marked.get())

    val offline = viewModel { throw IOException("offline") }
    waitFor { countCalls.get() == 2 }
    Thread.sleep(100)
    shadowOf(Looper.getMainLooper()).idle()
    assertNull(offline.unseenNotificationCount.value)
  }
}
