/*
 * Parcelable author model with a Long id and nullable name and cover URL, built by
 * APIAuthor.getRAuthor.
 */
package com.obdavex.mva.database.entities

import android.os.Parcelable
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthorElula(
    @PrimaryKey
    var id: Long,
    var name: String? = "",
    var asset_cover_url: String? = "",
) : Parcelable
