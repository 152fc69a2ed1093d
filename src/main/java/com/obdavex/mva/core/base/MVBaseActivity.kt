/*
 * Adds an analytics helper that must be assigned before its first read.
 */
package com.obdavex.mva.core.base

import com.obdavex.mva.core.amplitude.AmplitudeHelper
import unnamed.BaseActivity

abstract class MVBaseActivity : BaseActivity() {
  lateinit var amplitude: AmplitudeHelper
}
