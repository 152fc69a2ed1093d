/*
 * Kind 0 renders an ivh search state into the SearchResultListView, while any other kind ignores
 * its argument and shows the search-error toast.
 */
package unnamed

import android.widget.TextView
import android.widget.Toast
import io.getstream.chat.android.ui.feature.search.list.SearchResultListView

class SearchResultsUpdater(
    private val listView: SearchResultListView,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // For kind 0 the argument must be a non-null ivh, or the cast throws.
                val searchState = arg as ivh
                val listView = listView
                val results = searchState.c
                val listAdapter = listView.j
                // When searchState.d holds, child 2 is shown with an emptied list and listView.k.c
                // cleared, and nothing else is updated.
                if (searchState.d) {
                    listView.setDisplayedChild(2)
                    listAdapter.submitList(emptyList())
                    val paginationHelper = listView.k
                    paginationHelper.c = false
                    return
                }
                val query = searchState.a
                val binding = listView.h
                val isEmpty = results.isEmpty()
                // Child 1 is shown when there are no results and child 0 otherwise. With results,
                // results.size both picks the plural form and fills in the count.
                listView.setDisplayedChild(if (isEmpty) 1 else 0)
                if (isEmpty) {
                    (binding.e as TextView).text = listView.context.getString(R.string.stream_ui_search_no_result, query)
                } else {
                    (binding.f as TextView).text = listView.resources
                        .getQuantityString(R.plurals.stream_ui_search_result_count, results.size, Integer.valueOf(results.size))
                }
                listAdapter.submitList(results)
                // Pagination stays on only while searchState.e is false and results exist, so an
                // empty result list always turns it off.
                val paginationEnabled = !searchState.e && results.isNotEmpty()
                listView.setPaginationEnabled(paginationEnabled)
                return
            }
            else -> {
                Toast.makeText(listView.context, R.string.stream_ui_search_error, Toast.LENGTH_SHORT).show()
                return
            }
        }
    }
}
