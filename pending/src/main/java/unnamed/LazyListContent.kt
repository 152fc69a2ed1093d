/*
 * Adds one lazy row per entry in items to the list scope, keyed by the entry's id. The caller's
 * itemContent draws each row from a cell state holding the item, its index and the list size.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope

class LazyListContent(
	val items: List<SuperListItem>,
	val headers: List<StickyHeaderItem>,
	val header: LazyItemProvider,
	val itemContent: (SuperListCellState) -> Unit,
	val keys: List<Any>,
	val listState: SuperListState,
	val padding: SuperListPadding,
	val sections: List<SuperListSection>,
	val sectionStyles: Map<String, SuperListSectionStyles>,
	val isEnabled: Boolean
) : Function1<LazyListScope, Unit> {

	override fun invoke(listScope: LazyListScope) {
		listScope.apply {
			val listItems = items

			// Compose throws if two items share an id, so ids must be unique within the list.
			items(
				count = listItems.size,
				// the key is derived from the item at the index
				key = { index ->
					listItems[index].id
				},
				contentType = {
					null
				}
			) { index ->

				val item = listItems[index]
				// For example, the third of five rows gets index 2 and count 5, so the cell can
				// tell it is neither first nor last.
				val itemState = SuperListCellState(
					item = item,
					index = index,
					count = listItems.size
				)

				itemContent(itemState)
			}
		}
	}
}
