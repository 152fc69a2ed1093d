/*
 * Renders the body of an all-downloads screen from a fixed set of constructor inputs, choosing
 * among a loading indicator, an empty state and the download list. For the list it stacks three
 * parts: a tab row given pagerState, an optional sort-and-summary header, and then either a
 * HorizontalPager or a single ShowDownloadedList. The pager and the list are fed the same section
 * lists, progress map and click handlers. Selection is shared through the selectedIds and
 * selectionState MutableState objects, which are passed down as references, so any writer of their
 * values changes what later recompositions read.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.obdavex.mva.core.R
import com.obdavex.mva.meditation.offline.domain.model.SortType

/**
 * Holds every input the content needs as properties, so invoke can be handed around as one value
 * and called with outer padding. The MutableState properties are read through .value inside
 * invoke, so changes to them make the composable recompose.
 */
class AllDownloadsContentLambda(
    val state: AllDownloadsUIState,
    val sortedItems: MutableState<List<Any>>,
    val pagerState: PagerState,
    val pageItems: List<Any>,
    val sectionTitles: List<Any>,
    val sectionIds: List<Any>,
    val sectionSizes: List<Any>,
    val sectionStates: List<Any>,
    val progressMap: Map<Any, Any>,
    val callbacks: DownloadItemClickListener,
    val listener: LessonActionHandler,
    val isSelectionActive: Boolean,
    val controller: DownloadActionHandler,
    val downloads: MutableState<List<Any>>,
    val headerTitle: String,
    val headerSubtitle: String,
    val sortType: SortType,
    val selectedIds: MutableState<Any>,
    val selectionState: MutableState<Any>
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Loading is checked before emptiness, so a list that is still empty while data loads
        // shows the loading widget rather than the empty state.
        if (state.isLoading) {
            ShowLoadingWidget()
        } else {
            // Emptiness is judged from sortedItems alone. downloads and pageItems are checked
            // separately below, so when sortedItems has items the column still renders even if
            // both of those are empty.
            if (sortedItems.value.isEmpty()) {
                AllDownloadsEmptyWidget()
            } else {
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxWidth()
                        .padding(bottom = Dimens.space20),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // tabs is a lambda returning pageItems. The tab row is given the same
                    // pagerState object as the HorizontalPager below, so both work from one page
                    // position.
                    MVTabLayout(
                        modifier = Modifier
                            .padding(start = Dimens.space16),
                        pagerState = pagerState,
                        showTopDivider = true,
                        dividerColor = Color.Transparent,
                        tabs = { pageItems }
                    )

                    // The sort control and the summary line appear only when downloads holds
                    // items, independent of the sortedItems check above.
                    if (downloads.value.isNotEmpty()) {
                        Box(
                            modifier = Modifier
                                .padding(
                                    horizontal = Dimens.space20,
                                    vertical = Dimens.space12
                                )
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Keyed on callbacks, so the click handler object is rebuilt only when
                            // a different listener instance arrives. Otherwise debounceClickable
                            // receives the same instance on every recomposition.
                            val onSortClick = remember(callbacks) {
                                DownloadItemClickListenerAllDownloadsHeaderSortClick(callbacks)
                            }
                            // Maps the current sort to its label. The when has no else branch, so
                            // it must list every SortType value, and a new SortType entry needs a
                            // branch here. Each branch yields an empty string when no context is
                            // held: DURATION_ASC gives the R.string.shortest text with a context
                            // and "" without one.
                            val sortText = when (sortType) {
                                // The context is read twice, and the ?: "" after let also covers
                                // the case where the second read comes back null.
                                SortType.RECENTLY_ADDED -> if (AppContextHolder.contextReference?.get() != null) {
                                    AppContextHolder.contextReference?.get()?.let {
                                        ContextCompat.getString(it, R.string.screen_sort_by_recently_added)
                                    }
                                        ?: ""
                                } else {
                                    ""
                                }

                                SortType.RECENTLY_PLAYED -> if (AppContextHolder.contextReference?.get() != null) {
                                    AppContextHolder.contextReference?.get()?.let {
                                        ContextCompat.getString(it, R.string.screen_sort_by_recently_played)
                                    }
                                        ?: ""
                                } else {
                                    ""
                                }

                                SortType.DURATION_ASC -> if (AppContextHolder.contextReference?.get() != null) {
                                    AppContextHolder.contextReference?.get()?.let {
                                        ContextCompat.getString(it, R.string.shortest)
                                    }
                                        ?: ""
                                } else {
                                    ""
                                }

                                SortType.DURATION_DES -> if (AppContextHolder.contextReference?.get() != null) {
                                    AppContextHolder.contextReference?.get()?.let {
                                        ContextCompat.getString(it, R.string.longest)
                                    }
                                        ?: ""
                                } else {
                                    ""
                                }

                                SortType.ALPHABETICAL -> if (AppContextHolder.contextReference?.get() != null) {
                                    AppContextHolder.contextReference?.get()?.let {
                                        ContextCompat.getString(it, R.string.library_sort_name_az)
                                    }
                                        ?: ""
                                } else {
                                    ""
                                }
                            }
                            // Both gradient stops use the same getCard color, so the border draws
                            // as one solid color. The click modifier comes before padding, so the
                            // padded area is part of the clickable region.
                            Row(
                                modifier = Modifier
                                    .border(
                                        width = 1.dp,
                                        brush = Brush.linearGradient(
                                            colors = listOf(
                                                getCard(MaterialTheme.colorScheme),
                                                getCard(MaterialTheme.colorScheme)
                                            )
                                        ),
                                        shape = RoundedCornerShape(Spacing.Space8)
                                    )
                                    .debounceClickable(onSortClick, true)
                                    .padding(Dimens.space12),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_sort),
                                    contentDescription = "ic_sort",
                                    tint = getPotent(MaterialTheme.colorScheme)
                                )
                                Text(
                                    text = sortText,
                                    modifier = Modifier
                                        .padding(start = Dimens.space6),
                                    style = getBody3(MaterialTheme.typography),
                                    color = getPotent(MaterialTheme.colorScheme)
                                )
                            }

                            // Aligned CenterEnd in the same Box as the sort row, so the two share
                            // one band. For example, title "A" and subtitle "B" show as "A | B".
                            Text(
                                text = "$headerTitle | $headerSubtitle",
                                modifier = Modifier.align(Alignment.CenterEnd),
                                style = getCaption2(MaterialTheme.typography),
                                color = getWeak(MaterialTheme.colorScheme)
                            )
                        }
                    }

                    // When there are page items the pager shows the sections, and weight(1f) gives
                    // it the column height left after the tabs and the header.
                    if (pageItems.isNotEmpty()) {
                        HorizontalPager(
                            state = pagerState,
                            modifier = Modifier
                                .weight(1f)
                        ) { pageIndex ->
                            AllDownloadsPagerPage(
                                sectionTitles = sectionTitles,
                                sectionIds = sectionIds,
                                sectionSizes = sectionSizes,
                                sectionStates = sectionStates,
                                progressMap = progressMap,
                                callbacks = callbacks,
                                listener = listener,
                                isSelectionActive = isSelectionActive,
                                controller = controller,
                                selectedContentIds = selectedIds,
                                selectionMode = selectionState
                            )
                        }
                    } else {
                        // remember has no keys, so the handler keeps the first selectedIds and
                        // selectionState objects for as long as this call site stays in
                        // composition, even if the class is later built with different ones.
                        val onBackClick = remember {
                            OnBackClick(
                                selectedIds,
                                selectionState
                            )
                        }
                        // Gets the same section data as the pager branch, plus the back handler,
                        // which the pager branch does not receive.
                        ShowDownloadedList(
                            sectionTitles,
                            sectionIds,
                            sectionSizes,
                            sectionStates,
                            progressMap,
                            callbacks,
                            listener,
                            isSelectionActive,
                            controller,
                            onBackClick
                        )
                    }
                }
            }
        }
    }

}
