/*
 * Immutable parcelable member profile; id and auth0Id default to empty strings, every other field
 * to null.
 */
package com.obdavex.mva.database.entities.cxn.entities.member

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberEntity(
    val id: String = "",
    val auth0Id: String = "",
    val firstName: String? = null,
    val lastName: String? = null,
    val avatar: String? = null,
    val primaryStatus: String? = null,
    val profession: String? = null
) : Parcelable
