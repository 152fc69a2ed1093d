/*
 * Network-status base fragment holding an analytics helper, which must be assigned before its
 * first read.
 */
package com.obdavex.mva.core.base

import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.uicomponents.base.BaseFragmentWithNetworkStatus

abstract class MVBaseFragmentWithNetworkStatus : BaseFragmentWithNetworkStatus() {
  lateinit var amplitudeHelper: AmplitudeHelper
}
