/*
 * Deprecated Compose buttons that all draw through MVButton, plus light and dark previews of them.
 * Each variant takes the caller's boxModifier and appends a theme fill (a solid colour or a
 * vertical gradient) and inner padding. It then picks a text colour and forwards the icon, enabled
 * and click arguments. MVButton wraps a Material Button whose own background is transparent and
 * whose content padding is empty, so the visible fill and spacing come from the inner Box
 * modifier. Inside that Box it shows a progress indicator, text only, or an icon and text in a
 * Row.
 */
package com.obdavex.mva.core.compose.view

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.box
import com.obdavex.mva.core.compose.blueWave
import com.obdavex.mva.core.compose.dim
import com.obdavex.mva.core.compose.darkPurple
import com.obdavex.mva.core.compose.panda
import com.obdavex.mva.core.compose.polar
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.purpleBrand
import com.obdavex.mva.core.compose.purpleSet
import com.obdavex.mva.core.compose.redSet
import com.obdavex.mva.core.compose.specialBox
import com.obdavex.mva.core.compose.thin
import com.obdavex.mva.core.compose.zeebra
import com.obdavex.mva.core.compose.utils.CombinedThemePreviews

/**
 * Solid zeebra fill with panda text; no enabled argument is forwarded, so this variant always uses
 * MVButton's default of enabled.
 */
@Composable
@Deprecated("")
fun ZeebraButton(
    modifier: Modifier = Modifier,
    boxModifier: Modifier = Modifier,
    text: String,
    iconPainter: Painter? = null,
    iconTintColor: Color? = null,
    onClick: () -> Unit,
) {
    // The background is chained before the padding, so the fill covers the 30.dp by 16.dp inset as
    // well as the label; swapping the two would paint only behind the content and leave the
    // padding transparent.
    MVButton(
        modifier = modifier,
        boxModifier = boxModifier
            .background(MaterialTheme.colors.zeebra)
            .padding(
                horizontal = 30.dp,
                vertical = 16.dp,
            ),
        text = text,
        textColor = MaterialTheme.colors.panda,
        iconPainter = iconPainter,
        iconTintColor = iconTintColor,
        onClick = onClick,
    )
}

/**
 * The textColor and backgroundColor defaults read MaterialTheme at each composition, so a caller
 * that passes neither follows the active theme; the click parameter is spelled onCLick, and named
 * callers must use that spelling.
 */
@Composable
@Deprecated("")
fun BoxButton(
    modifier: Modifier = Modifier,
    boxModifier: Modifier = Modifier,
    text: String,
    textColor: Color = MaterialTheme.colors.zeebra,
    backgroundColor: Color = MaterialTheme.colors.surface,
    onCLick: () -> Unit,
) {
    MVButton(
        modifier = modifier,
        boxModifier = boxModifier
            .background(backgroundColor)
            .padding(
                horizontal = 30.dp,
                vertical = 16.dp,
            ),
        text = text,
        textColor = textColor,
        onClick = onCLick,
    )
}

/**
 * Rendered without the MVTheme wrapper that most previews here use, so its colours come from
 * whichever MaterialTheme is in scope for the preview.
 */
@CombinedThemePreviews
@Composable
fun BoxButtonPreview() {
    BoxButton(
        modifier = Modifier.fillMaxWidth(),
        boxModifier = Modifier.fillMaxWidth(),
        text = "Discover Quests",
        onCLick = { },
    )
}

/**
 * Fill is specialBox and text is potent. Unlike ZeebraButton, it forwards enabled, so passing
 * false stops the underlying Material Button from calling onCLick.
 */
@Composable
@Deprecated("")
fun GreyButton(
    modifier: Modifier = Modifier,
    boxModifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    iconPainter: Painter? = null,
    iconTintColor: Color? = null,
    onCLick: () -> Unit,
) {
    MVButton(
        modifier = modifier,
        boxModifier = boxModifier
            .background(MaterialTheme.colors.specialBox)
            .padding(
                horizontal = 30.dp,
                vertical = 16.dp,
            ),
        text = text,
        textColor = MaterialTheme.colors.potent,
        iconPainter = iconPainter,
        iconTintColor = iconTintColor,
        enabled = enabled,
        onClick = onCLick,
    )
}

/**
 * The fill is a top-to-bottom gradient built from the blueWave colour list. Vertical padding is
 * 18.dp, 2.dp more than the fixed 16.dp used by the other variants, so this button is 4.dp taller
 * for the same label.
 */
@Composable
@Deprecated("")
fun BlueButton(
    modifier: Modifier = Modifier,
    boxModifier: Modifier = Modifier,
    text: String,
    iconPainter: Painter? = null,
    iconTintColor: Color? = null,
    onCLick: () -> Unit,
) {
    MVButton(
        modifier = modifier,
        boxModifier = boxModifier
            .background(Brush.verticalGradient(MaterialTheme.colors.blueWave))
            .padding(
                horizontal = 30.dp,
                vertical = 18.dp,
            ),
        text = text,
        textColor = MaterialTheme.colors.polar,
        iconPainter = iconPainter,
        iconTintColor = iconTintColor,
        onClick = onCLick,
    )
}

/**
 * The only variant whose inner padding is a parameter; the default reproduces the 30.dp by 16.dp
 * used elsewhere, while PaddingValues() would put the content flush against the gradient edge.
 */
@Composable
@Deprecated("")
fun PurpleButton(
    modifier: Modifier = Modifier,
    boxModifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    iconPainter: Painter? = null,
    iconTintColor: Color? = null,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = 30.dp,
        vertical = 16.dp,
    ),
    onClick: () -> Unit,
) {
    MVButton(
        modifier = modifier,
        boxModifier = boxModifier
            .background(Brush.verticalGradient(MaterialTheme.colors.purpleBrand))
            .padding(contentPadding),
        text = text,
        textColor = MaterialTheme.colors.polar,
        iconPainter = iconPainter,
        iconTintColor = iconTintColor,
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * Solid polar fill with darkPurple text; enabled is not forwarded, so the button is always
 * enabled.
 */
@Composable
@Deprecated("")
fun WhiteButton(
    modifier: Modifier = Modifier,
    boxModifier: Modifier = Modifier,
    text: String,
    iconPainter: Painter? = null,
    iconTintColor: Color? = null,
    onCLick: () -> Unit,
) {
    MVButton(
        modifier = modifier,
        boxModifier = boxModifier
            .background(MaterialTheme.colors.polar)
            .padding(
                horizontal = 30.dp,
                vertical = 16.dp,
            ),
        text = text,
        textColor = MaterialTheme.colors.darkPurple,
        iconPainter = iconPainter,
        iconTintColor = iconTintColor,
        onClick = onCLick,
    )
}

/**
 * Transparent fill plus elevation = null means the Button draws no shadow, and only the label or
 * icon is visible; textColor defaults to purpleSet but can be overridden.
 */
@Composable
@Deprecated("")
fun TransparentButton(
    modifier: Modifier = Modifier,
    boxModifier: Modifier = Modifier,
    text: String,
    textColor: Color = MaterialTheme.colors.purpleSet,
    iconPainter: Painter? = null,
    iconTintColor: Color? = null,
    onClick: () -> Unit,
) {
    MVButton(
        modifier = modifier,
        boxModifier = boxModifier
            .background(Color.Transparent)
            .padding(
                horizontal = 30.dp,
                vertical = 16.dp,
            ),
        text = text,
        textColor = textColor,
        iconPainter = iconPainter,
        iconTintColor = iconTintColor,
        elevation = null,
        onClick = onClick,
    )
}

/**
 * Takes no icon or loading arguments, so MVButton always goes down its text-only branch for this
 * variant.
 */
@Composable
@Deprecated("")
fun ThinButton(
    modifier: Modifier = Modifier,
    boxModifier: Modifier = Modifier,
    text: String,
    onCLick: () -> Unit,
) {
    MVButton(
        modifier = modifier,
        boxModifier = boxModifier
            .background(MaterialTheme.colors.thin)
            .padding(
                horizontal = 30.dp,
                vertical = 16.dp,
            ),
        text = text,
        textColor = MaterialTheme.colors.potent,
        onClick = onCLick,
    )
}

/**
 * isIconRightAlign defaults to false, so the icon sits left of the text unless the caller sets it;
 * without an iconPainter the flag has no effect and only the text is shown.
 */
@Composable
@Deprecated("")
fun ButtonWithRightIcon(
    modifier: Modifier = Modifier,
    boxModifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    isIconRightAlign: Boolean = false,
    iconPainter: Painter? = null,
    iconTintColor: Color? = null,
    backgroundColor: Color = MaterialTheme.colors.box,
    onClick: () -> Unit,
) {
    MVButton(
        modifier = modifier,
        boxModifier = boxModifier
            .background(backgroundColor)
            .padding(
                horizontal = 30.dp,
                vertical = 16.dp,
            ),
        text = text,
        textColor = MaterialTheme.colors.potent,
        isIconRightAlign = isIconRightAlign,
        iconPainter = iconPainter,
        iconTintColor = iconTintColor,
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * Transparent fill and no elevation leave only the border and the text visible; textColor defaults
 * to zeebra.
 */
@Composable
@Deprecated("")
fun OutlineButton(
    modifier: Modifier = Modifier,
    boxModifier: Modifier = Modifier,
    text: String,
    textColor: Color = MaterialTheme.colors.zeebra,
    onClick: () -> Unit,
) {
    // The border goes on the outer modifier, not boxModifier, so it wraps the whole button outside
    // the inner padding. It uses the same 50.dp rounded shape as MVButton's Button, so the outline
    // follows the pill edge.
    MVButton(
        modifier = modifier.border(1.dp, MaterialTheme.colors.potent, RoundedCornerShape(50.dp)),
        boxModifier = boxModifier
            .background(Color.Transparent)
            .padding(
                horizontal = 30.dp,
                vertical = 16.dp,
            ),
        text = text,
        textColor = textColor,
        elevation = null,
        onClick = onClick,
    )
}

/**
 * Light and dark previews under MVTheme; only the light one sets showBackground.
 */
@Composable
@Preview(
    name = "WhiteButton in Light Mode",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
@Preview(
    name = "WhiteButton in Dark Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
fun WhiteButtonPreview() {
    MVTheme {
        WhiteButton(
            modifier = Modifier.fillMaxWidth(),
            text = "Discover Quests",
            onCLick = {},
            boxModifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
@Preview(
    name = "OutlineButton in Light Mode",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
@Preview(
    name = "OutlineButton in Dark Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
fun OutlineButtonPreview() {
    MVTheme {
        OutlineButton(
            modifier = Modifier.fillMaxWidth(),
            text = "Discover Quests",
            onClick = {},
        )
    }
}

@Composable
@Preview(
    name = "Grey Button in Light Mode",
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
@Preview(
    name = "Grey Button in Dark Mode",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
fun GreyButtonLightPreview() {
    MVTheme {
        GreyButton(
            modifier = Modifier.fillMaxWidth(),
            text = "Discover Quests",
            onCLick = {},
        )
    }
}

@Composable
@Preview(
    name = "Thin Button in Light Mode",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
@Preview(
    name = "Thin Button in Dark Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
fun ThinButtonLightPreview() {
    MVTheme {
        ThinButton(
            modifier = Modifier.fillMaxWidth(),
            text = "Discover Quests",
            onCLick = {},
        )
    }
}

/**
 * With iconPainter set and isIconRightAlign left false, MVButton draws a 24.dp tinted icon, a
 * 12.dp spacer and then the text.
 */
@CombinedThemePreviews
@Composable
fun GreyButtonLightWithIconPreview() {
    MVTheme {
        GreyButton(
            modifier = Modifier.fillMaxWidth(),
            text = "Discover Quests",
            iconPainter = painterResource(id = R.drawable.icon_loading_spinner_ve),
            iconTintColor = MaterialTheme.colors.polar,
            onCLick = {},
        )
    }
}

@Composable
@Preview(
    name = "PurpleButton in Light Mode",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
@Preview(
    name = "PurpleButton in Dark Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
fun PurpleButtonLightPreview() {
    MVTheme {
        PurpleButton(
            modifier = Modifier.fillMaxWidth(),
            text = "Discover Quests",
            onClick = {},
        )
    }
}

@Composable
@Preview(
    name = "ZebraButton in Light Mode",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
@Preview(
    name = "ZebraButton in Dark Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
fun ZebraButtonPreview() {
    MVTheme {
        ZeebraButton(
            modifier = Modifier.fillMaxWidth(),
            text = "Discover Quests",
            onClick = {},
        )
    }
}

@Composable
@Preview(
    name = "ZebraButton in Light Mode",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
)
@Preview(
    name = "ZebraButton in Dark Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES,
)
/**
 * Fixes the outer height at 58.dp; with enabled true and isLoading false, it shows the text in the
 * redSet and polar colour pair.
 */
fun ActionLoadingGreyRedPreview() {
    MVTheme {
        ActionLoadingGreyRedButton(
            modifier = Modifier.fillMaxWidth().height(58.dp),
            boxModifier = Modifier.fillMaxWidth(),
            enabled = true,
            isLoading = false,
            text = "Discover Quests",
            onCLick = {},
        )
    }
}

/**
 * Night mode only and without MVTheme, so the gradient and text colours come from whatever theme
 * is in scope.
 */
@Composable
@Preview(name = "Blue Button", uiMode = Configuration.UI_MODE_NIGHT_YES)
fun BlueButtonPreview() {
    BlueButton(
        modifier = Modifier.fillMaxWidth(),
        boxModifier = Modifier.fillMaxWidth(),
        text = "Discover Quests",
        onCLick = {},
    )
}

/**
 * Leaves isIconRightAlign at its default of false, so the icon renders to the left of the text
 * despite the preview's name.
 */
@CombinedThemePreviews
@Composable
fun GreyButtonWithRightIconPreview() {
    MVTheme {
        ButtonWithRightIcon(
            modifier = Modifier.fillMaxWidth(),
            text = "Discover Quests",
            iconPainter = painterResource(id = R.drawable.icon_loading_spinner_ve),
            iconTintColor = MaterialTheme.colors.polar,
            onClick = {},
        )
    }
}

// Pill-shaped button whose inner box carries the background; shows a progress indicator while loading.
@Composable
@Deprecated("")
fun MVButton(
    modifier: Modifier = Modifier,
    boxModifier: Modifier,
    text: String,
    textColor: Color,
    isIconRightAlign: Boolean = false,
    iconPainter: Painter? = null,
    iconTintColor: Color? = null,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    isLoading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The Material Button supplies the shape, elevation, click handling and enabled state. Its
    // background is transparent so the Box fill shows through, and its content padding is empty so
    // all spacing comes from the caller's boxModifier; the default padding would add an uncoloured
    // margin around the fill.
    Button(
        onClick = { onClick() },
        modifier = modifier,
        enabled = enabled,
        elevation = elevation,
        shape = RoundedCornerShape(50.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent,
        ),
        contentPadding = PaddingValues(),
    ) {
        // The clip is appended after the caller's background and padding. RoundedCornerShape(50)
        // means 50 percent, so each corner is half the box's shorter side; a 58.dp-tall box gets
        // 29.dp radii. The Button's 50.dp shape gives the same outline for heights up to 100.dp.
        Box(
            modifier = boxModifier.clip(RoundedCornerShape(50)),
            contentAlignment = Alignment.Center,
        ) {
            // Loading takes precedence over the other branches: the text and icon are not shown,
            // and the indicator always uses polar, ignoring textColor. enabled and onClick are
            // still passed to the Button, so a loading button stays clickable unless the caller
            // also disables it.
            if (isLoading) {
                MVProgressbar(
                    color = MaterialTheme.colors.polar,
                )
            } else if (iconPainter == null) {
                // Text-only branch when there is no icon: one line, ending in an ellipsis when the
                // label is wider than the padded box.
                Text(
                    text = text,
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.button,
                )
            } else {
                // Children are top-aligned, so an icon and a text line of different heights share
                // a top edge instead of being centred against each other.
                Row(
                    verticalAlignment = Alignment.Top,
                ) {
                    // Icon on the right is 16.dp, while an icon on the left is 24.dp, so changing
                    // the side also changes the icon's size.
                    if (isIconRightAlign) {
                        Text(
                            text = text,
                            color = textColor,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.button,
                        )

                        Spacer(modifier = Modifier.size(12.dp))
                        // A null iconTintColor becomes Color.Unspecified, which draws the painter
                        // in its own colours with no tint applied.
                        Icon(
                            painter = iconPainter,
                            contentDescription = "",
                            modifier = Modifier.size(16.dp),
                            tint = iconTintColor ?: Color.Unspecified,
                        )
                    } else {
                        Icon(
                            painter = iconPainter,
                            contentDescription = "",
                            modifier = Modifier.size(24.dp),
                            tint = iconTintColor ?: Color.Unspecified,
                        )
                        // Same 12.dp gap as in the right-aligned branch, so only the order and the
                        // icon size differ between the two layouts.
                        Spacer(modifier = Modifier.size(12.dp))
                        Text(
                            text = text,
                            color = textColor,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.button,
                        )
                    }
                }
            }
        }
    }
}

/**
 * enabled has no default, so every caller must choose it. It picks both colours: true gives a
 * redSet fill with polar text, false gives a box fill with dim text. It is also forwarded, so a
 * false value disables clicks too.
 */
@Composable
@Deprecated("")
fun ActionLoadingGreyRedButton(
    modifier: Modifier = Modifier,
    boxModifier: Modifier = Modifier,
    enabled: Boolean,
    isLoading: Boolean = false,
    text: String,
    onCLick: () -> Unit,
) {
    val backgroundColor = if (enabled) {
        MaterialTheme.colors.redSet
    } else {
        MaterialTheme.colors.box
    }

    val textColor = if (enabled) {
        MaterialTheme.colors.polar
    } else {
        MaterialTheme.colors.dim
    }

    // isLoading is forwarded, so while loading the polar progress indicator replaces the text, but
    // the fill still follows enabled; a disabled loading button shows the box fill behind the
    // indicator.
    MVButton(
        modifier = modifier,
        boxModifier = boxModifier
            .background(backgroundColor)
            .padding(
                horizontal = 30.dp,
                vertical = 16.dp,
            ),
        text = text,
        textColor = textColor,
        isLoading = isLoading,
        enabled = enabled,
        onClick = onCLick,
    )
}
