/*
 * Renders the log-in screen in Jetpack Compose. The first overload collects the view model's state
 * and hands its methods down as callbacks, and the second builds the scaffold and top bar around
 * `Content`, which lays out the social buttons, the email and password fields, the submit button
 * and the links. Navigation and submit intents go out through `onAction`, with an `AuthButton`
 * only for log-in attempts, and field edits go through `updateForm`. Submitting by the button or
 * the password field's done key calls the private `validateForm` helper. That helper dispatches
 * `FormSubmission` only when the supplied validator returns true, and while `uiState.isLoading` is
 * set, gestures and back presses are blocked.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.compose.extensions.testTag
import com.obdavex.mva.core.compose.extensions.gesturesDisabled
import com.obdavex.mva.core.compose.utils.KeyboardManager
import com.obdavex.mva.core.compose.utils.rememberKeyboardManager
import com.obdavex.mva.core.compose.view.MVButton
import com.obdavex.mva.core.compose.view.MVButtonStyle

import com.obdavex.mva.core.R

/**
 * Stateful entry point. `collectAsStateWithLifecycle` collects `uiState` only while the lifecycle
 * is at least started. `remember(viewModel)` keeps the three method references as the same objects
 * across recompositions, so they are rebuilt only when a different view model is passed.
 */
@Composable
fun LogInScreen(
    viewModel: LoginViewModel
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    LogInScreen(
        modifier = Modifier.tagsAsResourceId(),
        uiState = uiState,
        onAction = remember(viewModel) { viewModel::onAction },
        validateForm = remember(viewModel) { viewModel::validateForm },
        updateForm = remember(viewModel) { viewModel::updateForm }
    )
}

/**
 * Stateless overload that draws only from its parameters. The close icon sends `CloseTiny` and the
 * sign-up action sends `OnSignUpTiny`, both with a null `AuthButton`, because neither starts a
 * log-in.
 */
@Composable
fun LogInScreen(
    modifier: Modifier,
    uiState: LogInUiState,
    onAction: (LogInAction, AuthButton?) -> Unit,
    validateForm: (String, String) -> Boolean,
    updateForm: (String?, String?, Form) -> Unit
) {
    Scaffold(
        modifier = modifier.tagsAsResourceId(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { onAction(CloseTiny, null) }) {
                        Icon(painterResource(R.drawable.ic_close), contentDescription = null)
                    }
                },
                actions = {
                    TextButton(onClick = { onAction(OnSignUpTiny, null) }) {
                        Text(stringResource(R.string.sign_up))
                    }
                }
            )
        },
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets
            .exclude(WindowInsets.navigationBars),
        content = { paddingValues ->
            Content(
                modifier = Modifier.padding(paddingValues),
                topPadding = paddingValues.calculateTopPadding(),
                uiState = uiState,
                onAction = onAction,
                validateForm = validateForm,
                updateForm = updateForm
            )
        }
    )

    // Swallows back presses while a log-in request is in progress.
    BackHandler(
        enabled = uiState.isLoading,
        onBack = remember { {} }
    )
}

/**
 * Lays out the form column and turns taps and edits into calls on the three callbacks.
 */
@Composable
private fun Content(
    modifier: Modifier,
    topPadding: Dp,
    uiState: LogInUiState,
    onAction: (LogInAction, AuthButton?) -> Unit,
    validateForm: (String, String) -> Boolean,
    updateForm: (String?, String?, Form) -> Unit
) {
    val isCompact: Boolean = isCompactWidth()
    val isLargeWidth: Boolean = isMediumWidth()
    val isLoading: Boolean = uiState.isLoading
    // Only the first error of each type is shown, and any later ones are ignored. `message` is a
    // string resource id that goes to `supportingTextRes`, and it is null when no error of that
    // type exists.
    val emailError: Int? = uiState.errors.firstOrNull { it.type == AuthErrorType.EMAIL }?.message
    val passwordError: Int? = uiState.errors.firstOrNull { it.type == AuthErrorType.PASSWORD }?.message
    val keyboard: KeyboardManager = rememberKeyboardManager()

    // Compact is checked first, so it wins if both width checks are true. As an example, a window
    // that is neither compact nor medium and is 1000dp wide gives a column about 480dp wide.
    val fraction: Float = when {
        isCompact -> 1F
        isLargeWidth -> .7F
        else -> .48F
    }

    // Modifier order matters here. `imePadding` comes before `verticalScroll`, so the keyboard
    // shrinks the scroll viewport. `gesturesDisabled` blocks input while loading. Inside the
    // scroll the height is unbounded, so the `heightIn` minimum (for example 800dp screen minus
    // 64dp top padding, giving 736dp) is the space the weighted spacers fill; taller content
    // leaves them nothing and the column just scrolls.
    Column(
        modifier = modifier
            .imePadding()
            .verticalScroll(rememberScrollState())
            .gesturesDisabled(isLoading)
            .heightIn(min = LocalConfiguration.current.screenHeightDp.dp - topPadding)
            .fillMaxWidth(fraction)
            .padding(
                start = Dimens.space20,
                top = Dimens.space40,
                end = Dimens.space20,
                bottom = Dimens.space20
            )
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // On wider windows this spacer and the one before `SignUpText` split the spare height,
        // which centres the form. On compact widths only the lower spacer exists, so the form sits
        // at the top and the sign-up text is pushed to the bottom.
        if (!isCompact) Spacer(Modifier.weight(1f))

        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_wings),
            contentDescription = "",
            modifier = Modifier.width(46.dp),
            tint = MaterialTheme.colorScheme.getPotent()
        )

        Text(
            text = stringResource(R.string.log_in_title),
            modifier = Modifier
                .testTag(R.string.cd_log_in_text)
                .padding(top = Dimens.space36, bottom = Dimens.space12),
            color = MaterialTheme.colorScheme.getPotent(),
            style = MaterialTheme.typography.getTitle1()
        )

        Text(
            text = stringResource(R.string.login_enter_details_prompt),
            modifier = Modifier
                .padding(bottom = Dimens.space20),
            color = MaterialTheme.colorScheme.getWeak(),
            style = MaterialTheme.typography.getBody2(),
            textAlign = TextAlign.Center
        )

        // The loading flag goes in as `hasSocialSelection`, and `uiState.provider` tells the
        // buttons which provider is in progress. A tap sends `SocialLogIn` carrying the tapped
        // button, and passes the same button as the second argument.
        AuthSocialButtons(
            hasSocialSelection = uiState.isLoading,
            modifier = Modifier.fillMaxWidth(),
            types = listOf(
                AuthButton.APPLE,
                AuthButton.GOOGLE,
                AuthButton.FACEBOOK
            ),
            selectedProvider = uiState.provider,
            onClick = remember(onAction) {
                { authButton: AuthButton ->
                    onAction(LogInAction.SocialLogIn(authButton), authButton)
                }
            }
        )

        Row(
            modifier = Modifier.padding(vertical = Dimens.space24),
            horizontalArrangement = Arrangement.spacedBy(Dimens.space8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            HorizontalDivider(
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.getBorderLight()
            )

            Text(
                text = stringResource(R.string.onboarding_or),
                color = MaterialTheme.colorScheme.getWeak(),
                style = MaterialTheme.typography.getBody2()
            )

            HorizontalDivider(
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.getBorderLight()
            )
        }

        // The password is passed along only while an email error is shown; otherwise that argument
        // is null. For example, typing "a" with an error showing calls `updateForm("a", password,
        // EMAIL)`, and without one calls `updateForm("a", null, EMAIL)`. `uiState` is a remember
        // key, so the lambda always captures the latest password.
        AuthInputText(
            modifier = Modifier.testTag(R.string.cd_tf_email_input),
            value = uiState.email,
            onValueChange = remember(
                emailError,
                validateForm,
                uiState,
                updateForm
            ) {
                { value: String ->
                    updateForm(value, emailError?.let { uiState.password }, Form.EMAIL)
                }
            },
            placeholder = stringResource(R.string.hint_email),
            supportingTextRes = emailError,
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.Email
        )

        // Mirrors the email field: the email is passed only while a password error is shown. The
        // visibility toggle calls `updateForm(null, null, Form.PASSWORD)`, and the done key shares
        // the button's submit path.
        PasswordInput(
            modifier = Modifier.testTag(R.string.cd_tf_password_input),
            value = uiState.password,
            onValueChange = remember(
                passwordError,
                validateForm,
                uiState,
                updateForm
            ) {
                { value: String ->
                    updateForm(passwordError?.let { uiState.email }, value, Form.PASSWORD)
                }
            },
            placeholder = stringResource(R.string.hint_password),
            supportingTextRes = passwordError,
            isPasswordHidden = uiState.isPasswordHidden,
            onToggleVisibility = remember(updateForm, uiState) {
                { updateForm(null, null, Form.PASSWORD) }
            },
            onDone = remember(keyboard, validateForm, uiState, onAction) {
                { validateForm(keyboard, validateForm, uiState, onAction) }
            }
        )

        // The spinner shows only when loading was started by the email provider, so a social
        // log-in in progress leaves this button idle.
        MVButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.space28)
                .testTag(R.string.cd_log_in_button)
                .testTag(R.string.cd_cta_login_button),
            text = stringResource(R.string.log_in_title),
            isLoading = isLoading && uiState.provider == AuthButton.EMAIL,
            onClick = remember(keyboard, validateForm, uiState, onAction) {
                { validateForm(keyboard, validateForm, uiState, onAction) }
            }
        )

        Spacer(Modifier.padding(top = Dimens.space12))

        // Sends `RecoverPassword` with no `AuthButton`, because it starts no log-in.
        RecoverPasswordText(onClick = remember(onAction) { { onAction(RecoverPassword, null) } })

        Spacer(Modifier.weight(1f))

        // Sends `GoToSignup` with no `AuthButton`.
        SignUpText(
            modifier = Modifier.padding(top = Dimens.space40),
            onClick = remember(onAction) { { onAction(GoToSignup, null) } }
        )
    }
}

// Hides the keyboard and submits the credentials once they pass validation.
private fun validateForm(
    keyboard: KeyboardManager,
    validateForm: (String, String) -> Boolean,
    uiState: LogInUiState,
    onAction: (LogInAction, AuthButton?) -> Unit
) {
    // The keyboard is asked to hide before validation, so this happens whether or not the form
    // passes.
    keyboard.maybeHide()

    // Email and password are read from the `uiState` captured when the calling lambda was
    // remembered. Since `uiState` is one of its keys, that is the latest composed state. A false
    // result dispatches nothing from here.
    if (validateForm(uiState.email, uiState.password)) {
        onAction(
            LogInAction.FormSubmission(
                email = uiState.email,
                password = uiState.password
            ),
            AuthButton.EMAIL
        )
    }
}

/**
 * Shows the prompt, a space and a link span, and only the span calls `onClick`. The span uses the
 * body style recoloured with `getBlueSet`, while the rest of the text keeps the weak colour.
 */
@Composable
private fun SignUpText(modifier: Modifier, onClick: () -> Unit) {
    Text(
        text = buildAnnotatedString {
            append(stringResource(R.string.signup_have_account_prompt))
            append(" ")

            withLink(
                link = LinkAnnotation.Clickable(
                    tag = "",
                    styles = TextLinkStyles(
                        style = MaterialTheme.typography.getBody2().toSpanStyle()
                            .copy(color = MaterialTheme.colorScheme.getBlueSet())
                    ),
                    linkInteractionListener = remember(onClick) {
                        // Keyed on `onClick`, so the listener is rebuilt only when a different
                        // callback arrives.
                        LinkInteractionListener { onClick.invoke() }
                    }
                )
            ) {
                append(stringResource(R.string.signup_log_in_link))
            }
        },
        modifier = modifier.testTag(R.string.cd_annotated_text_sign_up),
        color = MaterialTheme.colorScheme.getWeak(),
        style = MaterialTheme.typography.getBody2(),
        textAlign = TextAlign.Center
    )
}

/**
 * Builds the same prompt-plus-link text as `SignUpText`, but wires `onClick` twice: once to the
 * link span and once to a `clickable` on the whole `Text`. Unlike `SignUpText`, it sets no text
 * alignment.
 */
@Composable
private fun RecoverPasswordText(
    onClick: () -> Unit
) {
    Text(
        text = buildAnnotatedString {
            append(stringResource(R.string.forgot_password_prompt))
            append(" ")

            withLink(
                link = LinkAnnotation.Clickable(
                    tag = "",
                    styles = TextLinkStyles(
                        style = MaterialTheme.typography.getBody2().toSpanStyle()
                            .copy(color = MaterialTheme.colorScheme.getBlueSet())
                    ),
                    linkInteractionListener = remember(onClick) {
                        LinkInteractionListener { onClick() }
                    }
                )
            ) {
                append(stringResource(R.string.forgot_password_recover_password_link))
            }
        },
        modifier = Modifier
            .testTag(R.string.cd_annotated_text_recover_password)
            .clickable(onClick = remember(onClick) { { onClick() } }),
        color = MaterialTheme.colorScheme.getWeak(),
        style = MaterialTheme.typography.getBody2()
    )
}
