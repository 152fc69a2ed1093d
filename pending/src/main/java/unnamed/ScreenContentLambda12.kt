/*
 * Renders one of many small UI pieces, picked by an integer index, and attaches one no-argument
 * callback to that piece's main interaction. The instance keeps the callback and index as fixed
 * constructor values, and calling it as a composable dispatches on the index. Two private helpers
 * build the start-program bottom sheet and the stories info view, and both forward the same
 * callback. Any index outside 0 to 25, negatives included, falls through to a down-arrow toolbar
 * icon.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

/**
 * Shared composable content for several screens; [screenIndex] selects the element
 * (toolbar, empty view, error view, sheet content) that is wired to [onAction].
 */
class ScreenContentLambda12(
    val onAction: () -> Unit,
    val screenIndex: Int,
) {
    /**
     * Declared as the invoke operator so an instance can be called like a plain composable lambda,
     * for example content().
     */
    @Composable
    operator fun invoke() {
        // Each branch emits exactly one composable. Several indices share a layout: 9 and 11 both
        // give an untitled toolbar, and 5 and 19 both give RecentChatsEmptyView. Any unmatched
        // value, such as 26 or -1, reaches the else icon.
        when (screenIndex) {
            // Toolbar branches wrap onAction in a new lambda, while the view branches receive it
            // directly; either way the same callback runs once per click. Raw integer ids are
            // resolved by stringResource just like R.string fields, and an id with no string
            // resource throws during composition.
            0 -> ToolbarV2(title = stringResource(2132017201), onActionClicked = { onAction() })
            1 -> ToolbarV2(title = stringResource(R.string.favourites), navImage = ToolbarNavigation.UP, onActionClicked = { onAction() })
            2 -> ToolbarV2(title = stringResource(R.string.authors_collection), onActionClicked = { onAction() })
            3 -> ToolbarV2(modifier = Modifier.fillMaxWidth(), title = stringResource(2132017339), onActionClicked = { onAction() })
            4 -> RecentChatEmptyView(modifier = Modifier, onClickNavigate = onAction)
            5 -> RecentChatsEmptyView(modifier = Modifier, onClickNavigate = onAction)
            6 -> ToolbarV2(title = stringResource(2132017791), onActionClicked = { onAction() })
            7 -> ToolbarV2(title = stringResource(2132017857), onActionClicked = { onAction() })
            8 -> ToolbarV2(title = stringResource(2132017905), onActionClicked = { onAction() })
            9 -> ToolbarV2(onActionClicked = { onAction() })
            10 -> ToolbarV2(title = stringResource(2132017219), onActionClicked = { onAction() })
            11 -> ToolbarV2(onActionClicked = { onAction() })
            12 -> ToolbarV2(title = stringResource(2132018705), onActionClicked = { onAction() })
            13 -> ToolbarV2(title = stringResource(2132018871), onActionClicked = { onAction() })
            14 -> ToolbarV2(title = "", onActionClicked = { onAction() })
            15 -> ToolbarV2(title = stringResource(2132019762), onActionClicked = { onAction() })
            16 -> ToolbarV2(title = stringResource(2132019616), onActionClicked = { onAction() })
            // The retry button colour is read from the current MaterialTheme colour scheme at
            // composition, so it follows theme changes; index 20 does the same for its action
            // colour.
            17 -> ErrorView(retryCta = CommonUtils.getPanda(MaterialTheme.colorScheme), onRetryClick = onAction)
            18 -> ToolbarV2(title = stringResource(2132019506), onActionClicked = { onAction() })
            19 -> RecentChatsEmptyView(modifier = Modifier, onClickNavigate = onAction)
            20 -> ToolbarV2(title = stringResource(2132019770), actionColor = CommonUtils.getPanda(MaterialTheme.colorScheme), onActionClicked = { onAction() })
            21 -> ToolbarV2(title = stringResource(R.string.no_announcement_title), onActionClicked = { onAction() })
            // Here the callback is bound to the microphone click rather than a toolbar action, and
            // elevation 0.dp draws the bar flat.
            22 -> SearchBar(searchHint = stringResource(2132018128), elevation = 0.dp, navigation = SearchNavigation.UP, onMicOnClick = { onAction() })
            // Indices 23 and 24 delegate to the private helpers below, passing the same callback
            // through.
            23 -> StartProgramSheetContent(onAction)
            24 -> StoriesInfoContent(onAction)
            25 -> ToolbarV2(title = stringResource(2132017834), onActionClicked = { onAction() })
            else -> UniversalPlayerToolbarActionIcon(
                resId = R.drawable.ic_icon_down,
                modifier = Modifier.withContentDescription(R.string.cd_audio_toolbar_back),
                semantics = { },
                onActionClicked = onAction
            )
        }
    }

    @Composable
    private fun StartProgramSheetContent(onAction: () -> Unit) {
        // The column pads 20dp on both sides and defaults children to start alignment, so each
        // child that should be centred calls align(CenterHorizontally) itself.
        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Drag handle at the top of the sheet
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .align(Alignment.CenterHorizontally)
                    .roundedCorners(100)
                    .background(colorResource(R.color.thin))
                    .size(32.dp, 5.dp)
            )
            // The gaps of 30, 8 and 25 separate the handle, title, description and button in that
            // order.
            spacerHeight(30f, Modifier)
            Text(
                text = stringResource(R.string.start_program_first_title),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = CommonUtils.getPotent(MaterialTheme.colorScheme),
                style = AppTypography.headline2(MaterialTheme.typography),
                textAlign = TextAlign.Center
            )
            spacerHeight(8f, Modifier)
            Text(
                text = stringResource(R.string.start_program_first_description),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = CommonUtils.getModest(MaterialTheme.colorScheme),
                style = AppTypography.body1(MaterialTheme.typography),
                textAlign = TextAlign.Center
            )
            spacerHeight(25f, Modifier)
            // Both modifiers fill the width, so the button spans the column minus its 20dp side
            // padding, and a click calls the screen-level callback.
            CommonButton(
                modifier = Modifier.fillMaxWidth(),
                commonModifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.start_program),
                onButtonClicked = onAction
            )
            // A fixed 34dp spacer leaves room below the button at the bottom of the sheet.
            Spacer(Modifier.height(34.dp))
        }
    }

    @Composable
    private fun StoriesInfoContent(onAction: () -> Unit) {
        // Shows an ErrorView whose retry click calls onAction, and unlike index 17 it passes no
        // retryCta colour.
        ErrorView(onRetryClick = onAction)
    }
}
