/*
 * Turns a click on any link annotation into an OpenLink built from the label and href fixed at
 * construction. The clicked annotation itself is ignored.
 */
package unnamed

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class LinkClickListener(
    val label: String,
    val href: String,
    val onClick: (OpenLink) -> Unit
) : LinkInteractionListener {
    override fun onClick(it: LinkAnnotation) {
        onClick.invoke(OpenLink(label, href))
    }
}
