/*
 * Property delegate that, after each assignment of a route list, asks the owning
 * HomeViewPagerAdapter to dispatch a diff between the old and new lists, building a
 * TopLevelRouteIdentityComparator for each old and new pair. afterChange fires on every
 * assignment, even when the new list equals the old one.
 */
package unnamed

import com.obdavex.mva.core.common.home.MVTopLevelRoute
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ListChangeObserver(
    initialValue: List<MVTopLevelRoute>,
    val owner: HomeViewPagerAdapter
) : ObservableProperty<List<MVTopLevelRoute>>(initialValue) {

    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<MVTopLevelRoute>,
        newValue: List<MVTopLevelRoute>
    ) {
        owner.dispatchDiff(oldValue, newValue) { old, new ->
            TopLevelRouteIdentityComparator(old as MVTopLevelRoute, new as MVTopLevelRoute)
        }
    }
}
