/*
 * A delegated List<Any> property that diffs the old list against the new one after every
 * assignment and pushes the changes into a RecyclerView adapter. The kind number picks both the
 * adapter class that adapter is cast to and the ItemComparators set that decides item and content
 * identity.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class AdapterUpdateObservable(
    initialValue: List<Any>,
    val adapter: RecyclerView.Adapter<*>,
    val kind: Int
) : ObservableProperty<List<Any>>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: List<Any>, newValue: List<Any>) {
        // Any kind outside 0 to 4 takes the video marker branch, and a kind that does not match
        // the adapter's real class fails the cast with ClassCastException.
        when (kind) {
            0 -> AdapterDiffing.dispatchDiff(adapter as NewsFeedCardAdapter, oldValue, newValue, ItemComparators.newsFeedCards)
            1 -> AdapterDiffing.dispatchDiff(adapter as CityListAdapter, oldValue, newValue, ItemComparators.citySearchResults)
            2 -> AdapterDiffing.dispatchDiff(adapter as LanguageListAdapter, oldValue, newValue, ItemComparators.languages)
            3 -> AdapterDiffing.dispatchDiff(adapter as NewsTabsAdapter, oldValue, newValue, ItemComparators.recordRefs)
            4 -> AdapterDiffing.dispatchDiff(adapter as ProfessionAdapter3, oldValue, newValue, ItemComparators.professions)
            else -> AdapterDiffing.dispatchDiff(adapter as VideoMarkerAdapter, oldValue, newValue, ItemComparators.videoMarkers)
        }
    }
}
