/*
 * Value type describing a tint by color, blend mode and optional brush, with hand-written equality
 * and hashing over all three fields.
 */
package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

class HazeTint(val color: Color, val blendMode: BlendMode, val brush: Brush?) {
    companion object{
        val defaultBlendMode = BlendMode.SrcOver
        /**
         * DEFAULT uses Color.Unspecified and no brush, so isVisible returns false for it.
         */
        val DEFAULT = HazeTint(Color.Unspecified, defaultBlendMode, null)
    }
    constructor(color: Color): this(color, defaultBlendMode, null)

    /**
     * A tint counts as visible when it has a specified color or a brush; blendMode alone never
     * makes it visible.
     */
    fun isVisible(): Boolean = color != Color.Unspecified || brush != null

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is HazeTint) return false
        if(this.color != other.color) return false
        if(this.blendMode != other.blendMode) return false
        if(this.brush != other.brush) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.color.hashCode() * 31
        result = (this.blendMode.hashCode() + result) * 31
        result = result + (this.brush?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HazeTint(color=$color, blendMode=$blendMode, brush=$brush)"
    }
}
