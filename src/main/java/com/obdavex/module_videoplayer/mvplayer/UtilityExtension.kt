/*
 * Helpers for checking media, checking the Android API level and rewriting URL suffixes.
 */
package com.obdavex.module_videoplayer.mvplayer

import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast
import com.obdavex.module_videoplayer.mvplayer.model.MVMedia

/**
 * Null media, a null url and an empty url all give false.
 */
fun MVMedia?.isValid(): Boolean {
    return this?.url?.isNotEmpty() == true
}

@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.N)
fun isVersionAboveM(): Boolean {
    return Build.VERSION.SDK_INT > Build.VERSION_CODES.M
}

fun isVersionMAndBelow(): Boolean {
    return Build.VERSION.SDK_INT <= Build.VERSION_CODES.M
}

fun String.replaceWithJwkLicence(): String {

    // Replaces every occurrence, so video.mpd becomes video.jwk.
    return this.replace(".mpd", ".jwk")
}

fun String.logD(tag: String) {}
