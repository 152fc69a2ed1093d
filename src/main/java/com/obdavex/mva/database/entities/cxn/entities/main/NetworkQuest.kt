/*
 * A plain Parcelable value that holds a quest name and a cover URL; it has no Room annotations.
 */
package com.obdavex.mva.database.entities.cxn.entities.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NetworkQuest(
    val name: String,
    val wordMarkCoverUrl: String
) : Parcelable
