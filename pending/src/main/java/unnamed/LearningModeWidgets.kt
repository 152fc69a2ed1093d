/*
 * Builds the learning mode chooser: a bottom sheet that opens fully expanded and hosts
 * ChooseLearningModeContent, and a card that shows a cropped image behind a title and description
 * and reports taps. The sheet passes its two selection flags and both callbacks straight to the
 * content, and calls onDismiss when the sheet asks to close. The card takes its width and corner
 * radius from the window width helpers and outlines itself in the primary color when selected.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

@OptIn(markerClass = [ExperimentalMaterial3Api::class])
@Composable
public fun ChooseLearningModeBottomSheet(
    isModeOneClicked: Boolean,
    isModeTwoClicked: Boolean,
    onDismiss: () -> Unit,
    onLearningModeChanged: (Boolean) -> Unit,
) {
    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    MVBaseBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        content = {
            ChooseLearningModeContent(onDismiss, onLearningModeChanged, isModeOneClicked, isModeTwoClicked)
        })
}

@Composable
public fun LearningModeCard(
    isSelected: Boolean,
    imageRes: Int,
    title: String,
    description: String,
    onCheckChange: () -> Unit
) {
    // The outer corner radius grows on wider windows: space16 on compact widths and space20
    // otherwise.
    val cardPadding = if (isCompactWidth()) SpacingTokens.space16 else SpacingTokens.space20
    val contentPadding = SpacingTokens.space4
    val imageBorderPadding = SpacingTokens.cardInset
    // Expanded windows limit the card to 70 percent of the available width; the height always
    // follows a 16 to 9 ratio, so a card 360 wide is about 202 tall.
    val cardModifier =
        Modifier
            .fillMaxWidth(if (isExpandedWidth()) 0.7f else 1f)
            .aspectRatio(16f / 9f)

    // This color shows only in the inset ring around the inner box, so a selected card appears
    // with a primary colored border.
    val cardBackgroundColor =
        if (isSelected) MaterialTheme.colorScheme.primary else Color.Transparent
    // Background comes before padding, so it covers the whole card; clickable comes after padding,
    // so taps register inside the inset rather than on the border ring.
    Box(
        modifier = cardModifier
            .background(cardBackgroundColor, shape = RoundedCornerShape(cardPadding))
            .padding(imageBorderPadding)
            .clickable(onClick = onCheckChange),
        contentAlignment = Alignment.TopStart
    ) {
        // The image corners follow the card corners minus the border insets.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    MaterialTheme.colorScheme.background,
                    shape = RoundedCornerShape(cardPadding - contentPadding)
                )
                .padding(imageBorderPadding)
                .clip(RoundedCornerShape(cardPadding - contentPadding - imageBorderPadding))
        ) {
            // Crop fills the inner box without distortion and cuts off whatever falls outside it;
            // the image has no content description.
            Image(
                modifier = Modifier.fillMaxSize(),
                painter = painterResource(id = imageRes),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }

        // The title and description are laid over the bottom-left of the image, in white, with
        // space16 padding.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(SpacingTokens.space16),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                style = MaterialTheme.typography.headline5,
                color = MaterialTheme.colorScheme.white
            )
            Text(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = SpacingTokens.space8),
                text = description,
                style = MaterialTheme.typography.body2,
                color = MaterialTheme.colorScheme.white
            )
        }
    }
}
