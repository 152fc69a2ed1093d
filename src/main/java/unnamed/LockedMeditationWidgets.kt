/*
 * Shows a locked meditation or sound as a modal bottom sheet. The sheet has a cover row, a
 * divider, a centred heading and description, and a call-to-action button. LockedMeditationScreen
 * collects the view model's state in a lifecycle-aware way and passes it down. Dismissing the
 * sheet sends ClickEvent. Pressing the button first hides the sheet and then sends
 * PurchaseRequested.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obdavex.mva.core.compose.view.LockedBadgeWidget
import com.obdavex.mva.core.compose.view.MVBaseBottomSheet

import kotlinx.coroutines.launch

@Composable
fun BottomSection(scope: ColumnScope, uiState: LockedMeditationUiState, onClick: () -> Unit) {
    Text(
        text = stringResource(uiState.heading),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.potent,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.title2,
    )

    Text(
        text = stringResource(uiState.description),
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = SpacingTokens.space6),
        color = MaterialTheme.colorScheme.modest,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body2,
    )

    button(
        modifier =
            with(scope) {
                Modifier
                    .padding(top = SpacingTokens.space24)
                    // Full width on compact screens, half width otherwise
                    .fillMaxWidth(if (isCompactWidth()) 1f else 0.5f)
                    .align(Alignment.CenterHorizontally)
            },
        btnText = stringResource(uiState.cta),
        onClick = onClick,
        isButtonActive = true,
    )
}

@Composable
fun LockedMeditationContent(
    scope: ColumnScope,
    uiState: LockedMeditationUiState,
    onClick: () -> Unit,
) {
    TopSection(uiState)

    HorizontalDivider(
        modifier = Modifier.padding(vertical = SpacingTokens.space24),
        thickness = 1.dp,
        color = MaterialTheme.colorScheme.dividerLight,
    )

    BottomSection(scope, uiState, onClick)
}

@Composable
fun LockedMeditationScreen(viewModel: TooltipViewModel) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val sheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )
    MVBaseBottomSheet(
        onDismissRequest = remember(viewModel) { { viewModel.onEvent(ClickEvent) } },
        sheetState = sheetState,
        content = {
            LockedMeditationContent(
                scope = this,
                uiState = state,
                onClick = {
                    scope.launch { sheetState.hide() }.invokeOnCompletion { viewModel.onEvent(PurchaseRequested) }
                },
            )
        },
    )
}

@Composable
fun TopSection(uiState: LockedMeditationUiState) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.space16),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The cover takes a quarter of the row width and is kept square by aspectRatio(1f),
        // cropped to fill.
        urlImageCompact(
            imageUrl = uiState.coverUrl,
            contentScale = ContentScale.Crop,
            modifier =
                Modifier
                    .fillMaxWidth(0.25f)
                    .aspectRatio(1f)
                    .clip(if (uiState.isSound) CircleShape else RoundedCornerShape(Spacing.Space12)),
        )

        // The badge, author and title are stacked with 6-step spacing and aligned to the start,
        // next to the image.
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.space6),
            horizontalAlignment = Alignment.Start,
        ) {
            LockedBadgeWidget(label = uiState.badge)
            Text(
                text = uiState.authorName,
                color = MaterialTheme.colorScheme.potent,
                style = MaterialTheme.typography.headline2,
            )
            Text(
                text = uiState.title,
                color = MaterialTheme.colorScheme.modest,
                style = MaterialTheme.typography.caption2,
            )
        }
    }
}
