/*
 * Serves as a callback whose behavior is picked by mode. Mode 0 returns the image_url string
 * argument of the gallery page fragment. Mode 1 hides the image and shows the progress bar, and
 * any other mode does the reverse.
 */
package unnamed

import android.widget.ImageView
import android.widget.ProgressBar
import io.getstream.chat.android.ui.feature.gallery.internal.AttachmentGalleryImagePageFragment

internal class AttachmentImageBinder(
    private val fragment: AttachmentGalleryImagePageFragment,
    private val mode: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            0 -> return fragment.requireArguments().getString("image_url")
            1 -> {
                // The !! throws if h is null, so modes 1 and above must only run while it is set.
                val binding = fragment.h!!
                (binding.imageView as ImageView).setVisibility(8)
                val binding1 = fragment.h!!
                (binding1.progressBar as ProgressBar).setVisibility(0)
                return Unit
            }
            else -> {
                val binding = fragment.h!!
                (binding.imageView as ImageView).setVisibility(0)
                val binding1 = fragment.h!!
                (binding1.progressBar as ProgressBar).setVisibility(8)
                return Unit
            }
        }
    }
}
