// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.client.models

/** Which file extensions and MIME types an upload may or may not have. */
data class FileUploadConfig(
    val allowedFileExtensions: List<String>,
    val allowedMimeTypes: List<String>,
    val blockedFileExtensions: List<String>,
    val blockedMimeTypes: List<String>,
)
