/*
 * Forwards player commands to a web view by turning each argument into JavaScript literal text and
 * posting the call to a main-thread handler, so callers on any thread never run it directly.
 */
package unnamed

import android.os.Handler
import android.os.Looper

class CueVideoBridge(
    private val webView: YouTubePlayerView2,
    callbacks: JsBridge,
) : YouTubePlayer {

    private val handler = Handler(Looper.getMainLooper())
    private val lock: Any = Any()
    private val listeners = LinkedHashSet<Any>()

    fun cueVideo(f: Float, videoId: String) {
        webView.callJavascript("cueVideo", videoId, f)
    }

    fun YouTubePlayerView2.callJavascript(
        functionName: String,
        vararg arguments: Any
    ) {
        // Strings are passed as single-quoted JavaScript literals
        val argumentList = arguments.map { argument ->
            if (argument is String) "'${argument.replace("\\", "\\\\").replace("'", "\\'")}'"
            else argument.toString()
        }
        // Example: cueVideo(1.5f, "it's") posts the argument texts 'it\'s' and 1.5 in that order.
        handler.post(JavascriptCallRunnable(this, functionName, argumentList, 4))
    }
}
