/*
 * Handles an item id for FavouritesViewModel: mode 0 resets selectedIds and stores its current
 * value with id appended, any other mode deselects id, and a null owner makes both do nothing.
 */
package unnamed

class ListAddAction(
    val owner: FavouritesViewModel?,
    private val mode: Int,
) : (String) -> Unit {
    override fun invoke(id: String) {
        when (mode) {
            0 -> {
                val vm = owner?:return
                vm.selectedIds.emitValue(emptyList())
                val temp = vm.selectedIds.value.toMutableList().apply {
                    add(id)
                }
                vm.selectedIds.updateState(null, temp)
            }
            else -> {
                owner?.deselectItem(id)
            }
        }
    }
}
