package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.obdavex.mva.core.utils.MVLogger

fun Context.openUrl(url: String, listener: UrlOpenCallback?) {
    // An empty url is ignored silently and the listener is never called.
    if (url.isEmpty())
        return
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // Starting an intent with no handling app would throw ActivityNotFoundException. In that case
    // the failure is only logged.
    if (intent.resolveActivity(packageManager)?.let { true } ?: false) {
        startActivity(intent)
    } else {
        MVLogger.e(MVLogger.TAG, Exception("Url failed open to $url"))
    }
}

fun Context.openUrlFromResource(resource: Int) {
    openUrl(getString(resource), null)
}
