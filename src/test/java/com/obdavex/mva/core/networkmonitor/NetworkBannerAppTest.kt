package com.obdavex.mva.core.networkmonitor

import android.net.ConnectivityManager
import androidx.core.view.isVisible
import com.obdavex.mva.core.R
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.bootHome
import start.semanticsTexts
import start.signIn
import start.waitUntil

// A lost connection on the booted app's home: the network callback the app registers at its start hears the
// network go (no network is left), and home shows its network banner with the offline text.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NetworkBannerAppTest : ServedAppTest() {

  @Test
  fun aLostConnectionShowsTheOfflineBanner() {
    signIn()
    val home = bootHome().get()
    val root = home.window.decorView
    val offline = home.getString(R.string.you_are_offline)
    val banner = home.getIndicatorView()!!
    waitUntil(root, Duration.ofMillis(50)) { home.binding?.viewpager?.adapter != null }
    assertTrue(offline !in semanticsTexts(root).map { it.first })

    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    val network = connectivity.activeNetwork!!
    shadowOf(connectivity).setActiveNetworkInfo(null)
    shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
    waitUntil(root, Duration.ofMillis(50)) { banner.isVisible && offline in semanticsTexts(banner).map { it.first } }
    assertTrue(banner.isVisible)
    assertTrue(semanticsTexts(banner).map { it.first }.toString(), offline in semanticsTexts(banner).map { it.first })
  }
}
