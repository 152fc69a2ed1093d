/*
 * Two composable extensions on a no-argument callback, where the receiver is the click action. One
 * builds a transparent top bar and the other a primary button with an outward arrow icon.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R

@Composable
internal fun (() -> Unit).EveWelcomeConsentTopBar() {
    // The transparent container lets whatever lies behind the bar show through, and the actions
    // slot is built from the receiver.
    TopAppBar(
        title = ComposableLambdas2.headerLambda,
        modifier = Modifier.padding(horizontal = SpacingTokens.space16),
        actions = this.ClickActionModifierLambda(),
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
    )
}

@Composable
internal fun (() -> Unit).LearnMoreButtonContent() {
    // The receiver goes straight to onClick, and the test tag lets UI tests find this button.
    ActionButton(
        modifier = Modifier.testTag("masteries_learn_more_button"),
        text = stringResource(2132018713),
        size = ButtonSize.MEDIUM,
        variant = ButtonVariant.PRIMARY,
        iconRes = R.drawable.arrow_up_right,
        onClick = this,
    )
}
