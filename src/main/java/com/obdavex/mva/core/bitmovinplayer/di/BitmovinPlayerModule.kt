/*
 * Supplies Bitmovin players through Hilt's application-wide component. The module binds a factory
 * rather than a Player, so callers can build a new player whenever they need one. Each player gets
 * the application context, autoplay turned off and analytics set up with a default
 * AnalyticsConfig.
 */
package com.obdavex.mva.core.bitmovinplayer.di

import android.content.Context
import com.bitmovin.analytics.api.AnalyticsConfig
import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.analytics.AnalyticsPlayerConfig
import com.bitmovin.player.api.media.AdaptationConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Without a scope annotation, Dagger runs providePlayerFactory again for each injection site, but
 * every factory it returns builds players the same way.
 */
@Module
@InstallIn(SingletonComponent::class)
class BitmovinPlayerModule {

    /**
     * Provides a [BitmovinPlayerFactory] that creates new Player instances on demand.
     *
     * Each call to [BitmovinPlayerFactory.create] produces a freshly configured
     * [Player] with analytics enabled and rebuffering allowed.
     */
    @Provides
    fun providePlayerFactory(@ApplicationContext context: Context): BitmovinPlayerFactory {
        // The lambda holds on to the application context, so players never keep a reference to an
        // Activity.
        return BitmovinPlayerFactory {
            // Each call builds a separate Player that belongs to the caller. With autoplay off,
            // playback waits until the caller starts it.
            Player(
                context = context,
                playerConfig = PlayerConfig(
                    playbackConfig = PlaybackConfig(
                        isAutoplayEnabled = false,
                    ),
                    adaptationConfig = AdaptationConfig.Builder()
                        .setRebufferingAllowed(true)
                        .build(),
                ),
                analyticsConfig = AnalyticsPlayerConfig.Enabled(analyticsConfig = AnalyticsConfig()),
            )
        }
    }
}
