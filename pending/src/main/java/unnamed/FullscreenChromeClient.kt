/*
 * Forwards WebView custom-view (fullscreen) show and hide callbacks to the host player view's
 * listener, and always supplies a non-null default video poster.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient

class FullscreenChromeClient(val host: YouTubePlayerView2) : WebChromeClient() {
    override fun getDefaultVideoPoster(): Bitmap {
        // Falls back to a 1x1 RGB_565 bitmap when the platform provides none.
        return super.getDefaultVideoPoster() ?: Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        host.listener.b()
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        super.onShowCustomView(view, callback)
        host.listener.a(view, ViewCallbackAdapter(callback, 9))
    }
}
