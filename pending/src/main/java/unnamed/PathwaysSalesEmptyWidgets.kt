/*
 * Compose screens for the pathway sales error and loading states. The error content stacks an
 * optional toolbar over an EmptyStateScreen, and isOnboarding decides the toolbar, the try-again
 * button and which modifiers apply. The loading content hands everything to
 * PathwaySalesLoadingBody inside a BoxWithConstraints.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R

@Composable
fun PathwaySalesErrorContent(
    topBarHeight: Dp,
    modifier: Modifier,
    isOnboarding: Boolean,
    onTryAgainClicked: () -> Unit,
    onBackClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Onboarding hides the toolbar. Otherwise the toolbar sits below topBarHeight of top
        // padding and has no share icon.
        if (!isOnboarding) {
            PathwaySalesToolbar(
                onBackClick = onBackClick,
                showShareIcon = false,
                modifier = Modifier.padding(top = topBarHeight),
                contentBackgroundColor = null
            )
        }

        val buttonHeight = 42.dp
        val errorBgColor = Color.Transparent
        val notOnboarding = !isOnboarding
        // True during onboarding, else true only on non-compact width. For example, not onboarding
        // on a compact screen gives false, which hides the try-again button.
        val isSmallScreen = if (notOnboarding) !isCompactWidth() else true

        val zeebraColor = getZeebra(MaterialTheme.colorScheme)

        val resources = stringResource(R.string.try_again)
        val resources1 = stringResource(R.string.oops_we_encountered_an_issue)
        val resources2 = stringResource(R.string.sorry_hit_a_snag_preparing_experience_try_again)

        // Onboarding always counts as non-compact here, so isCompactWidth() is only read outside
        // onboarding.
        val isCompactWidth = if (isOnboarding) false else isCompactWidth()

        val baseModifier = Modifier
        // The compact flag goes to conditional with ModifierLambda(6) and a WeightModifierLambda
        // capturing this Column scope.
        val modifier5 = conditional(baseModifier, isCompactWidth, ModifierLambda(6), WeightModifierLambda(this, 2))
        // ModifierLambda(7) is applied through applyIf only when not onboarding.
        val blurModifier = applyIf(modifier5, !isOnboarding, ModifierLambda(7))

        EmptyStateScreen(
            state = 2131231700,
            title = resources1,
            message = resources2,
            showTryAgainButton = isSmallScreen,
            buttonText = resources,
            buttonHeight = buttonHeight,
            buttonBackgroundColor = zeebraColor,
            modifier = blurModifier,
            backgroundColor = errorBgColor,
            onTryAgainClicked = onTryAgainClicked
        )
    }
}

@Composable
fun PathwaySalesLoadingContent(
    topBarHeight: Float,
    topPadding: Float,
    modifier: Modifier,
    isOnboarding: Boolean,
    onBackClick: () -> Unit
) {
    BoxWithConstraints(modifier = modifier) {
        PathwaySalesLoadingBody(isOnboarding, topPadding, onBackClick, topBarHeight)
    }
}
