/*
 * Groups the colors, stroke and corner sizes, drawables and text styles used to draw a file
 * attachment view.
 */
package unnamed

import android.graphics.drawable.Drawable

data class FileAttachmentViewStyle(
    val backgroundColor: Int,
    val strokeColor: Int,
    val strokeWidth: Int,
    val cornerRadius: Int,
    val progressBarDrawable: Drawable,
    val actionButtonIcon: Drawable,
    val failedAttachmentIcon: Drawable,
    val titleTextStyle: TextStyle,
    val fileSizeTextStyle: TextStyle,
)
