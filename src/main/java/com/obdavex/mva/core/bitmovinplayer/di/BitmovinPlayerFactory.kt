package com.obdavex.mva.core.bitmovinplayer.di

import com.bitmovin.player.api.Player

/**
 * Functional interface for creating Bitmovin [Player] instances.
 *
 * Each call produces a new, fully configured Player with analytics
 * enabled and rebuffering allowed.
 */
fun interface BitmovinPlayerFactory {
    /**
     * Every call builds a new Player, which the caller then owns.
     */
    fun create(): Player
}
