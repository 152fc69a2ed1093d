/*
 * Parcelable content for the post-purchase success screen, which needs at least one cover source.
 */
package com.obdavex.mva.sales.domain.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.obdavex.mva.core.common.PostPurchaseData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SalesSuccessData(
    val title: String,
    val subtitle: String,
    val coverUrl: String?,
    @DrawableRes val coverResId: Int?,
    val postPurchaseData: PostPurchaseData
) : Parcelable {

    /**
     * Throws IllegalArgumentException at construction when both cover sources are null; either one
     * alone, or both, is accepted.
     */
    init {
        require(coverResId != null || coverUrl != null) {
            "Either coverResId or coverUrl must be provided"
        }
    }
}
