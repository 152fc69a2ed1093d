/*
 * Answers a media session's connection and playback-resumption requests for the player service. If
 * building either result throws, it logs the stack trace through AppLogger and falls back to the
 * base MediaSession.Callback. onConnect accepts every controller with the default session
 * commands. onPlaybackResumption offers the service player's current item at its current position.
 */
package unnamed

import android.util.Log
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.obdavex.mva.common.mvplayer.MVPlayerMediaServiceV2

internal class MediaSessionCallback(private val service: MVPlayerMediaServiceV2) :
    MediaSession.Callback {

    override fun onConnect(
        session: MediaSession,
        controller: MediaSession.ControllerInfo
    ): MediaSession.ConnectionResult {

        // buildUpon().build() copies the default command set without changes, so controllers get
        // exactly DEFAULT_SESSION_COMMANDS.
        return try {
            // Set available session commands.
            MediaSession.ConnectionResult.AcceptedResultBuilder(session)
                .setAvailableSessionCommands(
                    MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS
                        .buildUpon()
                        .build()
                )
                .build()
        }
        catch (ex: Exception) {
            AppLogger.get().log("MVPlayerMediaServiceV2:${"Error in onConnect"}\n${Log.getStackTraceString(ex)}")
            super.onConnect(session, controller)
        }
    }

    @OptIn(UnstableApi::class)
    override fun onPlaybackResumption(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo
    ): ListenableFuture<MediaSession.MediaItemsWithStartPosition> {
        return try {
            val player = service.mvPlayer?.player
            val currentMedia = player?.currentMediaItem
            val resumePosition = player?.currentPosition
            // A null mvPlayer, a null player or no current item all end here, and the base
            // callback's result is returned instead of an empty list.
            if (currentMedia == null) {
                AppLogger.get().log("No media item found for resumption.")
                return super.onPlaybackResumption(mediaSession, controller)
            }
            // Start index 0 points at the only listed item; a player at 42000 ms resumes at 42000,
            // and a missing position becomes 0.
            Futures.immediateFuture(
                MediaSession.MediaItemsWithStartPosition(
                    listOf(currentMedia),
                    0,
                    resumePosition ?: 0L
                )
            )
        }
        catch (e: Exception) {
            AppLogger.get().log("MVPlayerMediaServiceV2:${"Error in onPlaybackResumption"}\n${Log.getStackTraceString(e)}")
            super.onPlaybackResumption(mediaSession, controller)
        }
    }
}
