package unnamed

import android.graphics.drawable.Drawable

/**
 * Holds the drawables, colors, text style and dimensions for media attachment previews: progress
 * and placeholder icons, the overlay showing more items, and the play-video icon's tint,
 * background, elevation, padding and corner radius.
 */
data class MediaAttachmentViewStyle(
    val progressIcon: Drawable,
    val placeholderIcon: Drawable,
    val placeholderIconTint: Int?,
    val mediaPreviewBackgroundColor: Int,
    val moreCountOverlayColor: Int,
    val moreCountTextStyle: dqj,
    val playVideoIcon: Drawable?,
    val playVideoIconTint: Int?,
    val playVideoIconBackgroundColor: Int,
    val playVideoIconElevation: Float,
    val playVideoIconPaddingTop: Int,
    val playVideoIconPaddingBottom: Int,
    val playVideoIconPaddingStart: Int,
    val playVideoIconPaddingEnd: Int,
    val playVideoIconCornerRadius: Float,
)
