/*
 * Opens the url fixed at construction on every click, whichever LinkAnnotation was clicked.
 */
package unnamed

import android.content.Context

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class LinkClickListener2(val context: Context, val url: String) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        context.openUrl(url, null)
    }
}
