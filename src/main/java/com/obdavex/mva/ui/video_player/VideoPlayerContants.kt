/*
 * Error-type labels that VideoPlayerUtils writes at the start of formatted playback error strings.
 */
package com.obdavex.mva.ui.video_player

object VideoPlayerContants {
    const val TIMEOUT: String = "TIMEOUT"
    const val SOURCE: String = "SOURCE"
    const val REMOTE: String = "REMOTE"
    const val RENDERER: String = "RENDERER"
    const val UNEXPECTED: String = "UNEXPECTED"
}
