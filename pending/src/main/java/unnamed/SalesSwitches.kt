/*
 * Draws a rounded switch between the subscription frequencies, with a thumb that slides behind the
 * selected option, and builds the savings badge shown on the yearly option. SalesSwitchesWidget
 * measures each SwitchWidget, keeps the widest width as a shared minimum and stores an option's
 * size, which sizes the thumb and sets its animated offset. yearlySavingsBadge supplies the
 * default badge text from the offers map. The caller owns the selection and receives taps through
 * onSelect.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.obdavex.mva.sales.domain.model.SalesProduct

/**
 * A tap only calls onSelect, so the thumb moves once the caller passes the new selected value back
 * in.
 */
@Composable
fun ColumnScope.SalesSwitchesWidget(
    modifier: Modifier,
    selected: SalesProduct.Frequency,
    showTrial: Boolean,
    onSelect: (SalesProduct.Frequency) -> Unit,
    options: Map<SalesProduct.Frequency, SalesProduct>?,
    badge: String? = yearlySavingsBadge(options, showTrial),
    selectedColor: Color = MaterialTheme.colorScheme.black,
    unselectedColor: Color = MaterialTheme.colorScheme.whiteOnDark,
    thumbColor: Color = MaterialTheme.colorScheme.whiteOnDark,
    trackColor: Color = MaterialTheme.colorScheme.black.copy(alpha = 0.4f)
) {
    // indexOf returns -1 only for a value absent from entries, and clamping keeps the offset
    // non-negative; the index matches the Row, which iterates entries in the same order.
    val selectedIndex = SalesProduct.Frequency.entries.indexOf(selected).coerceAtLeast(0)
    // Widest option width seen so far, in dp; it is null until the first measurement and never
    // shrinks.
    val switchWidth = remember { mutableStateOf<Dp?>(null) }

    // Keeps every option at least as wide as the widest one measured so far
    val measuredModifier = Modifier.composed {
        val density = LocalDensity.current
        onSizeChanged { size ->
            val width = with(density) { size.width.toDp() }
            val current = switchWidth.value
            if (current == null || width > current) {
                switchWidth.value = width
            }
        }.widthIn(min = switchWidth.value ?: Dp.Unspecified)
    }
    val padding = SpacingTokens.space2

    // Every option writes its size here; once all have reached the shared minimum width they
    // report the same width, so any one can size the thumb.
    val itemSizePx = remember { mutableStateOf(IntSize.Zero) }
    // Example: with options 120 px wide, YEARLY at index 1 targets 120 px and MONTHLY at index 0
    // targets 0; before measurement the width is 0, so the thumb sits at 0.
    val thumbOffsetPx by animateIntAsState(
        targetValue = selectedIndex * itemSizePx.value.width,
        animationSpec = spring()
    )

    Box(
        modifier = modifier
            .align(Alignment.CenterHorizontally)
            .background(color = trackColor, shape = RoundedCornerShape(10.dp))
            .padding(padding),
        contentAlignment = Alignment.TopStart
    ) {
        val density = LocalDensity.current

        // Declared before the Row so it paints under the option texts; both start at the padded
        // top-left corner, so offset 0 lines up with the first option.
        Box(
            modifier = Modifier
                .offset { IntOffset(thumbOffsetPx, 0) }
                .size(
                    width = with(density) { itemSizePx.value.width.toDp() },
                    height = with(density) { itemSizePx.value.height.toDp() }
                )
                .background(
                    color = thumbColor,
                    shape = RoundedCornerShape(RadiusTokens.radius30)
                )
        )

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            SalesProduct.Frequency.entries.forEach { frequency ->
                val isSelected = frequency == selected
                // Chained after the width rule so each option keeps the minimum width and reports
                // its final size.
                val itemMeasuredModifier = measuredModifier.onSizeChanged { itemSizePx.value = it }
                // Only the yearly option carries the badge; a null badge leaves its pill hidden.
                val label = when (frequency) {
                    SalesProduct.Frequency.MONTHLY -> null
                    SalesProduct.Frequency.YEARLY -> badge
                }
                // Keyed on frequency and onSelect so the same lambda is reused across
                // recompositions until either changes.
                val onClick = remember(frequency, onSelect) { { onSelect(frequency) } }

                SwitchWidget(
                    modifier = itemMeasuredModifier,
                    label = label,
                    selected = isSelected,
                    frequency = frequency,
                    selectedColor = selectedColor,
                    unselectedColor = unselectedColor,
                    onClick = onClick
                )
            }
        }
    }
}

@Composable
fun SwitchWidget(
    modifier: Modifier,
    label: String?,
    selected: Boolean,
    frequency: SalesProduct.Frequency,
    selectedColor: Color,
    unselectedColor: Color,
    onClick: () -> Unit
) {
    // The text color fades between the two colors when the selection changes.
    val textColor by animateColorAsState(targetValue = if (selected) selectedColor else unselectedColor)
    val onClickHandler = remember(onClick) {
        { onClick() }
    }

    Box(
        modifier = modifier.clickableArea(onClickHandler, true),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(id = frequency.nameRes),
            modifier = Modifier
                .padding(horizontal = SpacingTokens.space20, vertical = SpacingTokens.space8)
                .align(Alignment.Center),
            color = textColor,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = MaterialTheme.typography.headline4
        )

        // Always composed, even with no label; the visible flag hides it, and the pill sits 10 dp
        // above the option's top edge.
        salesPillLabel(
            modifier = Modifier.align(Alignment.TopCenter).offset(y = -(10).dp),
            text = label.orEmpty(),
            visible = label != null
        )
    }

}

/**
 * Returns null when options is null or either product is missing, which hides the yearly badge.
 */
@Composable
fun yearlySavingsBadge(
    options: Map<SalesProduct.Frequency, SalesProduct>?,
    showTrial: Boolean
): String? {
    val savings = options?.let { latestOptions ->
        val monthly = SalesProduct.Frequency.MONTHLY
        val yearly = SalesProduct.Frequency.YEARLY
        val monthlyProduct = latestOptions[monthly]
        val yearlyProduct = latestOptions[yearly]
        if (monthlyProduct != null && yearlyProduct != null) {
            // The trial price is used only when showTrial is set and the product has a trial
            // offer; otherwise the regular offer is used.
            val monthlyOffer = monthlyProduct.trialOffer?.takeIf { showTrial } ?: monthlyProduct.offer
            val yearlyOffer = yearlyProduct.trialOffer?.takeIf { showTrial } ?: yearlyProduct.offer
            // Prices are compared per year
            val monthlyYearPrice = when (monthly) {
                SalesProduct.Frequency.MONTHLY -> 12.0
                SalesProduct.Frequency.YEARLY -> 1.0
            } * monthlyOffer.priceInMicros
            // Example: a monthly 10,000,000 micros becomes 120,000,000 a year and a yearly
            // 90,000,000 stays as it is, so (120 − 90) / 120 × 100 gives 25, which toInt truncates
            // toward zero.
            val yearlyYearPrice = when (yearly) {
                SalesProduct.Frequency.MONTHLY -> 12.0
                SalesProduct.Frequency.YEARLY -> 1.0
            } * yearlyOffer.priceInMicros
            ((monthlyYearPrice - yearlyYearPrice) / monthlyYearPrice * 100).toInt()
        } else {
            null
        }
    }
    // The percent is passed to the string resource with a percent sign appended, as in 25%.
    return savings?.let { percent ->
        stringResource(R.string.badge_save_percent_label, percent.toString() + '%')
    }
}
