package unnamed

import kotlin.math.roundToInt

object ColorMath {

    fun roundToInt(value: Double): Int = value.roundToInt()
}
