/*
 * Parcelable category with an id, a title and an optional cover URL, so it can be passed as an
 * intent extra.
 */
package com.obdavex.mva.meditation.category.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MeditationCategory(
    val id: Long,
    val title: String,
    val coverUrl: String?,
) : Parcelable
