/*
 * Parcelable pair of an optional deeplink and URL, both defaulting to null.
 */
package com.obdavex.mva.core.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrePurchaseData(
  val deeplink: String? = null,
  val url: String? = null,
) : Parcelable
