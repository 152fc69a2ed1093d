/*
 * Shows a poster image in an ImageView and hides it once playback or an ad begins. setPlayer wires
 * source-load and playlist-transition events to re-read the poster settings from the source
 * config, and Playing, Seeked, TimeShifted and AdStarted events to hide the poster unless it is
 * persistent. Bitmaps load in a coroutine on a scope derived from the parent scope, and only one
 * load job is kept, since starting a load or hiding the poster cancels the previous one. dispose
 * detaches the listeners, then cancels the job and the scope.
 */
package com.bitmovin.player.ui.web.bridge

import android.widget.ImageView
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.BitmovinCoroutineScope
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.ui.web.image.loadBitmap
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class PosterImageController(
    parentCoroutineScope: BitmovinCoroutineScope,
    private val posterImageView: ImageView,
    player: Player?,
) : Disposable {

    /**
     * Starts null, so the setPlayer call in init has nothing to detach; setPlayer assigns it only
     * after the new player is wired up.
     */
    private var player: Player? = null
    /**
     * Only setPosterSource changes this, so a later source without a poster keeps the previous
     * value.
     */
    private var posterPersistent = false
    private val scope = createMainScope(parentCoroutineScope, TAG)
    private var posterLoadJob: Job? = null
    /**
     * Listeners are held in fields so setPlayer can pass the same instances to off; the casts
     * inside them hold because each is registered only for its matching event class.
     */
    private val hideListener: (Event) -> Unit = { hideOnEvent(it) }
    private val playingListener: (Event) -> Unit = { handlePlaying(it as PlayerEvent.Playing) }
    private val playlistTransitionListener: (Event) -> Unit = { handlePlaylistTransition(it as PlayerEvent.PlaylistTransition) }
    private val sourceLoadListener: (Event) -> Unit = { handleSourceLoad(it as SourceEvent.Load) }

    init {
        setPlayer(player = player)
        posterImageView.scaleType = ImageView.ScaleType.FIT_CENTER
        posterImageView.visibility = ImageView.VISIBLE
    }

    /**
     * Listeners are removed first so no event can start a new load between the two cancellations.
     */
    override fun dispose() {
        setPlayer(null)
        posterLoadJob?.cancel()
        scope.cancel()
    }

    fun setPlayer(player: Player?) {
        val previous = this.player
        if (previous != null) {
            previous.off(sourceLoadListener)
            previous.off(playingListener)
            previous.off(playlistTransitionListener)
            previous.off(hideListener)
        }
        if (player != null) {
            player.on(SourceEvent.Load::class, sourceLoadListener)
            player.on(PlayerEvent.PlaylistTransition::class, playlistTransitionListener)
            player.on(PlayerEvent.Playing::class, playingListener)
            player.on(PlayerEvent.Seeked::class, hideListener)
            player.on(PlayerEvent.TimeShifted::class, hideListener)
            player.on(PlayerEvent.AdStarted::class, hideListener)
            // Without a current source the poster is left as it is.
            player.source?.let { source ->
                applyPosterConfig(source.config)
            }
            // A player that is already playing is handled as if a Playing event had arrived.
            if (player.isPlaying) {
                updateForPlayer(player)
            }
        }
        this.player = player
    }

    /**
     * A null source only records the persistence flag and leaves the current image and any running
     * load untouched.
     */
    fun setPosterSource(posterSource: String?, posterPersistent: Boolean) {
        this.posterPersistent = posterPersistent
        if (posterSource != null) {
            loadPoster(posterSource)
        }
    }

    private fun updateForPlayer(player: Player) {
        // While an ad plays, Playing leaves the poster up; AdStarted hides it through hideListener
        // instead.
        if (player.isAd) {
            return
        }
        hidePoster()
    }

    private fun applyPosterConfig(sourceConfig: SourceConfig) {
        val posterSource = sourceConfig.posterSource
        if (posterSource != null) {
            setPosterSource(posterSource, sourceConfig.isPosterPersistent)
        } else {
            // This branch hides the view even when posterPersistent is set, since it does not go
            // through hidePoster.
            posterLoadJob?.cancel()
            posterImageView.visibility = ImageView.INVISIBLE
        }
    }

    private fun loadPoster(posterSource: String) {
        val view = posterImageView
        posterLoadJob?.cancel()
        posterLoadJob = scope.launch {
            val bitmap = loadBitmap(view.resources.assets, posterSource)
            // The load may have been superseded or disposed while suspended
            if (!isActive) {
                return@launch
            }
            view.setImageBitmap(bitmap)
            // A null bitmap makes the view invisible instead of leaving an empty image showing.
            view.visibility = if (bitmap == null) {
                ImageView.INVISIBLE
            } else {
                ImageView.VISIBLE
            }
        }
    }

    private fun hidePoster() {
        // A persistent poster stays through playing, seeking, time shifts and ads; only a source
        // without a poster hides it.
        if (posterPersistent) {
            return
        }
        posterLoadJob?.cancel()
        posterImageView.visibility = ImageView.INVISIBLE
    }

    companion object {
        private const val TAG = "PosterImageController"
    }

    private fun hideOnEvent(event: Event) {
        hidePoster()
    }

    private fun handlePlaying(event: PlayerEvent.Playing) {
        this.player?.let { updateForPlayer(it) }
    }

    /**
     * event.to is the source being switched to, so the poster follows the new playlist entry.
     */
    private fun handlePlaylistTransition(event: PlayerEvent.PlaylistTransition) {
        applyPosterConfig(event.to.config)
    }

    private fun handleSourceLoad(event: SourceEvent.Load) {
        applyPosterConfig(event.source.config)
    }
}
