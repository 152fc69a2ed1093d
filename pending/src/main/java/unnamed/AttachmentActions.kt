package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

import io.getstream.chat.android.compose.ui.attachments.preview.MediaPreviewActivity
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.ui.common.feature.documents.AttachmentDocumentActivity

/**
 * Decides whether an attachment can be opened in-app and opens it.
 * [attachmentType] selects the handler: 0 for files, 1 for media, anything else for links.
 */
class AttachmentActions(
    val context: Context,
    val attachmentType: Int,
) {

    companion object {
        /** The URL that opens [attachment]; image attachments prefer their link over the asset. */
        @JvmStatic
        fun resolveUrl(attachment: Attachment): String? {
            // For images the order is titleLink, ogUrl, assetUrl, then imageUrl. The first
            // non-null value wins even if it is empty. Other types use url.
            return when (attachment.type) {
                "image" -> {
                    when {
                        (attachment.titleLink != null) -> attachment.titleLink
                        (attachment.ogUrl != null) -> attachment.ogUrl
                        (attachment.assetUrl != null) -> attachment.assetUrl
                        else -> attachment.imageUrl
                    }
                }
                else -> attachment.url
            }
        }
    }

    /** True if this attachment can be opened in-app. */
    fun isPreviewable(attachment: Attachment): Boolean {
        // 0 covers files, 1 covers media, and any other value is a link that only needs a
        // non-empty resolved url.
        return when (attachmentType) {
            /** Only allow certain file types to be opened */
            0 -> {
                val assetUrl = attachment.assetUrl
                val mimeType = attachment.mimeType

                when {
                    // A null or empty asset url or mime type is never previewable.
                    assetUrl.isNullOrEmpty() -> false
                    mimeType.isNullOrEmpty() -> false
                    else -> {
                        // Exact match against four types, or any application/vnd prefix. For
                        // example, application/vnd.ms-excel passes and application/zip does not.
                        arrayOf(
                            "application/msword",
                            "text/plain",
                            "application/pdf",
                            "text/html",
                        ).toList().any { mimeType == it } || mimeType.startsWith("application/vnd")
                    }
                }
            }

            /** Only allow certain media types to be opened */
            1 -> {
                val assetUrl = attachment.assetUrl
                val mimeType = attachment.mimeType.orEmpty()
                val type = attachment.type.orEmpty()

                // Either a mime type or an attachment type is enough; both blank fails.
                if (assetUrl.isNullOrEmpty() || (mimeType.isBlank() && type.isBlank())) {
                    // An asset url is required, plus a mime type or an attachment type
                    false
                } else if (
                    mimeType.startsWith("audio") ||
                    mimeType.startsWith("video") ||
                    type.startsWith("audio") ||
                    type.startsWith("video")
                ) {
                    // Always allow audio and video content
                    true
                } else {
                    // Only the subtype of mimeType is checked, by prefix. A value such as image/png
                    // matches none and gives false.
                    arrayOf(
                        "mpeg-3",
                        "x-mpeg3",
                        "mp3",
                        "mpeg",
                        "x-mpeg",
                        "aac",
                        "webm",
                        "wav",
                        "x-wav",
                        "flac",
                        "x-flac",
                        "ac3",
                        "ogg",
                        "x-ogg",
                        "mp4",
                        "x-m4a",
                        "x-matroska",
                        "vorbis",
                        "quicktime",
                    ).any { mimeType.substringAfter('/').startsWith(it) }
                }
            }
            else -> !resolveUrl(attachment).isNullOrEmpty()
        }
    }

    /** Starts the activity that shows [attachment]. */
    fun open(attachment: Attachment) {
        // open performs no check of its own; isPreviewable decides whether it should be called.
        when (attachmentType) {
            /** Only allow certain file types to be opened */
            0 -> {
                context.startActivity(
                    Intent(context, AttachmentDocumentActivity::class.java)
                        .putExtra("url", attachment.assetUrl),
                )
            }

            /** Only allow certain media types to be opened */
            1 -> {
                // requireNotNull throws IllegalArgumentException on a null assetUrl. The title
                // falls back to name.
                context.startActivity(
                    Intent(context, MediaPreviewActivity::class.java)
                        .putExtra("url", requireNotNull(attachment.assetUrl))
                        .putExtra("title", attachment.title ?: attachment.name),
                )
            }
            else -> {
                // Uses the same url that isPreviewable checks for link attachments.
                val url = resolveUrl(attachment)
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url),
                    ),
                )
            }
        }
    }
}
