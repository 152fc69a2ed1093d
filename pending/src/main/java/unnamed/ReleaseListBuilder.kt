/*
 * Fills a LazyListScope in a fixed order: one ReleaseListItem per release, then an optional
 * loading-progress row, then a footer that is always added. The selection ref, loading flag,
 * search, page and expanded states are shared by every item, and expandedState is also handed to
 * the footer. Each invocation rebuilds all three sections from the current values.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.obdavex.mva.database.entities.Release
import kotlin.jvm.internal.Ref

class ReleaseListBuilder(
    val releases: List<Release>,
    val releaseItems: ArrayList<*>,
    val visibleLimit: Int,
    val selectedReleaseRef: Ref.ObjectRef<*>,
    val isLoading: Boolean,
    val searchQueryState: MutableState<String>,
    val pageIndexState: MutableIntState,
    val expandedState: MutableState<Boolean>,
    val visibleCountState: MutableIntState,
    val onRetry: () -> Unit,
    val featuredRelease: Release,
    val featuredIndex: Int?,
    val listActions: ChangeCohortViewModel,
    val scrollIndexState: MutableIntState,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        val releases = releases
        // Every row receives the whole releases list along with its own release.
        lazyListScope.items(releases) { release ->
            ReleaseListItem(
                release,
                releases,
                selectedReleaseRef,
                isLoading,
                searchQueryState,
                pageIndexState,
                expandedState
            )
        }
        val visibleCountCopy = visibleCountState
        // The progress row needs more releaseItems than are currently visible and a visible count
        // below the limit. For example, 30 items with 10 visible and a limit of 20 show the row.
        // With 20 visible, the row is hidden.
        if (releaseItems.size > visibleCountCopy.intValue) {
            val limit = visibleLimit
            if (visibleCountCopy.intValue < limit) {
                lazyListScope.item {
                    ReleaseLoadingProgress(visibleCountCopy, limit)
                }
            }
        }
        // The footer is added last whatever the loading or visible-count state, so retry and
        // featured-release actions stay reachable.
        lazyListScope.item {
            ReleaseListFooter(
                onRetry,
                featuredRelease,
                featuredIndex,
                listActions,
                scrollIndexState,
                expandedState
            )
        }
    }
}
