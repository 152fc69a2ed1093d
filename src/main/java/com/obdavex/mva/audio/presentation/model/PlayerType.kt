/*
 * Lists the three player kinds a media item may carry.
 */
package com.obdavex.mva.audio.presentation.model

enum class PlayerType {
    NORMAL,
    SOUND,
    MIXER
}
