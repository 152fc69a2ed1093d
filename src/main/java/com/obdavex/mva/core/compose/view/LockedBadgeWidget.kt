/*
 * Draws a small tappable pill with a lock icon and a caption, by default the not-in-your-plan
 * string, or draws nothing when visible is false. Background, padding and click handling are
 * chained on one Row, so their order decides which area is tinted and which area reacts to taps.
 */
package com.obdavex.mva.core.compose.view

import androidx.annotation.StringRes
import androidx.compose.foundation.background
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.compose.alphaZeebra
import com.obdavex.mva.core.compose.zeebra

import unnamed.Spacing
import unnamed.SpacingTokens
import unnamed.getCaption2

@Composable
fun LockedBadgeWidget(
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    @StringRes label: Int = com.obdavex.mva.core.R.string.not_in_your_plan,
    onClick: () -> Unit = {}
) {
    // Returning before the Row emits nothing, so a hidden badge takes no layout space.
    if (!visible) return

    // Background is applied before padding, so the rounded tint covers the padded area; clickable
    // comes after padding, so it only reacts within the inner content bounds.
    Row(
        modifier = modifier
            .background(
                color = MaterialTheme.colorScheme.alphaZeebra,
                shape = RoundedCornerShape(Spacing.Space8)
            )
            .padding(horizontal = SpacingTokens.space8, vertical = SpacingTokens.space6)
            .clickable(enabled = true, onClick = { onClick() }),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space6),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No content description is given, because the caption text beside the icon carries the
        // meaning for accessibility.
        Icon(
            painter = painterResource(com.obdavex.mva.core.R.drawable.ic_lock),
            contentDescription = null,
            modifier = Modifier.size(12.dp), // 12x12 fixed size
            tint = MaterialTheme.colorScheme.zeebra
        )

        Text(
            text = stringResource(label),
            style = MaterialTheme.typography.getCaption2(),
            color = MaterialTheme.colorScheme.zeebra
        )
    }
}
