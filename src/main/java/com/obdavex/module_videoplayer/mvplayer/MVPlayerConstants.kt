/*
 * Shared player constants: integer codes for media type and player mode, key and argument strings,
 * extension markers and timing values.
 */
package com.obdavex.module_videoplayer.mvplayer

object MVPlayerConstants {
    /**
     * VIDEO equals FULL_PLAYER and AUDIO equals MINI_PLAYER, so a code's group can't be told from
     * its value alone.
     */
    const val VIDEO = 1
    const val AUDIO = 0
    const val MINI_PLAYER = 0
    const val FULL_PLAYER = 1
    const val PLAYER_MODE = "player_MODE"
    const val PLAYER_TYPE = "player_type"
    const val initialLoadTime: Long = 10000
    const val ARG_MV_MEDIA = "MV_MEDIA"
    const val ARG_MV_MEDIA_LIST = "MV_MEDIA_LIST"
    const val EN = "en"
    const val MV_PLAYER_VIDEO_FRAGMENT = "VideoFragment"
    const val MPD = ".mpd"
    const val seekIncrementDelay: Long = 15000
    const val JWK = ".jwk"
    const val VTT = "vtt"
    const val controllerTimeout = 100000
    const val controllerTimeoutMax = 10000000
    const val progressTrackingDelay: Long = 30000
}
