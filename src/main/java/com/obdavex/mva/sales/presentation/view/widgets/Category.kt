/*
 * Holds the string, drawable and color resource ids that describe one category.
 */
package com.obdavex.mva.sales.presentation.view.widgets

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal class Category(
  @StringRes val nameRes: Int,
  @DrawableRes val iconRes: Int,
  @ColorRes val iconColorRes: Int
)
