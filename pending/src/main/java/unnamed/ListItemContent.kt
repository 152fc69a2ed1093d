/*
 * Renders one row or cell of a lazy list or grid, picking one of several layouts by `kind`. A
 * caller builds the object with a list of `items`, two untyped slots `first` and `extra`, and a
 * `kind`, then uses it as a composable function of (scope, index). For each index, `invoke` casts
 * `first` and `extra` to what that `kind` expects, reads `items[index]` and draws a widget. Click
 * handlers are wrapped in `remember` so that recomposition reuses them until their inputs change.
 * The secondary constructor sets up the search-result layout.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.obdavex.mva.meditation.category.domain.model.MeditationCategoryResource
import com.obdavex.mva.profile.billing.domain.model.TransactionsModel
import com.obdavex.mva.programs.domain.model.MasteryDiscoveryItem
import com.obdavex.mva.progress.domain.model.LatestAchievement
import com.obdavex.mva.progress.presentation.model.AchievementsBadge
import com.obdavex.mva.search.domain.model.SearchResult
import com.obdavex.mva.search.domain.model.SearchResults

/**
 * Item content of the lazy lists and grids, one layout per [kind].
 */
class ListItemContent(
    val items: List<*>,
    val first: Any?,
    val extra: Any?,
    val kind: Int,
) : @Composable (Any, Int) -> Unit {
    /**
     * Called once per visible index. Every cast below is unchecked, so a `first`, `extra` or item
     * of the wrong type for the chosen `kind` throws ClassCastException here and not at
     * construction.
     */
    @Composable
    override fun invoke(
        scope: Any,
        index: Int,
    ) {
        when (kind) {
            0 -> {
                // The generic cast is erased at runtime, so only the `Function1` type is checked
                // here.
                val onAchievementItemClick = extra as Function1<AchievementsBadge, Unit>
                // Each element of `items` is itself a whole row of badges, so `index` selects a
                // row and not a single badge.
                val achievementForMyBadgesRow = items.get(index) as List<AchievementsBadge>
                // The last row gets no bottom padding. "Last" is measured against the list in
                // `first`, not against `items`.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 0.dp,
                                top = 0.dp,
                                end = 0.dp,
                                bottom =
                                    if (index == ListFactory.lastIndex(first as List<*>)) 0.dp else dimens.space20,
                            ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    achievementForMyBadgesRow.forEach { achievementItem ->
                        AchievementsBadgeItem(
                            modifier = Modifier.weight(1f),
                            onAchievementItemClick = onAchievementItemClick,
                            achievementsBadge = achievementItem,
                            badgeSize = 80.dp,
                        )
                    }
                    // dynamically fill empty badges based on current screen width,
                    // for 3 and 5 respectively to make badges fit in a row properly.
                    val columnCount = if (isCompactWidth()) 3 else 5
                    // Pads a short row with empty cells. On a compact width a row of 2 badges
                    // gives 3 - 2 = 1 spacer. Badges and spacers all have weight 1f, so every cell
                    // gets a third of the width and a partial last row lines up with full rows. If
                    // a row holds more badges than columns, the count is negative and `repeat`
                    // runs zero times.
                    val emptyListItemCount = columnCount - achievementForMyBadgesRow.size
                    repeat(emptyListItemCount) {
                        Spacer(Modifier.weight(1f))
                    }
                }
            }

            1 -> {
                val searchEventCallback = extra as SearchEventCallback
                val latestAchievementRow = items.get(index) as List<LatestAchievement>
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 0.dp,
                                top = 0.dp,
                                end = 0.dp,
                                bottom =
                                    if (index == ListFactory.lastIndex(first as List<*>)) 0.dp else dimens.space20,
                            ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    latestAchievementRow.forEach { latestAchievement ->
                        AchievementsBadgeItem(
                            modifier = Modifier.weight(1f),
                            onAchievementItemClick = searchEventCallback,
                            latestAchievement = latestAchievement,
                            badgeSize = 120.dp,
                        )
                    }
                    // dynamically fill empty badges based on current screen width,
                    // for 2 and 4 respectively to make badges fit in a row properly.
                    val columnCount = if (isCompactWidth()) 2 else 4
                    // Example: a wide screen with 1 badge gives 4 - 1 = 3 spacers, so the badge
                    // takes a quarter of the row.
                    val emptyListItemCount = columnCount - latestAchievementRow.size

                    // A negative count, from a row longer than the column count, adds no spacers.
                    repeat(emptyListItemCount) {
                        Spacer(Modifier.weight(1f))
                    }
                }
            }

            2 -> {
                val viewModel = extra as BillingViewModel
                val transaction = items.get(index) as TransactionsModel
                // The end of the list is measured against `first`, the same as for the badge rows.
                val isLast = (index == ListFactory.lastIndex(first as List<*>))

                // The click action is keyed on both `viewModel` and `transaction`, so it is
                // rebuilt only when either one changes.
                PaymentItemWidget(
                    transaction = transaction,
                    isLastItem = isLast,
                    invoiceClickListener = remember(viewModel, transaction) { ItemClickAction(viewModel, transaction, 6) },
                )
            }

            3 -> {
                // `animateItem` needs a `LazyGridItemScope` receiver, so this kind works only
                // inside a lazy grid.
                val gridScope = scope as LazyGridItemScope
                val state = first as CategoryResourcesUiState
                val context = extra as Context
                // A null item draws a loading placeholder. `isLoading` becomes true, and the text
                // and image fields are null. `isAudio` and `isLocked` fall back to false.
                val item = items.get(index) as MeditationCategoryResource?
                meditationCard(
                    modifier = with(gridScope) { Modifier.animateItem() },
                    title = item?.title,
                    authorName = item?.author?.name,
                    resourceImageUrl = item?.coverUrl,
                    isAudio = item?.isSound ?: false,
                    orientation = CardOrientation.VERTICAL,
                    totalDuration = item?.totalDuration,
                    isLoading = item == null,
                    isLocked = item?.isLocked ?: false,
                    onClick = remember(state, item, context) { MeditationItemClickAction(state, item, context) },
                )
            }

            4 -> {
                val suggestions = items
                val currentText = first as String?
                val onSuggestionClick = extra as (String) -> Unit
                // A chip is selected when its text equals `currentText`. A null `currentText`
                // selects no chip, since every item is a non-null String.
                val item = suggestions.get(index) as String
                MVChip(
                    text = item,
                    isSelected = currentText == item,
                    style = getBody3(MaterialTheme.typography),
                    role = ButtonRole.INTERACTIVE,
                    spacing = Spacing.chipSpacing,
                    onButtonClicked = remember(onSuggestionClick, item) { ItemClickAction(onSuggestionClick, item, 10) },
                )
            }

            5 -> {
                // Both composables run for every index. `first` draws the channel item, and
                // `extra` draws whatever follows it.
                val channelItem = items.get(index) as ChannelItemState
                (first as @Composable (ChannelItemState) -> Unit).invoke(channelItem)
                (extra as @Composable () -> Unit).invoke()
            }

            6 -> {
                val gridScope = scope as LazyGridItemScope
                val invoke = first as Function2<MasteryDiscoveryItem, Int, Unit>
                val post = items.get(index) as MasteryDiscoveryItem
                val then = with(gridScope) { Modifier.fillMaxWidth().animateItem() }
                // `index` is part of the remember key because the action captures it. If the key
                // left out `index`, an item that moved position would report its old index.
                val onClick = remember(invoke, post, index) { IndexedItemClickAction(invoke, post, index, 1) }

                // `extra` decides which card to draw. Both modes share the same modifier and click
                // action.
                when (extra as MasteryListMode) {
                    MasteryListMode.DISCOVERY -> {
                        masteryDiscoveryCard(
                            modifier = then,
                            item = post,
                            isGridItem = true,
                            onClick = onClick,
                        )
                    }

                    MasteryListMode.REVISIT -> {
                        RevisitMasteryCard(
                            modifier = then,
                            item = post,
                            isGridItem = true,
                            onClick = onClick,
                        )
                    }
                }
            }

            7 -> {
                val current = items.get(index) as TransactionsModel
                val viewModel = extra as BillingNavigator2

                // The payment row is narrowed to the fraction returned by `getBillingHMargin` and
                // centred.
                Box(modifier = Modifier.fillMaxWidth(fraction = getBillingHMargin()), contentAlignment = Alignment.Center) {
                    PaymentItemWidget(
                        transaction = current,
                        isLastItem = index == ListFactory.lastIndex(first as List<*>),
                        invoiceClickListener = remember(viewModel, current) { ItemClickAction(viewModel, current, 18) },
                    )
                }
            }

            else -> {
                // Handles kind 8, which the secondary constructor sets, and also any kind outside
                // 0–7.
                val results = items
                val searchResults = first as SearchResults
                val invoke = extra as (SearchResult.ResultItem) -> Unit
                val current = results.get(index) as SearchResult.ResultItem
                // Whether the item is last is measured against `searchResults.items`, not against
                // the `items` list that is being indexed.
                SearchResultWidget(
                    item = current,
                    onClick = remember(invoke, current) { SearchResultClickAction(invoke, current) },
                    isLastItem = index == ListFactory.lastIndex(searchResults.items),
                )
            }
        }
    }

    /**
     * Puts `searchResults` in `first` and the click handler in `extra`, with kind 8, so these
     * items are drawn by the fallback branch of `invoke`.
     */
    constructor(items: List<*>, onResultClick: Function1<*, *>, searchResults: SearchResults) : this(
        items = items,
        first = searchResults,
        extra = onResultClick,
        kind = 8,
    )
}
