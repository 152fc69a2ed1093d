package com.obdavex.mva.core.utils

import android.os.Build

object DeviceUtils {

    /**
     * First is the OS release, second is manufacturer and model joined by a space.
     */
    val osAndBrandInfo: Pair<String, String>
        get() = Pair(Build.VERSION.RELEASE, "${Build.MANUFACTURER} ${Build.MODEL}")


    /**
     * Returns device SDK version
     *
     * @return SDK version
     */
    val osSDK: Int
        get() = Build.VERSION.SDK_INT
}
