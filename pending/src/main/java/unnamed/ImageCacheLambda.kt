/*
 * Builds one of two image cache configurations for an ImageLoaderFactory, chosen by kind. Kind 0
 * returns the caches built by BitmapCacheFactory with a memory fraction of 0.25. Any other kind
 * returns a disk cache config rooted at an image_cache directory under the app cache dir.
 */
package unnamed

import android.os.StatFs
import okio.Path.Companion.toOkioPath

class ImageCacheLambda(
  val kind: Int,
  val holder: ImageLoaderFactory
) : () -> Any? {
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        val newBitmapCacheFactory = BitmapCacheFactory(
          context = holder.context
        )
        newBitmapCacheFactory.memoryFraction = 0.25
        return newBitmapCacheFactory.buildCaches()
      }
      else -> {
        val fileSystem = FileSystemProvider.cachePolicy
        val diskPolicy = DiskCachePolicy
        val cacheDir = holder.context.cacheDir
        val imageCacheDir = FileDeleter.ensureDirectory(cacheDir, "image_cache")
        val directory = imageCacheDir.toOkioPath()
        // Use 2% of the volume, clamped between 10 MiB and 250 MiB
        var maxSize: Long
        if (0.02 > 0.0) {
          // Starts at the 10 MiB floor, which stays the result if reading the volume stats fails.
          maxSize = 10485760L
          try {
            val directoryFile = directory.toFile()
            // mkdir returns false without throwing when the directory exists, and StatFs needs an
            // existing path.
            directoryFile.mkdir()
            val stats = StatFs(directoryFile.absolutePath)
            // For a 64 GiB volume, 2% is about 1.28 GiB, clamped down to 250 MiB. A 256 MiB volume
            // gives about 5 MiB, raised to 10 MiB.
            maxSize = (0.02 * stats.blockCountLong * stats.blockSizeLong).toLong()
              .coerceIn(10485760L, 262144000L)
          } catch (e: Exception) {
            // Keep the minimum size when the volume stats are unavailable
          }
        } else {
          maxSize = 0L
        }
        return ImageCacheConfig(
          fileSystem = fileSystem,
          diskCachePolicy = diskPolicy,
          directory = directory,
          maxSize = maxSize
        )
      }
    }
  }
}
