/*
 * Draws a modal menu: a full-screen translucent overlay with a card on top, whose column shows the
 * caller's header content followed by the item content. Tapping the overlay or pressing back calls
 * onDismiss. Taps on the card are consumed so they never reach the overlay.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * The modifier parameter applies only to the card, not to the full-screen overlay.
 */
@Composable
internal fun MVSimpleMenu(
    modifier: Modifier,
    menuCardShape: Shape,
    menuCardGradientColor: Long,
    onDismiss: () -> Unit,
    menuHeaderContent: @Composable ColumnScope.() -> Unit,
    menuItemsContent: @Composable ColumnScope.() -> Unit
) {
    // dim around


    Box(
        modifier =
            Modifier
                .background(
                    MaterialTheme.colorScheme.getAlphaWhite().copy(alpha = .7f)
                )
                .fillMaxSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { onDismiss.invoke() }
    ) {
        // The empty clickable with no indication consumes taps on the card, so they do not fall
        // through to the overlay's dismiss handler.
        Card(
            shape = menuCardShape,
            modifier = modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { }
            ),
            backgroundColor = MaterialTheme.colorScheme.getCard(),
        ) {
            // The header is always placed above the items, and the column wraps its height to
            // their content.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
            ) {
                menuHeaderContent()
                menuItemsContent()
            }
        }
    }

    // The BackHandler stays enabled while the menu is composed, so a back press dismisses the menu
    // instead of reaching outer handlers.
    BackHandler(enabled = true) {
        onDismiss()
    }
}
