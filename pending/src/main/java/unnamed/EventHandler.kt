/*
 * Routes events for QuestDetailsViewModel by mode. Mode 0 enables scrolling on ScrollEnabledEvent,
 * and mode 1 selects the sheet carried by ShowBottomSheet. Both pass every other Action2 to
 * callback. Any other mode treats the value as a Page and opens its options sheet.
 */
package unnamed

import com.obdavex.mva.database.entities.page.Page

class EventHandler(
    val mode: Int,
    val viewModel: QuestDetailsViewModel,
    val callback: (Any?) -> Unit
) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A value that is not an Action2 throws ClassCastException here.
                val event = value as Action2
                when (event) {
                    is ScrollEnabledEvent -> viewModel.setCanScroll(true)
                    else -> callback(event)
                }
            }

            1 -> {
                val event = value as Action2
                when (event) {
                    is ShowBottomSheet<*> -> {
                        viewModel.setSelectedTab(event.questDetailsBottomSheets)
                    }

                    else -> callback(event)
                }
            }

            else -> {
                // The sheet forwards its own events to the same callback this handler uses.
                val page = value as Page
                val sheet = TocItemOptionsBottomSheet(
                    page = page,
                    onEvent = callback
                )
                viewModel.setSelectedTab(sheet)
            }
        }
    }
}
