package unnamed

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class ClickActionListener2(
    private val action: () -> Unit,
    private val kind: Int,
) : LinkInteractionListener {

    /**
     * Every kind runs the same action, so kind does not change click behaviour.
     */
    override fun onClick(annotation: LinkAnnotation) {
        when (kind) {
            0 -> action()
            1 -> action()
            else -> action()
        }
    }
}
