/*
 * Parcelable holder of the CTA text plus a success deeplink and an optional failure deeplink.
 */
package com.obdavex.mva.core.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostPurchaseData(
  val ctaText: String,
  val successDeeplink: String,
  val failureDeeplink: String? = null,
) : Parcelable
