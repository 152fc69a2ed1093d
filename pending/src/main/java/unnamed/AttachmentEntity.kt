/*
 * Holds one attachment of a message as immutable data: links, media, file details, upload state
 * and a free-form extra map. Only id, messageId, fileSize and extraData cannot be null.
 */
package unnamed

data class AttachmentEntity(
    val id: String,
    val messageId: String,
    val authorName: String?,
    val titleLink: String?,
    val authorLink: String?,
    val thumbUrl: String?,
    val imageUrl: String?,
    val assetUrl: String?,
    val ogUrl: String?,
    val mimeType: String?,
    val fileSize: Int,
    val title: String?,
    val text: String?,
    val type: String?,
    val image: String?,
    val url: String?,
    val name: String?,
    val fallback: String?,
    val uploadFilePath: String?,
    val originalHeight: Int?,
    val originalWidth: Int?,
    val uploadState: AttachmentUploadState?,
    val extraData: Map<String, Any>,
)
