/*
 * Keeps the smallest minimum reported so far, with -1 meaning unset. For example, setMinimum(5)
 * then setMinimum(8) leaves 5, and the changed flag is only ever set, never cleared.
 */
package unnamed

class ModelUpdater(private val model: InteractionEvent) : ModelChangeListener {
    override fun setMinimum(first: Int) {
        model.minimum = if (model.minimum != -1) minOf(first, model.minimum) else first
    }

    override fun markChanged(invalidateClass: Boolean) {
        if (invalidateClass) {
            model.changed = true
        }
    }
}
