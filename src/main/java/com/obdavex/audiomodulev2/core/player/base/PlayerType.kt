/*
 * Tells a manager's role: primary playback or looping ambient sound.
 */
package com.obdavex.audiomodulev2.core.player.base

internal enum class PlayerType {
  PRIMARY,
  AMBIENT
}
