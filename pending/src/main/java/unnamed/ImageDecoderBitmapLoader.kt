/*
 * Decodes source into a DecodedDrawable with ImageDecoder while holding resourceLock; closeable is
 * closed by use, the lock is released in finally even if decoding throws, and isSrgb is read only
 * after decodeBitmap returns.
 */
package unnamed

import android.graphics.ImageDecoder
import kotlin.jvm.internal.Ref

class ImageDecoderBitmapLoader(
    val source: ImageDecoder.Source,
    val closeable: AutoCloseable,
    val options: ImageOptions,
    val resourceLock: ResourceLock) : BitmapLoader {

  override suspend fun load(): DecodedDrawable {
    resourceLock.acquire()
    try {
      return closeable.use {
        val isSrgb = Ref.BooleanRef()
        val bitmap = ImageDecoder.decodeBitmap(source, HeaderDecodedListener(this,
            isSrgb))
        DecodedDrawable(DrawableValue(bitmap), isSrgb.element)
      }
    } finally {
      resourceLock.release()
    }
  }
}
