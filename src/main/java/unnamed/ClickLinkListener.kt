/*
 * Runs the given action on every link click, whatever the LinkAnnotation passed in and whatever
 * value index holds.
 */
package unnamed

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class ClickLinkListener(
    val action: () -> Unit,
    val index: Int
) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        when (index) {
            0 -> action.invoke()
            else -> action.invoke()
        }
    }
}
