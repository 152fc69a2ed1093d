/*
 * Draws an info card: a rounded column holding a title, a description below it and a full-width
 * centred text that acts as its only button. The instance holds only the texts and two callbacks
 * and remembers no state, so the card shows whenever Content is composed and hiding it is left to
 * the caller through onDismiss.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.obdavex.mva.core.compose.BorderRadius
import com.obdavex.mva.core.compose.Spacing
import com.obdavex.mva.core.compose.body3
import com.obdavex.mva.core.compose.button
import com.obdavex.mva.core.compose.headLine2
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.specialCard
import com.obdavex.mva.core.compose.zeebra

class MVInfoDialogContent(
    val titleText: String,
    val descriptionText: String,
    val onDismiss: () -> Unit,
    val onBtnAction: () -> Unit,
    val dismissBtnText: String,
) {

    @Composable
    fun Content() {

        // Background comes before padding, so the card colour and rounded corners also cover the
        // padded area.
        Column(
            modifier = Modifier
                .background(
                    color = MaterialTheme.colorScheme.specialCard,
                    shape = RoundedCornerShape(BorderRadius.lg)
                )
                .padding(horizontal = Spacing.xl2, vertical = Spacing.xl2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = titleText,
                modifier = Modifier,
                style = MaterialTheme.typography.headLine2,
                color = MaterialTheme.colorScheme.zeebra
            )
            Text(
                modifier = Modifier.padding(top = Spacing.lg),
                text = descriptionText,
                style = MaterialTheme.typography.body3,
                color = MaterialTheme.colorScheme.potent
            )
            // Top padding sits before clickable, so the gap above the label does not take taps,
            // while the vertical padding after clickable enlarges the touch area around the text.
            Text(
                text = dismissBtnText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.xl2)
                    .clickable {
                        // Each tap fires both callbacks, dismiss first and then the button action.
                        onDismiss()
                        onBtnAction()
                    }
                    .padding(vertical = Spacing.sm),
                style = MaterialTheme.typography.button,
                color = MaterialTheme.colorScheme.potent,
                textAlign = TextAlign.Center,
            )
        }
    }
}
