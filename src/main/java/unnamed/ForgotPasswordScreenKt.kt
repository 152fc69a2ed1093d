/*
 * Builds a forgot-password screen in Compose from two layers: a stateful entry point that reads
 * the view model and a stateless content composable that only draws what it is given. Data flows
 * down as a ForgotPasswordState, and user events flow back up as callbacks. Typing goes to the
 * view model's updateEmail and focus changes go to onEmailFocusChanged. The keyboard Done action
 * passes the current email to the caller's reset callback. The title and description come from
 * resource ids, so one screen layout can serve several flows.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.utils.rememberKeyboardManager

/**
 * The reset action is not sent to the view model; it goes straight to the caller, which receives
 * the email as the field shows it at that moment.
 */
@Composable
fun ForgotPasswordScreen(
    viewModel: StateViewModel,
    onUpClick: () -> Unit,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    resetPassword: (String) -> Unit
) {
    // The state is collected only while the lifecycle is at least STARTED, and each new value
    // triggers recomposition.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Both callbacks are remembered per view model, so their identity stays the same across
    // recompositions and children taking them are not recomposed needlessly. A new lambda is made
    // only when the view model instance changes.
    val onFocusChanged = remember(viewModel) { { isFocused: Boolean -> viewModel.onEmailFocusChanged(isFocused) } }
    val onEmailChange = remember(viewModel) { viewModel::updateEmail }

    ForgotPasswordContent(
        uiState = uiState,
        onUpClick = onUpClick,
        titleRes = titleRes,
        descriptionRes = descriptionRes,
        onEmailFocusChanged = onFocusChanged,
        onDone = resetPassword,
        onEmailValueChanged = onEmailChange
    )
}

@Composable
internal fun ForgotPasswordContent(
    uiState: ForgotPasswordState,
    onUpClick: () -> Unit,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    onEmailFocusChanged: (Boolean) -> Unit,
    onDone: (String) -> Unit,
    onEmailValueChanged: (String) -> Unit
) {
    // When several errors exist, only the first one whose type is EMAIL is used. When there is
    // none, the result is null and the field shows no supporting text.
    val error = uiState.errors.firstOrNull {
        it.type == AuthErrorType.EMAIL
    }?.message

    val localFocusManager = rememberKeyboardManager()

    Scaffold(
        modifier = Modifier.tagsAsResourceId(),
        topBar = {
            TopAppBar(
                title = {},
                modifier = Modifier.zIndex(1f),
                navigationIcon = { IconButton(onClick = onUpClick) { Icon(painterResource(R.drawable.ic_back), null) } }
            )
        }
    ) {
        // Only the top inset from the Scaffold is applied, so the list begins below the top bar.
        // Horizontal padding is fixed at space20.
        LazyColumn(
            Modifier
                .fillMaxSize()
                .testTag("onboarding_scrollable_layout"),
            contentPadding = PaddingValues(
                start = Dimens.space20,
                end = Dimens.space20,
                top = it.calculateTopPadding()
            )
        ) {
            // The whole form is a single lazy item, so it scrolls as one block.
            item {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(Modifier.height(vSpacing))

                    Text(
                        style = MaterialTheme.typography.getTitle1(),
                        text = stringResource(id = titleRes),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics { heading() })

                    Spacer(Modifier.height(Dimens.space8))

                    Text(
                        style = MaterialTheme.typography.getBody2(),
                        modifier = Modifier
                            .testTag("forgot_password_info_text")
                            .fillMaxWidth(),
                        text = stringResource(id = descriptionRes),
                        textAlign = TextAlign.Center
                    )

                    Spacer(Modifier.height(Dimens.space24))

                    // onDone reads uiState.email from the latest composition, which is the value
                    // shown in the field.
                    AuthInputText(
                        modifier = Modifier
                            .testTag("forgot_password_email")
                            .fillMaxWidth()
                            .onFocusChanged { focusState -> onEmailFocusChanged(focusState.isFocused) },
                        supportingTextRes = error,
                        value = uiState.email,
                        onValueChange = onEmailValueChanged,
                        placeholder = stringResource(id = R.string.auth_forgot_password_email_placeholder),
                        imeAction = ImeAction.Done,
                        onDone = {
                                localFocusManager.maybeHide()
                                onDone(uiState.email)
                            }
                    )
                }
            }
        }
    }
}

internal val vSpacing: Dp
    @Composable
    get() = if (isCompactWidth()) Dimens.space28 else Dimens.space32
