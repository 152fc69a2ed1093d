/*
 * Renders the top of a sales screen where the user picks a product offering type, sees cover
 * images and per-frequency prices, and optionally changes a preselected pathway.
 * PathwaysSalesTopWidget reads PathwaysSalesUiState, narrows its products to the chosen frequency
 * and passes them down. OfferingTypesCovers shows one cover per offering, and
 * OfferingTypePricingCards lays out one OfferingTypePricingCard per offering through Cards. Both
 * the covers and the cards report picks through the same onOfferingSelect callback, with a flag
 * that tells which one was tapped. Selection state lives only in uiState; each child compares its
 * own type with the selected type and animates toward it.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.pathways.domain.model.ProductOffering
import com.obdavex.mva.sales.domain.model.SalesProduct
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.delay

@Composable
private fun OfferingTypePricingCard(
    selected: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
    product: SalesProduct?,
    trialSelected: Boolean,
    type: ProductOffering.Type,
    frequency: SalesProduct.Frequency,
    showCheck: Boolean,
    priceText: String?,
    strikeText: String?,
    labelText: String?,
) {
    val shape = RoundedCornerShape(Radius16)

    // Goes from 0 to 1 as the card becomes selected and drives every selection colour through lerp
    // and the check icon's alpha; for example, midway at 0.5 the border is the midpoint between
    // borderStrong and purpleSet.
    val alpha by animateFloatAsState(if (selected) 1f else 0f)

    // Explicit priceText wins, then the formatted price of the product's offer for the current
    // trial choice, otherwise empty text so the card still renders when no product exists for this
    // frequency.
    val price = priceText ?: product?.selectOffer(trialSelected)?.getPriceFormatted() ?: ""

    // Builds the price followed by a space and the frequency's short per-period name in a smaller
    // body3 style, so the unit reads as a suffix of the price.
    val annotatedText = buildAnnotatedString {
        append(price)
        withStyle(
            MaterialTheme.typography.body3.copy(color = MaterialTheme.colorScheme.zeebraStrong).toSpanStyle()
        ) {
            append(" ")
            append(stringResource(frequency.perNameShortRes))
        }
    }

    // The Box lets the pill label below overlap the card's top edge; clicks reach onClick only
    // when enabled, which Cards sets.
    Box(
        modifier = modifier
            .clickable(onClick = { onClick() }, enabled = enabled),
        contentAlignment = Alignment.TopStart,
    ) {
        // The drop shadow is gated by selected, so only the selected card is lifted;
        // animateContentSize smooths height changes such as the strike price appearing.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .conditional(selected) {
                    dropShadow(
                        shape = shape,
                        shadow = Shadow(
                            radius = 10.dp,
                            offset = DpOffset(x = Settings.spreadDp, y = Settings.spreadDp),
                            color = Color(0x1A000000),
                            spread = 1.75.dp,
                        ),
                    )
                }
                .background(
                    color = MaterialTheme.colorScheme.purpleSet.copy(alpha = alpha),
                    shape = shape
                )
                .background(
                    color = lerp(MaterialTheme.colorScheme.pandaStrong, MaterialTheme.colorScheme.pandaIntense, alpha),
                    shape = shape
                )
                .border(
                    1.dp,
                    lerp(MaterialTheme.colorScheme.borderStrong, MaterialTheme.colorScheme.purpleSet, alpha),
                    shape
                )
                .padding(Space16)
                .animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Space12),
                verticalAlignment = Alignment.Top,
            ) {

                Text(
                    modifier = Modifier.weight(1f),
                    text = type.nameRes?.let { stringResource(it) } ?: "",
                    style = MaterialTheme.typography.title5,
                    color = MaterialTheme.colorScheme.zeebra,
                )

                // With a single offering there is nothing to choose between, so Cards turns the
                // check mark off; when shown it fades in with the same alpha as the colours.
                if (showCheck) {
                    Icon(
                        modifier = Modifier
                            .width(16.dp)
                            .alpha(alpha),
                        imageVector = ImageVector.vectorResource(R.drawable.ic_circle_check),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.purpleSet,
                    )
                }
            }

            // Takes the remaining height so the prices sit at the bottom; in the Row layout the
            // cards share the tallest card's height, so the prices line up across cards.
            Spacer(Modifier.weight(1f))

            // Shown only for the upgrade case in Cards, where it carries the regular yearly
            // membership price drawn with a line through it.
            if (strikeText != null) {
                Text(
                    modifier = Modifier.padding(top = Space6),
                    text = strikeText,
                    style = MaterialTheme.typography.headline2.copy(
                        textDecoration = TextDecoration.LineThrough
                    ),
                    color = MaterialTheme.colorScheme.delicate,
                    maxLines = 1,
                )
            }

            // Crossfades whenever the built string changes, for instance when the frequency or
            // trial switch changes the price or period suffix.
            Crossfade(
                modifier = Modifier.padding(top = Space6),
                targetState = annotatedText,
            ) {
                Text(
                    text = it,
                    style = MaterialTheme.typography.headline2,
                    color = MaterialTheme.colorScheme.zeebraStrong,
                )
            }
        }

        // Offset 8dp upward so the pill sits across the card's top border. The label prefers
        // labelText, then the type's label resource, else empty. It is styled as selected only
        // when the card is both selected and clickable.
        salesPillLabel(
            modifier = Modifier.align(Alignment.TopStart)
                .offset(x = Space16, y = (-8).dp),
            text = labelText ?: type.labelRes?.let { stringResource(it) }.orEmpty(),
            isSelected = selected && enabled
        )
    }
}

@Composable
private fun OfferingTypePricingCards(
    modifier: Modifier,
    membershipId: String?,
    membershipPrice: String?,
    trialSelected: Boolean,
    frequency: SalesProduct.Frequency,
    type: ProductOffering.Type,
    onSelect: (ProductOffering.Type) -> Unit,
    offerings: List<ProductOffering.Type>,
    products: Map<ProductOffering.Type, SalesProduct?>?,
) {
    // On narrow widths, or with a single offering, cards stack vertically at full width. Otherwise
    // they sit side by side, each weighted equally, and IntrinsicSize.Max gives every card the
    // tallest card's height.
    if (isSmallerWidth || offerings.size == 1) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Space14),
            horizontalAlignment = Alignment.Start,
        ) {
            Cards(
                offerings = offerings,
                products = products,
                modifier = Modifier.fillMaxWidth(),
                type = type,
                frequency = frequency,
                membershipId = membershipId,
                membershipPrice = membershipPrice,
                trialSelected = trialSelected,
                onSelect = onSelect,
            )
        }
    } else {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(if (isCompactWidth) Space8 else Space16),
            verticalAlignment = Alignment.Top,
        ) {
            Cards(
                offerings = offerings,
                products = products,
                modifier = Modifier.weight(1f),
                type = type,
                frequency = frequency,
                membershipId = membershipId,
                membershipPrice = membershipPrice,
                trialSelected = trialSelected,
                onSelect = onSelect,
            )
        }
    }
}

@Composable
private fun Cards(
    offerings: List<ProductOffering.Type>,
    products: Map<ProductOffering.Type, SalesProduct?>?,
    frequency: SalesProduct.Frequency,
    type: ProductOffering.Type,
    onSelect: (ProductOffering.Type) -> Unit,
    membershipId: String?,
    membershipPrice: String?,
    modifier: Modifier,
    trialSelected: Boolean,
) {
    // Selection and check marks only make sense with two or more offerings.
    val showCheck = offerings.size > 1
    // Each card is enabled if there is a choice to make or it is the upgrade card. Example:
    // offerings [MEMBERSHIP] with a non-null membershipId give showCheck false and isUpgrade true,
    // so the card is clickable, shows membershipId as its price, membershipPrice struck through
    // and the special badge. With [PATHWAY] alone and no membershipId, the card is not clickable.
    offerings.forEach { pType ->
        val isUpgrade = membershipId != null && pType == ProductOffering.Type.MEMBERSHIP
        // A null map or a missing key leaves product null, and the card then relies on priceText
        // or shows no price.
        val product = products?.get(pType)
        OfferingTypePricingCard(
            selected = type == pType,
            modifier = modifier,
            enabled = showCheck || isUpgrade,
            onClick = { onSelect(pType) },
            product = product,
            trialSelected = trialSelected,
            type = pType,
            frequency = frequency,
            showCheck = showCheck,
            priceText = if (isUpgrade) membershipId else null,
            strikeText = if (isUpgrade) membershipPrice else null,
            labelText = if (isUpgrade) stringResource(R.string.black_friday_special_badge) else null,
        )
    }
}

@Composable
private fun OfferingTypesCovers(
    spacing: Dp,
    modifier: Modifier,
    isBlackFriday: Boolean,
    isYearly: Boolean,
    offering: ProductOffering?,
    type: ProductOffering.Type,
    onSelect: (ProductOffering.Type) -> Unit,
    offerings: List<ProductOffering.Type>,
) {
    // Held outside the when so the LaunchedEffect below can scroll the LazyRow to the selected
    // offering.
    val state = rememberLazyListState()
    val isSingle = offerings.size == 1
    BoxWithConstraints(
        modifier = modifier,
    ) {
        // A single offering gets one wide, 16:9 scrollable cover. Several offerings get a LazyRow
        // of covers.
        when (isSingle) {
            true -> Box(
                modifier = Modifier
                    .horizontalScroll(
                        rememberScrollState(),
                    )
                    .padding(horizontal = spacing)
                    .conditional(!isCompactWidth) {
                        // maxWidth comes from the BoxWithConstraints scope, so outside compact
                        // widths the lone cover spans the full available width.
                        width(maxWidth)
                    }
                    .aspectRatio(16 / 9f),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // The lone cover is disabled during the special yearly offer or for yearly
                // membership. Its tap reports the offering's type, or PATHWAY when no offering is
                // loaded.
                PlanTypeCardCover(
                    modifier = Modifier.fillMaxSize(),
                    disabled = isBlackFriday || isYearly,
                    selected = type == offering?.type,
                    fallbackImage = R.drawable.bg_pathway,
                    onClick = { onSelect(offering?.type ?: ProductOffering.Type.PATHWAY) },
                    imageUrl = offering?.coverImagePortrait,
                )
            }

            else -> LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = state,
                verticalAlignment = Alignment.CenterVertically,
                contentPadding = PaddingValues(horizontal = spacing),
                horizontalArrangement = Arrangement.spacedBy(Space16),
            ) {
                items(offerings) { pType ->
                    Box(
                        modifier = Modifier
                            .conditional(!isCompactWidth) {
                                // Each cover takes 1/size of the row's viewport width, e.g. a
                                // third with three offerings. The 16dp gaps and the content
                                // padding add to that, so the row can be slightly wider than the
                                // viewport and may need scrolling.
                                fillParentMaxWidth(1f / offerings.size)
                            }
                            .aspectRatio(16 / 9f),
                        contentAlignment = Alignment.BottomCenter,
                    ) {
                        PlanTypeCardCover(
                            modifier = Modifier.fillMaxSize(),
                            disabled = false,
                            selected = type == pType,
                            fallbackImage = when (pType) {
                                ProductOffering.Type.PATHWAY -> R.drawable.bg_pathway
                                ProductOffering.Type.MEDITATION -> R.drawable.bg_meditation
                                ProductOffering.Type.MASTERCLASS -> R.drawable.bg_masterclass
                                else -> R.drawable.bg_membership
                            },
                            onClick = { onSelect(pType) },
                            imageUrl = offering?.getCoverImageFor(pType),
                        )
                    }
                }
            }
        }
    }

    // Keyed on type and offerings, so a new selection cancels any pending scroll and starts over.
    // A type not in the list (index -1) causes no scroll. The 500 ms delay lets the row settle
    // before it animates to the selected cover.
    LaunchedEffect(type, offerings) {
        val index = offerings.indexOf(type)
        if (index > -1) {
            delay(500)
            state.animateScrollToItem(index)
        }
    }
}

@Composable
internal fun PathwaysSalesTopWidget(
    spacing: Dp,
    sideSpacing: Dp,
    limitedTime: Boolean = false,
    uiState: PathwaysSalesUiState,
    onPathwayChange: () -> Unit = {},
    onFrequencyChange: (SalesProduct.Frequency) -> Unit = {},
    onOfferingSelect: (ProductOffering.Type, Boolean) -> Unit = { _, _ -> },
) {
    // products maps each offering type to products indexed by frequency; type and frequency are
    // the user's current choices.
    val products = uiState.products
    val type = uiState.selectedOfferingType
    val frequency = uiState.selectedFrequency
    // Recomputed only when the set of product keys changes, so the filtered type list stays stable
    // across price-only updates.
    val filteredProductTypes = remember(products.keys) {
        uiState.filteredProductTypes
    }
    // Reduces each type's products to the one for the selected frequency, e.g. YEARLY yields {type
    // -> yearly product or null}, which is what the pricing cards consume.
    val freqVidmaProducts = remember(products, frequency) {
        products.mapValues { it.value[frequency] }.toImmutableMap()
    }

    // Both modifiers fill the width, so limitedTime does not change this column's width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .conditional(!limitedTime) {
                fillMaxWidth()
            },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        if (limitedTime) {
            Text(
                text = stringResource(R.string.special_offer_limited_time),
                style = MaterialTheme.typography.overlineLight,
                color = MaterialTheme.colorScheme.whiteOnDark,
            )
        }

        // The headline switches to the special-offer title whenever the yearly membership state is
        // active, otherwise it asks the user to select a plan.
        Text(
            modifier = Modifier.padding(top = if (limitedTime) Space4 else Space10),
            text = stringResource(
                if (uiState.isYearlyMembership()) {
                    R.string.black_friday_special
                } else {
                    R.string.select_plan
                }
            ),
            style = MaterialTheme.typography.title2,
            color = MaterialTheme.colorScheme.whiteOnDark,
        )

        // When a special-offer product exists, the switch badge is the fixed save badge, and only
        // for yearly membership. Otherwise the savings text comes from the selected type's
        // products for the current trial choice.
        val yearlySavings = if (uiState.hasBlackFridayProduct()) {
            when (uiState.isYearlyMembership()) {
                true -> stringResource(R.string.save_badge)
                else -> null
            }
        } else {
            products[type].yearlySavings(uiState.freeTrialSelected)
        }

        // Frequency changes go straight to onFrequencyChange; the new frequency returns through
        // uiState and re-filters freqVidmaProducts.
        SalesSwitchesWidget(
            modifier = Modifier.padding(top = Space20),
            frequency = frequency,
            trialSelected = uiState.freeTrialSelected,
            onFrequencyChange = onFrequencyChange,
            product = products[type],
            badgeText = yearlySavings,
            trackColor = MaterialTheme.colorScheme.panda,
            dividerColor = MaterialTheme.colorScheme.zeebraStrong,
            textColor = MaterialTheme.colorScheme.zeebraStrong,
            badgeTextColor = MaterialTheme.colorScheme.pandaModerate,
        )

        // With a quiz-chosen pathway, its summary appears above the covers whenever the offering
        // is loaded.
        if (uiState.hasQuizPathwayId) {
            val preselectedOffering = uiState.selectedOffering
            if (preselectedOffering != null) {
                PreselectedPathwayWidget(
                    spacing = spacing,
                    modifier = Modifier.padding(
                        top = if (isCompactWidth) Space20 else Space28
                    ),
                    offering = preselectedOffering,
                    onClick = onPathwayChange,
                )
            }
        }

        // Extra side padding applies only on wider screens with a single offering, matching the
        // pricing cards below. Cover taps call onOfferingSelect with true.
        OfferingTypesCovers(
            spacing = spacing,
            modifier = Modifier
                .conditional(!isCompactWidth && filteredProductTypes.size == 1) {
                    padding(horizontal = sideSpacing)
                }
                .padding(
                    vertical = if (isCompactWidth) Space20 else Space28
                ),
            isBlackFriday = uiState.hasBlackFridayProduct(),
            isYearly = uiState.isYearlyMembership(),
            offering = uiState.selectedOffering,
            type = type,
            onSelect = { onOfferingSelect(it, true) },
            offerings = filteredProductTypes,
        )

        // Card taps call onOfferingSelect with false, so the caller can tell a cover tap from a
        // card tap.
        OfferingTypePricingCards(
            modifier = Modifier
                .conditional(!isCompactWidth && filteredProductTypes.size == 1) {
                    padding(horizontal = sideSpacing)
                }
                .padding(
                    horizontal = spacing
                ),
            offerings = filteredProductTypes,
            products = freqVidmaProducts,
            type = type,
            frequency = frequency,
            membershipId = uiState.yearlyOfferId(),
            membershipPrice = if (uiState.yearlyOfferId() != null) {
                products[ProductOffering.Type.MEMBERSHIP]
                    ?.get(SalesProduct.Frequency.YEARLY)
                    ?.regularOffer()
                    ?.getPriceFormatted()
            } else {
                null
            },
            onSelect = { onOfferingSelect(it, false) },
            trialSelected = uiState.freeTrialSelected,
        )

        // Keyed on both the permission flag and the selected type, so the pathway summary fades in
        // or out when either changes.
        AnimatedContent(
            targetState = Pair(uiState.canSelectPathway, type),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
        ) {
            val (isSelectionAllowed, offerType) = it
            // Shown only when selection is explicitly allowed and PATHWAY is selected. The
            // quiz-chosen offering takes priority over the pathway the user picked.
            if (isSelectionAllowed == true && offerType == ProductOffering.Type.PATHWAY) {
                val offering = when (uiState.hasQuizPathwayId) {
                    true -> uiState.selectedOffering
                    else -> uiState.selectedPathway
                }
                if (offering != null) {
                    PreselectedPathwayWidget(
                        spacing = Space16,
                        modifier = Modifier.padding(top = Space18),
                        offering = offering,
                        onClick = onPathwayChange,
                    )
                }
            }
        }
    }
}

@Composable
private fun PlanTypeCardCover(
    modifier: Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    imageUrl: String?,
    disabled: Boolean,
    fallbackImage: Int,
) {
    // Unselected covers animate toward alpha 0, so only the selected cover stays fully visible.
    // Disabled covers are fixed at half alpha instead and cannot be clicked.
    val alpha by animateFloatAsState(targetValue = if (selected) 1f else 0f)
    // A remote URL is loaded through the Coil painter; without one the bundled fallback drawable
    // is used.
    val image = imageUrl?.let { rememberCoilImagePainter(data = it) } ?: painterResource(fallbackImage)
    mvImageBasic(
        modifier = modifier
            .aspectRatio(16 / 9f)
            .conditional(disabled) {
                alpha(0.5f)
            }
            .conditional(!disabled) {
                alpha(alpha)
            }
            .clip(RoundedCornerShape(Radius16))
            .clickable(
                onClick = { onClick() },
                enabled = !disabled,
            ),
        painter = image,
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun PreselectedPathwayWidget(
    spacing: Dp,
    modifier: Modifier,
    onClick: () ->Unit,
    offering: ProductOffering,
) {
    val shape = RoundedCornerShape(Radius8)
    // The outer padding spaces the row from the screen edges; clip and background form the rounded
    // pill, and the inner padding is reduced on compact widths.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spacing)
            .clip(shape)
            .background(color = ColorPalette.COLOR_15, shape = shape)
            .padding(
                horizontal = if (isCompactWidth) Space20 else Space24,
                vertical = Space8
            ),
        horizontalArrangement = Arrangement.spacedBy(Space8),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Text(
            modifier = Modifier.weight(1f),
            text = buildAnnotatedString {
                // Both strings are formatted with the same offering name, and the shorter phrase
                // is located inside the full sentence. If it is found at index start, characters
                // start until start plus its length get the potent colour.
                val boldPart = stringResource(R.string.x_collection, offering.getName())
                val text = stringResource(R.string.x_collection_is_built_for_you, offering.getName())
                val start = text.indexOf(boldPart)
                append(text)
                // If a translation does not contain the phrase verbatim, indexOf returns -1 and
                // the sentence stays in one colour instead of styling the wrong span.
                if (start >= 0) {
                    addStyle(
                        SpanStyle(color = MaterialTheme.colorScheme.potent),
                        start,
                        start + boldPart.length
                    )
                }
            },
            color = MaterialTheme.colorScheme.modest,
            style = MaterialTheme.typography.caption2,
        )

        // The change button runs the caller's onClick, which PathwaysSalesTopWidget wires to
        // onPathwayChange.
        button(
            size = ButtonSize.EXTRA_SMALL,
            style = ButtonStyle.TERTIARY,
            iconRes = R.drawable.ic_arrow_down,
            text = stringResource(R.string.change),
            onClick = onClick,
        )
    }
}
