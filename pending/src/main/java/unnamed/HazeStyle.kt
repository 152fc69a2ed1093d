/*
 * Immutable set of blur settings: a background color, a list of tints, a blur radius, a noise
 * factor and a fallback tint. The two shorter constructors both pass through to the five-argument
 * one, filling the missing values with Unspecified markers and -1 for noise. Equality, hashing and
 * toString cover all five fields, so two styles built from the same values compare equal and can
 * serve as map keys.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class HazeStyle {

    public val backgroundColor: Color

    public val tints: List<HazeTint>

    public val blurRadius: Dp

    /**
     * Noise factor of the blur; -1 when none was given.
     */
    public val noiseFactor: Float

    public val fallbackTint: HazeTint

    /**
     * Only tints are given; background color, radius and fallback tint become Unspecified and
     * noise becomes -1, which is how Default is built from an empty list.
     */
    constructor(tints: List<HazeTint>) : this(Color.Unspecified, tints, Dp.Unspecified, -1f, HazeTint.Unspecified)

    /**
     * Wraps the single tint in a one-element list; on this path the fallback tint is always
     * Unspecified.
     */
    public constructor(
        backgroundColor: Color,
        tint: HazeTint,
        blurRadius: Dp,
        noiseFactor: Float = -1f,
    ) : this(
        backgroundColor = backgroundColor,
        tints = listOf(tint),
        blurRadius = blurRadius,
        noiseFactor = noiseFactor,
        fallbackTint = HazeTint.Unspecified,
    )

    public constructor(
        backgroundColor: Color,
        tints: List<HazeTint>,
        blurRadius: Dp,
        noiseFactor: Float,
        fallbackTint: HazeTint,
    ) {
        this.backgroundColor = backgroundColor
        this.tints = tints
        this.blurRadius = blurRadius
        this.noiseFactor = noiseFactor
        this.fallbackTint = fallbackTint
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HazeStyle) return false
        if (backgroundColor != other.backgroundColor) return false
        if (tints != other.tints) return false
        if (blurRadius != other.blurRadius) return false
        // compareTo instead of == makes NaN equal to itself and tells 0.0f apart from -0.0f, which
        // agrees with the bit-based Float hashCode used below.
        if (noiseFactor.compareTo(other.noiseFactor) != 0) return false
        if (fallbackTint != other.fallbackTint) return false

        return true
    }

    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + tints.hashCode()
        result = 31 * result + blurRadius.hashCode()
        result = 31 * result + noiseFactor.hashCode()
        result = 31 * result + fallbackTint.hashCode()
        return result
    }

    override fun toString(): String = "HazeStyle(" +
        "backgroundColor=$backgroundColor, tints=$tints, blurRadius=$blurRadius, " +
        "noiseFactor=$noiseFactor, fallbackTint=$fallbackTint)"

    companion object {
        public val Default: HazeStyle = HazeStyle(emptyList())
    }
}
