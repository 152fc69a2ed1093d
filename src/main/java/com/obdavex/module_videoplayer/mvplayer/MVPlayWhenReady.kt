/*
 * Pairs a play-when-ready flag with the integer reason for it.
 */
package com.obdavex.module_videoplayer.mvplayer

 data class MVPlayWhenReady(val playWhenReady: Boolean, val reason: Int)
