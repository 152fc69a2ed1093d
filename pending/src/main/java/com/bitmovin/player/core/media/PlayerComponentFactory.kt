/*
 * Creates ExoPlayer builders, cast media info and queue objects, intents, CastContext,
 * handler-backed coroutine dispatchers, handler threads and live speed control. Each one comes
 * from a direct constructor, builder or static call. The factory keeps no state. createDispatcher
 * and createRemoteControlQueue hand this same instance to what they build, so those objects can
 * create further components through it.
 */
package com.bitmovin.player.core.media

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.bitmovin.media3.exoplayer.DefaultLivePlaybackSpeedControl
import com.bitmovin.media3.exoplayer.ExoPlayer
import com.bitmovin.media3.exoplayer.RenderersFactory
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.cast.MediaInfoBuilder
import com.bitmovin.player.core.cast.MediaQueueBuilder
import com.bitmovin.player.core.cast.MediaQueueWrapper
import com.bitmovin.player.core.cast.RemoteMediaQueue
import com.bitmovin.player.core.coroutines.CastCoroutineScopeProvider
import com.bitmovin.player.core.renderer.ComponentDispatcher
import com.google.android.gms.cast.framework.CastContext
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import unnamed.jdc
import unnamed.ps3

class PlayerComponentFactory {
    /**
     * Gives the dispatcher this factory together with freshly built DispatcherSettings.
     */
    fun createDispatcher(): ComponentDispatcher = ComponentDispatcher(this, DispatcherSettings())

    /**
     * Returns the builder without calling build(), so the caller can still configure it.
     */
    fun createPlayerBuilder(context: Context, renderersFactory: RenderersFactory): ExoPlayer.Builder = ExoPlayer.Builder(context, renderersFactory)

    fun createRemoteControlSource(
        sourceConfig: SourceConfig,
        remoteControlConfig: RemoteControlConfig
    ): MediaInfoBuilder = MediaInfoBuilder(sourceConfig, remoteControlConfig)

    fun createRemoteControlQueue(
        sources: List<SourceConfig>,
        remoteControlConfig: RemoteControlConfig
    ): MediaQueueBuilder = MediaQueueBuilder(sources, remoteControlConfig, this)

    /**
     * Wraps the given jdc queue in a MediaQueueWrapper that runs work through the supplied cast
     * coroutine scope provider.
     */
    fun createMediaQueue(mediaQueue: jdc,
                         coroutineScope: CastCoroutineScopeProvider
    ): RemoteMediaQueue = MediaQueueWrapper(mediaQueue, coroutineScope)


    fun createIntent(packageContext: Context, clazz: Class<*>): Intent = Intent(packageContext, clazz)

    /**
     * Returns the process-wide shared CastContext for the given context.
     */
    fun getSharedInstance(context: Context): CastContext = CastContext.getSharedInstance(context)

    /**
     * Coroutines run on this dispatcher are posted to the given looper's thread; the name labels
     * the dispatcher.
     */
    fun createPlaybackHandler(looper: Looper, name: String?): HandlerDispatcher =
        Handler(looper).asCoroutineDispatcher(name)

    /**
     * Returns the same kind of dispatcher as createPlaybackHandler, typed as ps3, with the name
     * defaulting to null.
     */
    fun createLooperHandler(looper: Looper, name: String? = null): ps3 = createPlaybackHandler(looper, name)

    /**
     * The thread is returned unstarted, and its looper is only available after start() is called.
     */
    fun createHandlerThread(name: String): HandlerThread = HandlerThread(name)

    /**
     * Uses the builder's default settings.
     */
    fun createLivePlaybackSpeedControl(): DefaultLivePlaybackSpeedControl = DefaultLivePlaybackSpeedControl.Builder().build()
}
