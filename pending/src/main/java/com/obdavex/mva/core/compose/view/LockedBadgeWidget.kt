package com.obdavex.mva.core.compose.view

import androidx.annotation.StringRes
import androidx.compose.foundation.background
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

import unnamed.Spacing
import unnamed.SpacingTokens
import unnamed.clickable
import unnamed.getCaption2
import unnamed.getZeebraFaint
import unnamed.getZeebraIntense

/**
 * Pill-shaped badge with a lock icon and a label, which defaults to the not-in-your-plan string.
 * Tapping it calls onClick.
 */
@Composable
fun LockedBadgeWidget(
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    @StringRes label: Int = com.obdavex.mva.core.R.string.not_in_your_plan,
    onClick: () -> Unit = {}
) {
    // When hidden, nothing is emitted, so the badge takes no layout space.
    if (!visible) return

    // Background comes before padding so the rounded fill also covers the padded area.
    Row(
        modifier = modifier
            .background(
                color = MaterialTheme.colorScheme.getZeebraFaint(),
                shape = RoundedCornerShape(Spacing.Space8)
            )
            .padding(horizontal = SpacingTokens.Space8, vertical = SpacingTokens.Space6)
            .clickable(enabled = true, onClick = { onClick() }),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.Space6),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description because the label text carries the meaning.
        Icon(
            painter = painterResource(com.obdavex.mva.core.R.drawable.ic_lock),
            contentDescription = null,
            modifier = Modifier.size(12.dp), // 12x12 fixed size
            tint = MaterialTheme.colorScheme.getZeebraIntense()
        )

        Text(
            text = stringResource(label),
            style = MaterialTheme.typography.getCaption2(),
            color = MaterialTheme.colorScheme.getZeebraIntense()
        )
    }
}
