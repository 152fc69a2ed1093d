/*
 * Maps a file's extension to a media type through the platform MIME map, defaulting to
 * application/octet-stream.
 */
package unnamed

import android.webkit.MimeTypeMap
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

fun File.toMediaTypeOrOctetStream(): MediaType {
  val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
  return (mime ?: "application/octet-stream").toMediaType()
}
