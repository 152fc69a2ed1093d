/*
 * Parcelable pairing a NetworkQuest with an optional product type, null by default.
 */
package com.obdavex.mva.database.entities.cxn.entities.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventInvitedNetwork(
  val quest: NetworkQuest,
  val productType: String? = null
) : Parcelable
