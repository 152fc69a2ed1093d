/*
 * Creates a MessagePreviewBinding by binding an already inflated view.
 */
package unnamed

import android.view.View

class ShimmerViewBindingFactory : ViewBindingFactory<MessagePreviewBinding>() {
    override fun bind(view: View): MessagePreviewBinding =
        MessagePreviewBinding.bind(view)
}
