/*
 * Fills a LazyListScope with row items chosen by itemType. Each branch passes a count, an optional
 * key function, a content-type lambda and composable item content that forwards to dispatcher.
 * Branch 2 first removes duplicate people by id before emitting them.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.obdavex.mva.database.entities.person.PersonEntity

import java.util.ArrayList
import java.util.HashSet

class LazyRowBuilder constructor(
	val items: List<*>,
	val itemType: Int,
	val dispatcher: Function1<*, *>,
): Function1<LazyListScope, Unit>  {

	override fun invoke(scope: LazyListScope) {
		// Values 0 and 1 share a layout and differ only in the integers they pass. Branch 2
		// deduplicates, and every other value adds a key provider.
		when (itemType) {
			// A null key lets Compose key rows by position, so rows are not tracked across
			// reorders.
			0 -> scope.items(items.size, null, ContentTypeLambda (items, 9),
				composableLambdaInstance(802480018, true, LazyRowItemContent(items, 0, dispatcher)) as @Composable LazyItemScope.(Int) -> Unit)
			1 -> scope.items(items.size, null, ContentTypeLambda (items, 14),
				composableLambdaInstance(802480018, true, LazyRowItemContent(items, 2, dispatcher)) as @Composable LazyItemScope.(Int) -> Unit)
			2 -> {
				// Keep only the first person for each id
				val seenIds = HashSet<Any?>()
				val list2 = ArrayList<Any?>()
				for (item in items) {
					// Every item must be a CxnPersonEntity or the cast throws. HashSet.add returns
					// false for an id already seen, so ids [a, b, a, c] give three rows a, b, c in
					// their first-seen order.
					if (seenIds.add((item as PersonEntity.CxnPersonEntity).id)) {
						list2.add(item)
					}
				}
				// The size and content come from the deduplicated list2, not from items, so the
				// indexes passed to the content match the filtered list.
				scope.items(list2.size, null,
					ChannelRowKeyProvider(3, list2),
					composableLambdaInstance(802480018, true, ListItemContent(list2, dispatcher, 1)) as @Composable LazyItemScope.(Int) -> Unit)
			}
			else -> {
				val keyLambda = ItemKeyLambda(21)
				// Only this branch gives stable keys, derived from the item list through the key
				// lambda.
				scope.items(items.size, PlaylistRowTypeProvider(keyLambda, items, 29), ItemContentTypeLambda(items, 16),
					composableLambdaInstance(802480018, true, LazyRowItemContent(items, 4, dispatcher)) as @Composable LazyItemScope.(Int) -> Unit)
			}
		}
	}
}
