/*
 * Renders the benefits list and the free-trial checkbox at the bottom of a pathways sales screen.
 * PathwaysSalesBottomWidget reads its values from PathwaysSalesUiState and passes them to
 * BenefitsSection. BenefitsSection picks heading and programs copy in a fixed priority order,
 * builds the benefit rows and draws each one through BenefitText. No state is kept here, so every
 * recomposition rebuilds the content from uiState.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.pathways.domain.model.PathwayQuest
import com.obdavex.mva.pathways.domain.model.ProductOffering

/**
 * Draws one benefit row: a 16dp check icon followed by a text column. The column's weight(1f)
 * makes long titles wrap beside the icon instead of pushing it out of the row.
 */
@Composable
private fun BenefitText(
    horizontalPadding: Dp,
    subtitle: String?,
    title: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space8),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_check),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.modest
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.space2),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colorScheme.zeebra
            )
            // With a null subtitle the row shows only the title. Among the rows built in
            // BenefitsSection, only the programs row can pass a non-null subtitle.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.body3,
                    color = MaterialTheme.colorScheme.modest
                )
            }
        }
    }
}

@Composable
private fun BenefitsSection(
    horizontalPadding: Dp,
    isBlackFriday: Boolean,
    allPathwaysCount: Int,
    originQuest: PathwayQuest?,
    pathwayOffering: ProductOffering?,
    selectedOffering: ProductOffering?,
    selectedOfferingType: ProductOffering.Type
) {
    // Branches are checked from the top, so Black Friday wins over the membership type, and
    // membership wins over a missing selection. For example, isBlackFriday true with type
    // MEMBERSHIP still gets the all-pathways copy and no origin-quest note.
    val content = when {
        isBlackFriday -> {
            BenefitsContent(
                headingRes = R.string.what_s_included,
                programsArg = allPathwaysCount,
                programsRes = R.string.all_n_pathways_with_programs
            )
        }

        // Both this branch and the selected-offering branch add an "including" note naming the
        // origin quest. That note is dropped when originQuest is null.
        selectedOfferingType == ProductOffering.Type.MEMBERSHIP -> {
            BenefitsContent(
                programsNote = originQuest?.let { stringResource(R.string.including_x, it.name) },
                headingRes = R.string.what_included_in_obdavex_membership,
                programsArg = allPathwaysCount,
                programsRes = R.string.programs_from_all_n_collections
            )
        }

        // This branch is reached only for a non-membership type with nothing selected. It uses
        // generic collection copy and passes no format arguments.
        selectedOffering == null -> {
            BenefitsContent(
                headingRes = R.string.what_s_included_in_a_collection,
                programsRes = R.string.programs_from_this_collection
            )
        }

        else -> {
            // Kotlin smart-casts selectedOffering to non-null here because the previous branch
            // already handled null. This is the only branch that fills headingArg.
            BenefitsContent(
                headingArg = selectedOffering.name,
                programsArg = selectedOffering.programCount,
                programsNote = originQuest?.let { stringResource(R.string.including_x, it.name) },
                headingRes = R.string.what_s_included_in_x_collection,
                programsRes = R.string.n_programs_from_this_collection
            )
        }
    }

    // animateContentSize smooths height changes when switching branches adds or removes rows or
    // changes the heading length.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
    ) {
        // headingArg is wrapped by formatArgsOf only when it is present. Otherwise the heading
        // resource is formatted with null args.
        Text(
            text = formattedStringResource(
                content.headingArg?.let { formatArgsOf(it) },
                content.headingRes
            ),
            modifier = Modifier.padding(horizontal = horizontalPadding),
            style = MaterialTheme.typography.headline4,
            color = MaterialTheme.colorScheme.zeebra
        )
        // Each entry is a title-to-subtitle pair. takeIf { it } turns a false condition into null
        // so that listOfNotNull drops that row. For example, a Black Friday product whose id has
        // the no-audio marker keeps only the programs row and the AI row.
        listOfNotNull(
            formattedStringResource(
                content.programsArg?.let { formatArgsOf(it) },
                content.programsRes
            ) to content.programsNote,
            // Offerings whose product id carries the no-audio marker skip the meditations benefit
            ("pathwaysnoaudio_" !in pathwayOffering?.productId.orEmpty()).takeIf { it }
                ?.let { stringResource(R.string.thousand_guided_meditations_and_sounds) to null },
            (!isBlackFriday).takeIf { it }
                ?.let { stringResource(R.string.access_to_exclusive_communities) to null },
            (if (isBlackFriday || selectedOfferingType != ProductOffering.Type.MEMBERSHIP) {
                R.string.ai_powered_learning_assistance
            } else {
                R.string.ai_powered_learning_assistance_and_goal
            }).let { stringResource(it) to null }
        ).forEach { (title, subtitle) ->
            BenefitText(
                horizontalPadding = horizontalPadding,
                title = title,
                subtitle = subtitle,
                modifier = Modifier.padding(top = SpacingTokens.space8)
            )
        }
    }
}

@Composable
fun PathwaysSalesBottomWidget(
    horizontalPadding: Dp,
    modifier: Modifier,
    widthFraction: Float,
    uiState: PathwaysSalesUiState,
    onFreeTrialClick: (() -> Unit)?
) {
    // widthFraction narrows the caller's modifier, so the benefits and checkbox share one reduced
    // width.
    Column(
        modifier = modifier
            .fillMaxWidth(widthFraction)
            .padding(top = SpacingTokens.space20)
    ) {
        // The Black Friday flag is computed once from uiState and then decides both the copy
        // branch and which rows appear.
        BenefitsSection(
            horizontalPadding = horizontalPadding,
            isBlackFriday = uiState.hasBlackFridayProduct(),
            allPathwaysCount = uiState.allPathwaysCount,
            originQuest = uiState.originQuest,
            pathwayOffering = uiState.pathwayOffering,
            selectedOffering = uiState.selectedOffering,
            selectedOfferingType = uiState.selectedOfferingType
        )

        // hasFreeTrial is true only when salesProduct is non-null and has a trialOffer. The
        // nullable click callback is passed through unchanged.
        SalesFreeTrialCheckWidget(
            hasFreeTrial = uiState.salesProduct?.trialOffer != null,
            freeTrialSelected = uiState.freeTrialSelected,
            modifier = Modifier.padding(
                start = horizontalPadding,
                top = SpacingTokens.space24,
                end = horizontalPadding
            ),
            onCheckedChange = onFreeTrialClick,
            false,
            checkboxBorderColor = MaterialTheme.colorScheme.borderLight,
            checkboxCheckedColor = MaterialTheme.colorScheme.zeebra,
            checkboxCheckedCheckColor = MaterialTheme.colorScheme.card,
            checkboxUncheckedColor = MaterialTheme.colorScheme.zeebra,
            checkboxUncheckedCheckColor = MaterialTheme.colorScheme.card
        )

        // Fixed bottom spacing below the checkbox.
        Spacer(modifier = Modifier.height(SpacingTokens.space40))
    }
}
