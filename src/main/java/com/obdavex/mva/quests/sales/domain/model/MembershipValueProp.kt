/*
 * Describes one membership benefit by resource IDs: cover drawable, title and subtitle strings,
 * top and bottom margin dimensions.
 */
package com.obdavex.mva.quests.sales.domain.model

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MembershipValueProp(
    @DrawableRes val cover: Int,
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @DimenRes val marginTop: Int,
    @DimenRes val marginBottom: Int
)
