/*
 * Parcelable author model as received from an API, convertible to the AuthorElula form.
 */
package com.obdavex.mva.database.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class APIAuthor(
    var id: Int,
    var name: String = "",
    var asset_cover_url: String?
): Parcelable {

    /**
     * Widens the Int id to Long; a null cover URL passes through unchanged.
     */
    fun getRAuthor(): AuthorElula {

        return AuthorElula(
            id.toLong(),
            name,
            asset_cover_url
        )
    }

}
