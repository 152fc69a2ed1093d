/*
 * Wraps a drawable and compares, hashes and prints it together with a fixed FIT_CENTER scale type,
 * so equality depends only on the image.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView

class Reaction2(
    val image: Drawable,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Reaction2) return false

        if (image != other.image) return false
        val scaleType = ImageView.ScaleType.FIT_CENTER
        if (scaleType != scaleType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        // The constant scale type adds the same term to every hash.
        result = 31 * result + ImageView.ScaleType.FIT_CENTER.hashCode()
        return result
    }

    override fun toString(): String =
        "Reaction(image=$image, scaleType=${ImageView.ScaleType.FIT_CENTER})"
}
