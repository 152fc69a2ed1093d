/*
 * Stacks the header, body and footer composables top to bottom in one Column, centred
 * horizontally. The caller's modifier is applied to the column.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun ModeratedMessageDialogContent2(
    modifier: Modifier,
    headerContent: @Composable () -> Unit,
    bodyContent: @Composable () -> Unit,
    footerContent: @Composable () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The call order sets the on-screen order from top to bottom.
        headerContent()
        bodyContent()
        footerContent()
    }
}
