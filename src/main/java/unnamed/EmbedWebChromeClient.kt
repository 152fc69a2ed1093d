/*
 * Connects a WebView page to the app in two ways. A console message containing the exact,
 * case-sensitive marker "[delphi-embed]" invokes the function currently held in handlerState and
 * then gets the default handling. A permission request is cut down to audio capture, which is
 * granted only while the app holds RECORD_AUDIO and denied otherwise.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat

internal class EmbedWebChromeClient(
    private val handlerState: State<*>,
    private val context: Context
) : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        val msg = consoleMessage?.message()
        if (msg != null && msg.contains("[delphi-embed]", ignoreCase = false)) {
            (handlerState.value as () -> Unit).invoke()
        }
        return super.onConsoleMessage(consoleMessage)
    }


    override fun onPermissionRequest(request: PermissionRequest?) {
        request?.let { req ->
            val audioResources = req.resources.filter { resource ->
                when (resource) {
                    PermissionRequest.RESOURCE_AUDIO_CAPTURE -> true
                    else -> false
                }
            }

            // Requests without audio capture are left unanswered
            if (audioResources.isNotEmpty()) {
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Only the audio resource is granted, even when the page also asked for video
                    // or other resources.
                    req.grant(audioResources.toTypedArray())
                    return
                }
                req.deny()
            }
        }
    }

}
