package unnamed

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Every assignment to the delegated list dispatches a diff to owner.
 */
class ListChangeObserver(
    initialValue: ArrayList<WidgetPair>,
    val owner: HomeViewPagerAdapter
) : ObservableProperty<List<WidgetPair>>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<WidgetPair>,
        newValue: List<WidgetPair>
    ) {
        // Items are matched by top-level route identity, so the diff computes moves and changes
        // instead of replacing the whole list.
        AdapterDiffing.dispatchDiff(
            owner,
            oldItems = oldValue,
            newItems = newValue,
            identityComparator = TopLevelRouteIdentityComparator.INSTANCE
        )
    }
}
