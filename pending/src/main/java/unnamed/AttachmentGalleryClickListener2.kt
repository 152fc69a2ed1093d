/*
 * Click listener for the gallery options dialog. An `index` of 0 to 3 picks one of the fragment's
 * nullable handlers j, k, i or l, calls it if it is set, and then dismisses the dialog; any other
 * index only dismisses it.
 */
package unnamed

import android.view.View
import io.getstream.chat.android.ui.feature.gallery.options.internal.AttachmentGalleryOptionsDialogFragment

class AttachmentGalleryClickListener2(
    private val fragment: AttachmentGalleryOptionsDialogFragment,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                fragment.j?.a()
                fragment.dismiss()
            }
            1 -> {
                fragment.k?.a()
                fragment.dismiss()
            }
            2 -> {
                fragment.i?.a()
                fragment.dismiss()
            }
            3 -> {
                fragment.l?.a()
                fragment.dismiss()
            }
            else -> fragment.dismiss()
        }
    }
}
