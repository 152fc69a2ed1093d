package unnamed

import android.graphics.drawable.Drawable

/**
 * A class which denotes the styling for the media attachment gallery.
 *
 * @property viewMediaPlayVideoButtonIcon Image [Drawable] representing the play video button.
 * @property viewMediaPlayVideoIconTint Defines the tint applied to the view media play video button icon.
 * @property viewMediaPlayVideoIconBackgroundColor Defines the background color of the view media play video button.
 * @property viewMediaPlayVideoIconCornerRadius Defines the corner radius applied to container of view media play video button.
 * @property viewMediaPlayVideoIconElevation The drop shadow of the view media play video button.
 * @property viewMediaPlayVideoIconPaddingTop Top padding of the view media play video button icon.
 * @property viewMediaPlayVideoIconPaddingBottom Bottom padding of the view media play video button icon.
 * @property viewMediaPlayVideoIconPaddingStart Start padding of the view media play video button icon.
 * @property viewMediaPlayVideoIconPaddingEnd End padding of the view media play video button icon.
 * @property viewMediaPlayVideoIconWidth The width of the view media play video button.
 * @property viewMediaPlayVideoIconHeight The height of the view media play video button.
 * @property imagePlaceholder Placeholder image [Drawable] used for media in the attachment gallery.
 */
data class AttachmentGalleryViewMediaStyle(
    val viewMediaPlayVideoButtonIcon: Drawable?,
    val viewMediaPlayVideoIconTint: Int?,
    val viewMediaPlayVideoIconBackgroundColor: Int,
    val viewMediaPlayVideoIconCornerRadius: Float,
    val viewMediaPlayVideoIconElevation: Float,
    val viewMediaPlayVideoIconPaddingTop: Int,
    val viewMediaPlayVideoIconPaddingBottom: Int,
    val viewMediaPlayVideoIconPaddingStart: Int,
    val viewMediaPlayVideoIconPaddingEnd: Int,
    val viewMediaPlayVideoIconWidth: Int,
    val viewMediaPlayVideoIconHeight: Int,
    val imagePlaceholder: Drawable?
)
