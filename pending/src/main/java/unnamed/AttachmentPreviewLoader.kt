/*
 * Loads a preview for an attachment into an ImageView, trying sources in a fixed order and
 * returning at the first that applies. A video thumbnail is used only when
 * UiConfig.autoTranscodeDpv is on. Next comes a remote image URL, then a local upload served
 * through the FileProvider authority registered for StreamFileProvider. Anything else falls back
 * to an icon chosen by MIME type.
 */
package unnamed

import android.content.ComponentName
import android.webkit.MimeTypeMap
import android.widget.ImageView
import androidx.core.content.FileProvider
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.ui.common.StreamFileProvider

private val placeholder = RoundedCorners(3.dpToPx())

/**
 * Loads into this [ImageView] a preview of the attachment.
 *
 * @param attachment The attachment to preview.
 */
fun ImageView.load(attachment: Attachment) {
    if (attachment.isVideoType() && UiConfig.autoTranscodeDpv) {
        if (!attachment.thumbUrl.isNullOrBlank()) {
            loadImageWithDefaults(
                data = attachment.thumbUrl?.applyTransformationIfApplicable(UiConfig.transformationForList),
                transformation = placeholder,
            )
            return
        }
    }

    if (attachment.isImageType()) {
        if (!attachment.imageUrl.isNullOrBlank()) {
            loadImageWithDefaults(
                data = attachment.imageUrl?.applyTransformationIfApplicable(UiConfig.transformationForList),
                transformation = placeholder,
            )
            return
        }
    }

    // With no MIME type set, it is guessed from the text after the last dot of the file name. An
    // unknown extension leaves it null, which ends at the icon fallback.
    val mimeType = attachment.mimeType ?: run {
        val fileName = attachment.getFileName()
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName?.substringAfterLast('.'))
    }

    // A non-image upload, or an image type with no upload, drops through to the icon.
    if (mimeType != null && mimeType.startsWith("image") && attachment.upload != null) {
        val file = attachment.upload!!
        val authority = context.packageManager
            .getProviderInfo(ComponentName(context, StreamFileProvider::class.java.name), 0)
            .authority

        val uri = FileProvider.getUriForFile(context, authority, file)
        loadImageWithDefaults(data = uri, transformation = placeholder)
        return
    }

    loadImageWithDefaults(data = UiConfig.mimeTypeIconProvider.getIconRes(mimeType))
}
