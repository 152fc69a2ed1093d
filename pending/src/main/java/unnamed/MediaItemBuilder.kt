/*
 * Collects media fields and turns them into a ScreenshotEvent, or returns null unless fileName,
 * fileUrl and a nonzero id are all set.
 */
package unnamed

import android.graphics.Bitmap

class MediaItemBuilder {

  var fileName: String? = null
  var fileUrl: String? = null
  var id: Long = 0L
  var isPrivate: Boolean = false
  var isLocked: Boolean = false
  var displayName: String? = null
  var extension: String? = null
  var thumbnail: Bitmap? = null

  fun build(): ScreenshotEvent? {
    if (fileName == null || fileUrl == null || id == 0L) return null
    // If displayName is null, the name falls back to sr_<id>.jpeg. The extension falls back to the
    // text after the last dot, so photo.png gives png.
    return ScreenshotEvent(
        aesthetic = thumbnail,
        name = displayName ?: "sr_%s.jpeg".format(id),
        ext = extension ?: fileName?.split(".")?.lastOrNull() ?: "NA",
        path = fileName ?: "NA",
        isSticker = isPrivate,
        tag = fileUrl!!,
        event = id,
        enabled = isLocked
    )
  }
}
