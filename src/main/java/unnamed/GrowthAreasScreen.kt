/*
 * Shows an onboarding quiz screen that moves through growth-area categories one at a time.
 * GrowthAreasScreen collects the view model's categories result and keeps a saved index. It
 * renders the category at that index through GrowthAreasBodySection: a header with icon and title
 * above a wrapping grid of GrowthAreaItems. Item and header clicks change the index through
 * callbacks. The bottom button counts the categories left and becomes active only when index
 * reaches total.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.capitalizeIt
import com.obdavex.mva.onramp.data.OnRampQuizModel

/**
 * Lays out one category, with top padding that depends on the width class. index, total and both
 * callbacks are passed through unchanged to GrowthAreaItems.
 */
@Composable
fun GrowthAreasBodySection(
    viewModel: OnRampQuizViewModel,
    category: String,
    items: List<OnRampQuizModel.GrowthArea>?,
    index: Int,
    total: Int,
    onItemClick: () -> Unit,
    onHeaderClick: () -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = if (isCompactWidth()) Dimens.space40 else Dimens.space48),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(bottom = Dimens.space20),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Matching uses the lowercased name, and any name not listed falls back to ic_mind.
            val drawableRes = when (category.lowercase()) {
                "soul" -> R.drawable.ic_soul
                "career growth" -> R.drawable.ic_career_growth
                "body" -> R.drawable.ic_body
                "relationships" -> R.drawable.ic_relationship
                "entrepreneurship" -> R.drawable.ic_entreprenuer
                else -> R.drawable.ic_mind
            }

            // The empty contentDescription gives screen readers no label for the icon.
            Icon(
                painter = painterResource(drawableRes), contentDescription = "",
                modifier = Modifier.size(24.dp),
                tint = growthAreaCategoryToColor(category, getThin(MaterialTheme.colorScheme))
            )

            Spacer(modifier = Modifier.size(Dimens.space8))

            // The title passes "career growth" as a case-insensitive prefix target, replaced with
            // "career", before capitalizeIt runs.
            Text(
                text = category.replacePrefix(
                    target = "career growth",
                    replacement = "career",
                    caseInsensitive = true
                ).capitalizeIt(),
                color = getPotent(MaterialTheme.colorScheme),
                style = TypographyStyles.getHeadline1(MaterialTheme.typography)
            )
        }

        // Items wrap onto new lines, spaced by Dimens.space10 both horizontally and vertically.
        FlowRow(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Dimens.space10), verticalArrangement = Arrangement.spacedBy(Dimens.space10)) {
            GrowthAreaItems(items, category, onHeaderClick, total, onItemClick, viewModel, index)
        }
    }
}

@Composable
fun GrowthAreasScreen(viewModel: OnRampQuizViewModel) {
    // uiState is an MVResult, and the screen recomposes on each emission of the categories flow.
    val uiState by viewModel.categories.collectAsState()
    val total = 6
    // index starts at total - 5, which is 1 with total 6. rememberSaveable keeps it across
    // configuration changes.
    var index by rememberSaveable { mutableIntStateOf(total - 5) }
    // Expanded width is checked first, so it wins over the compact case.
    val paddingForLargeDevices = when {
        isExpandedWidth() -> 300.dp
        isCompactWidth() -> Dimens.space20
        else -> Dimens.space40
    }


    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = paddingForLargeDevices),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 60.dp), content = {
            item {
                // Nothing is drawn unless the state is a Success with a non-empty list; other
                // states turn into null through the as? casts.
                if (!(uiState as? MVResult.Success)?.data.isNullOrEmpty()) {
                    // getOrNull gives null when index is past the end, for example 6 with six
                    // categories, so no section is shown then.
                    val header = (uiState as? MVResult.Success)?.data?.getOrNull(index)
                    header?.let {
                        // onItemClick always increments index. onHeaderClick increments while
                        // index < total and otherwise steps back one, for example from 6 to 5.
                        GrowthAreasBodySection(
                            viewModel = viewModel,
                            category = header.name,
                            items = header.growthAreas,
                            index = index,
                            total = total,
                            onItemClick = {
                                index++
                            },
                            onHeaderClick = {
                                if (index < total) index += 1
                                else if (index >= 0) index -= 1
                            }
                        )
                    }
                }
            }
        })

        // The button overlays the bottom of the Box, and the list reserves 60 dp of bottom padding
        // under its content. The label shows total - index, which is 5 at the start, and switches
        // to the continue text at 0. The button is active only when index == total, and each click
        // passes 0 to onCtaClick.
        button(
            modifier = Modifier
                .then(if (isCompactWidth()) Modifier.fillMaxWidth() else Modifier.fillMaxWidth(.4f))
                .padding(vertical = Dimens.space10)
                .align(Alignment.BottomCenter),
            btnText = if (total - index != 0) stringResource(
                R.string.on_ramp_sign_up_button,
                total - index
            ) else stringResource(R.string.continue_button),
            onClick = {
                viewModel.onCtaClick(0)
            },
            isButtonActive = index == total
        )
    }
}
