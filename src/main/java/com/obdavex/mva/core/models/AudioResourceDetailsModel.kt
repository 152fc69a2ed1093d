/*
 * Holds a title, author name and description as a Parcelable value.
 */
package com.obdavex.mva.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AudioResourceDetailsModel(
    val title: String,
    val authorName: String,
    val description: String
) : Parcelable
