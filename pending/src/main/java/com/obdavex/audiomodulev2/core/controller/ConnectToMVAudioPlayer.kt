/*
 * Builds a session token for the player's media session service, connects a MediaController to it
 * asynchronously, and makes it the current controller. The listener passes custom commands from
 * the session to handleCustomCommand and copies the CAST_ENABLED session extra into
 * isCastPlayerRunning. The pending future is stored in controllerFuture before it is awaited.
 */
package com.obdavex.audiomodulev2.core.controller

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import androidx.concurrent.futures.await
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture

/**
 * Connects a [MediaController] to the media session service and keeps track of
 * custom commands and of the cast state announced through the session extras.
 */
internal suspend fun MVAudioPlayerController.connectToMVAudioPlayer(): Boolean {
    // requireNotNull throws IllegalArgumentException when the reference yields no context.
    val context: Context = requireNotNull(contextReference.get())
    val sessionToken = SessionToken(context, ComponentName(context, mediaSessionService::class.java))
    controllerFuture =
        MediaController.Builder(context, sessionToken)
            .setListener(
                object : MediaController.Listener {
                    override fun onCustomCommand(
                        controller: MediaController,
                        command: SessionCommand,
                        args: Bundle,
                    ): ListenableFuture<SessionResult> {
                        return handleCustomCommand(command, args)
                    }

                    override fun onExtrasChanged(
                        controller: MediaController,
                        extras: Bundle,
                    ) {
                        super.onExtrasChanged(controller, extras)
                        // Extras without this key leave the last known cast state unchanged.
                        if (extras.containsKey("CAST_ENABLED")) {
                            isCastPlayerRunning = extras.getBoolean("CAST_ENABLED")
                        }
                    }
                }
            )
            .buildAsync()
    val controller = controllerFuture.await()
    // Releases any controller held from an earlier connection before replacing it, so a reconnect
    // does not keep the old session connection open.
    mediaController?.release()
    mediaController = controller
    // Repeat mode is reset to off on every connection.
    controller.repeatMode = Player.REPEAT_MODE_OFF
    return true
}
