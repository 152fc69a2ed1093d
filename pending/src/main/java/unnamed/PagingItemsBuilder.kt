/*
 * Draws the loading footer for a paging list, with the composable chosen by kind. Kinds 0, 1, 2
 * and any kind other than 3 show their indicator whenever items.isAppending; kind 3 reads the
 * mediator's append state instead.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

class PagingItemsBuilder(
    val items: LazyPagingItems<*>,
    val kind: Int
) {
    @Composable
    fun Build() {
        when (kind) {
            0 -> {
                if (items.isAppending) {
                    ProgressBar(modifier = Modifier.padding(vertical = Dimens.space4))
                }
            }
            1 -> {
                if (items.isAppending) {
                    Loading(modifier = Modifier.fillMaxWidth())
                }
            }
            2 -> {
                if (items.isAppending) {
                    CompletedQuestsLoading(modifier = Modifier.fillMaxWidth())
                }
            }
            3 -> {
                // A null mediator yields null here, which falls to the empty branch, so nothing is
                // shown.
                when (items.loadState.mediator?.append) {
                    is LoadState.Loading -> {
                        // With no items yet, the footer stays hidden while the mediator appends.
                        if (items.itemCount > 0) {
                            CoursesLoading(modifier = Modifier.fillMaxWidth())
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                if (items.isAppending) {
                    EnrolledQuestsLoading(modifier = Modifier.fillMaxWidth())
                }
            }
        }
    }
}
