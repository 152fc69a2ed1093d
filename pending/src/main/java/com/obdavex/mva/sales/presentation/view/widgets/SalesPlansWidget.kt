/*
 * Builds a subscription sales screen in Jetpack Compose: a heading, a list of benefits, a plan
 * chooser, a purchase button, a terms link and a footer. SalesPlansWidget reads the view model's
 * current state value once per composition and branches on the variant. The B variant shows two
 * side-by-side PlanWidget cards and LearnMoreWidget. Any other variant shows a two-segment
 * PricingSwitchWidget toggle, one price row and a chevron icon. Plan taps go back through
 * onPlanChange to viewModel.onPlanChange, and the selection highlight and button label are both
 * derived from annualSelected in that state. getRealPriceStr and getStruckPriceStr turn a price in
 * micros into currency text.
 */
package com.obdavex.mva.sales.presentation.view.widgets

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.caption3
import com.obdavex.mva.core.compose.caption4
import com.obdavex.mva.core.compose.stillLightPotent
import com.obdavex.mva.core.compose.headline2
import com.obdavex.mva.core.compose.headline4
import com.obdavex.mva.core.compose.headline5
import com.obdavex.mva.core.compose.largeTitle
import com.obdavex.mva.core.compose.panther
import com.obdavex.mva.core.compose.polar
import com.obdavex.mva.core.compose.stillDarkGreen
import com.obdavex.mva.core.compose.stillDarkOrange
import com.obdavex.mva.core.compose.stillLightOrange
import com.obdavex.mva.core.compose.title1
import com.obdavex.mva.core.compose.extensions.isTablet
import com.obdavex.mva.core.compose.extensions.minHeight
import com.obdavex.mva.core.compose.extensions.noRippleClickable
import com.obdavex.mva.core.compose.extensions.visibleOnScreen
import com.obdavex.mva.core.compose.view.FontSizeRange
import com.obdavex.mva.core.compose.view.PurpleButton
import com.obdavex.mva.sales.domain.model.SalesVariant
import com.obdavex.mva.sales.presentation.view.widgets.states.SalesBUIEvent
import com.obdavex.mva.sales.presentation.view.widgets.states.SalesUIState
import com.obdavex.mva.sales.presentation.viewmodel.SalesViewModel
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.pow

/**
 * Percentage added on top of the real price to produce the crossed-out price; see
 * getStruckPriceStr, where 9.99 becomes 11.988 and is shown rounded up to 12.
 */
private const val markupPercent = 20
/**
 * PlanWidget starts its real-price text at this range's max, 24sp; the declaration is internal, so
 * anything in the same module can read the range.
 */
internal val amountFontSizeRange = FontSizeRange(8.sp, 24.sp)
/**
 * Matches a dot or comma followed by exactly one digit with no digit after it. On Double.toString
 * output, "12.0" yields ".0", "12.5" yields ".5" and "9.99" yields no match, because the lookahead
 * rejects the second 9.
 */
private val decimalRegex = "[.,](\\d)(?!\\d)".toRegex()

/**
 * One benefit line: a green check icon, then the given string resource, inset 12dp from the icon
 * and aligned to the top of the row.
 */
@Composable
private fun BenefitWidget(@StringRes text: Int) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_check),
            contentDescription = "",
            tint = MaterialTheme.colors.stillDarkGreen
        )
        Text(
            text = stringResource(text),
            modifier = Modifier.padding(start = 12.dp),
            color = MaterialTheme.colors.stillLightPotent,
            style = MaterialTheme.typography.body2
        )
    }
}

/**
 * Reports on-screen visibility of the learn-more widget back to the caller as an updated copy of
 * uiState.learnMore; this widget never changes that state itself.
 */
@Composable
private fun LearnMoreWidget(
    uiState: SalesUIState,
    onUpdateLearnMore: (SalesUIState.LearnMoreState) -> Unit,
) {

    val learnMore = uiState.learnMore
    SalesBLearnMoreWidget(
        animate = learnMore.animate,
        disabled = false,
        modifier = Modifier.visibleOnScreen { isVisible ->
            val animate = !isVisible && !learnMore.shownStatic
            val shownStatic = isVisible || learnMore.shownStatic

            onUpdateLearnMore(learnMore.copy(animate = animate, shownStatic = shownStatic))
        },
    )
}

/**
 * A selectable price card with a struck price, the real price, a subtitle, a badge straddling the
 * top edge and a check mark. The caller's modifier is applied to the Box, the Card and the inner
 * Column alike.
 */
@Composable
private fun PlanWidget(
    modifier: Modifier,
    price: SalesUIState.PriceState,
    selected: Boolean,
    onSelected: (() -> Unit)? = null,
) {
    // Remembered per card and read as the real price's font size in sp; it starts at 24.
    val amountFontSize = remember { mutableStateOf(amountFontSizeRange.max.value) }

    // Both colours animate between the selected orange pair and the unselected panther/polar pair.
    // The badge background reuses borderColor, so it follows the same transition.
    val borderColor by animateColorAsState(targetValue = if (selected) MaterialTheme.colors.stillDarkOrange else MaterialTheme.colors.panther)
    val backgroundColor by animateColorAsState(targetValue = if (selected) MaterialTheme.colors.stillLightOrange else MaterialTheme.colors.polar)

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The whole card is the tap target; when onSelected is null, a tap does nothing.
        Card(
            modifier = modifier
                .fillMaxSize()
                .noRippleClickable { onSelected?.invoke() },
            shape = RoundedCornerShape(18.dp),
            backgroundColor = backgroundColor,
            border = BorderStroke(1.dp, borderColor),
            elevation = 0.dp,
        ) {
            Column(
                modifier = modifier
                    .animateContentSize()
                    .padding(
                        start = 20.dp,
                        top = 23.dp,
                        end = 12.dp,
                        bottom = 15.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // FlowRow lets the real price wrap below the struck price when the card is too
                // narrow to fit both on one line.
                FlowRow(
                    mainAxisAlignment = MainAxisAlignment.Start,
                    crossAxisAlignment = FlowCrossAxisAlignment.Center
                ) {
                    Text(
                        text = getStruckPriceStr(price),
                        color = MaterialTheme.colors.panther,
                        style = MaterialTheme.typography.caption4.copy(
                            textDecoration = TextDecoration.LineThrough,
                        ),
                    )
                    // maxLines keeps the real price on one line, so a long formatted amount is cut
                    // rather than wrapped.
                    Text(
                        text = getRealPriceStr(price),
                        color = MaterialTheme.colors.panther,
                        fontSize = amountFontSize.value.sp,
                        maxLines = 1,
                    )
                }
                Text(
                    text = stringResource(price.subtitleRes),
                    modifier = Modifier.padding(top = 4.dp),
                    color = MaterialTheme.colors.panther,
                    style = MaterialTheme.typography.caption4,
                )
            }
        }
        // The check mark sits in the top-end corner and fades and scales in or out as selection
        // changes.
        AnimatedVisibility(
            modifier = Modifier
                .padding(12.dp)
                .align(Alignment.TopEnd),
            visible = selected,
            enter = fadeIn() + scaleIn(),
            exit = fadeOut() + scaleOut(),
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_check),
                contentDescription = "",
            )
        }
        // The negative y offset lifts the badge 15dp above the card's top edge. The 50-percent
        // rounded shape gives it pill ends.
        Text(
            text = stringResource(price.badgeRes),
            modifier = Modifier
                .align(Alignment.TopStart)
                .offset(x = 10.dp, y = (-15).dp)
                .background(color = borderColor, RoundedCornerShape(50))
                .padding(horizontal = 10.dp, vertical = 5.dp),
            color = MaterialTheme.colors.polar,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headline5,
        )
    }
}

/**
 * Lays out the monthly and yearly cards with equal weight; the monthly card counts as selected
 * when annualSelected is false.
 */
@Composable
private fun PlansWidget(
    uiState: SalesUIState,
    annualSelected: Boolean,
    onPlanChange: (isAnnual: Boolean) -> Unit,
) {
    // One state holder is shared by both cards through minHeight, so whatever that extension
    // records or reads there is common to the pair.
    val cardHeight = remember { mutableStateOf<Int?>(null) }
    val cardModifier = Modifier.minHeight(cardHeight)

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.sales_b_plan_horizontal_margin),
                vertical = 20.dp
            )
            .padding(top = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(
            space = dimensionResource(R.dimen.sales_b_plans_spacing),
            alignment = Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PlanWidget(
            modifier = cardModifier.weight(1f),
            price = uiState.monthlyPrice,
            selected = !annualSelected,
            onSelected = { onPlanChange(false) }
        )
        PlanWidget(
            modifier = cardModifier.weight(1f),
            price = uiState.yearlyPrice,
            selected = annualSelected,
            onSelected = { onPlanChange(true) }
        )
    }
}

/**
 * One segment of a two-way toggle. A selected segment gets a polar background with 8dp corners,
 * and an unselected one is transparent and square. Taps go to onSelected without a ripple.
 */
@Composable
fun PricingSwitchWidget(
    modifier: Modifier = Modifier,
    saveInPercentage: String = "",
    badgeRes: Int = 0,
    isSelected: Boolean = false,
    onSelected: (() -> Unit)? = null,
) {
    val backgroundColor =
        if (isSelected) colorResource(id = R.color.polar) else colorResource(id = R.color.transparent)
    val cornerRadius: Dp = if (isSelected) 8.dp else 0.dp
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, shape = RoundedCornerShape(cornerRadius))
            .noRippleClickable { onSelected?.invoke() }
    ) {
        Text(
            text = stringResource(id = badgeRes),
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.Center)
                .padding(dimensionResource(id = R.dimen.padding_8)),
            color = MaterialTheme.colors.panther,
            style = MaterialTheme.typography.headline4
        )
        // The "save" pill appears only when the label resource is R.string.yearly, whether or not
        // that segment is selected. This is why the monthly segment can pass an empty
        // saveInPercentage.
        if (badgeRes == R.string.yearly) {
            Text(
                text = stringResource(id = R.string.save_percentage, saveInPercentage),
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .offset(y = (-12).dp)
                    .background(
                        MaterialTheme.colors.stillDarkOrange,
                        RoundedCornerShape(50)
                    )
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                color = MaterialTheme.colors.polar,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption4,
            )
        }
    }
}

/**
 * Variant C plan chooser: a segmented monthly/yearly toggle, then one row with the selected plan's
 * struck and real price, then a cancel-anytime note.
 */
@Composable
private fun SalesCPlansWidget(
    uiState: SalesUIState,
    annualSelected: Boolean,
    onPlanChange: (isAnnual: Boolean) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(top = 26.dp)
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.sales_b_subtitle_horizontal_padding))
            .background(MaterialTheme.colors.polar)
            .wrapContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        val configuration = LocalConfiguration.current
        // The toggle is 48 percent of the screen width in dp. On a 400dp-wide screen that is
        // 192dp, and the two weighted segments get about 96dp each after the 2dp inner padding.
        val coverWidth by remember {
            derivedStateOf {
                val width = configuration.screenWidthDp.times(0.48f)
                width.dp
            }
        }
        Row(
            modifier = Modifier
                .width(coverWidth)
                .padding(top = 15.dp)
                .background(
                    color = colorResource(id = R.color.cool_grey_250),
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            PricingSwitchWidget(
                modifier = Modifier.weight(1f),
                saveInPercentage = "",
                badgeRes = uiState.monthlyPrice.badgeRes,
                isSelected = !annualSelected,
                onSelected = {
                    onPlanChange(false)
                },
            )
            PricingSwitchWidget(
                modifier = Modifier.weight(1f),
                saveInPercentage = uiState.saveInPercentage,
                badgeRes = uiState.yearlyPrice.badgeRes,
                isSelected = annualSelected,
                onSelected = {
                    onPlanChange(true)
                },
            )
        }

        Row(
            modifier = Modifier.padding(top = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the selected plan's prices are shown. frequencyRes is a format string that
            // takes the formatted real price as its argument.
            val selectedPriceState = if (annualSelected) uiState.yearlyPrice else uiState.monthlyPrice
            val frequencyRes =
                if (annualSelected) uiState.yearlyPrice.frequencyRes else uiState.monthlyPrice.frequencyRes
            val strikedPriceValue = getStruckPriceStr(selectedPriceState)
            Text(
                text = strikedPriceValue,
                color = MaterialTheme.colors.panther,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headline2.copy(
                    textDecoration = TextDecoration.LineThrough,
                )
            )
            Text(
                text = stringResource(
                    id = frequencyRes,
                    getRealPriceStr(selectedPriceState)
                ),
                modifier = Modifier
                    .padding(start = 6.dp),
                color = MaterialTheme.colors.panther,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = MaterialTheme.typography.title1,
            )
        }
        Text(
            text = stringResource(R.string.cancel_anytime),
            modifier = Modifier.padding(top = 4.dp, bottom = 30.dp),
            color = MaterialTheme.colors.panther,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.headline4,
        )
    }
}

/**
 * Public entry point for the sales screen; variant defaults to the B layout, and every other
 * SalesVariant value gets the C layout.
 */
@Composable
fun SalesPlansWidget(
    viewModel: SalesViewModel,
    variant: SalesVariant = SalesVariant.SalesBVariant
) {
    val state = viewModel.uiState.value
    val annualSelected = state.annualSelected
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.polar)
            .padding(top = 50.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Text(
            text = stringResource(id = R.string.become_mv_member_today),
            modifier = Modifier.padding(horizontal = 20.dp),
            color = MaterialTheme.colors.stillLightPotent,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.largeTitle,
        )
        Text(
            text = stringResource(id = R.string.experience_life_better),
            modifier = Modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.sales_b_subtitle_horizontal_padding),
                    vertical = 13.dp
                ),
            color = MaterialTheme.colors.stillLightPotent,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headline4,
        )
        Box(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                BenefitWidget(text = R.string.all_hundreds_mv_programs)
                BenefitWidget(text = R.string.exclusive_community_meetups)
                BenefitWidget(text = R.string.five_hundred_meditaions)
                BenefitWidget(text = R.string.private_social_network)
            }
        }


        // The plan chooser is the first of two places where the variant changes the layout; the
        // second is the footer below the terms link.
        if (variant == SalesVariant.SalesBVariant)
            PlansWidget(
                uiState = state,
                annualSelected = annualSelected,
                onPlanChange = { viewModel.onPlanChange(it) }
            )
        else
            SalesCPlansWidget(
                uiState = state,
                annualSelected = annualSelected,
                onPlanChange = { viewModel.onPlanChange(it) }
            )


        // The button spans half the width on tablets and full width otherwise. The PURCHASE event
        // is built with only its type, so the chosen plan is not carried in it.
        PurpleButton(
            modifier = Modifier.padding(horizontal = 20.dp),
            buttonModifier = Modifier.fillMaxWidth(if (isTablet()) 0.5f else 1f),
            text = stringResource(
                id = if (annualSelected) R.string.select_yearly_plan else R.string.select_monthly_plan
            ),
            onClick = {
                viewModel.publishEvent(SalesBUIEvent(SalesBUIEvent.Type.PURCHASE))
            }
        )

        // The 7dp vertical padding sits outside the tap area. Clipping before clickable bounds the
        // ripple to the pill shape, and the padding after clickable enlarges the tappable area
        // around the text.
        Text(
            text = stringResource(id = R.string.terms_of_service),
            modifier = Modifier
                .padding(vertical = 7.dp)
                .clip(RoundedCornerShape(50))
                .clickable { viewModel.publishEvent(SalesBUIEvent(SalesBUIEvent.Type.TOS)) }
                .padding(horizontal = 15.dp, vertical = 10.dp),
            color = MaterialTheme.colors.panther,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption3.copy(
                textDecoration = TextDecoration.Underline
            )
        )

        // The B variant ends with the learn-more widget, whose visibility reports go to
        // viewModel.updateLearnMore; the other variants end with a static chevron.
        if (variant == SalesVariant.SalesBVariant)
            LearnMoreWidget(
                uiState = state,
                onUpdateLearnMore = { viewModel.updateLearnMore(it) }
            )
        else
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_down),
                contentDescription = "",
                modifier = Modifier
                    .padding(bottom = dimensionResource(R.dimen.padding_25))
                    .size(dimensionResource(R.dimen.padding_25)),
                tint = MaterialTheme.colors.stillLightPotent
            )
    }
}

/**
 * Converts micros to currency units by dividing by 10^6; 9_990_000 becomes 9.99.
 */
internal fun getRealPriceStr(price: SalesUIState.PriceState): String {
    val regularPrice = price.priceInMicros.div(10.0.pow(6))
    val currency = price.currency

    // With no country code, the preformatted price.price string is returned as is and the micros
    // value is not used.
    if (currency.country.isNullOrBlank()) {
        return price.price
    }
    // The formatter uses the language and country from the price's currency data, and keeps that
    // locale's default fraction digits unless the amount is whole.
    val nf = NumberFormat.getCurrencyInstance(Locale(currency.lang, currency.country))
    val decimal = decimalRegex.find(regularPrice.toString())?.value
    // A whole amount prints without decimals: 12_000_000 micros gives 12.0, the regex finds ".0",
    // and en-US output would be "$12". A value like 12.5 matches ".5" and keeps its decimals, for
    // example "$12.50".
    if (decimal == ".0") {
        nf.maximumFractionDigits = 0
    }
    return nf.format(regularPrice)
}

/**
 * Produces the crossed-out "original" price as the real price plus markupPercent, rounded up to a
 * whole currency unit.
 */
internal fun getStruckPriceStr(price: SalesUIState.PriceState): String {
    val regularPrice = price.priceInMicros.div(10.0.pow(6))
    // The arithmetic works out to regular * 1.2. For 9.99: 999 + 199.8 = 1198.8, divided by 100
    // gives 11.988, and ceil turns that into 12.
    val realPrice = regularPrice.times(100.0)
    val struckPrice = realPrice.plus(markupPercent.times(regularPrice)).div(100.0)
    val currency = price.currency

    if (currency.country.isNullOrBlank()) {
        // Without a country, the device's default locale formats the number, and the currency
        // comes from price.currency.code. Currency.getInstance throws IllegalArgumentException for
        // a code that is not a valid ISO 4217 code.
        return NumberFormat.getCurrencyInstance().apply {
            maximumFractionDigits = 0
            this.currency = java.util.Currency.getInstance(price.currency.code)
        }.format(ceil(struckPrice))
    }
    // Zero fraction digits combined with ceil always shows a whole number, so the struck price
    // never shows cents.
    val nf = NumberFormat.getCurrencyInstance(Locale(currency.lang, currency.country))
    nf.maximumFractionDigits = 0
    return nf.format(ceil(struckPrice))
}
