/*
 * Returns an initial value chosen by index, for use as a lambda that produces defaults. Some
 * values are Compose mutable states holding null, LiveClassTab.UPCOMING or false, and some are
 * library or app defaults. Many indices give Unit.
 */
package unnamed

import androidx.activity.compose.LocalFullyDrawnReporterOwner
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.location.LocationRequest
import com.obdavex.audiomodulev2.core.download.MVAudioPlayerDownloadService
import com.obdavex.mva.common.mvplayer.MVPlayerFullScreen
import com.obdavex.mva.core.compose.view.noOpAction
import com.obdavex.mva.core.ui.createSaleState
import java.util.concurrent.TimeUnit

class StateInitializer(
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            // Indices 0 and 2 both create a new state holding null, and each call returns a
            // separate state object.
            0 -> mutableStateOf(null)
            1 -> mutableStateOf(LiveClassTab.UPCOMING)
            2 -> mutableStateOf(null)
            3 -> LocalFullyDrawnReporterOwner.defaultValue()
            4 -> noOpAction()
            5 -> MVAudioPlayerDownloadService.getDefaultMvMediaDownloadUtil()
            6 -> Unit
            7 -> Unit
            8 -> Unit
            9 -> Unit
            10 -> Unit
            11 -> Unit
            12 -> createSaleState()
            // Asks for high-accuracy location updates every 60 seconds, no faster than every 30
            // seconds, with batched delivery delayed by at most 2 minutes.
            13 -> LocationRequest().apply {
                interval = TimeUnit.SECONDS.toMillis(60L)
                fastestInterval = TimeUnit.SECONDS.toMillis(30L)
                maxWaitTime = TimeUnit.MINUTES.toMillis(2L)
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
            14 -> mutableStateOf(false)
            15 -> Unit
            16 -> Unit
            17 -> MVPlayerFullScreen.createAutoplaySessionState()
            18 -> Unit
            19 -> Unit
            20 -> Unit
            21 -> Unit
            22 -> Unit
            23 -> Unit
            24 -> Unit
            25 -> mutableStateOf(false)
            26 -> mutableStateOf(false)
            27 -> Unit
            28 -> Unit
            else -> mutableStateOf(false)
        }
    }
}
