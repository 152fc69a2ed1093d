package unnamed

/**
 * Applies a single update (change, insert, move or remove) to the controller's pending models
 * and then triggers a rebuild.
 */
class ListOperationAction(
    private val controller: PagingEpoxyController,
    private val first: Int,
    private val second: Int,
    private val type: Int,
) : Function0<Unit> {
    /**
     * Any type other than 0, 1 or 2 is handled as a remove.
     */
    override fun invoke() {
        when (type) {
            OPERATION_CHANGE -> {
                // first is the start position, second the item count
                controller.checkNotifyThread()
                for (index in first until first + second) {
                    // Nulling marks the models for rebuild without changing the list size, e.g.
                    // first 2, second 3 clears 2, 3 and 4.
                    controller.pendingModels[index] = null
                }
                controller.rebuildCallback()
            }

            OPERATION_INSERT -> {
                // first is the item count, second the position
                controller.checkNotifyThread()
                for (i in 0 until first) {
                    // Repeated adds at one position leave first nulls starting at second.
                    controller.pendingModels.add(second, null)
                }
                controller.rebuildCallback()
            }

            OPERATION_MOVE -> {
                controller.checkNotifyThread()
                // first is the source index and second the target, applied after removal.
                val model = controller.pendingModels.removeAt(first)
                controller.pendingModels.add(second, model)
                controller.rebuildCallback()
            }

            else -> {
                // remove: first is the item count, second the position
                controller.checkNotifyThread()
                for (i in 0 until first) {
                    // Repeated removals at one position delete the run of first items starting at
                    // second.
                    controller.pendingModels.removeAt(second)
                }
                controller.rebuildCallback()
            }
        }
    }

    companion object {
        private const val OPERATION_CHANGE = 0
        private const val OPERATION_INSERT = 1
        private const val OPERATION_MOVE = 2
    }
}
