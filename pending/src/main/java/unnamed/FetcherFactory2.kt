/*
 * Builds a handler for one input type chosen by `kind` when the factory is created. Each call to
 * `a` casts the data to the type that kind expects and either builds a handler with a per-type
 * variant number or returns null.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer

class FetcherFactory2(val kind: Int) : s97 {
    override fun a(data: Any, options: l9e): u97? {
        // The casts are unchecked, so a factory given data of the wrong type throws
        // ClassCastException instead of returning null.
        return when (kind) {
            0 -> {
                if (t.d(data as Uri)) h80(data, options, 0) else null
            }
            1 -> {
                gh1(data as Bitmap, options, 0)
            }
            2 -> {
                gh1(data as ByteBuffer, options, 1)
            }
            3 -> {
                // For example, a kind-3 factory given a Uri with scheme "content" returns h80 with
                // variant 1, while scheme "file" returns null.
                if ((data as Uri).scheme != "content") null else h80(data, options, 1)
            }
            4 -> {
                gh1(data as Drawable, options, 2)
            }
            5 -> {
                cc7(data as File)
            }
            else -> {
                // Any kind other than 0 to 5 lands here, so it only accepts Uris with the
                // "android.resource" scheme.
                if ((data as Uri).scheme != "android.resource") null else h80(data, options, 2)
            }
        }
    }
}
