package start

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.obdavex.mva.common.MVApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

// The app's MVApplication as ./start boots it: a phone grants the manifest's install-time permissions
// before the app starts, and its active network has internet; Robolectric does neither by itself.
class StartApplication : MVApplication() {
  override fun onCreate() {
    shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
    val connectivity = getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    super.onCreate()
  }
}
