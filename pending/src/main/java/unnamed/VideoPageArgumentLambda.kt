/*
 * Acts as a zero-argument function whose result depends on caseIndex, for an
 * AttachmentGalleryVideoPageFragment. Case 0 returns the asset_url argument, case 1 creates a
 * VideoPageController, and case 2 builds an AttachmentGalleryViewMediaStyle from themed
 * attributes. Any other index, including a negative one, returns the thumb_url argument. Each call
 * computes its result anew.
 */
package unnamed

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import io.getstream.chat.android.ui.feature.gallery.internal.AttachmentGalleryVideoPageFragment

class VideoPageArgumentLambda(
    val fragment: AttachmentGalleryVideoPageFragment,
    val caseIndex: Int,
) : () -> Any? {
    /**
     * requireArguments and requireContext throw IllegalStateException if the fragment has no
     * arguments or no context, so invoke must run while the fragment is attached with arguments
     * set.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> fragment.requireArguments().getString("asset_url")
        1 -> VideoPageController(fragment.requireContext())
        2 -> {
            val context = fragment.requireContext().createThemeWrapper()
            // No XML attribute set is passed, so values come from the theme's
            // streamUiAttachmentGalleryStyle or else the StreamUi_AttachmentGallery style.
            val attributes = context.obtainStyledAttributes(
                null,
                AttachmentGalleryStyleable.videoPage,
                R.attr.streamUiAttachmentGalleryStyle,
                R.style.StreamUi_AttachmentGallery,
            )
            // Unset drawables and the background color fall back to app resources. Unset
            // dimensions default to 0, and the icon size to WRAP_CONTENT.
            val icon = attributes.getDrawable(3) ?: ContextCompat.getDrawable(context, 2131232600)
            val iconTint = attributes.getColorOrNull(12)
            val iconBackgroundColor = attributes.getColor(4, ContextCompat.getColor(context, 2131101642))
            val iconElevation = attributes.getDimension(5, 0f)
            val iconCornerRadius = attributes.getDimension(6, 0f)
            val iconPaddingTop = attributes.getDimensionPixelSize(11, 0)
            val iconPaddingBottom = attributes.getDimensionPixelSize(8, 0)
            val iconPaddingStart = attributes.getDimensionPixelSize(10, 0)
            val iconPaddingEnd = attributes.getDimensionPixelSize(9, 0)
            // A single padding value, when set, replaces all per-side paddings.
            val iconPadding = attributes.getDimensionOrNull(7)?.toInt()
            val iconWidth = attributes.getLayoutDimension(2, ViewGroup.LayoutParams.WRAP_CONTENT)
            val iconHeight = attributes.getLayoutDimension(1, ViewGroup.LayoutParams.WRAP_CONTENT)
            val placeholder = attributes.getDrawable(0) ?: ContextCompat.getDrawable(context, 2131232626)
            val style = AttachmentGalleryViewMediaStyle(
                icon,
                iconTint,
                iconBackgroundColor,
                iconElevation,
                iconCornerRadius,
                iconPadding ?: iconPaddingTop,
                iconPadding ?: iconPaddingBottom,
                iconPadding ?: iconPaddingStart,
                iconPadding ?: iconPaddingEnd,
                iconWidth,
                iconHeight,
                placeholder,
            )
            // Recycling happens only after every value has been copied into the style, since a
            // recycled TypedArray must not be read.
            attributes.recycle()
            style
        }
        else -> fragment.requireArguments()
            .getString("thumb_url")
    }
}
