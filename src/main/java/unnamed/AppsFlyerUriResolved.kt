/*
 * Deeplink event carrying a resolved web URI and optional mobile URI.
 */
package unnamed

import android.net.Uri

public data class AppsFlyerUriResolved(val webUri: Uri, val mobileUri: Uri?) : DeeplinkEvent() {
    override fun toString(): String = "OnAppFlyerUriResolved(web=" + webUri + ", mobile=" + mobileUri + ")"
}
