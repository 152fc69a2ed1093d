/*
 * Calls onConnected synchronously, and only when the player states report connected and
 * requireConnected is true.
 */
package unnamed

import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates

fun ConnectedActionContinuation(
    uiStates: MVAudioPlayerUIStates,
    requireConnected: Boolean,
    onConnected: () -> Unit
) {
    if (uiStates.isConnected && requireConnected) onConnected()
}
