/*
 * Parcelable quest reference that counts as valid only when both the id and the name contain
 * non-whitespace text.
 */
package com.obdavex.mva.sales.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SalesQuest(
    val id: String,
    val name: String
) : Parcelable {

    fun isValid(): Boolean {
        return !id.isBlank() &&
                !name.isBlank()
    }
}
