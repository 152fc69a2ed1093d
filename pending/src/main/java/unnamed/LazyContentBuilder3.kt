/*
 * Builds a search list in LazyListScope: a user section, then up to six rows from each of two
 * paging sources, with a header before the second source. User rows use itemContent as their
 * action callback and paging rows are drawn by rowContent. The shared expandedState goes to every
 * section.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import io.getstream.chat.android.models.User

class LazyContentBuilder3(
    val state: ChatSearchController,
    val expandedState: MutableState<Boolean>,
    val firstPagingItems: LazyPagingItems<Any>,
    val secondPagingItems: LazyPagingItems<Any>,
    val currentUser: User,
    val users: List<User>,
    val onAction: () -> Unit,
    val onSelect: (User) -> Unit,
    val rowContent: (index: Any?, actionCallback: Any?) -> Unit,
    val itemContent: (index: Any?, key: Any?, actionCallback: Any?) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // With no users, the whole user section is skipped, including the settings item.
        if (users.isNotEmpty()) {
            scope.item {
                AnnouncementSettingsContent(users = users,
                    onSelect = onSelect,
                    expandedState = expandedState
                )
            }
            // At most five users are listed
            scope.items(count = if (users.size < 6) users.size else users.takeFirst(5).size,
                itemContent = { index ->
                    UserRow(
                        user = users[index], currentUser = currentUser,
                        actionCallback = itemContent, expandedState = expandedState
                    )
                })

        }
        // The count caps at six: 4 items give 4 rows, and 10 items give 6.
        if (firstPagingItems.itemCount>1) {
        scope.items(
            count = if (firstPagingItems.itemCount < 6) firstPagingItems.itemCount else 6,
            itemContent = {
                rowContent(
                    firstPagingItems[it],
                    expandedState
                )
            }
        )
        }
        if (secondPagingItems.itemCount>1) {
            // The header is emitted only together with the rows of the second source.
            scope.item(content = ComposeLambdas2.headerLambda)
            scope.items(count = if (secondPagingItems.itemCount < 6) secondPagingItems.itemCount else 6,
                itemContent = {
                    rowContent(
                        secondPagingItems[it],
                        expandedState
                    )
                })
        }
    }

}
