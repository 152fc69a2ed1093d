/*
 * Wraps an Android Drawable as a DrawablePainter, reporting its dimensions and an estimated memory
 * size and handing drawing to the drawable. Equality depends only on the wrapped drawable.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable

class DrawableImage(val drawable: Drawable) : DrawablePainter {

    override val shareable: Boolean = false

    override val size: Long
        get() {
            val width = DrawableSizes.width(drawable)
            val height = DrawableSizes.height(drawable)
            // Assumes four bytes per pixel and multiplies in Long, so 100×50 gives 20000; a
            // product below zero is reported as 0.
            val size = 4L * width * height
            return if (size < 0) 0 else size
        }

    override val width: Int
        get() = DrawableSizes.width(drawable)

    override val height: Int
        get() = DrawableSizes.height(drawable)

    override fun draw(canvas: Canvas) {
        drawable.draw(canvas)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawableImage) return false

        if (drawable != other.drawable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + shareable.hashCode()
        return result
    }

    override fun toString(): String {
        return "DrawableImage(drawable=$drawable, shareable=$shareable)"
    }
}
