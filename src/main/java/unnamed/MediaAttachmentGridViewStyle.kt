/*
 * Holds display settings for a media attachment grid: whether user avatars show, the play-video
 * icon's look and padding, and an image placeholder. The drawables and the tint may be null.
 */
package unnamed

import android.graphics.drawable.Drawable

data class MediaAttachmentGridViewStyle(
    val showUserAvatars: Boolean,
    val playVideoButtonIcon: Drawable?,
    val playVideoIconTint: Int?,
    val playVideoIconBackgroundColor:  Int,
    val playVideoIconCornerRadius: Float,
    val playVideoIconElevation: Float,
    val playVideoIconPaddingTop:  Int,
    val playVideoIconPaddingBottom:  Int,
    val playVideoIconPaddingStart:  Int,
    val playVideoIconPaddingEnd: Int,
    val imagePlaceholder: Drawable?
)
