package com.obdavex.mva.core.extensions

import android.content.res.Resources

/**
 * The image url sized for a notification's large icon (see resizeURL).
 */
fun resizeURLForNotification(url: String): String =
  resizeURL(url, Resources.getSystem().getDimensionPixelSize(android.R.dimen.notification_large_icon_width))
