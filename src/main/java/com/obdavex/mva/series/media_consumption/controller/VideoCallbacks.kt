/*
 * Callbacks for reporting player state changes and requesting header height changes by header
 * type.
 */
package com.obdavex.mva.series.media_consumption.controller

interface VideoCallbacks {
  fun onPlayerStateChanged(playWhenReady: Boolean, state: Int)

  fun changeHeaderHeight(headerType: String)
}
