/*
 * Builds a fetcher for one kind of image source, fixed per instance by perfOut. Cases 1, 2, 3 and
 * 6 accept any Bitmap, ByteArray, ByteBuffer or Drawable. The other cases inspect the URI scheme
 * of a FileRequestData and return null when it does not match. data must already have the type the
 * case casts to, or the cast throws ClassCastException.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import java.nio.ByteBuffer

class FetcherFactory(val perfOut: Int) : FetcherFactoryInterface {

    override fun create(data: Any?, options: ImageOptions2?, importer: FetchSource?): SourceResult? {
        when (this.perfOut) {
            0 -> {
                val myFile = data as FileRequestData
                if (myFile.scheme == "file" && CollectionHelpers.firstOrNull(
                        UriExtensions.pathSegments(myFile)
                    ) == "android_asset"
                ) {
                    return FileFetcher(myFile, options, 0)
                }
            }

            1 -> {
                return BitmapFetcher(data as Bitmap)
            }

            2 -> {
                return ByteArrayFetcher(data as ByteArray, options, 0)
            }

            3 -> {
                val buffer: Any = data as ByteBuffer
                return ByteArrayFetcher(buffer, options, 1)
            }

            4 -> {
                val myFile2 = data as FileRequestData
                if (myFile2.scheme == "content") {
                    return FileFetcher(myFile2, options, 1)
                }
            }

            5 -> {
                val myFile3 = data as FileRequestData
                if (myFile3.scheme == "data") {
                    return DataUriFetcher(myFile3, options)
                }
            }

            6 -> {
                return ByteArrayFetcher(data as Drawable, options, 2)
            }

            7 -> {
                val myFile4 = data as FileRequestData
                // A null scheme with a path, such as a bare /sdcard/a.png, also counts as a plain
                // file.
                if ((myFile4.scheme == null || myFile4.scheme == "file") && myFile4.path != null) {
                    // Plain files only; asset paths are handled by case 0
                    if (myFile4.scheme != "file" || CollectionHelpers.firstOrNull(
                            UriExtensions.pathSegments(myFile4)
                        ) != "android_asset"
                    ) {
                        return FileFetcher(myFile4, options, 2)
                    }
                }
            }

            8 -> {
                val myFile5 = data as FileRequestData
                if (myFile5.scheme == "jar:file") {
                    return FileFetcher(myFile5, options, 3)
                }
            }

            else -> {
                // Any perfOut outside 0 through 8, negatives included, lands here and accepts only
                // android.resource URIs.
                val myFile6 = data as FileRequestData
                if (myFile6.scheme == "android.resource") {
                    return FileFetcher(myFile6, options, 4)
                }
            }
        }

        // A scheme mismatch in any of the URI cases ends up returning this null.
        return null
    }
}
