/*
 * Maps each pager item to its media URL, keeping item order and count.
 */
package unnamed

class ShortsItemsCollector {
	fun collect(pageState: PagerPageState): Collection<Any?> {
		return pageState.items.map { it.getMedia().getUrl() }
	}
}
