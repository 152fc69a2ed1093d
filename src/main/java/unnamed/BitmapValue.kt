/*
 * Pairs a Bitmap with a map of extras. Equality and hashing use both, so values with the same
 * bitmap but different extras differ; toString prints them as Value(...).
 */
package unnamed

import android.graphics.Bitmap

class BitmapValue(val bitmap: Bitmap, val extras: Map<String, Any>) {

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is BitmapValue) return false
        if (bitmap != o.bitmap) return false
        return extras == o.extras
    }

    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Value(bitmap=$bitmap, extras=$extras)"
    }

}
