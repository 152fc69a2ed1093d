/*
 * When the media service is refused a foreground start, logs the event and posts a basic
 * notification with id 3 instead. On Android 13 or later it first checks the notification
 * permission and skips the post without it. Any exception raised inside is caught and logged with
 * its stack trace rather than propagated.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.media3.session.MediaSessionService
import com.obdavex.mva.common.mvplayer.MVPlayerMediaServiceV2

class ForegroundServiceListener(val service: MVPlayerMediaServiceV2) : MediaSessionService.Listener {
    override fun onForegroundServiceStartNotAllowedException() {
        try {
            Logger2.getInstance()
                .log("onForegroundServiceStartNotAllowedException in MVPlayerMediaServiceV2")
            // POST_NOTIFICATIONS is only a runtime permission from API 33, so earlier versions
            // skip this check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        service,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    Logger2.getInstance()
                        .log("Notification permission not granted in MVPlayerMediaServiceV2")
                    return
                }
            }
            val notification = service.createBasicNotification()
            // Posting with the fixed id 3 replaces any notification already shown under that id.
            service.notificationManagerCompat.notify(3, notification)
        } catch (e: Exception) {
            val errorMessage = "Error in onForegroundServiceStartNotAllowedException" +
                    "\n${Log.getStackTraceString(e)}"
            Logger2.getInstance()
                .log("MVPlayerMediaServiceV2:$errorMessage")
        }
    }
}
