/*
 * Builds the email sign-up screen in Compose. The route reads state from SignupViewModel and
 * passes its methods down as callbacks. The screen adds the top bar, the insets and back blocking.
 * The content lays out the name, email and password fields, the disclaimer, the submit button and
 * the login link. Each field edit calls updateForm with a single non-null argument, so only that
 * part of SignUpState changes. Both the keyboard Done action and the button submit through
 * submitEmailForm.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.extensions.gesturesDisabled
import com.obdavex.mva.core.compose.utils.KeyboardManager
import com.obdavex.mva.core.compose.utils.rememberKeyboardManager
import com.obdavex.mva.core.compose.view.MVButton

@Composable
fun EmailSignUpContent(
    modifier: Modifier,
    minHeight: Dp,
    uiState: SignUpState,
    onAction: (AuthMethod, AuthButton?) -> Unit,
    validateForm: (String, String, String) -> Boolean,
    updateForm: (String?, String?, String?, Boolean?) -> Unit,

    ) {
    // These two width checks choose the fraction of screen width the form takes, in the
    // fillMaxWidth call below.
    val isMobile = isCompactWidth()
    val isTablat = isMediumWidth()

    val errors = uiState.errors
    // Only the first error of each type is shown, and its message is null when there is none, so
    // the field gets no supporting text.
    val nameError = errors.find { it.type == AuthErrorType.NAME }?.message
    val emailError = errors.find { it.type == AuthErrorType.EMAIL }?.message
    val passwordError = errors.find { it.type == AuthErrorType.PASSWORD }?.message

    val keyboardManager = rememberKeyboardManager()

    // The requester is remembered so the same instance survives recomposition; it is attached to
    // the name field and used by the LaunchedEffect at the end.
    val focusRequester = remember { FocusRequester() }

    val horizontalPadding = Dimens.space20
    val spacing40 = Dimens.space40

    val spacing20 = Dimens.space20


    // imePadding comes before verticalScroll so the form can scroll above the keyboard. While
    // loading, gestures are disabled. heightIn keeps the column at least as tall as the available
    // height, so Arrangement.Center and the weighted Spacer have room to act.
    val contentModifier = modifier
        .imePadding()
        .verticalScroll(rememberScrollState())
        .gesturesDisabled(uiState.isLoading)
        .heightIn(minHeight)
        .fillMaxWidth(
            when {
                // For example, a compact window uses the full width, a medium one 70%, and
                // anything wider 48%.
                isMobile -> 1f
                isTablat -> .7f
                else -> .48f
            },
        )
        .padding(
            start = horizontalPadding,
            top = spacing40,
            end = horizontalPadding,
            bottom = spacing20,
        )
        .navigationBarsPadding()

    Column(
        modifier = contentModifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.sign_up),
            color = getPotent(MaterialTheme.colorScheme),
            style = TypographyStyles.getTitle1(MaterialTheme.typography),
        )
        Text(
            text = stringResource(id = R.string.create_your_account_to_post_your_journals),
            modifier = Modifier.padding(top = Dimens.space12, bottom = spacing20),
            color = getWeak(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center,
            style = TypographyStyles.getBody2(MaterialTheme.typography),
        )

        AuthInputText(
            modifier = Modifier.focusRequester(focusRequester),
            value = uiState.name,
            onValueChange = {
                updateForm(it, null, null, null)
            },
            placeholder = stringResource(id = R.string.name),
            supportingTextRes = nameError,
            imeAction = ImeAction.Next,
            capitalization = KeyboardCapitalization.Words,
        )
        AuthInputText(
            modifier = Modifier.padding(top = Dimens.space16),
            value = uiState.email,
            onValueChange = {
                updateForm(null, it, null, null)
            },
            placeholder = stringResource(id = R.string.email),
            supportingTextRes = emailError,
            imeAction = ImeAction.Next,
            keyboardType = KeyboardType.Email,
        )
        // The visibility toggle sends the negation of the current isTextHidden, so each tap flips
        // it. Done on the keyboard submits the form exactly as the button does.
        PasswordInput(
            value = uiState.password,
            onValueChange = {
                updateForm(null, null, it, null)
            },
            placeholder = stringResource(id = R.string.password),
            supportingTextRes = passwordError,
            isPasswordHidden = uiState.isTextHidden,
            onToggleVisibility = { updateForm(null, null, null, !uiState.isTextHidden) },
            onDone = { submitEmailForm(keyboardManager, validateForm, uiState, onAction) },
        )
        // Whatever the disclaimer reports is wrapped in an OpenLink action and sent with no
        // button.
        SignupDisclaimerText(
            modifier = Modifier.padding(top = Dimens.space36),
            onAction = { onAction(OpenLink("", it), null) }
        )

        // The spinner shows only while loading for the EMAIL provider; a load started by another
        // provider still disables gestures but leaves this button without a spinner.
        MVButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.space4)
                .semantics {
                    testTagsAsResourceId = true
                },
            text = stringResource(id = R.string.create_account),
            isLoading = uiState.isLoading && uiState.provider == AuthButton.EMAIL,
            onClick = { submitEmailForm(keyboardManager, validateForm, uiState, onAction) },
        )

        // When the column is taller than its content, the weight takes up the spare height and
        // pushes the login link to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        LogInTextOnSignUp(
            modifier = Modifier.padding(top = spacing40),
            onClick = { onAction(NavigateToLoginAction, null) },
        )
    }

    // Keying on Unit runs this once per entry into composition, so the name field gets focus at
    // start and not on every recomposition.
    LaunchedEffect(key1 = Unit) { focusRequester.requestFocus() }
}

/**
 * Note the argument order: validateForm and SignUpInput take email, password, name, while
 * updateForm takes name, email, password.
 */
fun submitEmailForm(
    formFocusState: KeyboardManager,
    validateForm: (String, String, String) -> Boolean,
    uiState: SignUpState,
    onAction: (AuthMethod, AuthButton?) -> Unit,
) {
    // The keyboard is hidden first, whether or not validation then passes.
    formFocusState.maybeHide()
    val isSuccess = validateForm(uiState.email, uiState.password, uiState.name)

    // A failed validation dispatches nothing here; any errors reach the user through
    // uiState.errors on the next state.
    if (isSuccess) {
        onAction(
            SignUpInput(uiState.email, uiState.password, uiState.name), AuthButton.EMAIL
        )
    }
}

@Composable
fun EmailSignUpScreen(
    uiState: SignUpState,
    validateForm: (String, String, String) -> Boolean,
    onAction: (AuthMethod, AuthButton?) -> Unit,
    updateForm: (String?, String?, String?, Boolean?) -> Unit,
) {
    val modifier = Modifier.tagsAsResourceId()
    // The navigation bar inset is excluded because EmailSignUpContent applies
    // navigationBarsPadding itself; without this it would be padded twice.
    Scaffold(
        modifier = modifier,
        topBar = { TopAppBar(title = {}, navigationIcon = { IconButton(onClick = { onAction(FinishAction, null) }) { Icon(painterResource(R.drawable.ic_back), null) } }) },
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.navigationBars)
    ) { paddingValue ->

        val modifier = Modifier.padding(paddingValue)

        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // The box's maximum height becomes the form's minimum height, so the scrollable column
            // fills at least the visible area.
            val minHeight = maxHeight
            EmailSignUpContent(
                modifier = modifier,
                minHeight = minHeight,
                uiState = uiState,
                onAction = onAction,
                validateForm = validateForm,
                updateForm = updateForm,
            )
        }

    }

    // While loading, back presses are consumed by an empty handler; otherwise the handler is
    // disabled and back behaves normally.
    BackHandler(enabled = uiState.isLoading, onBack = {})
}

@Composable
fun EmailSignUpRoute(viewModel: SignupViewModel) {
    // Each new state emitted while the lifecycle is at least started recomposes the screen.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // These method references become the callbacks threaded down to the screen and the content.
    val onAction = viewModel::onAction
    val updateForm = viewModel::updateSignUp
    val validateForm = viewModel::validateForm
    EmailSignUpScreen(state, validateForm, onAction, updateForm)
}
