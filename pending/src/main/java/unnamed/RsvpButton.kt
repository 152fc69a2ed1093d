/*
 * Draws a pill-shaped RSVP control whose look is chosen from the RsvpStatus. RsvpButton picks the
 * fill or outline, label, icons and tints for each status, then passes them with a ready-made
 * modifier chain to RsvpButtonContent. RsvpButtonContent lays out a 12dp leading icon, the label
 * and an optional 7dp trailing icon in one row. The whole padded row is the click target.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

@Composable
fun RsvpButton(
    status: RsvpStatus,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // RoundedCornerShape clamps each corner to half the smaller side, so a 50dp radius gives fully
    // round ends at any usual button height. The same shape is used for both clip and border so
    // the outline follows the clipped edge.
    val shape = RoundedCornerShape(50.dp)

    when (status) {
        // Filled variant: the modifier order matters. Clip comes before background so the accent
        // fill is cut to the pill. Clickable comes before padding so the padding area also takes
        // taps.
        RsvpStatus.PENDING -> {
            RsvpButtonContent(
                modifier = modifier
                    .clip(shape)
                    .background(ButtonAccent)
                    .clickable { onClick() }
                    .padding(horizontal = Dimens.space12, vertical = Dimens.space6),
                text = stringResource(R.string.rsvp),
                iconRes = R.drawable.ic_mail,
                iconTint = OnButtonAccent,
                textColor = OnButtonAccent,
                trailingIconRes = 2131232000,
                trailingIconTint = TextPrimary
            )
        }

        // Outlined variant: a 1dp border on the clipped shape replaces the fill. The label uses
        // TextPrimary, while the leading icon carries the positive tint.
        RsvpStatus.GOING -> {
            RsvpButtonContent(
                modifier = modifier
                    .clip(shape)
                    .border(1.dp, OutlineColor, shape)
                    .clickable { onClick() }
                    .padding(horizontal = Dimens.space12, vertical = Dimens.space6),
                text = stringResource(R.string.going),
                iconRes = R.drawable.ic_circle_check,
                iconTint = PositiveColor,
                textColor = TextPrimary,
                trailingIconRes = 2131232000,
                trailingIconTint = TextSecondary
            )
        }

        // Same outlined layout as GOING. Only the label, the leading icon and its NegativeColor
        // tint differ.
        RsvpStatus.NOT_GOING -> {
            RsvpButtonContent(
                modifier = modifier
                    .clip(shape)
                    .border(1.dp, OutlineColor, shape)
                    .clickable { onClick() }
                    .padding(horizontal = Dimens.space12, vertical = Dimens.space6),
                text = stringResource(R.string.not_going),
                iconRes = R.drawable.ic_close_red,
                iconTint = NegativeColor,
                textColor = TextPrimary,
                trailingIconRes = 2131232000,
                trailingIconTint = TextSecondary
            )
        }

        RsvpStatus.JOIN_CALL -> {
            // The gradient is rebuilt from the two color resources on each composition of this
            // branch. It runs top to bottom over the button's own height.
            val gradient = Brush.verticalGradient(
                listOf(
                    colorResource(R.color.join_call_gradient_top),
                    colorResource(R.color.join_call_gradient_bottom)
                )
            )

            // Both trailing values are null, so this is the only status drawn without a trailing
            // icon.
            RsvpButtonContent(
                modifier = modifier
                    .clip(shape)
                    .background(gradient)
                    .clickable { onClick() }
                    .padding(horizontal = Dimens.space12, vertical = Dimens.space6),
                text = stringResource(R.string.join_call),
                iconRes = R.drawable.ic_radio_small,
                iconTint = ColorHelper.getWhiteOnDark(MaterialTheme.colorScheme),
                textColor = ColorHelper.getWhiteOnDark(MaterialTheme.colorScheme),
                trailingIconRes = null,
                trailingIconTint = null
            )
        }
    }
}

@Composable
fun RsvpButtonContent(
    modifier: Modifier,
    text: String,
    @DrawableRes iconRes: Int,
    iconTint: Color,
    textColor: Color,
    trailingIconRes: Int?,
    trailingIconTint: Color?
) {
    // Arrangement.spacedBy puts a 6dp gap between each pair of children. With no trailing icon,
    // the row has only two children and one gap.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.space6)
    ) {
        // contentDescription is null, so accessibility services skip the icon and read only the
        // text label.
        Icon(
            imageVector = ImageVector.vectorResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = iconTint
        )

        Text(
            text = text,
            style = MaterialTheme.typography.buttonSmall,
            color = textColor
        )

        // The trailing icon appears only when both the resource and the tint are given. Passing
        // just one of them hides it rather than failing.
        if (trailingIconRes != null && trailingIconTint != null) {
            Icon(
                imageVector = ImageVector.vectorResource(trailingIconRes),
                contentDescription = null,
                modifier = Modifier.size(7.dp),
                tint = trailingIconTint
            )
        }
    }
}
