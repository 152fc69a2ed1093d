/*
 * Builds a log message with the source's id: mode 0 reports hardware rendering, and any other mode
 * reports software rendering.
 */
package unnamed

class RenderingModeMessage(private val source: CompositionBitmapRenderer, private val mode: Int) : () -> String {
    override fun invoke(): String = when (mode) {
        0 -> "Using hardware acceleration for rendering: ${source.id}"
        else -> "Using software rendering for bitmap: ${source.id}"
    }


}
