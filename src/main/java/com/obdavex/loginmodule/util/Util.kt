package com.obdavex.loginmodule.util

import android.content.Context
import android.util.Log

object Util {
    fun logThat(context: Context, tag: String, message: String) {
        Log.d(tag, message)
    }
}
