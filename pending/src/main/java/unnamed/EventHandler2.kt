/*
 * Handler contract in which onStop does nothing by default and interceptEvent returns its event
 * unchanged.
 */
package unnamed

interface EventHandler2 {
    fun getType(): y2f
    fun onStop() {}
    fun handle(client: pq)
    fun interceptEvent(event: j61): j61 {
        return event
    }
}
