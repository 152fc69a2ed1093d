/*
 * Builds the forgot-password screen as a composable lambda that the caller invokes with its
 * padding. The caller owns all state. The column reads the email and the loading flag from
 * ForgotPasswordState and reports edits and submission only through the callbacks. The keyboard
 * Done action and the primary button share one submit path. It clears focus through
 * KeyboardFocusController, which acts only while its clearPending flag is set, then re-sends the
 * current email and calls onDone with it.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// Content of the forgot-password screen, laid out inside the given padding.
internal fun forgotPasswordContent(
    titleRes: Int,
    descriptionRes: Int,
    state: ForgotPasswordState,
    errorRes: Int?,
    onEmailChange: (String) -> Unit,
    onEmailFocusChange: (Boolean) -> Unit,
    focusController: KeyboardFocusController,
    onDone: (String) -> Unit,
): @Composable (PaddingValues) -> Unit = { padding ->
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .padding(horizontal = if (isCompactWidth) 45.dp else if (isMediumWidth) 180.dp else 420.dp)
            .padding(bottom = 30.dp),
    ) {
        // This spacer and the last one have equal weight, so together they split the leftover
        // height and center the block. On compact widths only the trailing spacer exists, so the
        // content rises to the top.
        if (!isCompactWidth) {
            Spacer(modifier = Modifier.weight(1f))
        }
        Text(
            text = stringResource(titleRes),
            color = MaterialTheme.colorScheme.getPotent(),
            style = MaterialTheme.typography.getTitle1(),
        )
        // The gap below the description comes from getVSpacing, which also sets the gap above the
        // button and above the subtext.
        Text(
            text = stringResource(descriptionRes),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.getWeak(),
            style = MaterialTheme.typography.getBody2(),
            modifier = Modifier.padding(top = Dimens.space12, bottom = getVSpacing()),
        )

        // onInput forwards only text that differs from state.email. While an error is shown, every
        // keystroke also reports focus as true.
        authInputText(
            placeholder = stringResource(R.string.res_email_placeholder),
            input = state.email,
            error = errorRes,
            imeAction = ImeAction.Done,
            onInput = { email ->
                if (email != state.email) onEmailChange(email)
                if (errorRes != null) onEmailFocusChange(true)
            },
            onDone = {
                focusController.clearFocusAndHideKeyboard()
                onEmailChange(state.email)
                onDone(state.email)
            }
        )

        // The click repeats the Done path, so a keyboard submit and a button tap send the same
        // state.email.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = getVSpacing())
                .semantics { disableAccessibilityOnWiderFoldableScreens() },
            text = stringResource(R.string.res_login_action),
            isLoading = state.isLoading,
            onClick = {
                focusController.clearFocusAndHideKeyboard()
                onEmailChange(state.email)
                onDone(state.email)
            },
        )
        Text(
            text = stringResource(R.string.res_forgot_password_subtext),
            modifier = Modifier.padding(top = getVSpacing()),
            color = MaterialTheme.colorScheme.getWeak(),
            style = MaterialTheme.typography.getBody3(),
        )
        // This trailing filler takes whatever height remains below the subtext.
        Spacer(modifier = Modifier.weight(1f))
    }
}
