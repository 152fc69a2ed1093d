/*
 * Network-status base activity holding an analytics helper and a reader for the
 * download-over-Wi-Fi setting.
 */
package com.obdavex.mva.core.base

import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.utils.PreferenceManager
import unnamed.NetworkStatusActivity

abstract class MVBaseActivityWithNetworkStatus : NetworkStatusActivity() {
  lateinit var amplitudeHelper: AmplitudeHelper

  /**
   * Returns false while the preference has never been written.
   */
  fun getIsDownloadOverWifi(): Boolean {
    return PreferenceManager.getBoolean("DOWNLOAD_OVER_WIFI_ONLY", false)
  }
}
