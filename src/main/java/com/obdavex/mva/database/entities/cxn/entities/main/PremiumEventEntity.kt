/*
 * Parcelable record carrying one optional link string, written by Parcelize.
 */
package com.obdavex.mva.database.entities.cxn.entities.main

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PremiumEventEntity(
    val link: String?
) : Parcelable
