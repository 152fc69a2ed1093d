package com.obdavex.mva.common.extensions

import unnamed.LanguageUtils

/**
 * The app's current language code, read on every access.
 */
val userLanguageCode: String
  get() = LanguageUtils.currentLanguageCode()
