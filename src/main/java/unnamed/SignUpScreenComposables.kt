/*
 * Builds the social sign-up screen in Compose. The view-model overload collects state and forwards
 * it to the stateless overload, which wraps Content in a Scaffold. Content shows a logo, welcome
 * texts, Google, Apple and email buttons, a login link and a disclaimer, and changes width and
 * spacer placement with window size. Every user choice goes through one onAction callback as an
 * auth method plus the tapped button, or null when no button is involved. While loading, gestures
 * on the column and back navigation are disabled.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.extensions.gesturesDisabled

/**
 * The top bar is empty, and the Scaffold's padding values are applied to Content so its column
 * stays inside the scaffold's content area.
 */
@Composable
fun SocialSignUpScreen(
    uiState: SignUpState,
    onAction: (AuthMethod, AuthButton?) -> Unit
) {
    Scaffold(
        modifier = Modifier.tagsAsResourceId(),
        topBar = {}
    ) { paddingValues ->
        Content(
            modifier = Modifier.padding(paddingValues),
            uiState = uiState,
            onAction = onAction
        )
    }

    // Back navigation is swallowed while loading
    BackHandler(
        enabled = uiState.isLoading,
        onBack = {})
}

/**
 * State is collected only while the lifecycle is at least started, and the view model's onAction
 * becomes the single callback for every action.
 */
@Composable
internal fun SocialSignUpScreen(viewModel: SignupViewModel) {
    val state by viewModel.state.collectAsStateWithLifecycle()

    SocialSignUpScreen(
        uiState = state,
        onAction = viewModel::onAction
    )
}

@Composable
internal fun Content(
    modifier: Modifier,
    uiState: SignUpState,
    onAction: (AuthMethod, AuthButton?) -> Unit,
) {
    // Both width checks are read once per composition and decide the fill fraction, the
    // description's bottom padding and where the weighted spacers go.
    val isCompactWidth = isCompactWidth()
    val isMediumWidth = isMediumWidth()

    Column(
        modifier = modifier
            .gesturesDisabled(uiState.isLoading)
            .fillMaxHeight()
            .fillMaxWidth(
                if (isCompactWidth) 1f else if (isMediumWidth) 0.7f else 0.48f
            )
            .padding(
                start = Dimens.space20,
                top = Dimens.space40,
                end = Dimens.space20,
                bottom = Dimens.space20
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // On wide windows, this spacer and the one after the buttons split the free height
        // equally, which centres the block; on compact windows a single spacer before the buttons
        // pushes them down.
        if (!isCompactWidth) {
            Spacer(Modifier.weight(1f))
        }

        Icon(
            modifier = Modifier.width(46.dp),
            imageVector = ImageVector.vectorResource(R.drawable.ic_wings),
            contentDescription = "",
            tint = getPotent(MaterialTheme.colorScheme)
        )

        Text(
            modifier = Modifier.padding(vertical = Dimens.space12),
            text = stringResource(R.string.onboarding_screens_signup_welcome),
            style = TypographyStyles.getTitle1(MaterialTheme.typography),
            color = getPotent(MaterialTheme.colorScheme)
        )

        Text(
            text = stringResource(R.string.onboarding_screens_signup_already_have_desc),
            style = TypographyStyles.getBody2(MaterialTheme.typography),
            color = getWeak(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center,

            modifier = Modifier.padding(
                bottom = if (isCompactWidth) Dimens.space40 else Dimens.space20
            )
        )

        if (isCompactWidth) {
            Spacer(Modifier.weight(1f))
        }

        // isLoading is passed as hasSocialSelection, and a button whose toSocialLoginType is null
        // falls back to EmailSignUpAction, with the tapped button always sent as the second
        // argument.
        AuthSocialButtons(
            hasSocialSelection = uiState.isLoading,
            types = listOf(
                AuthButton.GOOGLE,
                AuthButton.APPLE,
                AuthButton.EMAIL
            ),
            modifier = Modifier.fillMaxWidth(),
            selectedProvider = uiState.provider,
            onClick = {
                onAction(it.toSocialLoginType() ?: EmailSignUpAction, it)
            }
        )

        if (isCompactWidth.not()) {
            Spacer(Modifier.weight(1f))
        }

        // Login navigation passes null as the button because no provider is involved.
        LogInTextOnSignUp(
            modifier = Modifier.padding(top = Dimens.space40),
            onClick = { onAction(NavigateToLoginAction, null) },
        )

        HorizontalDivider(
            thickness = 1.dp,
            color = getBox(MaterialTheme.colorScheme),
            modifier = Modifier
                .padding(top = Dimens.space20)
        )

        // Each disclaimer link is wrapped in OpenLink with an empty first argument and the value
        // the text supplies, again with no button.
        SignupDisclaimerText(
            modifier = Modifier
                .padding(top = Dimens.space12),
            onAction = { onAction(OpenLink("", it), null) }
        )
    }
}
