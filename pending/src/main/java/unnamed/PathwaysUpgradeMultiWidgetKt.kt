/*
 * Builds an upgrade screen from uiState: it pairs available offerings with MULTI sales products
 * into option items, shows a title and description based on the origin pathway or quest, lays out
 * selectable option cards and ends with a continue button. PathwaysUpgradeMultiWidget builds the
 * items and hands them to UpgradeOptionsSection, which wraps each one as a SelectionWidget in a
 * column or a weighted row. ProductDescription draws each card's subtitle line. No selection is
 * stored here: a tap reports the offering through onOptionSelected, and the highlighted card and
 * the continue target are both worked out again from uiState.selectedOffering on each composition.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp

import com.obdavex.mva.core.R
import com.obdavex.mva.pathways.domain.model.ProductOffering
import com.obdavex.mva.sales.domain.model.SalesProduct

@Composable
fun PathwaysUpgradeMultiWidget(
    uiState: PathwaysUpgradeUiState,
    onUpgradeClick: (item: UpgradeOptionItem) -> Unit,
    onOptionSelected: (sku: Any?) -> Unit,
) {
    // The list is rebuilt when uiState.offerings, products or availableOfferings change.
    val availableProducts = remember(uiState.offerings, uiState.products, uiState.availableOfferings) {
        // orEmpty gives an empty list when the map has no MULTI entry, so every later step then
        // sees zero items.
        val products = uiState.products[OfferingType.MULTI].orEmpty()

        // zip pairs by position and stops at the shorter list, so the i-th offering always gets
        // the i-th product; for example, 3 offerings and 2 products yield 2 items.
        val productOfferingAndSale = uiState.availableOfferings.zip(products)

        productOfferingAndSale.map { (offering, sale) ->
            val isPathway = offering.type == ProductOffering.Type.PATHWAY

            val imageUrl = offering.imageUrl
            // Pathway offerings get the recommended label and all other types get best value.
            val labelRes = if (isPathway) R.string.recommended else R.string.best_value
            // Each title and subtitle is a resource id paired with one format argument; a null
            // argument makes SelectionWidget format the string with no arguments.
            val titleRes = if (isPathway) {
                R.string.add_x_collection to offering.name
            } else {
                R.string.upgrade_to_all_collections to null
            }
            val subtitleRes = if (isPathway) {
                R.string.n_programs_from_this_collection to offering.programsCount
            } else {
                R.string.programs_from_all_collections to null
            }

            // Arguments are positional, and UpgradeOptionsSection unpacks the item in this same
            // order (imageUrl, title, subtitle, offering, sale, label).
            UpgradeOptionItem(imageUrl, titleRes, subtitleRes, offering, sale, labelRes)
        }
    }

    // first() throws when availableProducts is empty, for example when there are no MULTI products
    // or no available offerings.
    val defaultOffering = availableProducts.first()
    // Falls back to the first item when selectedOffering is null or matches no item. In that case
    // no card is highlighted, because highlighting compares against selectedOffering directly, but
    // the button still sends the first item.
    val selectedOptionItem =
        availableProducts.find { it.offering == uiState.selectedOffering } ?: defaultOffering

    val originPathway = uiState.originPathway
    val originQuest = uiState.originQuest

    // isSmallerWidth is checked before isCompactWidth, so a width that passes both checks gets
    // space16.
    val paddingRem = when {
        isSmallerWidth() -> Dimens.space16
        isCompactWidth() -> Dimens.space48
        else -> Dimens.space24
    }

    val verticalScrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = paddingRem),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight with fill = false lets this column shrink to its content but never grow past the
        // space left over, so long content scrolls inside it and the button below stays on screen.
        Column(
            modifier = Modifier
                .weight(weight = 1f, fill = false)
                .verticalScroll(verticalScrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Uses the pathway title when an origin pathway exists; otherwise it uses the program
            // string with the quest name, or an empty string when there is no quest either.
            val (titleRes, titleParam) = originPathway
                ?.let { R.string.unlock_x_collection to it.title }
                ?: (R.string.unlock_x_program to (originQuest?.name ?: ""))

            val title = stringResource(id = titleRes, titleParam)
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimens.space12),
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.potent,
                style = MaterialTheme.typography.headline2
            )

            // Without an origin pathway, the description names the first item's collection
            // (defaultOffering), not the selected one, and colours that name with zebra.
            val description = if (originPathway != null) {
                AnnotatedString(stringResource(id = R.string.choose_ugrade_current_all_collections))
            } else {
                val collectionName = stringResource(id = R.string.x_collection, defaultOffering.offering.name)
                val descriptionStr = stringResource(id = R.string.program_part_of_x_collection, defaultOffering.offering.name)
                // indexOf returns -1 when the formatted collection name is not a substring of the
                // description, and then no style is added. If it is found at index 20 with length
                // 12, characters 20 to 32 are coloured.
                val collectionIndex = descriptionStr.indexOf(collectionName)
                buildAnnotatedString {
                    append(descriptionStr)
                    if (collectionIndex >= 0) {
                        addStyle(
                            SpanStyle(color = MaterialTheme.colorScheme.zebra),
                            start = collectionIndex,
                            end = collectionIndex + collectionName.length
                        )
                    }
                }
            }

            Text(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimens.space24),
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.modest,
                style = MaterialTheme.typography.body2
            )

            UpgradeOptionsSection(
                frequency = uiState.activeFrequency,
                items = availableProducts,
                selectedOffering = uiState.selectedOffering,
                onOptionSelected = onOptionSelected
            )
        }

        // Compact width gives a full-width button with 8dp bottom padding; wider screens give a
        // half-width button with no bottom padding.
        val compactWidth = isCompactWidth()
        val actionBtnWidthWeight = if (compactWidth) 1f else 0.5f
        val paddingTop = if (compactWidth) Dimens.space24 else Dimens.space32
        val paddingBottom = if (compactWidth) Dimens.space8 else Dimens.space0

        // The click uses the selectedOptionItem computed in this composition, which can be the
        // first-item fallback.
        button(
            text = stringResource(id = R.string.continue_to_upgrade),
            modifier = Modifier
                .fillMaxWidth(fraction = actionBtnWidthWeight)
                .align(Alignment.CenterHorizontally)
                .padding(top = paddingTop, bottom = paddingBottom),
            onClick = { onUpgradeClick(selectedOptionItem) }
        )
    }
}

/**
 * Draws one option card whose colours and border animate with selection, plus a pill label that
 * overlaps the card's top edge.
 */
@Composable
private fun SelectionWidget(
    modifier: Modifier,
    frequency: SalesProduct.Frequency,
    salesItem: SalesItem,
    labelText: String?,
    selected: Boolean,
    imageUrl: String?,
    titleRes: Pair<Int, Any?>,
    pricePerMonthRes: Pair<Int, Any?>,
    onClick: () -> Unit
) {
    val shapeBorder = RoundedCornerShape(Dimens.space16)
    // selectionProgress moves between 0 and 1 when selected changes and drives every interpolated
    // colour and width below.
    val selectionProgress by animateFloatAsState(if (selected) 1f else 0f)

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        val pandaBackground = lerp(
            MaterialTheme.colorScheme.pandaStrong,
            MaterialTheme.colorScheme.pandaIntense,
            selectionProgress
        )
        val selectedBackground = MaterialTheme.colorScheme.purpleSet
        val unselectedBorder = lerp(
            MaterialTheme.colorScheme.borderStrong,
            MaterialTheme.colorScheme.purpleSet,
            selectionProgress
        )
        // The border width goes from 1dp to 2dp; at progress 0.5 it is 1.5dp.
        val unselectedBorderWidth = lerp(1.dp, 2.dp, selectionProgress)

        // clip comes before clickable, so the touch ripple stays inside the rounded shape. The
        // backgrounds draw in modifier order, so pandaBackground paints over the purpleSet layer,
        // whose alpha equals selectionProgress.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shapeBorder)
                .clickable(onClick = onClick)
                .background(color = selectedBackground.copy(alpha = selectionProgress), shape = shapeBorder)
                .background(color = pandaBackground, shape = shapeBorder)
                .border(width = unselectedBorderWidth, color = unselectedBorder, shape = shapeBorder)
                .padding(Dimens.space16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(bottom = Dimens.space16),
                horizontalArrangement = Arrangement.spacedBy(Dimens.space16),
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(Dimens.space4),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = formattedStringResource(titleRes.first, titleRes.second?.let { listOf(it) }),
                        color = MaterialTheme.colorScheme.zebra,
                        style = MaterialTheme.typography.title5
                    )

                    val descriptionFullText = stringResource(id = frequency.perNameFullRes, salesItem.name)
                    val sourceName = salesItem.name
                    val sourceIndex = descriptionFullText.indexOf(sourceName)
                    // end is the index just past the sale name. When the name is not found, end
                    // equals the text length and nothing is restyled. For example, in a
                    // 30-character text with the name at index 0 and length 10, characters 10 to
                    // 30 get body3 in zebraStrong.
                    val end = if (sourceIndex >= 0) sourceIndex + sourceName.length else descriptionFullText.length

                    val annotatedString = buildAnnotatedString {
                        append(descriptionFullText)

                        if (end < descriptionFullText.length) {
                            addStyle(
                                MaterialTheme.typography.body3.toSpanStyle()
                                    .copy(color = MaterialTheme.colorScheme.zebraStrong),
                                start = end,
                                end = descriptionFullText.length
                            )
                        }
                    }

                    Text(
                        text = annotatedString,
                        color = MaterialTheme.colorScheme.zebra,
                        style = MaterialTheme.typography.title3,
                    )
                }

                // A null imageUrl falls back to the bundled placeholder drawable.
                val painter =
                    imageUrl?.let { rememberImagePainter(it) } ?: painterResource(R.drawable.bg_placeholder_2_1)

                // At 48dp high with a 16:9 ratio, the image is about 85.3dp wide.
                imageBasic(
                    painter = painter,
                    modifier = Modifier
                        .height(48.dp)
                        .aspectRatio(16f / 9f)
                        .clip(RoundedCornerShape(Corners.Space8)),
                )
            }

            ProductDescription(
                text = formattedStringResource(pricePerMonthRes.first, pricePerMonthRes.second?.let { listOf(it) })
            )
        }

        // The pill is drawn after the card column inside the Box, so it sits on top at the top-end
        // corner.
        salesPillLabel(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(end = Dimens.space16)
                // Shifts the label up by half its height
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // layout reports the pill's full size but places it up by half its height, so
                    // it straddles the card's top border without changing the Box's size; a 24px
                    // pill is drawn 12px above its slot.
                    layout(placeable.width, placeable.height) {
                        placeable.place(0, -placeable.height / 2)
                    }
                },
            label = labelText,
            selected = selected
        )
    }
}

/**
 * Shows the option cards stacked on compact widths and side by side otherwise, marking as selected
 * the card whose offering equals selectedOffering.
 */
@Composable
private fun UpgradeOptionsSection(
    frequency: SalesProduct.Frequency,
    items: List<UpgradeOptionItem>,
    selectedOffering: ProductOffering?,
    onOptionSelected: (sku: Any?) -> Unit
) {
    // Each item becomes a composable that takes its modifier from outside, because weight is only
    // available inside RowScope. This lets the same card receive fillMaxWidth in the column or
    // weight in the row.
    val effectiveItems = items.map { item ->
        @Composable { rowScopeModifier: Modifier ->
            val (imageUrl, title, subtitle, offering, sale, label) = item

            SelectionWidget(
                modifier = rowScopeModifier,
                labelText = stringResource(label),
                frequency = frequency,
                salesItem = sale,
                selected = offering == selectedOffering,
                imageUrl = imageUrl,
                titleRes = title,
                pricePerMonthRes = subtitle,
                onClick = { onOptionSelected(offering) }
            )
        }
    }

    if (isCompactWidth()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimens.space12),
            horizontalAlignment = Alignment.Start
        ) {
            effectiveItems.forEach {
                it(Modifier.fillMaxWidth())
            }
        }
    } else {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.space12),
            verticalAlignment = Alignment.Top
        ) {
            effectiveItems.forEach {
                // Equal weights with fill = true give every card the same width; for example, two
                // cards each take half of the width left after the 12dp gap.
                it(Modifier.weight(weight = 1f, fill = true))
            }
        }
    }
}

/**
 * Shows a subtitle string in body3 after a check icon sized to one line of that text.
 */
@Composable
private fun ProductDescription(text: String) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.space8),
        verticalAlignment = Alignment.Top
    ) {
        with(LocalDensity.current) {
            // The icon size comes from body3's line height converted to dp, so it follows the text
            // size.
            val iconSize = MaterialTheme.typography.body3.lineHeight.toDp()

            Icon(
                painter = painterResource(id = R.drawable.ic_check),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = MaterialTheme.colorScheme.modest
            )
        }

        Text(
            text = text,
            style = MaterialTheme.typography.body3,
            color = MaterialTheme.colorScheme.zebra
        )
    }
}
