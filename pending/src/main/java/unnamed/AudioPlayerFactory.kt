/*
 * Creates an ExoPlayer that loads media through the given cache data source factory, so playback
 * reads through that cache. The player uses media usage attributes and starts playing as soon as
 * it is ready. It loops the current item without shuffling.
 */
package unnamed

import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory

/**
 * A factory for creating a player instance.
 */
internal object AudioPlayerFactory : DependencyProvider {

    @JvmStatic
    fun createPlayer(
        cacheConfig: MediaCacheConfig,
        context: Context,
        cacheDataSourceFactory: CacheDataSource.Factory,
    ): ExoPlayer {
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
            .build()

        return ExoPlayer.Builder(context)
            .setHandleAudioBecomingNoisy(false)
            .setAudioAttributes(audioAttributes, true)
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(context)
                    .setDataSourceFactory(cacheDataSourceFactory),
            )
            .build()
            .apply {
                playWhenReady = true
                // Repeats the current item without end.
                repeatMode = Player.REPEAT_MODE_ONE
                shuffleModeEnabled = false
            }
    }
}
