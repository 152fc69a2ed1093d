/*
 * Receives positioning results from JavaScript running in QuickJS and stores them in a Compose
 * MutableState, so anything reading pinNudgePosition recomposes with the new placement. call
 * expects its first argument to be an object with numeric x and y, a string placement and an
 * optional arrow object. The placement string is mapped to AnchorSide without regard to case.
 */
package unnamed

import androidx.compose.runtime.MutableState

import com.amplitude.quickjs.wrapper.JSCallFunction
import com.amplitude.quickjs.wrapper.QuickJSObject

import java.util.Locale

internal class PinNudgePositionCallback(private val pinNudgePosition: MutableState<PinNudgePosition?>) :
    JSCallFunction {
    override fun call(vararg args: Any?): Any? {
        // A missing argument, or properties of the wrong type, throw here before the state is
        // touched.
        val positionStyles: QuickJSObject = args[0] as QuickJSObject
        val x = positionStyles.getProperty("x") as Number
        val y = positionStyles.getProperty("y") as Number
        // When arrow is absent, both arrow coordinates become null rather than failing.
        val arrow = positionStyles.getProperty("arrow") as QuickJSObject?
        val arrowX = arrow?.getProperty("x") as Number?
        val arrowY = arrow?.getProperty("y") as Number?
        val placement = positionStyles.getProperty("placement") as String

        pinNudgePosition.value = PinNudgePosition(
            placement = getAnchorSideByPlacement(placement),
            position = Coords(
                x = x,
                y = y
            ),
            arrow = Coords(x = arrowX, y = arrowY)
        )
        // The JavaScript caller gets no return value.
        return null
    }

    /**
     * Unknown strings give null instead of throwing; for example "Top-End" maps to TOP_END, but
     * "center" maps to null.
     */
    private fun getAnchorSideByPlacement(placement: String): AnchorSide? {
        return when (placement.lowercase(Locale.ROOT)) {
            "left-start" -> AnchorSide.LEFT_START
            "left" -> AnchorSide.LEFT
            "left-end" -> AnchorSide.LEFT_END
            "top-start" -> AnchorSide.TOP_START
            "top" -> AnchorSide.TOP
            "top-end" -> AnchorSide.TOP_END
            "right-start" -> AnchorSide.RIGHT_START
            "right" -> AnchorSide.RIGHT
            "right-end" -> AnchorSide.RIGHT_END
            "bottom-start" -> AnchorSide.BOTTOM_START
            "bottom" -> AnchorSide.BOTTOM
            "bottom-end" -> AnchorSide.BOTTOM_END
            else -> null
        }
    }
}
