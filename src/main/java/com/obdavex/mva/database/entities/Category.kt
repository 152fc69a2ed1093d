/*
 * Category record with id, name and type that can be passed between Android components.
 */
package com.obdavex.mva.database.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
        var id: Long,
        var name: String,
        var type: String
) : Parcelable
