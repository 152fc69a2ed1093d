package com.obdavex.connections.features.community.newsfeed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.connections.R
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.connections.databinding.ViewNewsFeedItemBinding
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerActivity
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.common.`DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`
import com.obdavex.mva.profile.getprofile.api.StreamChatAPI
import com.obdavex.mva.profile.getprofile.data.datasource.remote.GetProfileRemoteDataSourceImpl
import com.obdavex.mva.profile.getprofile.data.repository.GetProfileRepositoryImpl
import dagger.hilt.internal.GeneratedComponentManagerHolder
import retrofit2.Retrofit
import unnamed.ApolloDataSource2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import start.findViews
import start.signIn
import start.waitUntil
import unnamed.AppDatabaseProvider
import unnamed.ProfileDetailsRepository

// The member's own post, as the booted app shows it: with the member's profile loaded from the platform
// (stubs.server) as after the sign-in, the connect service's profile of the member is stored under that
// profile's uid, and in a network's discussions the member's post ("Focus") offers its post menu (edit,
// edit topic, delete) while another member's post ("Hello") does not.
/** The row of the post with [title] in the activity's first list (a network's discussions), if laid out. */
internal fun feedRow(activity: Activity, title: String): ViewNewsFeedItemBinding? {
  val feed = findViews(activity.window.decorView, RecyclerView::class.java).firstOrNull() ?: return null
  return (0 until feed.childCount).map { feed.getChildAt(it) }
    .firstOrNull { it.findViewById<TextView>(R.id.postTitle)?.text?.toString() == title }
    ?.let { ViewNewsFeedItemBinding.bind(it) }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h2000dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OwnPostAppTest : ServedAppTest() {

  @Test
  fun theMembersOwnPostOffersThePostMenu() {
    val app = RuntimeEnvironment.getApplication()
    val credentials = signIn()
    // The member's profile as the app loads it after the sign-in, stored as the signed-in user.
    val component = (app as GeneratedComponentManagerHolder).generatedComponent()
      as `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`
    val profiles = ProfileDetailsRepository(GetProfileRepositoryImpl(GetProfileRemoteDataSourceImpl(
      (component.providesGraphQLV2Provider.get() as Retrofit).create(StreamChatAPI::class.java)),
      ApolloDataSource2(component.graphQLV2ApolloApolloNetworkService())), LoginModule)
    val loaded = CoroutineScope(Dispatchers.IO).async { profiles.fetchProfileInfo() }
    val until = System.currentTimeMillis() + 60_000
    while (!loaded.isCompleted && System.currentTimeMillis() < until) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(50)
    }
    assertTrue(loaded.isCompleted)
    val uid = runBlocking { loaded.await() }.getOrThrow().uid
    assertEquals("auth0|u-member-1002", uid)

    // What the app's start does: the connect token, then the member's connect profile, stored under its auth0 id.
    ConnectionsApplication.instance.appComponent.apollo().accessToken = credentials.accessToken
    ConnectionsApplication.instance.appComponent.profileRefresherService().refreshProfile()
    val users = AppDatabaseProvider.getAppDatabase(app)!!.usersDao()
    runBlocking(Dispatchers.IO) { withTimeout(60_000) { while (users.getUser(uid) == null) delay(100) } }

    val discussions = Robolectric.buildActivity(NetworksContainerActivity::class.java,
      Intent(app, NetworksContainerActivity::class.java).putExtra("network_id", "net-1")
        .putExtra("hide_network_name", true).putExtra("hide_topic_name", false)).setup().get()
    val root = discussions.window.decorView
    waitUntil(root) { feedRow(discussions, "Focus") != null && feedRow(discussions, "Hello") != null }
    assertEquals(true to false,
      feedRow(discussions, "Focus")!!.editPostImageView.isShown to feedRow(discussions, "Hello")!!.editPostImageView.isShown)
  }
}
