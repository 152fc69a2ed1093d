/*
 * Parcelable pair of product ids: a main id and an optional trial id.
 */
package com.obdavex.mva.sales.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Sku(
    val mainId: String,
    val trialId: String?
) : Parcelable
