package com.obdavex.audiomodulev2.core.controller

import android.os.Bundle
import androidx.media3.session.SessionCommand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends a custom command to the media session.
 *
 * @param action Command name.
 * @param bundle Arguments bundle, also used as the command's extras.
 * @return A `ListenableFuture` that delivers the custom command result, or null if no controller is ready yet.
 */
suspend fun MVAudioPlayerController.sendCustomAction(action: String, bundle: Bundle) =
    withContext(Dispatchers.Main) {
        // The same bundle goes in as command extras and call arguments; callers get null without a
        // controller.
        mediaController?.sendCustomCommand(SessionCommand(action, bundle), bundle)
    }
