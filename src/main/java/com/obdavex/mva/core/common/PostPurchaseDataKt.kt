/*
 * Builds PostPurchaseData by resolving a string resource for the CTA text, which defaults to the
 * get-started string.
 */
package com.obdavex.mva.core.common

import android.content.Context
import androidx.annotation.StringRes
import com.obdavex.mva.core.R

fun Context.postPurchaseData(
  successDeeplink: String,
  @StringRes ctaText: Int = R.string.get_started,
  failureDeeplink: String? = null,
) = PostPurchaseData(getString(ctaText), successDeeplink, failureDeeplink)
