/*
 * Playback service for the demo, reusing BasePlayBackService and taking no action on custom
 * session commands.
 */
package com.obdavex.audiomodulev2.core.player

import android.os.Bundle
import androidx.media3.session.SessionCommand
import com.obdavex.audiomodulev2.core.playback.BasePlayBackService

class MVAudioDemoPlayBackService : BasePlayBackService() {

    override fun onCustomCommandReceived(customCommand: SessionCommand, args: Bundle) {
        // The demo service handles no custom commands.
    }
}
