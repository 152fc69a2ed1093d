/*
 * Callback that receives playback progress in milliseconds from the tick.
 */
package com.obdavex.mva.meditation.mixer.managers

interface OnProgressChanged {
  fun onProgressChanged(progress: Long)
}
