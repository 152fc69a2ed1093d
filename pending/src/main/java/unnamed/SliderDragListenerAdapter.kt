/*
 * Forwards a slider value to the state's drag start listener when MANAGE is 0, and to the drag
 * stop listener for any other value.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class SliderDragListenerAdapter(private val state : SliderState, private val MANAGE: Int) : Lambda<Unit>(1), (Float) -> Unit {
    override fun invoke(p1: Float) {
        when (MANAGE) {
            0 -> state.sliderDragStartListener.invoke(p1)
            else -> state.sliderDragStopListener.invoke(p1)
        }
    }
}
