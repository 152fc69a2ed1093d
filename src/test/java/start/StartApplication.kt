package start

import android.Manifest
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.obdavex.mva.common.MVApplication
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

// The app's MVApplication as ./start boots it, on a phone that is online: a phone grants the manifest's
// install-time permissions, names the app's process after its package (WorkManager runs work only in that
// process) and creates the manifest's content providers before the app starts, and its network reaches the
// internet (validated); Robolectric does none of these by itself.
class StartApplication : MVApplication() {
  override fun onCreate() {
    shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
    applicationInfo.processName = applicationInfo.processName ?: packageName
    packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
      Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority)
    }
    val connectivity = getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
      shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
      shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
      shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    })
    super.onCreate()
  }
}
