/*
 * Toggles descriptionCollapsed on the adapter item at index by storing a copy in its wrapper, then
 * redraws that row; items that are not MediaContent are ignored.
 */
package unnamed

import com.obdavex.mva.database.entities.channel.ChannelsEntity

class DescriptionToggleFunction(
    private val receiver: MediaConsumptionAdapter,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val wrapper = receiver.items[index]
        (wrapper.value as? ChannelsEntity.MediaContent)?.let {
            wrapper.value = it.copy(
                descriptionCollapsed = !it.descriptionCollapsed
            )
            receiver.notifyItemChanged(index)
        }
    }
}
