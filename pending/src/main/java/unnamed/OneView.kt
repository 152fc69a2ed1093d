/*
 * Collector wrapping one view, with equality and hash taken from that view.
 */
package unnamed

class OneView(val view: View) : Collector() {
    override fun toString() = "OneView(view=$view)"
    override fun hashCode() = view.hashCode()
    override fun equals(other: Any?): Boolean {
        return (this === other) || ((other is OneView) && (view == other.view))
    }
}
