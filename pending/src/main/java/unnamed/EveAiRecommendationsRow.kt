/*
 * Shows a section of recommendation cards taken from the first item of a data UI state, with a
 * header, a row of label filter chips and a full-width call-to-action button.
 * EveAiRecommendationsRow owns the selected filter in saveable state and passes it to
 * EveAiFilterChips, which reports chip taps back through onFilterSelected. That one value narrows
 * the card list and decides which of three callbacks the button fires. Labels equal to Goals or
 * Shared, ignoring case, are placed first among the chips and steer the button. Nothing is drawn
 * when there is no first item or the recommendation list is empty.
 */
package unnamed

import com.obdavex.mva.core.common.DataUIState as ValueWrapper
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.eve.domain.model.EveRecommendationGroupsResult

@Composable
fun EveAiRecommendationsRow(
    data: ValueWrapper<*>,
    screenPaddingValue: Dp,
    itemSpacingValue: Dp,
    modifier: Modifier,
    onGoalsClick: () -> Unit,
    onSharedClick: () -> Unit,
    onChatClick: () -> Unit,
    onItemClick: (EveRecommendation) -> Unit,
) {
    // An empty items list makes firstOrNull return null. The nullable cast lets null through, and
    // the elvis returns before any state is created.
    val groups =
        data.items.firstOrNull() as EveRecommendationGroupsResult? ?: return
    val recommendations = groups.recommendations
    val labels = groups.labels

    // An empty recommendation list also draws nothing, even when labels exist.
    if (recommendations.isEmpty()) return

    // Null means no filter, so every recommendation is shown. rememberSaveable keeps the choice
    // across recomposition and configuration change.
    var selectedFilter by rememberSaveable { mutableStateOf<String?>(null) }

    // This effect is keyed on labels, so it reruns only when the label list changes. For example,
    // if "Shared" is selected and new labels lack it, the filter resets to null: all cards show
    // and the button falls back to chat.
    LaunchedEffect(labels) {
        // Clear a filter that is no longer among the labels
        if (selectedFilter != null && selectedFilter !in labels) {
            selectedFilter = null
        }
    }

    // The filtered list is recomputed only when the list or the filter changes. Matching uses `in`
    // on tags, which is exact and case-sensitive, unlike the Goals and Shared checks below. A
    // "Goals" filter keeps items tagged "Goals" but not "goals".
    val filteredRecommendations =
        remember(recommendations, selectedFilter) {
            selectedFilter?.let { filter -> recommendations.filter { filter in it.tags } } ?: recommendations
        }

    Column(modifier = modifier) {
        EveAiSectionHeader(
            screenPadding = screenPaddingValue,
        )

        Spacer(modifier = Modifier.height(SPACE_16))

        EveAiFilterChips(
            selectedFilter = selectedFilter,
            regularTags = labels,
            screenPadding = screenPaddingValue,
            onFilterSelected = { newFilter ->
                selectedFilter = newFilter
            },
        )

        Spacer(modifier = Modifier.height(SPACE_16))

        LazyRow(
            contentPadding = PaddingValues(horizontal = screenPaddingValue),
            horizontalArrangement = Arrangement.spacedBy(itemSpacingValue),
        ) {
            // When no tags match the filter, the row is empty, but the header, chips and button
            // stay visible.
            items(filteredRecommendations) { recommendation ->
                EveRecommendationCard(
                    recommendation = recommendation,
                    onClick = { onItemClick(recommendation) },
                )
            }
        }

        Spacer(
            modifier = Modifier.height(SPACE_16),
        )

        // These flags ignore case, so a label spelled "goals" still counts as selecting Goals.
        val isGoalsSelected = selectedFilter?.equals("Goals", ignoreCase = true) == true
        val isSharedSelected = selectedFilter?.equals("Shared", ignoreCase = true) == true

        // The Goals check runs first, then Shared. Any other label, or no filter at all, leads to
        // onChatClick.
        OutlinedButton(
            onClick = {
                if (isGoalsSelected) {
                    onGoalsClick()
                } else if (isSharedSelected) {
                    onSharedClick()
                } else {
                    onChatClick()
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = screenPaddingValue)
                .testTag(stringResource(R.string.cd_eve_ai_cta_button)),
            shape = RoundedCornerShape(SPACE_24),
            contentPadding = PaddingValues(
                horizontal = SPACE_16,
                vertical = SPACE_10,
            ),
            border = BorderStroke(SPACE_1, eveWaveDiagonal()),
        ) {
            // The button content gets the same flags as the click handler, so its label matches
            // the callback it fires.
            AiRecommendationsButtonContent(
                showGoals = isGoalsSelected,
                showShared = isSharedSelected,
            )
        }
    }
}

/**
 * Draws a fixed icon, title and subtitle. Only the horizontal padding comes from the caller.
 */
@Composable
fun EveAiSectionHeader(
    screenPadding: Dp,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SPACE_12),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = screenPadding)
            .testTag(stringResource(R.string.cd_eve_ai_section_header)),
    ) {
        // A null contentDescription keeps the icon out of accessibility output. Color.Unspecified
        // draws the drawable in its own colors.
        Icon(
            painter = painterResource(R.drawable.ic_eve_ai),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified,
        )
        Column {
            Text(
                text = stringResource(R.string.eve_ai_recommendations_section_title),
                color = MaterialTheme.colorScheme.zeebra,
                style = MaterialTheme.typography.headline3,
            )
            Text(
                text = stringResource(R.string.eve_ai_recommendations_section_subtitle),
                color = MaterialTheme.colorScheme.modest,
                style = MaterialTheme.typography.body3,
            )
        }
    }
}

/**
 * Places chips in this order: the first Goals-like label, the first Shared-like label, then the
 * remaining labels in their given order. A tap reports that chip's label, and tapping the selected
 * chip sends the same label again. No chip ever passes null, so a filter is cleared only by the
 * parent's label-change reset.
 */
@Composable
fun EveAiFilterChips(
    selectedFilter: String?,
    regularTags: List<String>,
    screenPadding: Dp,
    onFilterSelected: (String?) -> Unit,
) {
    // Only the first case-insensitive match becomes a chip. With labels ["goals", "Goals"], one
    // chip reads "goals", because filterNot also removes both from the other labels.
    val goalsTag =
        regularTags.firstOrNull { it.equals("Goals", true) }
    val sharedTag =
        regularTags.firstOrNull { it.equals("Shared", true) }
    val otherRegularTags = regularTags.filterNot {
        it.equals("Goals", true) || it.equals("Shared", true)
    }

    LazyRow(
        contentPadding = PaddingValues(horizontal = screenPadding),
        horizontalArrangement = Arrangement.spacedBy(space = SPACE_8),
        content = {
            goalsTag?.let {
                // Of all the chips, only the Goals chip carries a test tag.
                item {
                    FilterChip(
                        text = goalsTag,
                        isSelected = selectedFilter?.equals(
                            goalsTag,
                            true,
                        ) == true,
                        onClick = {
                            onFilterSelected(goalsTag)
                        },
                        modifier = Modifier.testTag(
                            stringResource(
                                R.string.cd_eve_ai_filter_chips_goals,
                            ),
                        ),
                    )
                }
            }

            sharedTag?.let {
                item {
                    FilterChip(
                        text = sharedTag,
                        isSelected = selectedFilter?.equals(
                            sharedTag,
                            true,
                        ) == true,
                        onClick = {
                            onFilterSelected(sharedTag)
                        },
                    )
                }
            }

            items(otherRegularTags) { tag ->
                FilterChip(
                    text = tag,
                    isSelected = selectedFilter?.equals(
                        tag,
                        true,
                    ) == true,
                    onClick = {
                        onFilterSelected(tag)
                    },
                )
            }
        },
    )
}
