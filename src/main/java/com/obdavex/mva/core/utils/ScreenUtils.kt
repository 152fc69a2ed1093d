package com.obdavex.mva.core.utils

import android.content.Context
import com.obdavex.mva.core.R

object ScreenUtils {

    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.getBoolean(R.bool.isTablet)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
