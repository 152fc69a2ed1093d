package unnamed

import android.content.Context
import android.webkit.WebView
import androidx.webkit.WebViewFeature
import com.amplitude.android.sessionreplay.a
import java.util.UUID

class WebViewManager(
    storeEvents: ReceiverDispatchFunction2,
    scope: a,
    context: Context,
    private val logger: LoggerDelegate,
) : CodecHolder(storeEvents, scope, DispatcherHolder.mainDispatcher) {

    /** Unique identifier for this manager instance. */
    val instanceId: String = UUID.randomUUID().toString()

    /**
     * The WebView is built on first access, not at construction, so it is created on whichever
     * thread touches it first.
     */
    val webView by lazy {
        WebView(context)
    }

    /**
     * Warns at creation time when the device does not support the
     * WebMessagePort features.
     */
    init {
        // Both features are required. Missing either one only logs a warning, and nothing is
        // logged when logger.delegate is null.
        if (!WebViewFeature.isFeatureSupported("CREATE_WEB_MESSAGE_CHANNEL") ||
            !WebViewFeature.isFeatureSupported("POST_WEB_MESSAGE")
        ) {
            logger.delegate?.warn("WebViewManager: WebMessagePort features are not supported on this device.")
        }
    }
}
