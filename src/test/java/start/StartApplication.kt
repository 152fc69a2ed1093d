package start

import android.Manifest
import com.obdavex.mva.common.MVApplication
import org.robolectric.Shadows.shadowOf

// The app's MVApplication as ./start boots it: a phone grants the manifest's install-time permissions
// before the app starts; Robolectric grants none by itself.
class StartApplication : MVApplication() {
  override fun onCreate() {
    shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
    super.onCreate()
  }
}
